package cn.i4.mobile.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.home.ServedTestBase;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic;
import cn.i4.mobile.wallpaper.state.WallpaperViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity;
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallpaper tab's grid, a topic, and the detail screen (paging, download, set as wallpaper). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTabTest extends ServedTestBase {

    /** The first laid-out list under [root] showing [count] items. */
    private static RecyclerView listOf(View root, int count) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() == count && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = listOf(((ViewGroup) root).getChildAt(i), count);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps item [index] of [list] (its clickable card) and returns the intent it starts. */
    private static Intent tapItem(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(index).itemView;
        clickable(item).performClick();
        Ui.waitFor(() -> false, 200);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the wallpaper tab and taps the page title [title]. */
    private static WallpaperFragment openPage(int title) {
        Activity main = Ui.startAgreed();
        WallpaperFragment tab = (WallpaperFragment) Ui.openTab(main, 2);
        String text = main.getString(title);
        assertTrue(Ui.waitFor(() -> Ui.withText(tab.getView(), text) != null, 5000));
        Ui.tapText(tab.getView(), text);
        return tab;
    }

    /** A swipe to the last of six wallpapers: the snap pager reports the settled page when the scroll ends. */
    private static void swipeToLast(RecyclerView pager) {
        pager.scrollToPosition(4);
        Ui.waitFor(() -> false, 300);
        pager.smoothScrollToPosition(5);
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** From the wallpaper tab's hottest grid, taps wallpaper [index] and returns the intent it starts. */
    private static Intent tapHottest(int index) {
        Activity main = Ui.startAgreed();
        Fragment tab = Ui.openTab(main, 2);
        assertTrue("six hottest wallpapers", Ui.waitFor(() -> listOf(tab.getView(), 6) != null, 5000));
        return tapItem(listOf(tab.getView(), 6), index);
    }

    private static WallpaperDetailActivity detail(Intent intent) {
        WallpaperDetailActivity d = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> false, 300);
        return d;
    }

    private static List<WallpaperItem> shown(WallpaperDetailActivity d) {
        return d.getMViewModel().getWallpaperDetailInfo().getValue();
    }

    @Test
    public void hottestGridOpensTheDetailOfTheTappedWallpaper() {
        Intent intent = tapHottest(1);
        assertNotNull(intent);
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));
        WallpaperDetailActivity d = detail(intent);
        // the grid's list reaches the detail screen; the second most downloaded is 蓝天
        assertEquals(6, shown(d).size());
        assertEquals("蓝天", shown(d).get(d.getMViewModel().getCurrentScrollPosition()).getName());
    }

    @Test
    public void detailLoadsTheNextPageAtTheLastWallpaper() {
        WallpaperDetailActivity d = detail(tapHottest(0));
        swipeToLast(d.getMDatabind().wallpaperRecycleDetail);
        assertTrue(Ui.waitFor(() -> shown(d).size() == 8, 5000));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /paper/list.go?type=23&page=2")));
    }

    /** The detail opened from the 最新 page pages on through the newest list (type 3), not the hottest (23). */
    @Test
    public void newestGridDetailPagesOnThroughTheNewestList() {
        WallpaperFragment tab = openPage(R.string.wallpaper_tab_latest);
        View page = tab.getMViewModel().getWallpaperPageBinding().getValue().get(1).getChildView();
        assertTrue("six newest wallpapers", Ui.waitFor(() -> listOf(page, 6) != null, 5000));
        swipeToLast(detail(tapItem(listOf(page, 6), 0)).getMDatabind().wallpaperRecycleDetail);
        // (the earlier tests' detail screens, still alive in this JVM, may ask for type 23 themselves)
        assertTrue("page 2 of the newest list", Ui.waitFor(() -> server.getRequests().stream()
                .anyMatch(r -> r.startsWith("GET /paper/list.go?type=3&page=2")), 5000));
    }

    /**
     * Download into the Room store: the wallpaper gets its Room row, Aria fetches its file from the
     * server into the app's wallpaper folder and the row is marked done (status 0) with that path.
     * Setting the desktop or lock-screen wallpaper goes on to WallpaperManager, which Robolectric
     * 4.18.1 cannot load below SDK 36 (its shadow names android.app.wallpaper.WallpaperDescription).
     */
    @Test
    public void downloadRecordsTheWallpaperAndFetchesItsFile() throws Exception {
        WallpaperDetailActivity d = detail(tapHottest(0));
        WallpaperItem first = shown(d).get(0);
        String stored = CommonUtils.INSTANCE.getDownloadWallpaperPath() + first.getName() + ".png";

        // free space where the file goes, as on a phone (Aria checks it; Robolectric reports none)
        ShadowStatFs.registerStats(new File(stored).getParentFile(), 1000, 1000, 1000);
        d.getMDatabind().getClickEvent().setDownloadWallpaper();
        Ui.waitFor(() -> row(first) != null && row(first).getStatus() == 0, 10000);
        assertEquals("the Room row marked done: " + row(first), 0, row(first).getStatus());
        assertEquals(stored, row(first).getPhotoPath());
        File served = server.getCatalogue().file(first.getMaxUrl().substring((server.getUrl() + "/media/").length()));
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(new File(stored).toPath()));
    }

    private static PhotoEntity row(WallpaperItem item) {
        return Ui.offMain(() -> ComDatabase.Companion.getInstance().photoDao().findByPhotoUrl(item.getMaxUrl()));
    }

    @Test
    public void topicListsItsWallpapersAndOpensTheDetailOfTheTopic() {
        WallpaperFragment tab = openPage(R.string.wallpaper_tab_ring);
        WallpaperViewModel vm = tab.getMViewModel();
        assertTrue(Ui.waitFor(() -> vm.getWallpaperTopicInfo().getValue() != null && vm.getWallpaperTopicInfo().getValue().size() == 2, 5000));
        WallpaperTopic blue = vm.getWallpaperTopicInfo().getValue().get(0);
        Intent intent = new Intent(tab.requireActivity(), WallpaperTopicActivity.class).putExtra("topic", blue);
        WallpaperTopicActivity topic = Robolectric.buildActivity(WallpaperTopicActivity.class, intent).setup().get();
        assertTrue("the topic's three wallpapers", Ui.waitFor(() -> listOf(topic.getWindow().getDecorView(), 3) != null, 5000));

        Intent next = tapItem(listOf(topic.getWindow().getDecorView(), 3), 2);
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-2, next.getIntExtra("type", 0));
        assertEquals(21, next.getIntExtra("id", 0));
        WallpaperDetailActivity d = detail(next);
        assertEquals("湖水", shown(d).get(2).getName());
    }
}
