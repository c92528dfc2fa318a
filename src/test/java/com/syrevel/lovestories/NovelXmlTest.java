/*
 * Runs the novel screens under Robolectric against the XML files shipped in assets, parsing those
 * files with the JDK DOM parser so each list is compared with the asset it should show. Each test
 * starts a screen with the extras it needs and compares row texts and counts with the parsed
 * elements. It then taps rows and inspects the target class and extras of the next started Intent.
 * The chain followed is NovelsListView or NovelCategorynew, then MainListViewNovelNew, then
 * NovelReceipes.
 */
package com.syrevel.lovestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;
import org.w3c.dom.NodeList;

@RunWith(RobolectricTestRunner.class)
public class NovelXmlTest {

    @Before
    public void runTasksInline() {
        // Work queued on AsyncTask runs at once on the calling thread, so any list a screen fills
        // through such a task is ready when setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The text of every tag element in a shipped asset, to compare the screens against. */
    private static List<String> texts(String asset, String tag) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset);
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getElementsByTagName(tag);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            texts.add(nodes.item(i).getTextContent());
        }
        return texts;
    }

    /**
     * Sets the intent's component to the screen class, so callers can build intents that carry
     * only extras.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Simulates a tap on a list row using a freshly built row view. It returns the Intent the
     * activity started in response, or null if none was started.
     */
    private static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void novelsListViewListsCategoriesAndOpensTheirFiles() throws Exception {
        Activity activity = start(NovelsListView.class,
                new Intent().putExtra("position", 15).putExtra("title", "Romantic Novels"));
        List<String> names = texts("category.xml", "cat_name");
        assertEquals("First Love", names.get(0));
        ListView list = activity.findViewById(R.id.listView);
        // The adapter must hold exactly one row per cat_name element in category.xml, so a missing
        // or extra row fails here.
        assertEquals(names.size(), list.getAdapter().getCount());
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), text(list.getAdapter().getView(i, null, list), R.id.list_item_text));
            Intent next = tap(activity, R.id.listView, i);
            assertEquals(MainListViewNovelNew.class.getName(), next.getComponent().getClassName());
            assertEquals(names.get(i), next.getStringExtra("title"));
            // Category files are numbered from 1, so row i opens categoryitem_(i+1).xml; for
            // example, row 0, First Love, opens categoryitem_1.xml.
            assertEquals("categoryitem_" + (i + 1) + ".xml", next.getStringExtra("Novel"));
        }
    }

    @Test
    public void mainListViewNovelNewListsTheFilesStories() throws Exception {
        Activity activity = start(MainListViewNovelNew.class,
                new Intent().putExtra("title", "Bandit Love").putExtra("Novel", "categoryitem_3.xml"));
        List<String> titles = texts("categoryitem_3.xml", "story_title");
        List<String> html = texts("categoryitem_3.xml", "story_des");
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(titles.size(), list.getAdapter().getCount());
        for (int i = 0; i < titles.size(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles.get(i), text(row, R.id.list_item_text));
            // Every row shows the novel title from the starting intent as its subtitle, not text
            // read from the file.
            assertEquals("Bandit Love", text(row, R.id.subtitle));
            Intent next = tap(activity, R.id.listView, i);
            assertEquals(NovelReceipes.class.getName(), next.getComponent().getClassName());
            assertEquals(titles.get(i), next.getStringExtra("title"));
            assertEquals(html.get(i), next.getStringExtra("receipe"));
        }
    }

    // Rows 6 to 43 open categoryitem_(p-5).xml; every file named ships and lists all its stories.
    @Test
    public void novelCategorynewOpensEveryLaterRowsFile() throws Exception {
        Activity activity = Robolectric.setupActivity(NovelCategorynew.class);
        ListView list = activity.findViewById(R.id.listviewcat);
        for (int p = 6; p <= 43; p++) {
            Intent next = tap(activity, R.id.listviewcat, p);
            assertEquals(MainListViewNovelNew.class.getName(), next.getComponent().getClassName());
            assertEquals("categoryitem_" + (p - 5) + ".xml", next.getStringExtra("Novel"));
            assertEquals(text(list.getAdapter().getView(p, null, list), R.id.textView2),
                    next.getStringExtra("title"));
            int stories = texts(next.getStringExtra("Novel"), "story").size();
            // The assertion message names the file, so a failure points to the asset that has
            // fewer than two stories.
            assertTrue(next.getStringExtra("Novel"), stories >= 2);
            // The intent produced by the tap is reused to start MainListViewNovelNew, so the
            // opened screen sees exactly the extras NovelCategorynew sends.
            ListView opened = start(MainListViewNovelNew.class, next).findViewById(R.id.listView);
            assertEquals(next.getStringExtra("Novel"), stories, opened.getAdapter().getCount());
        }
    }

    @Test
    public void novelReceipesLoadsTheStoryHtml() throws Exception {
        String title = texts("categoryitem_1.xml", "story_title").get(0);
        String html = texts("categoryitem_1.xml", "story_des").get(0);
        // The first story's description is HTML starting with an h3 tag, which is why the detail
        // screen is expected to load it into a WebView.
        assertTrue(html.startsWith("<h3>"));
        NovelReceipes activity = start(NovelReceipes.class,
                new Intent().putExtra("title", title).putExtra("receipe", html));
        assertEquals(title, activity.getSupportActionBar().getTitle());
        ShadowWebView.LoadData loaded = Shadows.shadowOf((WebView) activity.findViewById(R.id.webview))
                .getLastLoadData();
        // The loaded data only has to contain the HTML, so the screen may wrap it in extra markup.
        // The mime type only has to start with text/html, so a charset suffix is allowed.
        assertTrue(loaded.data.contains(html));
        assertTrue(loaded.mimeType.startsWith("text/html"));
    }
}
