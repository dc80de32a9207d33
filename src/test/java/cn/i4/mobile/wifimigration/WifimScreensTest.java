package cn.i4.mobile.wifimigration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.StartApp;
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem;
import cn.i4.mobile.wifimigration.network.SenderSetting;
import cn.i4.mobile.wifimigration.network.WifiApiService;
import cn.i4.mobile.wifimigration.service.WiFiHttpServerUtils;
import cn.i4.mobile.wifimigration.service.WiFiServerKt;
import cn.i4.mobile.wifimigration.ui.activity.i4_Code.WifimScanCodeMigrationActivity;
import cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimAcceptDataActivity;
import cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimNewReceivingActivity;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimSendDataActivity;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity;
import cn.i4.mobile.wifimigration.utils.WifiCommon;
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel;
import cn.i4.mobile.wifimigration.viewmodel.WifiScanCodeViewModel;
import cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel;

import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static cn.i4.mobile.wifimigration.WifimTransferTest.item;
import static cn.i4.mobile.wifimigration.WifimTransferTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The migration screens: choose data, serve it with the QR code, send progress, scan and connect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowP2pManager.class)
public class WifimScreensTest {

    private int port;

    @Before
    public void setUp() {
        WifimTransferTest.fixedStorage();
        WifimHubTest.grantAll();
        // Robolectric's P2P shadow gets its handler from initialize(); WifiP2pUtils keeps the channel of the first test
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ((WifiP2pManager) app.getSystemService(android.content.Context.WIFI_P2P_SERVICE))
                .initialize(app, android.os.Looper.getMainLooper(), null);
        // The port is in 20000..21999, kept apart from WifimHeartbeatTest's 22000..23999. The same
        // value goes to WifiCommon and into the loopback URL in the SenderSetting property, so
        // both name one port.
        port = 20000 + (int) (Math.random() * 2000);
        WifiCommon.INSTANCE.setPort(port);
        System.setProperty(SenderSetting.PROPERTY, "http://127.0.0.1:" + port);
    }

    @After
    public void tearDown() {
        // Only a server that was created is stopped and released. The remaining lines reset
        // process-wide state, which would otherwise carry this test's view model, transfer-domain
        // base URL, property and random port into the next test.
        if (WiFiHttpServerUtils.Companion.getInstance().getHttpServer() != null) {
            WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().stop();
            WiFiHttpServerUtils.Companion.getInstance().cleanMyHttpServer();
        }
        WiFiServerKt.getMyServer().setWifiOldSendViewModel(null);
        RetrofitUrlManager.getInstance().putDomain(WifiApiService.TRANSFER_DOMAIN_NAME, WifiApiService.SERVER_URL);
        System.clearProperty(SenderSetting.PROPERTY);
        WifiCommon.INSTANCE.setPort(8765);
    }

