package cn.i4.mobile.pc;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.media.ImageReader;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.util.DisplayMetrics;

import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService;
import cn.i4.mobile.commonsdk.app.service.ScreenShotService;
import cn.i4.mobile.commonsdk.app.utils.record.ScreenShotUtils;
import cn.i4.mobile.commonsdk.app.utils.record.StreamServiceSocket;
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder;
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState;
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.stubs.pc.PhoneClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PC asks the connected phone for its screen (/castScreen, /stopCastScreen) and
 * a screenshot (/screenshot). The phone opens its stream sockets (5588/5589) and runs
 * RemoteScreenOutputService; over USB (the PC's launch) without a capture grant, for the sound
 * only, over Wi-Fi (QR code) with the user's grant (a stand-in of the system's projection).
 * Where it stops under Robolectric: the virtual display renders nothing into the H.264 encoder's
 * input surface, so no video reaches the video socket; Wi-Fi sound (playback capture) fails at
 * "could not register audio policy"; the screenshot's ImageReader gives an image of the right
 * size but blank pixels. USB sound reaches the PC (with ShadowPhoneMicrophone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPhoneMicrophone.class)
public class PcScreenOutputTest extends PcTestBase {
    @Before
    public void encoders() {
        // the phone's AAC and H.264 encoders (Robolectric's codec passes its input through); its
        // microphone is ShadowPhoneMicrophone
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(65536, 65536, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(65536, 65536, (in, out) -> out.put(in)));
    }

    @After
    public void closeStreams() {
        StreamServiceSocket.Companion.getINSTANCE().closeSocket();
    }

    /**
     * What the system's capture prompt hands back when the user allows it: the grant intent with
     * the system's projection (a plain stand-in that allows audio and video).
     */
    static Intent captureGrant() {
        Binder token = new Binder() {
            final IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
                    IMediaProjection.class.getClassLoader(), new Class<?>[]{IMediaProjection.class}, (p, m, a) -> {
                        switch (m.getName()) {
                            case "asBinder": return this;
                            case "canProjectAudio": case "canProjectVideo": case "isValid": return true;
                            case "applyVirtualDisplayFlags": return a[0];
                            case "getTaskId": return -1;
                            case "hashCode": return System.identityHashCode(p);
                            case "equals": return p == a[0];
                            default: return null;
                        }
                    });

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Bundle extras = new Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    /** The capture prompt an activity of the app started, once it is there. */
    static ShadowActivity.IntentForResult capturePrompt(Activity activity) {
        ComponentName prompt = ((MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent().getComponent();
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Ui.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (prompt.equals(next.intent.getComponent())) found[0] = next;
            }
            return found[0] != null;
        }, 5000);
        assertNotNull("the phone asks the user for screen capture", found[0]);
        return found[0];
    }

