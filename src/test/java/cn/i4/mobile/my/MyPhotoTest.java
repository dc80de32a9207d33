/*
 * Tests the my wallpapers screen against rows written straight into the Room photo table.
 * openWithThree clears downloads, copies a real PNG into two files, inserts two status 0 rows and
 * one status 3 row for the given URL, then opens the screen from the my tab and waits for three
 * adapter items. The tests tap a finished row to reach the detail route, use edit mode to select
 * and delete every row along with its files, and tap the failed row's control to see the server
 * receive a request. Only the retry test starts the VendorServer; stop() runs after every test.
 */
package cn.i4.mobile.my;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.my.ui.activity.MyPhotoActivity;
import cn.i4.mobile.stubs.server.VendorServer;

import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import static cn.i4.mobile.home.Ui.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My wallpapers (the my page's first card): the list from the Room store, edit and delete, re-download, detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPhotoTest {
    private final VendorServer server = new VendorServer();

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    private static ComDatabase store() {
        // Each helper uses the same database instance the screen reads, so the rows inserted here
        // are the ones the list shows.
        return ComDatabase.Companion.getInstance();
    }

    /** Two downloaded wallpapers and one whose download failed. */
    private MyPhotoActivity openWithThree(String failedUrl) throws Exception {
        MyTabTest.emptyDownloads();
        String dir = CommonUtils.INSTANCE.getDownloadWallpaperPath();
        // real pictures (the list decodes them)
        File a = picture(dir, "a.png");
        File b = picture(dir, "b.png");
        // Room rejects queries on the main thread, so the table is reset and filled off it. This
        // happens before the screen opens, so its first load sees all three rows.
        offMain(() -> {
            store().photoDao().deleteAll();
            // The two status 0 rows point at the copied files; the status 3 row gets failedUrl and
            // no file path.
            store().photoDao().insertAll(MyTabTest.photo("0", a.getPath(), 0), MyTabTest.photo("1", b.getPath(), 0),
                    MyTabTest.photo(failedUrl, null, 3));
            return null;
        });
        Activity main = MyTab.open();
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_photo_sl));
        Activity photos = MyTab.next(main);
        assertTrue(photos instanceof MyPhotoActivity);
        // The list fills asynchronously, so this polls until the adapter exists and holds all
        // three rows, then lays out so view holders exist.
        Ui.waitFor(() -> rv(photos).getAdapter() != null && rv(photos).getAdapter().getItemCount() == 3, 3000);
        layout(rv(photos));
        return (MyPhotoActivity) photos;
    }

    private static File picture(String dir, String name) throws java.io.IOException {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        // Copies paper/201.png from the server's catalogue, replacing any earlier copy, so each
        // path the list decodes holds a real image.
        java.nio.file.Files.copy(new File(cn.i4.mobile.stubs.server.VendorServer.Companion.findCatalogue(), "paper/201.png").toPath(),
                f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return f;
    }

    private static RecyclerView rv(Activity photos) {
        return ((MyPhotoActivity) photos).getMDatabind().myPhotoRv;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(0, 0);
        // A height of 3000 leaves room for all three rows to get view holders.
        rv.layout(0, 0, 1080, 3000);
    }

    @Test
    public void aDownloadedWallpaperOpensItsDetail() throws Exception {
        MyPhotoActivity photos = openWithThree("http://127.0.0.1:9/paper/201.png");
        assertEquals(3, rv(photos).getAdapter().getItemCount());
        // The adapter's order is not assumed, so the last status 0 position is searched for; if
        // none matched, -1 would give a null holder below.
        int done = -1;
        for (int i = 0; i < 3; i++) if (((PhotoEntity) photos.getMDatabind().getAdapter().getItem(i)).getStatus() == 0) done = i;
        rv(photos).findViewHolderForAdapterPosition(done).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The detail screen is started through ARouter from the Application, so its intent is read
        // from the Application's started activities, not the activity's.
        Intent detail = MyTab.routed();
        assertNotNull(detail);
        assertEquals("cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity", detail.getComponent().getClassName());
        // The extras carry the tapped position as index and -1 as type.
        assertEquals(done, detail.getExtras().getInt("index"));
        assertEquals(-1, detail.getExtras().getInt("type"));
    }

    @Test
    public void editSelectAllAndDeleteRemovesRowsAndFiles() throws Exception {
        MyPhotoActivity photos = openWithThree("http://127.0.0.1:9/paper/201.png");
        // The toolbar's end button turns on edit mode, which shows the bottom bar
        // myPhotoActivityCl.
        MyTab.click(photos.getMDatabind().myPhotoInclude.findViewById(cn.i4.mobile.commonsdk.R.id.public_toolbar_end_rl));
        assertEquals(View.VISIBLE, photos.getMDatabind().myPhotoActivityCl.getVisibility());

        MyTab.click(photos.getMDatabind().mySelectAll);
        // Select-all counts all three rows, the failed one included, and the button switches to
        // reverse election.
        assertEquals(photos.getString(cn.i4.mobile.commonsdk.R.string.public_delete) + "(3)", photos.getMDatabind().myDeleteAll.getText().toString());
        assertEquals(photos.getString(cn.i4.mobile.commonsdk.R.string.public_reverse_election), photos.getMDatabind().mySelectAll.getText().toString());
        // a tap in edit mode unselects one: select-all is off again
        layout(rv(photos));
        rv(photos).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Three selected minus the tapped row gives (2).
        assertEquals(photos.getString(cn.i4.mobile.commonsdk.R.string.public_delete) + "(2)", photos.getMDatabind().myDeleteAll.getText().toString());
        assertEquals(photos.getString(cn.i4.mobile.commonsdk.R.string.public_select_all), photos.getMDatabind().mySelectAll.getText().toString());
        // Selects all again so the delete removes all three rows.
        MyTab.click(photos.getMDatabind().mySelectAll);

        MyTab.click(photos.getMDatabind().myDeleteAll);
        Dialog confirm = MyTab.latestDialog();
        // The delete runs only after the XPopup confirm button is pressed.
        MyTab.find(confirm.getWindow().getDecorView(), ConfirmPopupView.class).getConfirmTextView().performClick();
        Ui.waitFor(() -> rv(photos).getAdapter().getItemCount() == 0, 3000);

        assertEquals(0, (int) offMain(() -> store().photoDao().getCount()));
        // The copied pictures are removed from the wallpaper folder as well as from the table.
        assertEquals(0, new File(CommonUtils.INSTANCE.getDownloadWallpaperPath()).list().length);
        assertEquals("edit mode ends with the list empty", View.GONE, photos.getMDatabind().myPhotoActivityCl.getVisibility());
    }

    /**
     * Stops after the download starts: Aria fetches the file from the server stand-in, but under
     * Robolectric its finished file is often left empty and the task marked failed (see the report).
     */
    @Test
    public void aFailedWallpaperIsDownloadedAgain() throws Exception {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        // The failed row's URL points at the running server, so a retried download shows up in its
        // request log for this path.
        String url = server.getUrl() + "/media/paper/201.png";
        MyPhotoActivity photos = openWithThree(url);
        int failed = -1;
        // Finds the status 3 row wherever the adapter placed it.
        for (int i = 0; i < 3; i++) if (((PhotoEntity) photos.getMDatabind().getAdapter().getItem(i)).getStatus() == 3) failed = i;
        // The retry control is the first visible child with a click listener, searched depth-first
        // inside the row.
        View retry = clickable(rv(photos).findViewHolderForAdapterPosition(failed).itemView);
        assertNotNull("the failed wallpaper offers a download", retry);
        retry.performClick();
        // Passes once the server has logged at least one request for the path; the downloaded
        // file's content is not checked.
        Ui.waitFor(() -> MyTab.count(server, "/media/paper/201.png") > 0, 5000);
        assertTrue("fetched from the server", MyTab.count(server, "/media/paper/201.png") > 0);
    }

    /** The visible view inside [item] (not the item itself) that takes clicks. */
    private static View clickable(View v) {
        // Each child is tested before its own subtree, and that subtree is searched before the
        // next sibling. A hidden child is skipped itself but its subtree is still searched. A leaf
        // or a tree with no match returns null.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getVisibility() == View.VISIBLE && c.hasOnClickListeners()) return c;
                View found = clickable(c);
                if (found != null) return found;
            }
        }
        return null;
    }
}
