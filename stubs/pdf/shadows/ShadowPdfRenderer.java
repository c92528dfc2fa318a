/*
 * Stand-in for Android's PDF renderer (android.graphics.pdf.PdfRenderer), which does not run
 * under Robolectric on SDK 35. This shadow reads the page count and each page's size from the
 * PDF file it is handed, and draws nothing.
 */
package shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    @RealObject
    private PdfRenderer realRenderer;

    private ParcelFileDescriptor input;
    // Width and height in points of each page, in file order.
    final List<int[]> pageSizes = new ArrayList<int[]>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // The stream is left open: closing it would close the descriptor, which close() does.
        byte[] data = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        int[] inherited = null;
        List<String> pages = new ArrayList<String>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(1);
            if (PAGE.matcher(body).find()) {
                pages.add(body);
            } else if (PAGES.matcher(body).find() && inherited == null) {
                inherited = mediaBox(body);
            }
        }
        for (String body : pages) {
            int[] size = mediaBox(body);
            if (size == null) {
                size = inherited;
            }
            if (size == null) {
                throw new IOException("page without a MediaBox");
            }
            pageSizes.add(size);
        }
    }

    private static int[] mediaBox(String body) {
        Matcher box = MEDIA_BOX.matcher(body);
        if (!box.find()) {
            return null;
        }
        double x1 = Double.parseDouble(box.group(1));
        double y1 = Double.parseDouble(box.group(2));
        double x2 = Double.parseDouble(box.group(3));
        double y2 = Double.parseDouble(box.group(4));
        return new int[] {(int) Math.abs(x2 - x1), (int) Math.abs(y2 - y1)};
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    /**
     * Opens a page while another is still open; Android throws IllegalStateException there.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Page's constructor is private to PdfRenderer; as an inner class it takes the renderer.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer),
                ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            input.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
