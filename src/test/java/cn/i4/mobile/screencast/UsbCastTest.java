package cn.i4.mobile.screencast;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.provider.Settings;

import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState;
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.screencast.tools._ScreencastToolsKt;
import cn.i4.mobile.screencast.ui.UsbCastActivity;
import cn.i4.mobile.screencast.usbsource.PushStreamService;
import cn.i4.mobile.screencast.usbsource.UsbAccessoryReceiverInstanceKt;
import cn.i4.mobile.screencast.usbsource.UsbProtocol;
import cn.i4.mobile.screencast.wireless.WirelessProtocol;

import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * USB cast: the PC switches the phone into accessory mode (the attached
 * intent); the commands it writes, the frames the phone writes back; the refusals; the frame
 * headers. Robolectric's accessory is one file both sides read and write, so the PC's command is
 * written to it before the phone opens it and the phone's answer follows it there. The job stops
 * after the capture permission: the push service starts, but Robolectric has no MediaProjection
 * frames or MediaCodec encoder to send video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsbCastTest {

    private File accessoryFile;

    @Before
    public void setUp() throws Exception {
        HomeTile.newProcess();
        // Compose's endless animations: frames come only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // process-lifetime state: each test is a new process
        _ScreencastToolsKt.setUsbAccessoryLastTime(0L);
        UsbProtocol.INSTANCE.setRegisterPeripheralsState(false);
        CastConnState.INSTANCE.changeState(ConnState.NOT_CONN);
        UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().setReceiverBlock(false);
        Hawk.put("key_user_privacy", true);
        HomeTile.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        accessoryFile = RuntimeEnvironment.getTempDirectory().createIfNotExists("usb-accessory")
                .resolve("usb-accessory-file").toFile();
    }

    @After
    public void tearDown() {
        _ScreencastToolsKt.closeUsbCast("test end");
    }

    private static Intent attached() {
        UsbAccessory pc = new UsbAccessory("i4", "PC", "mirror", "1.0", "https://www.vendor.example", "0001");
        return new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).putExtra(UsbManager.EXTRA_ACCESSORY, pc);
    }

    /** Frames the phone wrote: type, length, payload (all lengths big-endian). */
    private static String textFrameAfter(byte[] file, int from) {
        ByteBuffer b = ByteBuffer.wrap(file, from, file.length - from);
        assertEquals(3, b.getInt());
        int length = b.getInt();
        byte[] json = new byte[length];
        b.get(json);
        return new String(json, StandardCharsets.UTF_8);
    }

    /** Accessory attached → agreed → set_params → device_info back → capture allowed → cast service; unplug closes. */
    @Test
    public void accessoryCastAnswersTheParamsAndStartsCapture() throws Exception {
        byte[] command = "{\"cmd\":\"set_params\",\"height\":1080,\"width\":1920,\"fps\":60,\"bitrate\":4000000,\"mic\":0}"
                .getBytes(StandardCharsets.UTF_8);
        Files.write(accessoryFile.toPath(), command);
        UsbCastActivity cast = Robolectric.buildActivity(UsbCastActivity.class, attached()).setup().get();
        byte[] written = new byte[0];
        for (int i = 0; i < 50 && written.length <= command.length; i++) {
            HomeTile.settle(50);
            written = Files.readAllBytes(accessoryFile.toPath());
        }
        JSONObject deviceInfo = new JSONObject(textFrameAfter(written, command.length));
        assertEquals("device_info", deviceInfo.getString("cmd"));
        assertFalse("mic off as the PC asked", _ScreencastToolsKt.getPUSH_MIC_ENABLE());

        ShadowActivity.IntentForResult capture = null;
        for (int i = 0; i < 40 && capture == null; i++) {
            HomeTile.settle(50);
            capture = shadowOf(cast).getNextStartedActivityForResult();
        }
        assertNotNull("screen capture asked", capture);
        shadowOf(cast).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        HomeTile.settle(100);
        assertEquals(ConnState.I4SCREEN_USB_CONN, CastConnState.INSTANCE.getState());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushStreamService.class.getName(), service.getComponent().getClassName());
        assertEquals(0, service.getIntExtra("castType", -1));

        // the cable is pulled
        cast.sendBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", false));
        HomeTile.settle(100);
        assertEquals(ConnState.NOT_CONN, CastConnState.INSTANCE.getState());
        assertTrue(cast.isFinishing());
    }

    /** Refused: with USB debugging on (a toast says so), and a second request within 2 s. */
    @Test
    public void requestsRefusedInDebugModeAndWithinTwoSeconds() {
        // USB debugging on. The app reads it through Settings.Secure, which a phone forwards to
        // Settings.Global for this moved key; Robolectric keeps the two apart, so both are set.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Robolectric.buildActivity(UsbCastActivity.class, attached()).setup();
        HomeTile.settle(50);
        assertFalse(UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().isRunning());
        assertTrue(HomeTile.toastShown(RuntimeEnvironment.getApplication().getString(cn.i4.mobile.commonsdk.R.string.public_connect_debug_mode)));

        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        HomeTile.settle(2100);  // past the window of the refused request
        Robolectric.buildActivity(UsbCastActivity.class, attached()).setup();
        assertTrue(UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().isRunning());
        _ScreencastToolsKt.closeUsbCast("PC closed");
        // the PC tries again at once
        Robolectric.buildActivity(UsbCastActivity.class, attached()).setup();
        assertFalse(UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().isRunning());
        HomeTile.settle(2100);
        Robolectric.buildActivity(UsbCastActivity.class, attached()).setup();
        assertTrue(UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().isRunning());
    }

    /** The PC's commands: register_hid marks the HID; set_params with a bad field starts nothing; close ends the cast. */
    @Test
    public void accessoryCommands() {
        UsbProtocol.INSTANCE.paramsUsbMessage("{\"cmd\":\"register_hid\"}");
        assertTrue(UsbProtocol.INSTANCE.getRegisterPeripheralsState());

        UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().setReceiverBlock(false);
        _ScreencastToolsKt.setPUSH_MIC_ENABLE(true);
        UsbProtocol.INSTANCE.paramsUsbMessage("{\"cmd\":\"set_params\",\"height\":\"1080\",\"mic\":0}");
        assertFalse("a quoted number stops the parameters", UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().getReceiverBlock());
        assertTrue(_ScreencastToolsKt.getPUSH_MIC_ENABLE());
        UsbProtocol.INSTANCE.paramsUsbMessage("{\"cmd\":\"set_params\",\"mic\":0}");
        assertTrue(UsbAccessoryReceiverInstanceKt.getUsbAccessoryReceiver().getReceiverBlock());
        assertFalse(_ScreencastToolsKt.getPUSH_MIC_ENABLE());

        CastConnState.INSTANCE.changeState(ConnState.I4SCREEN_USB_CONN);
        UsbProtocol.INSTANCE.paramsUsbMessage("not json");
        UsbProtocol.INSTANCE.paramsUsbMessage("{\"msg\":\"no cmd\"}");
        assertEquals(ConnState.I4SCREEN_USB_CONN, CastConnState.INSTANCE.getState());
        UsbProtocol.INSTANCE.paramsUsbMessage("{\"cmd\":\"close\"}");
        assertEquals(ConnState.NOT_CONN, CastConnState.INSTANCE.getState());
    }

    /** Frame headers: USB video 00000002|len|h264, audio 00000001|len|type|time|pcm; wireless audio 12345678|type|time|len|pcm. */
    @Test
    public void frameHeaders() {
        byte[] h264 = {0, 0, 0, 1, 0x67};
        byte[] video = UsbProtocol.INSTANCE.addUsbVideoHeader(h264);
        ByteBuffer v = ByteBuffer.wrap(video);
        assertEquals(2, v.getInt());
        assertEquals(5, v.getInt());
        assertArrayEquals(h264, Arrays.copyOfRange(video, 8, video.length));
        assertNull(UsbProtocol.INSTANCE.addUsbVideoHeader(null));

        byte[] pcm = {9, 8, 7};
        byte[] audio = UsbProtocol.INSTANCE.addUsbAudioHeader(pcm, true);
        ByteBuffer a = ByteBuffer.wrap(audio);
        assertEquals(1, a.getInt());
        assertEquals(3, a.getInt());
        assertEquals(1, a.get());
        a.getLong();  // the time
        assertArrayEquals(pcm, Arrays.copyOfRange(audio, 17, audio.length));
        assertEquals(2, UsbProtocol.INSTANCE.addUsbAudioHeader(pcm, false)[8]);

        byte[] wireless = WirelessProtocol.INSTANCE.addWirelessAudioHeader(pcm, false);
        ByteBuffer w = ByteBuffer.wrap(wireless);
        assertEquals(0x12345678, w.getInt());
        assertEquals(2, w.get());
        w.getLong();
        assertEquals(3, w.getInt());
        assertArrayEquals(pcm, Arrays.copyOfRange(wireless, 17, wireless.length));
    }
}
