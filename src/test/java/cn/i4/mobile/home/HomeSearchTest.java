/*
 * Opens the search screen from the home tab and checks its ring, wallpaper and tool results and
 * the search history kept in Room. Each test starts from an empty history table, and history()
 * reads up to ten names back; both run on a worker thread through Ui.offMain because Room refuses
 * the main thread. search() types a word, waits for the related-words panel and fires the
 * keyboard's search action. list() lays a result list out at a fixed size so its rows exist as
 * children before they are read or tapped.
 */
package cn.i4.mobile.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.home.data.room.database.HomeDatabase;
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity;
import cn.i4.mobile.home.ui.activity.HomeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search from the home tab's search box: results per tab, history in Room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchTest extends ServedTestBase {

    @Before
    public void start() {
        // Clears the history table before each test so earlier searches do not show in history().
        Ui.offMain(() -> {
            HomeDatabase.Companion.getInstance().searchHistoryDao().deleteAll();
            return null;
        });
    }

    /** From the home tab: tap the search box and run the search screen it starts. */
    private static HomeSearchActivity openSearch() {
        Activity main = Ui.startAgreed();
        main.findViewById(R.id.home_app_compat_edit_text).performClick();
        // The search box's tap is recorded on the main activity, and that intent is run here as a
        // real activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        Ui.waitFor(() -> false, 300);
        return search;
    }

    /** Types [word], waits as a user does for the related words it brings, and presses the keyboard's search key. */
    private static void search(HomeSearchActivity search, String word) {
        EditText et = search.findViewById(R.id.home_include_search_et);
        et.setText(word);
        // The wait's result is ignored: after three seconds without the panel the search key is
        // pressed anyway.
        Ui.waitFor(() -> search.findViewById(R.id.home_search_activity_include2).getVisibility() == View.VISIBLE, 3000);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> history() {
        return Ui.offMain(() -> {
            List<String> names = new ArrayList<>();
            // At most ten rows, in the DAO's time order; the history test expects the newest
            // first.
            for (SearchHistoryEntity e : HomeDatabase.Companion.getInstance().searchHistoryDao().getAllByTimeSize(10)) names.add(e.getName());
            return names;
        });
    }

    private static RecyclerView list(HomeSearchActivity search, int id) {
        RecyclerView rv = search.findViewById(id);
        // Measured unspecified, then laid out at 1080 by 4000 so every result row gets a child
        // view; without it getChildAt(0) would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void searchShowsMatchingRingsAndKeepsTheWord() {
        HomeSearchActivity search = openSearch();
        search(search, "像素");
        assertTrue("both matching rings listed", Ui.waitFor(() -> {
            String shown = Ui.texts(list(search, R.id.home_search_rv_ring));
            return shown.contains("升级啦") && shown.contains("金币");
        }, 5000));
        // The ring search request must have gone out with the searched word, encoded, in its
        // query.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /ring/search.go") && r.contains("%E5%83%8F%E7%B4%A0")));
        // Pressing search stores the word in the history.
        assertTrue(Ui.waitFor(() -> history().contains("像素"), 3000));
    }

    @Test
    public void historyKeepsOneRowPerWordNewestFirst() throws Exception {
        HomeSearchActivity search = openSearch();
        // The word 海 is searched twice, so one row for it must remain and it must move to the
        // front.
        for (String word : new String[]{"海", "金币", "海"}) {
            search(search, word);
            Ui.waitFor(() -> history().contains(word), 3000);
            Thread.sleep(20); // distinct times
            // Lets the main looper run between searches so each one completes before the next is
            // typed.
            Ui.waitFor(() -> false, 200);
        }
        assertTrue(Ui.waitFor(() -> history().equals(java.util.Arrays.asList("海", "金币")), 3000));
    }

    @Test
    public void wallpaperResultOpensTheDetailAndToolResultItsRoute() {
        HomeSearchActivity search = openSearch();
        search(search, "蓝天");
        RecyclerView papers = search.findViewById(R.id.home_search_rv_wallpaper);
        // The adapter is null until results arrive, so both checks are needed.
        assertTrue(Ui.waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 1, 5000));
        list(search, R.id.home_search_rv_wallpaper).getChildAt(0).performClick();
        // The wallpaper detail is started through the application context, so it is read from the
        // application's shadow, unlike the tool's intent below.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals("cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity", detail.getComponent().getClassName());

        Ui.pastClickThrottle();
        // The hardware tool's own label is used as the search word, so exactly one tool matches.
        String hardware = search.getString(cn.i4.mobile.commonsdk.R.string.public_hardware);
        search(search, hardware);
        RecyclerView tools = search.findViewById(R.id.home_search_rv_tool);
        assertTrue(Ui.waitFor(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() == 1, 5000));
        list(search, R.id.home_search_rv_tool).getChildAt(0).performClick();
        Ui.waitFor(() -> false, 200);
        Intent tool = shadowOf(search).getNextStartedActivity();
        assertNotNull(tool);
        assertEquals("cn.i4.mobile.hardware.ui.activity.HardwareMainActivity", tool.getComponent().getClassName());
    }
}
