package cn.i4.mobile.ring;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.home.ServedTestBase;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.ring.data.bean.RingTopic;
import cn.i4.mobile.ring.state.RingViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity;
import cn.i4.mobile.ring.ui.fragment.RingFragment;
import cn.i4.mobile.stubs.server.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A ring topic from the ring tab: its rings paged, downloaded ones marked, "download all". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingTopicTest extends ServedTestBase {

    /** Opens the ring tab and starts the topic [name] as its topic card does (extra "topic": the server's RingTopic). */
    private static RingtoneTopicActivity openTopic(String name, Runnable started) {
        Activity main = Ui.startAgreed();
        started.run();
        RingFragment ring = (RingFragment) Ui.openTab(main, 1);
        RingViewModel vm = ring.getMViewModel();
        // the topics tab's title
        String topics = main.getString(R.string.ring_tab_ring);
        assertTrue(Ui.waitFor(() -> Ui.withText(ring.getView(), topics) != null, 5000));
        Ui.withText(ring.getView(), topics).performClick();
        assertTrue("the server's topics", Ui.waitFor(() -> vm.getRingtoneTopicInfo().getValue() != null
                && vm.getRingtoneTopicInfo().getValue().stream().anyMatch(t -> name.equals(t.getName())), 5000));
        RingTopic topic = vm.getRingtoneTopicInfo().getValue().stream().filter(t -> name.equals(t.getName())).findFirst().get();
        Intent intent = new Intent(main, RingtoneTopicActivity.class).putExtra("topic", topic);
        RingtoneTopicActivity screen = Robolectric.buildActivity(RingtoneTopicActivity.class, intent).setup().get();
        Ui.waitFor(() -> false, 200);
        return screen;
    }

    /** A ring downloaded before (as My rings keeps it): a Room row for its url and its file on storage. */
    private static void downloaded(String url) {
        downloaded(url, "104.mp3");
    }

    /** A Room row for [url] with its file [name] on storage, or with no file left when [name] is null. */
    private static void downloaded(String url, String name) {
        try {
            File mp3 = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name == null ? "gone.mp3" : name);
            if (name != null) Files.write(mp3.toPath(), new byte[]{1, 2, 3});
            AudioEntity row = new AudioEntity();
            row.setAudioUrl(url);
            row.setAudioPath(mp3.getPath());
            row.setStatus(0); // download complete
            row.setLastTime(System.currentTimeMillis());
            Ui.offMain(() -> {
                ComDatabase.Companion.getInstance().audioDao().insertAll(row);
                return null;
            });
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<RingtoneItem> items(RingtoneTopicActivity screen) {
        return screen.getMViewModel().getRingtoneTopicInfo().getValue();
    }

    @Test
    public void topicListsItsRingsAndMarksTheDownloadedOne() throws Exception {
        RingtoneTopicActivity screen = openTopic("游戏音效", () -> downloaded(server.getUrl() + "/media/ring/104.mp3"));
        assertTrue(Ui.waitFor(() -> items(screen) != null && items(screen).size() == 4, 5000));
        assertTrue("the downloaded ring is marked", Ui.waitFor(() -> items(screen).stream()
                .anyMatch(i -> i.getId() == 104 && i.getCheck()), 3000));
        assertEquals(1, items(screen).stream().filter(RingtoneItem::getCheck).count());

        // "download all" offers the selection screen with the topic's rings
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // drop the starts made before
        }
        screen.getMDatabind().getClick().downloadAllRingtone();
        assertTrue(Ui.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 3000));
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RingtoneTopicDownloadActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(10, next.requestCode);
        assertEquals(4, ((List<?>) next.intent.getSerializableExtra("ringtone_data")).size());
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilTheTopicsCount() {
        // a topic of all eight rings: page 1 holds six, page 2 the last two
        Group big = new Group(13, "全部铃声", "", "topic-12.png", "", Arrays.asList(101, 102, 103, 104, 105, 106, 107, 108), 1700000000000L);
        server.getCatalogue().getRing().getTopics().add(big);
        RingtoneTopicActivity screen = openTopic("全部铃声", () -> { });
        assertTrue(Ui.waitFor(() -> items(screen) != null && items(screen).size() == 6, 5000));

        screen.getMDatabind().getClick().getOnTopicRefreshFooter().onLoadMore(screen.getMDatabind().ringTopicData.ringRefreshTopic);
        assertTrue(Ui.waitFor(() -> items(screen).size() == 8, 5000));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /ring/special/item.go?id=13&page=2")));
        assertTrue("no more pages past the topic's count", screen.getMDatabind().ringTopicData.ringRefreshTopic.getState() != null
                && isNoMoreData(screen));
    }

    /**
     * Marks need the file as well as the row: a ring whose file is gone is not marked. "Download
     * all" with every ring of the topic recorded opens no selection and says so.
     */
    @Test
    public void aRingWhoseFileIsGoneIsNotMarkedAndAllRecordedOffersNoDownload() {
        RingtoneTopicActivity screen = openTopic("清晨闹铃", () -> {
            Ui.offMain(() -> {
                ComDatabase.Companion.getInstance().audioDao().deleteAll();
                return null;
            });
            downloaded(server.getUrl() + "/media/ring/101.mp3", null);
            downloaded(server.getUrl() + "/media/ring/103.mp3", "103.mp3");
            downloaded(server.getUrl() + "/media/ring/107.mp3", "107.mp3");
        });
        assertTrue(Ui.waitFor(() -> items(screen) != null && items(screen).size() == 3
                && items(screen).stream().filter(RingtoneItem::getCheck).count() == 2, 5000));
        assertFalse("101's file is gone", items(screen).stream().filter(i -> i.getId() == 101).findFirst().get().getCheck());

        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // drop the starts made before
        }
        screen.getMDatabind().getClick().downloadAllRingtone();
        Ui.waitFor(() -> false, 1000);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(screen.getString(R.string.public_ringtone_download_hint), Ui.lastToast());
    }

    /**
     * "Download all" then a choice: one ring is unticked on the selection screen, the rest are
     * downloaded through DownloadUtils (Aria) from the server into the ring folder, their Room rows
     * marked done; the topic screen, registered with Aria, marks them downloaded as they finish.
     */
    @Test
    public void downloadTheChosenRingsStoresThemAndMarksThemInTheTopic() throws Exception {
        RingtoneTopicActivity screen = openTopic("游戏音效", () -> Ui.offMain(() -> {
            ComDatabase.Companion.getInstance().audioDao().deleteAll();
            return null;
        }));
        RingtoneTopicDownloadActivity choose = chooseScreen(screen);
        assertEquals("all ticked at first", Integer.valueOf(4), choose.getMViewModel().getSelectedCount().getValue());

        // untick the second ring (106) by its row
        RecyclerView list = choose.getMDatabind().ringtoneContactRv;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ring_tools_item_sl).performClick();
        assertEquals(Integer.valueOf(3), choose.getMViewModel().getSelectedCount().getValue());
        assertFalse(choose.getMViewModel().getAllSelected().getValue());

        // free space where the files go, as on a phone (Aria checks it; Robolectric reports none)
        ShadowStatFs.registerStats(new File(CommonUtils.INSTANCE.getDownloadRingtonePath()), 1000, 1000, 1000);
        choose.getMDatabind().ringtoneDownloadAll.performClick();
        List<Integer> chosen = Arrays.asList(104, 108, 102);
        // the wait ends once the rows are done; its bound rides out a loaded machine
        Ui.waitFor(() -> chosen.stream().allMatch(id -> done(ring(id))), 120000);
        for (int id : chosen) {
            AudioEntity row = ring(id);
            assertTrue("ring " + id + " stored and done: " + row, done(row));
            File served = server.getCatalogue().file("ring/" + id + ".mp3");
            assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(new File(row.getAudioPath()).toPath()));
        }
        assertNull("the unticked ring is not downloaded", ring(106));
        assertEquals(0, server.getRequests().stream().filter(r -> r.startsWith("GET /media/ring/106.mp3")).count());

        // the topic marks the downloaded rings
        assertTrue(Ui.waitFor(() -> items(screen).stream().filter(RingtoneItem::getCheck).count() == 3, 3000));
        assertFalse(items(screen).stream().filter(i -> i.getId() == 106).findFirst().get().getCheck());
    }

    /** "Download all" on the topic [screen] of four rings, and the selection screen it starts. */
    private static RingtoneTopicDownloadActivity chooseScreen(RingtoneTopicActivity screen) {
        assertTrue(Ui.waitFor(() -> items(screen) != null && items(screen).size() == 4, 5000));
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // drop the starts made before
        }
        screen.getMDatabind().getClick().downloadAllRingtone();
        assertTrue(Ui.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 3000));
        // the extras cross to the other screen as a parcel, as on a phone
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(RingtoneTopicDownloadActivity.class.getClassLoader());
        return Robolectric.buildActivity(RingtoneTopicDownloadActivity.class, received).setup().get();
    }

    /** "Download" with nothing ticked on the selection screen asks to choose first. */
    @Test
    public void downloadWithNothingTickedAsksToChooseFirst() {
        RingtoneTopicDownloadActivity choose = chooseScreen(openTopic("游戏音效", () -> { }));
        // untick all by the 全选 button (the radio button after its title)
        android.view.ViewGroup head = (android.view.ViewGroup) choose.findViewById(R.id.ringtone_contact_head_title3).getParent();
        head.getChildAt(head.getChildCount() - 1).performClick();
        assertEquals(Integer.valueOf(0), choose.getMViewModel().getSelectedCount().getValue());
        choose.getMDatabind().ringtoneDownloadAll.performClick();
        Ui.waitFor(() -> false, 300);
        assertEquals("请先选择要下载的铃声", Ui.lastToast());
    }

    private AudioEntity ring(int id) {
        String url = server.getUrl() + "/media/ring/" + id + ".mp3";
        return Ui.offMain(() -> ComDatabase.Companion.getInstance().audioDao().findByAudioUrl(url));
    }

    private static boolean done(AudioEntity row) {
        return row != null && row.getStatus() == 0 && row.getAudioPath() != null && new File(row.getAudioPath()).length() > 0;
    }

    private static boolean isNoMoreData(RingtoneTopicActivity screen) {
        try {
            java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            f.setAccessible(true);
            return f.getBoolean(screen.getMDatabind().ringTopicData.ringRefreshTopic);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
