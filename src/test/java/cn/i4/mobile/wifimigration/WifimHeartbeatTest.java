/*
 * Robolectric test of the old phone's sending screen when the new phone goes quiet. It starts the
 * local HTTP server with a two-item selection, reports one item finished through
 * /updatesSentNumber, and then sends nothing more. The test waits until the overall status on the
 * screen's view model leaves 0. It then checks that the finished item stays at status 2, the
 * unfinished one is at 3, isEnd is true, and the server no longer answers. setUp and tearDown set
 * up and undo the server singleton, port and property that the screen under test shares.
 */
package cn.i4.mobile.wifimigration;

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem;
import cn.i4.mobile.wifimigration.network.SenderSetting;
import cn.i4.mobile.wifimigration.service.WiFiHttpServerUtils;
import cn.i4.mobile.wifimigration.service.WiFiServerKt;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity;
import cn.i4.mobile.wifimigration.utils.WifiCommon;
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel;
import cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import static cn.i4.mobile.wifimigration.WifimTransferTest.item;
import static cn.i4.mobile.wifimigration.WifimTransferTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The heartbeat watch: the sending screen gives up when no heartbeat came from the new phone within 10 s. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowP2pManager.class)
public class WifimHeartbeatTest {

    private int port;

    @Before
    public void setUp() {
        WifimTransferTest.fixedStorage();
        WifimHubTest.grantAll();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ((android.net.wifi.p2p.WifiP2pManager) app.getSystemService(android.content.Context.WIFI_P2P_SERVICE))
                .initialize(app, android.os.Looper.getMainLooper(), null);
        // The port falls in 22000..23999, because Math.random() is below 1 and the offset is at
        // most 1999. WifimScreensTest picks from 20000..21999, so the two classes never choose the
        // same port.
        port = 22000 + (int) (Math.random() * 2000);
        WifiCommon.INSTANCE.setPort(port);
        System.setProperty(SenderSetting.PROPERTY, "http://127.0.0.1:" + port);
    }

    @After
    public void tearDown() {
        // Stops and releases the server only when one was created. The view model is then detached
        // from the server singleton and port 8765 is restored, so the next test starts without
        // this test's selection or random port.
        if (WiFiHttpServerUtils.Companion.getInstance().getHttpServer() != null) {
            WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().stop();
            WiFiHttpServerUtils.Companion.getInstance().cleanMyHttpServer();
        }
        WiFiServerKt.getMyServer().setWifiOldSendViewModel(null);
        System.clearProperty(SenderSetting.PROPERTY);
        WifiCommon.INSTANCE.setPort(8765);
    }

    @Test
    public void sendingStopsWhenTheNewPhonesHeartbeatStops() throws Exception {
        WifiOldSendLoadItem images = item("itemImage", 2, 1000);
        WifiOldSendLoadItem contacts = item("itemContactPerson", 1, 1024);
        WifiOldSendViewModel old = new WifiOldSendViewModel();
        old.getWifiOldSendLoadItemList().setValue(Arrays.asList(images, contacts));
        WiFiServerKt.getMyServer().setWifiOldSendViewModel(old);
        WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().start();
        WifimSendDataActivity a = Robolectric.buildActivity(WifimSendDataActivity.class).setup().get();
        WifiScanCodeViewModel vm = a.getMViewModel();
        // the contacts arrived, then the new phone falls silent
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/updatesSentNumber?itemType=itemContactPerson&fileSize=1024").openConnection();
        assertEquals(200, c.getResponseCode());
        waitFor(() -> contacts.getTransmissionStatus() == 2);
        waitFor(() -> vm.getHeaderDataBean().getTransmissionAllStatus() != 0);
        // While the status is still 0, the wait is repeated up to three more times, which leaves
        // room for the watch's 10 s timeout.
        for (int i = 0; i < 3 && vm.getHeaderDataBean().getTransmissionAllStatus() == 0; i++) waitFor(() -> vm.getHeaderDataBean().getTransmissionAllStatus() != 0);

        assertEquals(1, vm.getHeaderDataBean().getTransmissionAllStatus());
        assertEquals(2, contacts.getTransmissionStatus());
        assertEquals(3, images.getTransmissionStatus());
        assertEquals(Boolean.TRUE, vm.isEnd().getValue());
        // the server is closed
        boolean refused = false;
        // Any IOException counts as closed: a refused connection, or an HTTP error status, since
        // getInputStream throws for those too.
        try {
            new URL("http://127.0.0.1:" + port + "/heartbeat").openConnection().getInputStream().close();
        } catch (IOException e) {
            refused = true;
        }
        assertTrue(refused);
    }
}
