package com.syrevel.lovestories;

import android.graphics.Bitmap;

/**
 * A picture with its caption, shown by the grid and list adapters.
 */
public class ImageItem {
    /**
     * Both fields are set only by the constructor, and no setter changes them afterwards.
     */
    private Bitmap image;
    private String title;

    public ImageItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
