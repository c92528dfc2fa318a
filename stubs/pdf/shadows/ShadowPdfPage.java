/*
 * Stand-in for a page of Android's PDF renderer (android.graphics.pdf.PdfRenderer.Page), which
 * does not run under Robolectric on SDK 35. Its size comes from the file ShadowPdfRenderer read;
 * render draws nothing.
 */
package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfPage {

    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        ShadowPdfRenderer shadowRenderer = Shadow.extract(renderer);
        int[] size = shadowRenderer.pageSizes.get(index);
        width = size[0];
        height = size[1];
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
    }

    /**
     * A closed page stays usable here, unlike Android's page, which throws IllegalStateException.
     */
    @Implementation
    protected void close() {
    }
}
