/*
 * Tests the my rings screen and its downloads page against rows written into the Room audio table
 * before each test: two finished rings backed by files and one failed download with no file. The
 * list shows only the two finished rings, while the failed one appears in the header that leads to
 * MyRingDownloadActivity. The tests tap rows to play and pause through the view model's player
 * service and open the ringtone sheet from a row menu. They also delete rings in edit mode, check
 * which ring plays after a delete, and start, pause and delete all download tasks.
 */
package cn.i4.mobile.my;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.my.ui.activity.MyRingActivity;
import cn.i4.mobile.my.ui.activity.MyRingDownloadActivity;
import cn.i4.mobile.my.viewmodel.MyRingViewModel;

import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static cn.i4.mobile.home.Ui.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My rings (the my page's second card): local ringtones, playback, the ringtone sheet, delete, and the downloads page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyRingTest {
    /**
     * The files behind the two finished rows, kept so a test can check they were deleted from
     * disk.
     */
    private File a;
    private File b;

    @Before
    public void rings() throws Exception {
        // Robolectric's player plays any file for 3 s
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        MyTabTest.emptyDownloads();
        String dir = CommonUtils.INSTANCE.getDownloadRingtonePath();
        a = MyTabTest.file(dir, "a.mp3");
        b = MyTabTest.file(dir, "b.mp3");
        // Room rejects queries on the main thread, so the table is reset and filled off it; the
        // screen opened later reads these three rows.
        offMain(() -> {
            store().audioDao().deleteAll();
            // The status 0 rows point at the files; the status 3 row has a URL and no path.
            store().audioDao().insertAll(MyTabTest.audio("0", a.getPath(), 0), MyTabTest.audio("1", b.getPath(), 0),
                    MyTabTest.audio("http://127.0.0.1:9/ring/101.mp3", null, 3));
            return null;
        });
    }

    private static ComDatabase store() {
        return ComDatabase.Companion.getInstance();
    }

    private static MyRingActivity openRings() {
        Activity main = MyTab.open();
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_ring_sl));
        Activity rings = MyTab.next(main);
        assertTrue(rings instanceof MyRingActivity);
        MyRingActivity r = (MyRingActivity) rings;
        // Waits for 2 items, not 3, because the list leaves out the failed download.
        Ui.waitFor(() -> r.getMDatabind().myRingRv.getAdapter() != null && r.getMDatabind().myRingRv.getAdapter().getItemCount() == 2, 3000);
        layout(r.getMDatabind().myRingRv);
        return r;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 3000);
    }

    private static MyRingViewModel vm(MyRingActivity r) {
        // The view model holds the player service and the list LiveData these tests inspect.
        return (MyRingViewModel) r.getMDatabind().getViewModel();
    }

    @Test
    public void ringsPlayPauseAndOpenTheRingtoneSheet() {
        MyRingActivity rings = openRings();
        assertEquals("downloaded rings listed", 2, rings.getMDatabind().myRingRv.getAdapter().getItemCount());
        assertEquals("the failed download is in the header", View.VISIBLE, rings.getMDatabind().myRingActivityCl.getVisibility());

        // The first tap on row 1 starts playback and marks that entry Play_Start.
        rings.getMDatabind().myRingRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("playing", vm(rings).playerService.isPlaying());
        assertEquals(AudioEntity.Play_Start, vm(rings).getAudioDatas().getValue().get(1).getPlayer());
        // A second tap on the same row pauses it instead of restarting it.
        rings.getMDatabind().myRingRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("a second tap pauses", vm(rings).playerService.isPlaying());
        assertEquals(AudioEntity.Play_Pause, vm(rings).getAudioDatas().getValue().get(1).getPlayer());

        // This performClick bypasses MyTab.click, so the test waits past the click debounce
        // itself.
        MyTab.sleep(1100);
        rings.getMDatabind().myRingRv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.my_ring_menu).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = null;
        // Keeps the last RingDialogFragment among the activity's fragments; null means the sheet
        // never opened.
        for (Fragment f : rings.getSupportFragmentManager().getFragments()) if (f instanceof RingDialogFragment) sheet = f;
        assertNotNull("the ringtone sheet opens", sheet);
    }

    @Test
    public void selectAllAndDeleteRemovesTheDownloadedRingsOnly() {
        MyRingActivity rings = openRings();
        // Edit mode, then select all; the count (2) shows the failed download cannot be selected
        // on this list.
        MyTab.click(rings.getMDatabind().myRingInclude.findViewById(cn.i4.mobile.commonsdk.R.id.public_toolbar_end_rl));
        MyTab.click(rings.getMDatabind().mySelectAll);
        assertEquals(rings.getString(cn.i4.mobile.commonsdk.R.string.public_delete) + "(2)", rings.getMDatabind().myDeleteAll.getText().toString());
        MyTab.click(rings.getMDatabind().myDeleteAll);
        Dialog confirm = MyTab.latestDialog();
        MyTab.find(confirm.getWindow().getDecorView(), ConfirmPopupView.class).getConfirmTextView().performClick();
        Ui.waitFor(() -> rings.getMDatabind().myRingRv.getAdapter().getItemCount() == 0, 3000);

        // Both ring files are removed from disk along with their rows.
        assertFalse(a.exists() || b.exists());
        // One row remains: the status 3 download is not in the list, so the delete leaves it.
        assertEquals("the failed download stays", 1, (int) offMain(() -> store().audioDao().getCount()));
    }

    @Test
    public void aRowLeftAfterDeletingRowsAboveTheLastPlayedOnePlaysWhenTapped() {
        MyRingActivity rings = openRings();
        // Plays row 1 first, so the player holds a last-played index that the delete below makes
        // stale.
        rings.getMDatabind().myRingRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        View edit = rings.getMDatabind().myRingInclude.findViewById(cn.i4.mobile.commonsdk.R.id.public_toolbar_end_rl);
        MyTab.click(edit);
        // In edit mode this tap selects row 0 for deletion instead of playing it.
        rings.getMDatabind().myRingRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyTab.click(rings.getMDatabind().myDeleteAll);
        Dialog confirm = MyTab.latestDialog();
        MyTab.find(confirm.getWindow().getDecorView(), ConfirmPopupView.class).getConfirmTextView().performClick();
        Ui.waitFor(() -> rings.getMDatabind().myRingRv.getAdapter().getItemCount() == 1, 3000);
        // Leaves edit mode so the next tap plays instead of selecting.
        MyTab.click(edit);
        layout(rings.getMDatabind().myRingRv);

        // the last played row was index 1; only index 0 is left
        rings.getMDatabind().myRingRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("playing", vm(rings).playerService.isPlaying());
        assertEquals(AudioEntity.Play_Start, vm(rings).getAudioDatas().getValue().get(0).getPlayer());
        // Compares the remaining row's path with the proxy URL of the player's first list entry.
        assertEquals("the tapped ring plays, not the deleted one", vm(rings).getAudioDatas().getValue().get(0).getAudioPath(),
                vm(rings).playerService.getMutablePlayerListOf().get(0).getProxyUrl());
    }

    @Test
    public void theDownloadsPageStartsOrPausesAllAndDeletesTasks() {
        MyRingActivity rings = openRings();
        // Tapping the header for unfinished downloads opens the downloads page.
        MyTab.click(rings.getMDatabind().myRingActivityCl);
        Activity next = MyTab.next(rings);
        assertTrue(next instanceof MyRingDownloadActivity);
        MyRingDownloadActivity downloads = (MyRingDownloadActivity) next;
        // Waits for the header's task count to reach 1, the single status 3 row.
        Ui.waitFor(() -> "1".contentEquals(downloads.getMDatabind().myRingDownloadAcItemHeaderNumber.getText()), 3000);
        assertEquals("1", downloads.getMDatabind().myRingDownloadAcItemHeaderNumber.getText().toString());
        // With the task not running, the header offers start all.
        assertEquals(downloads.getString(cn.i4.mobile.commonsdk.R.string.public_start_all), downloads.getMDatabind().myRingDownloadAcItemHeaderTv.getText().toString());

        // Each tap switches the header between start all and pause all.
        MyTab.click(downloads.getMDatabind().myConstraintlayout2);
        assertEquals(downloads.getString(cn.i4.mobile.commonsdk.R.string.public_pause_all), downloads.getMDatabind().myRingDownloadAcItemHeaderTv.getText().toString());
        MyTab.click(downloads.getMDatabind().myConstraintlayout2);
        assertEquals(downloads.getString(cn.i4.mobile.commonsdk.R.string.public_start_all), downloads.getMDatabind().myRingDownloadAcItemHeaderTv.getText().toString());

        // Deleting all tasks after confirmation leaves the page empty, and it finishes.
        MyTab.click(downloads.getMDatabind().myRingDownloadAcItemHeaderDeleteAll);
        Dialog confirm = MyTab.latestDialog();
        MyTab.find(confirm.getWindow().getDecorView(), ConfirmPopupView.class).getConfirmTextView().performClick();
        Ui.waitFor(downloads::isFinishing, 3000);
        assertTrue("the page closes with no tasks left", downloads.isFinishing());
        // Two rows remain: only the failed download's row is removed, and the finished rings stay.
        assertEquals(2, (int) offMain(() -> store().audioDao().getCount()));
    }
}
