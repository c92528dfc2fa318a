package common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the items stored in an asset as name@xyz@description@xyz@subtitle@xyz@... triples, the
 * format IdeamsListview's loadAssetFile reads.
 */
public class DataHelper {
    private Context context;

    public DataHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns each whole triple's name and description; a missing asset gives an empty list.
     */
    public ArrayList<StoryItem> getItems(String fileName) {
        ArrayList<StoryItem> items = new ArrayList<>();
        String text;
        try {
            InputStream input = context.getAssets().open(fileName);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            input.close();
            text = new String(output.toByteArray(), "UTF-8");
        } catch (IOException e) {
            // Any read failure, not only a missing asset, gives an empty list.
            return items;
        }
        String[] parts = text.split("@xyz@");
        // Steps by three and keeps only whole triples. For example, 7 parts give items from parts
        // 0-2 and 3-5, and part 6 is dropped. Part i + 2, the subtitle, is not stored.
        for (int i = 0; i + 2 < parts.length; i += 3) {
            items.add(new StoryItem(parts[i], parts[i + 1]));
        }
        return items;
    }
}
