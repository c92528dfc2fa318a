/*
 * Renders every page of a PDF from the app assets into a vertical stack of ImageViews, with the
 * title extra in the action bar. The asset named by the file_name extra is copied to a fixed cache
 * file and opened read-only with PdfRenderer. Each page is then drawn at its own size into a new
 * bitmap that becomes one ImageView.
 */
package reasoning.reasoning.reasoning;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the PDF asset named by the "file_name" extra, one image per page, with the "title" extra
 * in the action bar.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // Both extras come from getExtras(), so the activity must be started with an extras bundle
        // that carries title and file_name.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        String fileName = getIntent().getExtras().getString("file_name");
        LinearLayout pages = findViewById(R.id.pages);
        try {
            // PdfRenderer needs a seekable file, so the asset is copied to the cache first.
            File file = new File(getCacheDir(), "page.pdf");
            InputStream input = getAssets().open(fileName);
            FileOutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.close();
            input.close();
            PdfRenderer renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Page width and height are in points, so each bitmap gets one pixel per point.
                // ARGB_8888 takes four bytes per pixel, so a 612 by 792 page uses about 1.9 MB.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(),
                        Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage call.
                page.close();
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(bitmap);
                pages.addView(imageView);
            }
            renderer.close();
        } catch (IOException e) {
            // A missing asset leaves the page list empty.
            e.printStackTrace();
        }
    }
}
