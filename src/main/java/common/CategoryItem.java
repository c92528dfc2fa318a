package common;

/**
 * One home screen tile: its title and the drawable shown above it.
 */
public class CategoryItem {
    private String title;
    /**
     * A drawable resource id, which CategoryAdapter passes to setImageResource.
     */
    private int image;

    public CategoryItem(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