    /**
     * Returns the whole response body as UTF-8; an HTTP error status makes getInputStream throw,
     * so such a reply fails the calling test.
     */
    private static String get(int port, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Builds an old-phone view model holding these items, installs it on the server singleton, and
     * returns it so a test can add file lists; tearDown removes it again.
     */
    private static WifiOldSendViewModel selection(WifiOldSendLoadItem... items) {
        WifiOldSendViewModel vm = new WifiOldSendViewModel();
        vm.getWifiOldSendLoadItemList().setValue(Arrays.asList(items));
        WiFiServerKt.getMyServer().setWifiOldSendViewModel(vm);
        return vm;
    }

    /** The phone's media store with one picture in it (Robolectric has none). */
    public static class MediaStoreWithOnePicture extends android.content.ContentProvider {
        /**
         * Path returned in the single DATA row; a test sets it before the provider is registered
         * and queried.
         */
        static String picture;

        @Override public boolean onCreate() { return true; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external images URI is answered. Projection, selection and sort order are
            // ignored, and the cursor always has just the DATA column.
            if (!uri.equals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return null;
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{picture});
            return c;
        }

        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void oldPhoneScansItsDataOpensAPickerAndGoesOnToServe() throws Exception {
        // A 2048-byte picture under DCIM/Camera becomes the only media-store row, which is where
        // the image item's count of 1 and size of 2048 below come from.
        MediaStoreWithOnePicture.picture = WifimTransferTest.picture("DCIM/Camera", "scan.jpg", 2048).getAbsolutePath();
        Robolectric.setupContentProvider(MediaStoreWithOnePicture.class, android.provider.MediaStore.AUTHORITY);
        WifimigrationOldSendActivity a = Robolectric.buildActivity(WifimigrationOldSendActivity.class).setup().get();
        List<WifiOldSendLoadItem> items = a.getMViewModel().getWifiOldSendLoadItemList().getValue();
        // Counts are checked only after every item's status has left null and 0.
        waitForScans(items);
        RecyclerView rv = a.getMDatabind().wifimRv;
        // Measure and layout make the RecyclerView bind its rows, so their texts can be collected.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        StringBuilder shown = new StringBuilder();
        StartApp.texts(rv, shown, "");
        for (int id : new int[]{R.string.wifim_adapter_contact_person, R.string.wifim_adapter_image,
                R.string.wifim_adapter_video, R.string.wifim_adapter_music, R.string.wifim_adapter_sms,
                R.string.wifim_adapter_call_records, R.string.wifim_adapter_calendar, R.string.wifim_adapter_document}) {
            assertTrue(a.getString(id), shown.toString().contains(a.getString(id)));
        }
        // Every item must have status 1; the item type serves as the failure message.
        for (WifiOldSendLoadItem i : items) assertEquals(i.getItemType(), Integer.valueOf(1), i.getStatus());
        // Index 1 depends on the list order the screen builds, with images second.
        WifiOldSendLoadItem images = items.get(1);
        assertTrue(images.getSelect());
        assertEquals(Integer.valueOf(1), images.getAllListSize());
        assertEquals(2048L, images.getSelectTotalSizeLong());
        assertEquals(2048L, a.getMViewModel().getHeaderDataBean().getAllDataSizeLong());
        assertTrue(a.getMViewModel().getHeaderDataBean().getAllUpdateComplete());

        // Clicking the image row opens the picture picker. Clicking the wifim_send_datas text
        // anywhere in the window then moves on to the QR serving screen, after which the server
        // singleton must hold this screen's view model.
        WifimHubTest.pastThrottle();
        assertTrue(WifimHubTest.clickText(rv, a.getString(R.string.wifim_adapter_image)));
        Intent picker = WifimHubTest.next(a);
        assertNotNull(picker);
        assertEquals(cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity.class.getName(),
                picker.getComponent().getClassName());

        WifimHubTest.pastThrottle();
        assertTrue(WifimHubTest.clickText(a.getWindow().getDecorView(), a.getString(R.string.wifim_send_datas)));
        Intent serve = WifimHubTest.next(a);
        assertNotNull(serve);
        assertEquals(WifimScanCodeMigrationActivity.class.getName(), serve.getComponent().getClassName());
        assertEquals(a.getMViewModel(), WiFiServerKt.getMyServer().getWifiOldSendViewModel());
    }

    /**
     * Polls at most 100 rounds, each running the main-looper tasks due within 100 ms and sleeping
     * 20 ms. A null or 0 status means the item is not done. On timeout it returns silently, and
     * the asserts that follow report the failure.
     */
    private static void waitForScans(List<WifiOldSendLoadItem> items) {
        for (int n = 0; n < 100; n++) {
            boolean done = true;
            for (WifiOldSendLoadItem i : items) done &= i.getStatus() != null && i.getStatus() != 0;
            if (done) break;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
    }

    @Test
    public void oldPhoneServesItsDataShowsTheQrCodeAndMovesToSendingWhenAsked() throws Exception {
        selection(item("itemImage", 1, 1000));
        WifimScanCodeMigrationActivity a = Robolectric.buildActivity(WifimScanCodeMigrationActivity.class).setup().get();
        WifiP2pDevice self = new WifiP2pDevice();
        self.deviceName = "OldPhone";
        // the P2P framework names this phone, then reports the group's connection info
        a.getMViewModel().getDirectActionListener().onSelfDeviceAvailable(self);
        // The info passed here is a default WifiP2pInfo, with groupFormed false and no owner
        // address.
        a.getMViewModel().getDirectActionListener().onConnectionInfoAvailable(new WifiP2pInfo());
        ImageView qr = a.findViewById(R.id.wifim_imageview);
        waitFor(() -> qr.getDrawable() != null);

        // The QR text is Base64 (flag 0, DEFAULT) of a JSON object that holds the name given to
        // onSelfDeviceAvailable.
        String text = CodeUtils.parseQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals("{\"deviceName\":\"OldPhone\"}", new String(android.util.Base64.decode(text, 0), StandardCharsets.UTF_8));
        // These raw requests stand in for the new phone: the heartbeat answers OK, and the file
        // list names the selected item type.
        assertEquals("OK", get(port, "/heartbeat"));
        assertTrue(get(port, "/getAllFileJson").contains("itemImage"));
        Intent next = null;
        // Polls up to 60 rounds of 100 ms looper time plus a 50 ms sleep for the switch to the
        // sending screen, which must also finish this one.
        for (int i = 0; i < 60 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(WifimSendDataActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void sendScreenCountsWhatTheNewPhoneReports() throws Exception {
        // With the server started and the send screen up, each /updatesSentNumber request reports
        // one file. The reply and the view model's counters are checked after the first and after
        // the second report.
        WifiOldSendLoadItem images = item("itemImage", 2, 1000);
        selection(images);
        WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().start();
        WifimSendDataActivity a = Robolectric.buildActivity(WifimSendDataActivity.class).setup().get();
        WifiScanCodeViewModel vm = a.getMViewModel();

        assertEquals("1", get(port, "/updatesSentNumber?itemType=itemImage&fileSize=400"));
        waitFor(() -> images.getTransmissionNumber() == 1);
        // After the first report, progress is 50 and the item's status is 1. The second report
        // brings progress to 100, and both the item and the overall status to 2.
        assertEquals(50, vm.getHeaderDataBean().getTransmissionProgress());
        assertEquals(600L, vm.getHeaderDataBean().getTransmissionAllSize());
        assertEquals(1, images.getTransmissionStatus());

        get(port, "/updatesSentNumber?itemType=itemImage&fileSize=600");
        waitFor(() -> vm.getHeaderDataBean().getTransmissionAllStatus() != 0);
        assertEquals(2, images.getTransmissionStatus());
        assertEquals(100, vm.getHeaderDataBean().getTransmissionProgress());
        assertEquals(2, vm.getHeaderDataBean().getTransmissionAllStatus());
    }

    /** Scans the old phone's QR code on the new phone and lets the P2P framework report the group (127.0.0.1). */
    private WifimNewReceivingActivity scanAndConnect(long freeBlocks) throws Exception {
        selection(item("itemImage", 1, 1000));
        WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().start();
        // Registers external storage with 2 000 000 blocks, freeBlocks of them free and available;
        // the long is cast to int, which holds for the values the tests pass.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 2000000, (int) freeBlocks, (int) freeBlocks);
        WifimNewReceivingActivity a = Robolectric.buildActivity(WifimNewReceivingActivity.class).setup().get();
        WifimAcceptDataViewModel vm = a.getMViewModel();
        // Encodes the same Base64 JSON that the old phone's QR carries, without line breaks, and
        // hands it to the scan callback as a zxing Result.
        String qr = android.util.Base64.encodeToString("{\"deviceName\":\"OldPhone\"}".getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        a.onScanResultCallback(new Result(qr, null, null, null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("OldPhone", vm.getWifiP2PInfo().getValue().getDeviceName());
        assertTrue(a.getWifimConnectionDialog().isShow());

        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.groupOwnerAddress = InetAddress.getByName("127.0.0.1");
        vm.getDirectActionListener().onConnectionInfoAvailable(info);
        waitFor(() -> Integer.valueOf(7).equals(vm.getMyHttpServerStatus().getValue()));
        assertEquals("itemImage", vm.getWifiOldSendLoadItem().getValue().get(0).getItemType());
        return a;
    }


    /**
     * Polls up to 80 rounds, each running 100 ms of main-looper tasks and sleeping 50 ms. Each
     * round checks both the activity and the application, since a screen can be started from
     * either context. Returns null if neither recorded a start.
     */
    private static Intent nextStarted(Activity a) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 80 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = shadowOf(a).getNextStartedActivity();
            if (next == null) next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void newPhoneReadsTheQrConnectsFetchesTheListAndGoesOnToReceive() throws Exception {
        WifimNewReceivingActivity a = scanAndConnect(1000000); // 4 GB free
        // the connection dialog's success animation ends, then the receiving screen starts with the list
        Intent next = nextStarted(a);
        assertNotNull(next);
        assertEquals(WifimAcceptDataActivity.class.getName(), next.getComponent().getClassName());
        List<?> list = (List<?>) next.getSerializableExtra("wifiOldSendLoadItem");
        assertEquals("itemImage", ((WifiOldSendLoadItem) list.get(0)).getItemType());
        assertTrue(a.isFinishing());
    }

    @Test
    public void newPhoneShortOfSpaceIsOfferedSlimming() throws Exception {
        // Zero free blocks makes hasNeedSize false, and the insufficient-memory dialog must
        // appear. The dialog is found by collecting each shown dialog's texts and searching them
        // for the prompt.
        WifimNewReceivingActivity a = scanAndConnect(0);
        assertFalse(a.getMViewModel().hasNeedSize());
        String prompt = a.getString(cn.i4.mobile.commonsdk.R.string.public_insufficient_memory_prompt);
        android.app.Dialog shown = null;
        for (int i = 0; i < 80 && shown == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                StringBuilder t = new StringBuilder();
                if (d.isShowing()) StartApp.texts(d.getWindow().getDecorView(), t, "");
                if (t.toString().contains(prompt)) shown = d;
            }
        }
        assertNotNull(shown);
        cn.i4.mobile.StartApp.arouterOnThisApp();
        // Clicks the dialog button by its literal label; the next screen is expected by the
        // slimming home activity's class name.
        assertTrue(WifimHubTest.clickText(shown.getWindow().getDecorView(), "确定"));
        Intent next = nextStarted(a);
        assertNotNull(next);
        assertEquals("cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity", next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** The receiving screen given a list of one picture that the old phone serves, once the picture has arrived. */
    private WifimAcceptDataActivity acceptScreenReceivingOnePicture() throws Exception {
        // A 700-byte file is both the entry in the old phone's image list and the size the new
        // phone's one-item list announces. The helper returns once that item's status reaches 2.
        java.io.File pic = WifimTransferTest.picture("DCIM/Screen", "s.jpg", 700);
        WifiOldSendViewModel old = selection(item("itemImage", 1, 700));
        old.getImageList().setValue(new ArrayList<>(Arrays.asList(WifimTransferTest.node(pic))));
        WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().start();
        ArrayList<WifiOldSendLoadItem> list = new ArrayList<>(Arrays.asList(item("itemImage", 1, 700)));
        // The list is passed as an ArrayList so it travels as a Serializable extra, under the same
        // key that newPhoneReadsTheQrConnectsFetchesTheListAndGoesOnToReceive reads.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WifimAcceptDataActivity.class)
                .putExtra("wifiOldSendLoadItem", list);
        WifimAcceptDataActivity a = Robolectric.buildActivity(WifimAcceptDataActivity.class, intent).setup().get();
        WifiOldSendLoadItem got = a.getMViewModel().getWifiOldSendLoadItems().getValue().get(0);
        waitFor(() -> got.getTransmissionStatus() == 2);
        return a;
    }

    /**
     * Calls onKeyDown directly rather than going through key dispatch, and returns whether the
     * screen handled the key.
     */
    private static boolean press(Activity a, int keyCode) {
        return a.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void acceptScreenReceivesTheListItIsGiven() throws Exception {
        WifimAcceptDataActivity a = acceptScreenReceivingOnePicture();
        WifiOldSendLoadItem got = a.getMViewModel().getWifiOldSendLoadItems().getValue().get(0);
        assertEquals(2, got.getTransmissionStatus());
        assertEquals(700, new java.io.File(WifiCommon.INSTANCE.getWifiDownloadImagePath(), "s.jpg").length());
        assertEquals(2, a.getMViewModel().getHeaderDataBean().getTransmissionAllStatus());
    }

    @Test
    public void acceptScreenLeavesOnlyOnBackAfterTheTransfer() throws Exception {
        WifimAcceptDataActivity a = acceptScreenReceivingOnePicture();
        assertEquals(2, a.getMViewModel().getHeaderDataBean().getTransmissionAllStatus());
        // A non-back key is ignored: the screen does not finish and no dialog is shown. Back is
        // then both handled and finishes the screen, since the transfer is done.
        press(a, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(a.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(press(a, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sendScreenAsksToCancelOnlyOnBackDuringTheTransfer() throws Exception {
        selection(item("itemImage", 2, 1000));
        org.robolectric.android.controller.ActivityController<WifimSendDataActivity> screen =
                Robolectric.buildActivity(WifimSendDataActivity.class).setup();
        WifimSendDataActivity a = screen.get();
        try {
            // With the overall status still 0, back must be handled without finishing, and must
            // show a dialog with the cancel-sending reminder instead.
            assertEquals(0, a.getMViewModel().getHeaderDataBean().getTransmissionAllStatus());
            press(a, KeyEvent.KEYCODE_VOLUME_UP);
            assertFalse(a.isFinishing());
            assertNull(ShadowDialog.getLatestDialog());
            assertTrue(press(a, KeyEvent.KEYCODE_BACK));
            assertFalse(a.isFinishing());
            StringBuilder shown = new StringBuilder();
            StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown, "");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(shown.toString(), shown.toString().contains(a.getString(R.string.wifim_cancel_sending_reminder)));
        } finally {
            screen.destroy(); // its observers of the app-wide events would otherwise outlive the test
        }
    }
}
