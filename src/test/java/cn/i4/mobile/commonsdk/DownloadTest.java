/*
 * Each test starts a VendorServer, points the app at it and empties the Room audio table, so every
 * row and server hit a test sees comes from its own downloads. The tests drive DownloadUtils
 * either through the ring sheet's download entry or straight through startDownloadAudios. They
 * read the audio row back through offMain and ask MyTab.count how often the server served the
 * ring's path. They check the row's fields, that a bad name or address makes no row and no fetch,
 * and that the returned Deferred yields the id of the new task.
 */
package cn.i4.mobile.commonsdk;

import cn.i4.mobile.home.Ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.commonsdk.app.ui.dialog.ringtone.RingDialogFragment;
import cn.i4.mobile.commonsdk.app.utils.download.DownloadUtils;
import cn.i4.mobile.my.MyTab;
import cn.i4.mobile.my.MyTabTest;
import cn.i4.mobile.stubs.server.VendorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Deferred;

import static cn.i4.mobile.home.Ui.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The download manager (DownloadUtils) from the ringtone sheet's download entry: the ring is
 * recorded in the Room store and fetched from the server stand-in. The transfer's end is not
 * checked: under Robolectric, Aria often leaves the finished file empty (see the report).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private final VendorServer server = new VendorServer();

    @Before
    public void start() {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        // Without this wipe, a row left by an earlier test could satisfy the findByAudioUrl checks
        // below.
        offMain(() -> {
            ComDatabase.Companion.getInstance().audioDao().deleteAll();
            return null;
        });
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    /**
     * The empty person is what makes the stored artist the unknown-singer text, and the duration
     * of 12 comes back as the row's duration.
     */
    private RingtoneItem ring(String url, String name) {
        RingtoneItem item = new RingtoneItem();
        item.setMp3Url(url);
        item.setName(name);
        item.setPerson("");
        item.setDuration(12);
        return item;
    }

    @Test
    public void theSheetsDownloadEntryRecordsTheRingAndFetchesIt() {
        Activity main = MyTab.open();
        String url = server.getUrl() + "/media/ring/101.mp3";
        RingDialogFragment sheet = new RingDialogFragment().show(((FragmentActivity) main).getSupportFragmentManager(), ring(url, "升级 啦"));
        ShadowLooper.idleMainLooper();
        RecyclerView list = sheet.getRecyclerView();
        // A RecyclerView binds no view holders until it is laid out; without this fixed 1080x2000
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("call, sms, alarm, notification, contact, crop, download", 7, list.getAdapter().getItemCount());
        // Position 6 is the seventh entry, the download entry in the order given by the message
        // above.
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Waits up to 5 s until the server has served the file at least once.
        Ui.waitFor(() -> MyTab.count(server, "/media/ring/101.mp3") > 0, 5000);

        AudioEntity row = offMain(() -> ComDatabase.Companion.getInstance().audioDao().findByAudioUrl(url));
        assertNotNull("recorded in the store", row);
        // The ring was named "升级 啦"; the row stores it without the space.
        assertEquals("升级啦", row.getFileName());
        assertEquals("no singer: the unknown-singer text", main.getString(R.string.public_ring_unknown_singer), row.getAudioArtistName());
        assertEquals(Integer.valueOf(12), row.getAudioDuration());
        assertTrue("fetched from the server", MyTab.count(server, "/media/ring/101.mp3") > 0);
    }

    @Test
    public void noTaskForANameLeavingTheFolderOrAnAddressThatIsNoUrl() {
        MyTab.open();
        String url = server.getUrl() + "/media/ring/102.mp3";
        // "../../x" would place the file outside the ringtone folder, and "not a url" is no
        // address. Neither may lead to a row or a fetch.
        DownloadUtils.Companion.getInstance().startDownloadAudios(Arrays.asList(ring(url, "../../x"), ring("not a url", "y")));
        // The condition never holds, so this waits the full 1.5 s, giving any task that was
        // wrongly started time to record a row or reach the server.
        Ui.waitFor(() -> false, 1500);
        assertNull(offMain(() -> ComDatabase.Companion.getInstance().audioDao().findByAudioUrl(url)));
        assertNull(offMain(() -> ComDatabase.Companion.getInstance().audioDao().findByAudioUrl("not a url")));
        assertEquals(0, MyTab.count(server, "/media/ring/102.mp3"));
    }

    @Test
    public void theCallerGetsTheIdOfTheTaskCreatedForTheRing() {
        MyTab.open();
        String url = server.getUrl() + "/media/ring/103.mp3";
        Deferred<List<Long>> ids = DownloadUtils.Companion.getInstance().startDownloadAudios(Arrays.asList(ring(url, "z")));
        // The Deferred completes once the tasks exist. One ring gives a one-element list, and that
        // id must map back to the task for the ring's url.
        assertTrue(Ui.waitFor(ids::isCompleted, 5000));
        assertEquals(1, ids.getCompleted().size());
        assertEquals(url, DownloadUtils.Companion.getInstance().getDownloadEntity(ids.getCompleted().get(0)).getUrl());
    }
}
