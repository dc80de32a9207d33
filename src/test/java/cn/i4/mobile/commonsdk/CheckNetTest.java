package cn.i4.mobile.commonsdk;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * @CheckNet (woven by ajc): with no network, "next" on the number-code connect page asks no server
 * and tells the user the network is off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckNetTest {

    @Test
    public void numberCodeConnectOfflineShowsTheNetworkToast() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Hawk.put("key_user_privacy", true); // agreed on an earlier start; no camera grant, so no CameraX scan
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        HomeScanConnectActivity scan = Robolectric.buildActivity(HomeScanConnectActivity.class).setup().get();
        scan.findViewById(cn.i4.mobile.home.R.id.home_scan_number).performClick();
        ((TextView) scan.findViewById(cn.i4.mobile.home.R.id.home_scan_edit)).setText("123456");
        assertEquals("123456", scan.getMViewModel().getNumberDataChange().getValue());
        scan.findViewById(cn.i4.mobile.home.R.id.home_scan_next).performClick();
        ShadowLooper.idleMainLooper();

        // utilcode's ToastUtils shows its text in a custom view, in a TextView @android:id/message
        assertTrue("network toast", ShadowToast.showedCustomToast(app.getString(R.string.public_network_disconnect), android.R.id.message));
        assertFalse(scan.isFinishing());
    }
}
