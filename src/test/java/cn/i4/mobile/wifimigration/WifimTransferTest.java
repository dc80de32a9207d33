/*
 * Runs a real transfer over loopback under Robolectric and checks the rules it depends on. Each
 * test builds the sending side with a WifiOldSendViewModel attached to the singleton
 * WiFiHttpServer, then drives a WifimAcceptDataViewModel through the list request and the
 * downloads. The port is shared by WifiCommon and the SenderSetting system property, and sends are
 * observed through LiveEventBus. The receiver's LiveData updates arrive on the main looper, so
 * every wait goes through waitFor, which keeps idling that looper. setUp has to run first, and
 * tearDown undoes the server, port and property state it changed.
 */
package cn.i4.mobile.wifimigration;

import android.os.Environment;

import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2;
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem;
import cn.i4.mobile.wifimigration.data.bean.WifimSendDataSuccessBean;
import cn.i4.mobile.wifimigration.network.SenderSetting;
import cn.i4.mobile.wifimigration.network.WifiNetworkApiKt;
import cn.i4.mobile.wifimigration.service.WiFiHttpServerUtils;
import cn.i4.mobile.wifimigration.service.WiFiServerKt;
import cn.i4.mobile.wifimigration.utils.WifiCommon;
import cn.i4.mobile.wifimigration.viewmodel.WifiOldSendViewModel;
import cn.i4.mobile.wifimigration.viewmodel.WifimAcceptDataViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import retrofit2.Call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The transfer: the old phone's server and the new phone's receiver on loopback, then the rules
 * the transfer rests on (duplicate names, a missing file, a save path outside storage, an interrupted heartbeat,
 * SMS not allowed).
 */
@RunWith(RobolectricTestRunner.class)
public class WifimTransferTest {

    /**
     * Port for this test, from 18000 to 19999: (int) (Math.random() * 2000) gives 0 to 1999, so a
     * draw of 0.5 gives 19000.
     */
    private int port;
    /**
     * Every WifimSendDataSuccessBean posted under "wifim_send_data_success" during the test. The
     * tests check how many arrived, their item type and their file size.
     */
    private final List<WifimSendDataSuccessBean> reported = new ArrayList<>();

    @Before
    public void setUp() {
        // Has to run before anything reads WifiCommon's folders, so that every test sees the same
        // storage root.
        WifimTransferTest.fixedStorage();
        port = 18000 + (int) (Math.random() * 2000);
        WifiCommon.INSTANCE.setPort(port);
        // Points the sender address at the loopback server, using the same port that WifiCommon
        // was given above.
        System.setProperty(SenderSetting.PROPERTY, "http://127.0.0.1:" + port);
        // observeForever takes no lifecycle, so events keep arriving until the test ends. Delivery
        // happens on the main looper, which waitFor idles.
        LiveEventBus.get("wifim_send_data_success", WifimSendDataSuccessBean.class).observeForever(reported::add);
    }

    @After
    public void tearDown() {
        // Only a test that started a server has one to stop.
        // aSavePathOutsideStorageIsRefusedBeforeAnyRequest never calls sender.
        if (WiFiHttpServerUtils.Companion.getInstance().getHttpServer() != null) {
            WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().stop();
            WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().cleanDatas();
            WiFiHttpServerUtils.Companion.getInstance().cleanMyHttpServer();
        }
        // Detaches the sending view model, so the singleton server holds no selection from this
        // test.
        WiFiServerKt.getMyServer().setWifiOldSendViewModel(null);
        System.clearProperty(SenderSetting.PROPERTY);
        // Puts the port back to 8765 once the test's random port is no longer needed.
        WifiCommon.INSTANCE.setPort(8765);
    }

    /**
     * One external storage folder for every test of the run: WifiCommon keeps its folders from the first read, as
     * on a phone, while Robolectric gives each test a new storage folder.
     */
    static void fixedStorage() {
        // Relative to the working directory, so files written here survive from one run to the
        // next.
        File dir = new File("target/wifim-storage").getAbsoluteFile();
        dir.mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(dir.toPath());
    }

