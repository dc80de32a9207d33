package cn.i4.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.ring.data.paging.RingtoneBinding;
import cn.i4.mobile.ring.databinding.RingIncludePlayerBinding;
import cn.i4.mobile.ring.state.RingViewModel;
import cn.i4.mobile.ring.ui.fragment.RingFragment;
import cn.i4.mobile.stubs.server.VendorServer;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ring tab: the hottest ringtones of the catalogue, most downloaded first; its mini player; load more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingTabTest {
    private final VendorServer server = new VendorServer();

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    @Test
    public void hottestRingtonesShowFromTheServer() throws Exception {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Activity main = StartApp.start();
        main.findViewById(R.id.main_buttom_cl2).performClick();
        String texts = "";
        for (int i = 0; i < 60 && !texts.contains("升级啦"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            StringBuilder out = new StringBuilder();
            View ringTab = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1").getView();
            StartApp.texts(ringTab, out, "");
            texts = out.toString();
        }
        // "升级啦" has the most downloads; "短信提示" the fewest, past the first page of six
        assertTrue(texts, texts.contains("升级啦"));
        assertTrue(texts, !texts.contains("短信提示"));
    }

    /** The Wi-Fi reaches the internet (the ring list plays only then: isNetwork() asks the network's capabilities). */
    private static void internetOnWifi() {
        // utilcode's Utils keeps the Application of the JVM's first test, and the app asks through it
        for (Context app : new Context[]{RuntimeEnvironment.getApplication(), Utils.getApp()}) {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
    }

    /** The hottest tab's rings, once its first page has loaded. */
    private static RingtoneBinding hottest(RingFragment ring) {
        RingViewModel vm = ring.getMViewModel();
        assertTrue(Ui.waitFor(() -> !vm.getImportBinding().getValue().isEmpty()
                && vm.getImportBinding().getValue().get(0).getRingtoneBindingInfo().size() == 6, 5000));
        return vm.getImportBinding().getValue().get(0);
    }

    /**
     * The mini player: a tapped ring plays; the player's start button pauses and resumes it;
     * previous at the first ring goes to the last one loaded, next at the last back to the first,
     * each row showing its state (2 playing, 1 paused, 0 left).
     */
    @Test
    public void miniPlayerPlaysPausesAndStepsRoundTheEnds() {
        // rings of an hour: Robolectric runs the player's endless cover rotation (two 30 s
        // turns) through at once each time a ring starts, which moves the clock a minute on
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Ui.noUpdateOffered(server);
        RingFragment fragment = (RingFragment) Ui.openTab(Ui.startAgreed(), 1);
        internetOnWifi();
        RingViewModel vm = fragment.getMViewModel();
        RingtoneBinding tab = hottest(fragment);
        List<RingtoneItem> rings = tab.getRingtoneBindingInfo();
        RecyclerView list = tab.getBinding().ringRvTemplate;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ring_tools_item_sl).performClick();
        assertTrue("the tapped ring plays", Ui.waitFor(() -> vm.getPlayerService().isPlaying(), 3000));
        assertEquals(2, rings.get(0).getPlayer());
        assertEquals(rings.get(0).getName(), vm.getPlayerRingtoneItem().get().getName());

        RingIncludePlayerBinding player = fragment.getMDatabind().ringIncludePlay;
        player.ringPlayStart.performClick();
        Ui.waitFor(() -> false, 200);
        assertFalse("paused", vm.getPlayerService().isPlaying());
        assertEquals(1, rings.get(0).getPlayer());
        player.ringPlayStart.performClick();
        assertTrue("resumed", Ui.waitFor(() -> vm.getPlayerService().isPlaying(), 3000));
        assertEquals(2, rings.get(0).getPlayer());

        player.ringPlayOn.performClick();
        assertTrue("previous at the first: the last", Ui.waitFor(() -> rings.get(5).getPlayer() == 2, 3000));
        assertEquals(0, rings.get(0).getPlayer());
        assertEquals(rings.get(5).getName(), vm.getPlayerRingtoneItem().get().getName());
        player.ringPlayNext.performClick();
        assertTrue("next at the last: the first", Ui.waitFor(() -> rings.get(0).getPlayer() == 2, 3000));
        assertEquals(0, rings.get(5).getPlayer());
        player.ringPlayNext.performClick();
        assertTrue(Ui.waitFor(() -> rings.get(1).getPlayer() == 2 && vm.getPlayerService().isPlaying(), 3000));
        assertEquals(rings.get(1).getName(), vm.getPlayerRingtoneItem().get().getName());
    }

    /**
     * A pull up at the list's end: the layout's footer calls the tab's load-more listener and
     * shows loading until the tab tells it the load ended.
     */
    private static void loadMore(SmartRefreshLayout layout, OnLoadMoreListener tabs) {
        int[] calls = {0};
        layout.setOnLoadMoreListener(l -> {
            calls[0]++;
            tabs.onLoadMore(l);
        });
        assertTrue(layout.autoLoadMore());
        assertTrue("the load ended", Ui.waitFor(() -> calls[0] == 1 && layout.getState() == RefreshState.None, 10000));
    }

    /**
     * Load more on the hottest tab: page 2 adds the last two rings; an empty page 3 ends the
     * load with the list as it was; a failed load keeps the list and asks for the same page again.
     */
    @Test
    public void hottestLoadsMoreUntilAnEmptyPageAndRetriesAFailedOne() {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Ui.noUpdateOffered(server);
        RingFragment ring = (RingFragment) Ui.openTab(Ui.startAgreed(), 1);
        RingtoneBinding tab = hottest(ring);
        SmartRefreshLayout layout = tab.getBinding().ringRefreshTemplate;
        loadMore(layout, tab.getBinding().getTemplateClick().getOnTemplateRefreshFooter());
        assertEquals(8, tab.getRingtoneBindingInfo().size());
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /ring/list.go?type=23&page=2")));
        assertEquals(8, tab.getBinding().ringRvTemplate.getAdapter().getItemCount());

        loadMore(layout, tab.getBinding().getTemplateClick().getOnTemplateRefreshFooter());
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /ring/list.go?type=23&page=3")));
        assertEquals("the rings stay as they were", 8, tab.getRingtoneBindingInfo().size());
        assertEquals(3, tab.getPagerNum());

        server.stop();
        loadMore(layout, tab.getBinding().getTemplateClick().getOnTemplateRefreshFooter());
        assertEquals("the failed page is asked again next time", 3, tab.getPagerNum());
        assertEquals(8, tab.getRingtoneBindingInfo().size());
    }
}
