/*
 * Follows videos through the video tile. Four videos are written with set dates and added to the
 * media rows. The album screen opened from the second home row should list two folders, and the
 * trip album's page should group its videos by month. One month is ticked and deleted to the
 * recycle bin, and the test then checks the file system, the Room table and the album count after
 * going back. Each screen is built from the intent that the screen before it started, so the steps
 * run in this fixed order.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.database.RecycleDataBase;
import cn.i4.mobile.slimming.data.database.RecycleTable;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityVideoAlbumBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityVideoBinding;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterVideoFatherBinding;
import cn.i4.mobile.slimming.state.VideoAlbumViewModel;
import cn.i4.mobile.slimming.state.VideoViewModel;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;
import cn.i4.mobile.slimming.ui.page.video.SlimmingVideoActivity;
import cn.i4.mobile.slimming.ui.page.video.SlimmingVideoAlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: videos from the media store shown by album on the video tile,
 * an album's videos grouped by month, a month's videos deleted to the recycle bin (files moved,
 * Room rows saved) and gone from the list and the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingVideoTest {

    private MediaRows media;

    @Before
    public void setUp() {
        SlimmingHomeTest.phone();
        // Media rows are registered for each test; video() adds every file it writes to them.
        media = MediaRows.register();
    }

    @Test
    public void monthOfAlbumDeletedToRecycleBin() throws Exception {
        File root = new File(CommonUtils.INSTANCE.getRootPath());
        // In the trip folder, March 2024 holds two videos (the 15th and the 1st) and January one;
        // DCIM/clip holds a single 2023 video as a second album.
        File march = video(new File(root, "Movies/trip/march.mp4"), 2024, Calendar.MARCH, 300);
        File january = video(new File(root, "Movies/trip/january.mp4"), 2024, Calendar.JANUARY, 200);
        File other = video(new File(root, "DCIM/clip/other.mp4"), 2023, Calendar.MAY, 100);
        File march2 = video(new File(root, "Movies/trip/march2.mp4"), 2024, Calendar.MARCH, 1, 400);

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        // Home row 1 is the video tile; its click records the album screen's intent.
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 1));
        SlimmingVideoAlbumActivity albums = (SlimmingVideoAlbumActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        VideoAlbumViewModel albumVm = (VideoAlbumViewModel) albums.mViewModel;
        RecyclerView albumRv = ((SlimmingActivityVideoAlbumBinding) albums.mDatabind).sliVideoAlbumRv;
        // Two albums, trip and clip, once the background load has filled the adapter.
        SlimmingPhotoTest.waitFor(() -> albumRv.getAdapter().getItemCount() == 2);
        assertEquals("trip", albumVm.getAlbumData().getValue().get(0).getAlbumName());
        // Trip comes first and holds all three of its videos before the delete.
        assertEquals(3, albumVm.getAlbumData().getValue().get(0).getAlbumChild().size());

        // the album opens its videos, one group a month, newest first
        HomeTile.click(SlimmingPhotoTest.row(albumRv, 0));
        SlimmingVideoActivity page = (SlimmingVideoActivity) HomeTile.build(shadowOf(albums).getNextStartedActivity());
        VideoViewModel vm = (VideoViewModel) page.mViewModel;
        RecyclerView rv = ((SlimmingActivityVideoBinding) page.mDatabind).slimmingVideoRv;
        // Two month groups; the test waits for them to load.
        SlimmingPhotoTest.waitFor(() -> vm.getDateSortList().getValue().size() == 2);
        // The March group carries the date of its newest video, the 15th, not the 1st. It is
        // compared in seconds.
        assertEquals(march.lastModified() / 1000, vm.getDateSortList().getValue().get(0).getDate() / 1000);
        assertEquals("March's two videos in one group", 2, vm.getDateSortList().getValue().get(0).getVideoChild().size());
        // Rows run March header, two March videos, January header, one January video: 2 + 2 + 1 =
        // 5. This makes position 3 the January header.
        assertEquals("two months: a row each and their videos", 5, rv.getAdapter().getItemCount());

        // tick the January group, delete
        SlimmingAdapterVideoFatherBinding january0 = DataBindingUtil.getBinding(SlimmingPhotoTest.row(rv, 3));
        // Ticking the header's check box selects every video in that month, here just january.mp4.
        HomeTile.click(january0.sliVideoAdCheck);
        HomeTile.click(((SlimmingActivityVideoBinding) page.mDatabind).sliVideoDel.sliDeleteTv);
        SlimmingPhotoTest.tapDialog(page.getString(cn.i4.mobile.commonsdk.R.string.public_delete));
        // After the delete, the January header and its video are gone, leaving 5 − 2 = 3 rows.
        SlimmingPhotoTest.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertFalse(january.exists());
        assertTrue(march.exists() && march2.exists() && other.exists());
        List<RecycleTable> rows = Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime());
        assertEquals(1, rows.size());
        assertEquals(january.getPath(), rows.get(0).getDelFrontName());
        // File type 1 marks a video row in the recycle table.
        assertEquals("a video row", 1, rows.get(0).getFileType());
        assertTrue("the video waits in the recycle bin", new File(rows.get(0).getDelRearName()).isFile());

        // back on the albums, the album has one video left
        HomeTile.click(((SlimmingActivityVideoBinding) page.mDatabind).sliVideoTitle.publicToolbarBack);
        // Going back should update the shared album data, leaving trip with two videos.
        HomeTile.settle(100);
        assertEquals(2, albumVm.getAlbumData().getValue().get(0).getAlbumChild().size());
    }

    private File video(File f, int year, int month, int size) throws Exception {
        return video(f, year, month, 15, size);
    }

    /**
     * Writes size bytes, then sets the modified time to noon on the given day. Calendar months
     * start at 0, so the Calendar constants are passed. clear() zeroes the seconds and
     * milliseconds so times compare exactly.
     */
    private File video(File f, int year, int month, int day, int size) throws Exception {
        SlimmingHomeTest.write(f, size);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, 12, 0);
        // The check fails the test at once if the file system will not take the time, rather than
        // later in the month grouping.
        assertTrue(f.setLastModified(c.getTimeInMillis()));
        media.add(f, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4");
        return f;
    }
}