    /**
     * Writes size bytes under external storage with b[i] = (byte) (i * 7 + dir.length()). For
     * "DCIM/Camera" (length 11), the file begins 11, 18, 25.
     */
    static File picture(String dir, String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        f.getParentFile().mkdirs();
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) b[i] = (byte) (i * 7 + dir.length());
        try (FileOutputStream os = new FileOutputStream(f)) {
            os.write(b);
        }
        return f;
    }

    /**
     * Records the file's length at the moment the node is made, so a file deleted afterwards still
     * carries its old size in the selection.
     */
    static ImageNode2 node(File f) {
        ImageNode2 n = new ImageNode2();
        n.setImagePath(f.getAbsolutePath());
        n.setImageSize(f.length());
        n.setCheck(true);
        return n;
    }

    /**
     * A selected row whose selected count equals its total count. size is the byte total offered
     * for the row.
     */
    static WifiOldSendLoadItem item(String type, int count, long size) {
        WifiOldSendLoadItem i = new WifiOldSendLoadItem();
        i.setItemType(type);
        i.setSelect(true);
        i.setStatus(1);
        i.setSelectListSize(count);
        i.setAllListSize(count);
        i.setSelectTotalSizeLong(size);
        return i;
    }

    /** The old phone: a scanned selection served by WiFiHttpServer (as WifimScanCodeMigrationActivity starts it). */
    private WifiOldSendViewModel sender(List<ImageNode2> images, WifiOldSendLoadItem... items) throws Exception {
        WifiOldSendViewModel vm = new WifiOldSendViewModel();
        vm.getImageList().setValue(new ArrayList<>(images));
        vm.getWifiOldSendLoadItemList().setValue(Arrays.asList(items));
        // Attached before start(), so the server has the selection from its first request on.
        WiFiServerKt.getMyServer().setWifiOldSendViewModel(vm);
        WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().start();
        return vm;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds. Each round advances the main looper by 50 ms of virtual time
        // and sleeps 25 ms of real time, so the wait gives up after about 5 s. A timeout does not
        // fail the test; the assertions that follow do.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // One last idle, so updates posted just as the condition became true are delivered before
        // the assertions.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The new phone as WifimNewReceivingActivity/WifimAcceptDataActivity drive it: the list, then the downloads. */
    private WifimAcceptDataViewModel receive() throws InterruptedException {
        WifimAcceptDataViewModel acc = new WifimAcceptDataViewModel();
        // Asks the old phone for its list. The reply arrives asynchronously and is posted to
        // getWifiOldSendLoadItem.
        acc.getAllFileJson();
        waitFor(() -> acc.getWifiOldSendLoadItem().getValue() != null);
        // Builds the receiving rows and the header from that list. requestSenderData then starts
        // the downloads into those rows.
        acc.setAdapterAndHeader(acc.getWifiOldSendLoadItem().getValue());
        acc.requestSenderData();
        return acc;
    }

    @Test
    public void newPhoneDownloadsTheOldPhonesPicturesIntoItsImageFolder() throws Exception {
        File a = picture("DCIM/Camera", "a.jpg", 1000);
        sender(Arrays.asList(node(a)), item("itemImage", 1, 1000));

        WifimAcceptDataViewModel acc = receive();
        WifiOldSendLoadItem got = acc.getWifiOldSendLoadItems().getValue().get(0);
        // Status 2 is the finished state these tests expect. Tests where a file may be missing
        // also stop waiting on 3, then assert 2.
        waitFor(() -> got.getTransmissionStatus() == 2);

        assertEquals(2, got.getTransmissionStatus());
        assertEquals(1, got.getTransmissionNumber());
        // A single finished item takes the header progress to 100.
        assertEquals(100, acc.getHeaderDataBean().getTransmissionProgress());
        File saved = new File(WifiCommon.INSTANCE.getWifiDownloadImagePath(), "a.jpg");
        // The copy is saved under the same name in the image download folder, and its bytes match
        // the original byte for byte.
        assertArrayEquals(java.nio.file.Files.readAllBytes(a.toPath()), java.nio.file.Files.readAllBytes(saved.toPath()));
        // the old phone heard of it (its progress screen counts it)
        assertEquals(1, reported.size());
        assertEquals("itemImage", reported.get(0).getItemType());
        // The size reported back is the picture's 1000 bytes.
        assertEquals(1000L, reported.get(0).getFileSize());
    }

    @Test
    public void sameNamesAreRenamedAndAMissingFileDoesNotStopTheOthers() throws Exception {
        File a1 = picture("DCIM/One", "same.jpg", 300);
        File a2 = picture("DCIM/Two", "same.jpg", 400);
        File gone = picture("DCIM/Three", "gone.jpg", 10);
        File b = picture("DCIM/Four", "b.jpg", 500);
        List<ImageNode2> images = Arrays.asList(node(a1), node(a2), node(gone), node(b));
        // Deleted after node() recorded its 10 bytes, so the offer still lists it. 300 + 400 + 10
        // + 500 gives the 1210 passed to item.
        gone.delete();
        sender(images, item("itemImage", 4, 1210));

        WifimAcceptDataViewModel acc = receive();
        WifiOldSendLoadItem got = acc.getWifiOldSendLoadItems().getValue().get(0);
        waitFor(() -> got.getTransmissionStatus() == 2 || got.getTransmissionStatus() == 3);

        String dir = WifiCommon.INSTANCE.getWifiDownloadImagePath();
        assertEquals(300, new File(dir, "same.jpg").length());
        // The second same.jpg does not overwrite the first and is saved as same(1).jpg.
        assertEquals(400, new File(dir, "same(1).jpg").length());
        assertEquals(500, new File(dir, "b.jpg").length());
        assertEquals(2, got.getTransmissionStatus());
        // The row counts all 4 entries and still finishes with status 2, even though gone.jpg
        // could not be fetched.
        assertEquals(4, got.getTransmissionNumber());
    }

    @Test
    public void sameNamesWithoutExtensionAreRenamedWithoutATrailingDot() throws Exception {
        String dir = WifiCommon.INSTANCE.getWifiDownloadImagePath();
        // Clears files from an earlier run, which would otherwise already hold these names.
        new File(dir, "same").delete(); // the storage folder outlives a run (fixedStorage)
        new File(dir, "same(1)").delete();
        File a1 = picture("DCIM/One", "same", 300);
        File a2 = picture("DCIM/Two", "same", 400);
        sender(Arrays.asList(node(a1), node(a2)), item("itemImage", 2, 700));

        WifimAcceptDataViewModel acc = receive();
        WifiOldSendLoadItem got = acc.getWifiOldSendLoadItems().getValue().get(0);
        waitFor(() -> got.getTransmissionStatus() == 2 || got.getTransmissionStatus() == 3);

        assertEquals(300, new File(dir, "same").length());
        // Without an extension, the suffix is added directly to the name: same(1).
        assertEquals(400, new File(dir, "same(1)").length());
        assertEquals(2, got.getTransmissionStatus());
    }

    @Test
    public void aFileTheOldPhoneDidNotOfferIsNotServed() throws Exception {
        File a = picture("DCIM/Camera", "offered.jpg", 100);
        File other = picture("DCIM/Other", "other.jpg", 100);
        sender(Arrays.asList(node(a)), item("itemImage", 1, 100));

        WifimAcceptDataViewModel acc = receive();
        WifiOldSendLoadItem got = acc.getWifiOldSendLoadItems().getValue().get(0);
        waitFor(() -> got.getTransmissionStatus() == 2);

        assertEquals(2, got.getTransmissionStatus());
        // other.jpg exists on disk but was not in the selection, so requesting its path directly
        // gets 404.
        assertEquals(404, WifiNetworkApiKt.getWifiApiService().downloadFile(other.getAbsolutePath()).execute().code());
    }

    @Test
    public void aSavePathOutsideStorageIsRefusedBeforeAnyRequest() throws Exception {
        WifimAcceptDataViewModel acc = new WifimAcceptDataViewModel();
        // A call that is only created here. The assertions check that saving refuses before
        // executing it.
        Call<ResponseBody> call = WifiNetworkApiKt.getWifiApiService().downloadFile("/x");
        Method save = null;
        // Finds the method by name prefix; if several match, the last one wins. It is invoked as a
        // suspend function, with the continuation from runBlocking as the last argument.
        for (Method m : WifimAcceptDataViewModel.class.getDeclaredMethods()) {
            if (m.getName().startsWith("saveDownloadFile")) save = m;
        }
        final Method saveFile = save;
        // "../outside.jpg" resolves next to the storage folder, not inside it.
        File outside = new File(Environment.getExternalStorageDirectory(), "../outside.jpg");
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> {
                    try {
                        return saveFile.invoke(acc, outside, call, cont);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
        assertEquals(Boolean.FALSE, ok);
        assertFalse(call.isExecuted());
        assertFalse(outside.exists());
    }

    @Test
    public void anInterruptedHeartbeatCancelsTheTransfer() throws Exception {
        File a = picture("DCIM/Camera", "hb.jpg", 100);
        // Two rows, so the cancellation can be checked on each row and not only on the first.
        sender(Arrays.asList(node(a)), item("itemImage", 1, 100), item("itemContactPerson", 1, 1024));
        WifimAcceptDataViewModel acc = new WifimAcceptDataViewModel();
        acc.getAllFileJson();
        waitFor(() -> acc.getWifiOldSendLoadItem().getValue() != null);
        acc.setAdapterAndHeader(acc.getWifiOldSendLoadItem().getValue());
        // the old phone goes away before anything was fetched
        WiFiHttpServerUtils.Companion.getInstance().getMyHttpServer().stop();
        acc.heartbeat();
        // After the failed heartbeat the header's overall status becomes 1, every row gets status
        // 3, and isEnd turns true.
        waitFor(() -> acc.getHeaderDataBean().getTransmissionAllStatus() == 1);

        assertEquals(1, acc.getHeaderDataBean().getTransmissionAllStatus());
        for (WifiOldSendLoadItem i : acc.getWifiOldSendLoadItems().getValue()) assertEquals(3, i.getTransmissionStatus());
        assertEquals(Boolean.TRUE, acc.isEnd().getValue());
    }

    @Test
    public void smsNotAllowedIsReportedToTheOldPhoneAsSizeMinusOne() throws Exception {
        // No pictures; a single SMS row of 3 messages and 600 bytes.
        sender(new ArrayList<>(), item("itemSMS", 3, 600));
        WifimAcceptDataViewModel acc = receive();
        // An SMS row in the list raises smsTag on the receiver.
        assertEquals(Boolean.TRUE, acc.getSmsTag().getValue());
        // Refusing the SMS sets the row to status 5, sends a single report with size -1, and ends
        // the transfer.
        acc.setSMSnotPermission();
        waitFor(() -> !reported.isEmpty());

        WifiOldSendLoadItem sms = acc.getWifiOldSendLoadItems().getValue().get(0);
        assertEquals(5, sms.getTransmissionStatus());
        assertEquals(1, reported.size());
        assertEquals("itemSMS", reported.get(0).getItemType());
        assertEquals(-1L, reported.get(0).getFileSize());
        assertEquals(Boolean.TRUE, acc.isEnd().getValue());
    }

    @Test
    public void newPhoneWritesTheOldPhonesCallLog() throws Exception {
        WifiOldSendViewModel old = sender(new ArrayList<>(), item("itemCallRecords", 1, 1024));
        // Filled after the server has started but before the receiver asks for the data. The
        // values are strings, e.g. "30" and "2".
        old.getCallRecordsList().setValue(new org.json.JSONArray(
                "[{\"number\":\"10086\",\"date\":\"1700000000000\",\"duration\":\"30\",\"type\":\"2\"}]"));
        WifimAcceptDataViewModel acc = receive();
        WifiOldSendLoadItem got = acc.getWifiOldSendLoadItems().getValue().get(0);
        waitFor(() -> got.getTransmissionStatus() == 2 || got.getTransmissionStatus() == 3);

        assertEquals(2, got.getTransmissionStatus());
        assertEquals(1, got.getTransmissionNumber());
        android.content.ContentValues written = null;
        // Scans every insert recorded by the shadow content resolver and keeps the last one made
        // on the CallLog URI.
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement st : org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            if (st.getUri().equals(android.provider.CallLog.Calls.CONTENT_URI)) written = st.getContentValues();
        }
        assertEquals("10086", written.getAsString(android.provider.CallLog.Calls.NUMBER));
        // The string "30" from the JSON is written as the long 30, and "2" as the integer 2.
        assertEquals(Long.valueOf(30), written.getAsLong(android.provider.CallLog.Calls.DURATION));
        assertEquals(Integer.valueOf(2), written.getAsInteger(android.provider.CallLog.Calls.TYPE));
        waitFor(() -> !reported.isEmpty());
        assertEquals("itemCallRecords", reported.get(0).getItemType());
    }

    /** The new phone's contacts store: keeps what is inserted. */
    public static class ContactsStore extends android.content.ContentProvider {
        static final List<android.content.ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri uri) { return null; }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) {
            rows.add(v);
            return android.content.ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void newPhoneWritesTheOldPhonesContacts() throws Exception {
        ContactsStore.rows.clear();
        // Registered under the contacts authority, so the receiver's contact inserts land in this
        // store.
        Robolectric.setupContentProvider(ContactsStore.class, android.provider.ContactsContract.AUTHORITY);
        WifiOldSendViewModel old = sender(new ArrayList<>(), item("itemContactPerson", 1, 1024));
        old.getContactPersonList().setValue(new org.json.JSONArray(
                "[{\"name\":{\"display_name\":\"Zhang San\",\"given_name\":\"San\",\"family_name\":\"Zhang\"},"
                        + "\"phone\":[{\"number\":\"13800000000\",\"type\":2}]}]"));
        WifimAcceptDataViewModel acc = receive();
        WifiOldSendLoadItem got = acc.getWifiOldSendLoadItems().getValue().get(0);
        waitFor(() -> got.getTransmissionStatus() == 2 || got.getTransmissionStatus() == 3);

        assertEquals(2, got.getTransmissionStatus());
        // Only checks that the name and number appear somewhere in the inserted rows, not which
        // row holds them.
        String written = ContactsStore.rows.toString();
        assertTrue(written, written.contains("Zhang San"));
        assertTrue(written, written.contains("13800000000"));
        assertEquals("itemContactPerson", reported.get(0).getItemType());
    }
}