    /** The service the app started or bound, as the system would run it. */
    static Intent startedService(Class<?> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedService()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** The system lists [cls] as running (what ServiceUtils.isServiceRunning reads). */
    static void systemRuns(Class<?> cls) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), cls);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(info));
    }

    /** The virtual displays ScreenCastEncoder mirrors the screen into. */
    static long castDisplays() {
        DisplayManager displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
        return java.util.Arrays.stream(displays.getDisplays()).filter(d -> "CastTools for Screencast".equals(d.getName())).count();
    }

    static boolean stopped(Class<?> cls) {
        Intent i;
        while ((i = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** The PC shows its QR code; the phone's scanner reads it and returns it to MainActivity (a Wi-Fi link). */
    private Activity connectByQrCode() {
        Activity main = Ui.startAgreed();
        Ui.runStartedPhoneServer();
        main.findViewById(cn.i4.mobile.home.R.id.home_shadow_layout).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, scan.requestCode);
        shadowOf(main).receiveResult(scan.intent, 200, new Intent()
                .putExtra("numberCode", pc.connectData(PhoneClient.PHONE_PORT, "")).putExtra("mode", 1));
        assertTrue(Ui.waitFor(() -> !pc.getDeviceInfos().isEmpty() && Ui.pcLinkState() == 2, 10000));
        return main;
    }

    @Test
    public void usbLinkedPcCastsHearsThePhoneAndStopsTheCast() throws Exception {
        PcConnectTest.connectFrom(pc);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        PhoneClient.Answer answer = get("/castScreen", params("bitRate", 4000000, "frameRate", 25));
        assertEquals(200, answer.getStatus());
        JSONObject sockets = new JSONObject(answer.getText());
        assertEquals(5588, sockets.getInt("videoSocketPort"));
        assertEquals(5589, sockets.getInt("audioSocketPort"));
        // the PC connects to the phone's video and audio stream sockets
        Socket video = new Socket("127.0.0.1", sockets.getInt("videoSocketPort"));
        Socket audio = new Socket("127.0.0.1", sockets.getInt("audioSocketPort"));
        StreamServiceSocket streams = StreamServiceSocket.Companion.getINSTANCE();
        assertTrue(Ui.waitFor(() -> streams.getVideoSocket() != null && streams.getAudioSocket() != null, 5000));

        // over USB the phone asks no capture grant: it starts the cast service for the sound
        Intent start = startedService(RemoteScreenOutputService.class);
        assertNotNull("the cast service is started", start);
        assertFalse(start.getBooleanExtra("isPushVideo", true));
        ServiceController<RemoteScreenOutputService> service =
                Robolectric.buildService(RemoteScreenOutputService.class, start).create().startCommand(0, 1);

        // the PC hears the phone: AAC frames, each behind its ADTS header
        audio.setSoTimeout(5000);
        InputStream sound = audio.getInputStream();
        assertEquals(0xFF, sound.read());
        assertEquals(0xF9, sound.read());

        // the PC ends the cast: the phone stops the service, which closes the stream sockets
        systemRuns(RemoteScreenOutputService.class);
        assertEquals("Ok", get("/stopCastScreen", params()).getText());
        assertTrue(Ui.waitFor(() -> stopped(RemoteScreenOutputService.class), 3000));
        service.destroy();
        assertEquals(ConnState.NOT_CONN, CastConnState.INSTANCE.getState());
        long end = System.currentTimeMillis() + 5000;
        int read = 0;
        while (read >= 0 && System.currentTimeMillis() < end) read = sound.read(new byte[8192]);
        assertEquals("the audio stream ends", -1, read);
        video.close();
        audio.close();
    }

    @Test
    public void wifiLinkedPcCastRunsTheVideoEncoderOnTheGrantedProjection() throws Exception {
        Activity main = connectByQrCode();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PhoneClient.Answer answer = get("/castScreen", params());
        assertEquals(200, answer.getStatus());

        // over Wi-Fi the phone asks the user for screen capture; the user allows it
        shadowOf(main).receiveResult(capturePrompt(main).intent, Activity.RESULT_OK, captureGrant());
        Intent start = startedService(RemoteScreenOutputService.class);
        assertNotNull("the cast service is started with the grant", start);
        ServiceController<RemoteScreenOutputService> service =
                Robolectric.buildService(RemoteScreenOutputService.class, start).create().startCommand(0, 1);
        assertEquals(ConnState.I4TOOLS_WIRELESS_CONN, CastConnState.INSTANCE.getState());
        assertNotNull(RemoteScreenOutputService.Companion.getVideoEncoder());
        assertTrue("the H.264 encoder mirrors the screen", castDisplays() == 1);

        // a second /castScreen while casting restarts the encoder on a new mirror
        assertEquals(200, get("/castScreen", params()).getStatus());
        assertTrue(ScreenCastEncoder.Companion.getState().get());
        assertEquals(1, castDisplays());

        service.destroy();
        assertFalse(ScreenCastEncoder.Companion.getState().get());
        assertEquals(0, castDisplays());
        assertEquals(ConnState.NOT_CONN, CastConnState.INSTANCE.getState());
    }

    @Test
    public void castStartedAgainWithANewGrantMirrorsTheScreenOnce() throws Exception {
        Activity main = connectByQrCode();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(200, get("/castScreen", params()).getStatus());
        shadowOf(main).receiveResult(capturePrompt(main).intent, Activity.RESULT_OK, captureGrant());
        ServiceController<RemoteScreenOutputService> service = Robolectric.buildService(
                RemoteScreenOutputService.class, startedService(RemoteScreenOutputService.class)).create().startCommand(0, 1);
        assertEquals(1, castDisplays());

        // the PC asks for the phone's sound while casting: the phone asks for capture again, the
        // user allows it and the running service starts over on the new grant
        assertEquals(200, get("/pushAudio", params("isStart", 0)).getStatus());
        shadowOf(main).receiveResult(capturePrompt(main).intent, Activity.RESULT_OK, captureGrant());
        service.withIntent(startedService(RemoteScreenOutputService.class)).startCommand(0, 2);
        assertEquals("the old mirror is released", 1, castDisplays());

        service.destroy();
        assertEquals(0, castDisplays());
    }

    @Test
    public void refusedCastIsCancelledOnThePc() {
        Activity main = connectByQrCode();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // the user refuses screen capture: the phone tells the PC at once
        assertEquals(200, get("/castScreen", params()).getStatus());
        shadowOf(main).receiveResult(capturePrompt(main).intent, Activity.RESULT_CANCELED, null);
        assertTrue(Ui.waitFor(() -> !pc.requestsTo("/cancelcast").isEmpty(), 5000));
        assertTrue(startedService(RemoteScreenOutputService.class) == null);

        // the phone already casts to a screen of its own: the PC is told so, and cancelled after 2 s
        CastConnState.INSTANCE.changeState(ConnState.I4SCREEN_WIRELESS_CONN);
        String busy = main.getString(cn.i4.mobile.commonsdk.R.string.public_connect_repeat_cast);
        assertEquals(busy, get("/castScreen", params()).getText());
        assertTrue(Ui.waitFor(() -> pc.requestsTo("/cancelcast").size() == 2, 5000));
        CastConnState.INSTANCE.changeState(ConnState.NOT_CONN);
    }

    @Test
    public void pcScreenshotAsksForCaptureThenSendsTheMirroredScreen() throws Exception {
        Activity main = connectByQrCode();
        Application app = RuntimeEnvironment.getApplication();
        // nothing captured yet: the phone answers 400 and asks the user for screen capture
        assertEquals(400, get("/screenshot", params()).getStatus());
        ShadowActivity.IntentForResult prompt = capturePrompt(main);

        // the system runs ScreenShotService for the app's binding, with the user's grant
        DisplayMetrics dm = new DisplayMetrics();
        main.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Intent grant = captureGrant();
        Intent bind = new Intent(app, ScreenShotService.class).putExtra("code", Activity.RESULT_OK)
                .putExtra("data", grant).putExtra("width", dm.widthPixels).putExtra("height", dm.heightPixels);
        ScreenShotService shot = Robolectric.buildService(ScreenShotService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, ScreenShotService.class), shot.onBind(bind));
        shadowOf(main).receiveResult(prompt.intent, Activity.RESULT_OK, grant);
        ScreenShotUtils utils = ScreenShotUtils.Companion.getINSTANCE();
        assertTrue("the phone binds its screen-shot service", Ui.waitFor(() -> utils.getState() && utils.getBinder() != null, 5000));
        assertTrue("the projection mirrors the screen", shot.getServiceRunning());

        // the mirror draws the screen into the service's reader (Robolectric's reader hands the
        // service an image of the right size, but with blank pixels: the colour is not checked)
        ImageReader reader = ReflectionHelpers.getField(shot, "imageReader");
        Canvas canvas = reader.getSurface().lockCanvas(null);
        canvas.drawColor(Color.RED);
        reader.getSurface().unlockCanvasAndPost(canvas);
        assertTrue(Ui.waitFor(() -> utils.getBinder().getScreenShotImage() != null, 5000));

        // the PC gets the shot: width and height in base 255, 17, then the RGBA pixels
        PhoneClient.Answer answer = get("/screenshot", params());
        assertEquals(200, answer.getStatus());
        byte[] body = answer.getBody();
        int w = (body[0] & 0xFF) * 255 + (body[1] & 0xFF);
        int h = (body[2] & 0xFF) * 255 + (body[3] & 0xFF);
        assertEquals(dm.heightPixels, h);
        // rows padded by the reader widen the bitmap
        assertTrue(w >= dm.widthPixels);
        assertEquals(17, body[4]);
        assertEquals(5 + w * h * 4, body.length);
    }
}
