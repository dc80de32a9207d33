/*
 * Drives the network-tools screen through its LAN device scan on a simulated Wi-Fi link, and
 * checks the OUI vendor table. setUp grants permissions and calls wifi(), which uses ip() to pack
 * the DHCP addresses into the WifiManager shadow before any screen opens. The scan test opens the
 * detection screen from the main screen and compares its Wi-Fi facts with those addresses. It then
 * waits for progress to reach 100 and matches the listed devices against hostNeighbours(), which
 * reads the host's own neighbour table. The OUI test queries the SpeedDatabase DAO directly.
 */
package cn.i4.mobile.speed;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.speed.data.bean.MyWifiInfoBean;
import cn.i4.mobile.speed.data.bean.TerminalBean;
import cn.i4.mobile.speed.data.room.dao.SpeedOuiDao;
import cn.i4.mobile.speed.data.room.database.SpeedDatabase;
import cn.i4.mobile.speed.ui.activity.SpeedMainActivity;
import cn.i4.mobile.speed.ui.activity.SpeedRubNetworkDetectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * LAN device scan on loopback: the phone is 127.0.0.5 behind the gateway
 * 127.0.0.1; the NetBIOS probes go to 127.0.0.1–254; the neighbour table is what this host's
 * `ip neighbor show` gives (no other LAN hosts answer here). And the OUI vendor lookup.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeedScanTest {

    static int ip(int a, int b, int c, int d) {
        return a | b << 8 | c << 16 | d << 24;
    }

    /** Wi-Fi "HomeWifi" on 127.0.0.5/24, gateway 127.0.0.1, DNS 127.0.0.53, signal −50 dBm. */
    static void wifi() {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = ip(127, 0, 0, 5);
        dhcp.gateway = ip(127, 0, 0, 1);
        dhcp.netmask = ip(255, 255, 255, 0);
        dhcp.dns1 = ip(127, 0, 0, 53);
        shadowOf(wm).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeWifi");
        shadowOf(info).setRssi(-50);
        shadowOf(wm).setConnectionInfo(info);
    }

    @Before
    public void setUp() {
        HomeTile.newProcess();
        HomeTile.resetSingleton(SpeedDatabase.class, "INSTANCE");
        HomeTile.grant(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs after the permission grants and before any test opens a screen, so the detection
        // screen finds these Wi-Fi values in place when it reads them.
        wifi();
    }

    /** The host's neighbour table as the scan reads it: IPv4 to MAC, less the gateway and local addresses. */
    private static Map<String, String> hostNeighbours() throws Exception {
        Map<String, String> out = new HashMap<>();
        Process p;
        try {
            // If the host has no ip command, exec throws IOException, and the empty map makes the
            // scan test expect an empty device list.
            p = Runtime.getRuntime().exec("ip neighbor show");
        } catch (java.io.IOException noIp) {
            return out;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Lines read "ADDR dev IFACE lladdr MAC STATE", so the MAC is field 4; lines with
                // fewer than five fields, such as entries with no lladdr, are skipped.
                String[] f = line.trim().split("\\s+");
                if (f.length > 4 && !f[0].equals("127.0.0.1")) {
                    // getByName parses an address literal without a lookup. IPv6, link-local and
                    // loopback entries are dropped, and a repeated address keeps the MAC from its
                    // last line.
                    InetAddress a = InetAddress.getByName(f[0]);
                    if (a instanceof java.net.Inet4Address && !a.isLinkLocalAddress() && !a.isLoopbackAddress()) out.put(f[0], f[4]);
                }
            }
        }
        return out;
    }

    /** Network tools → "who is on my Wi-Fi": the Wi-Fi facts, the scan to its end, each device with a vendor. */
    @Test
    public void lanScanListsTheNeighboursWithVendors() throws Exception {
        SpeedMainActivity main = (SpeedMainActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_speed);
        HomeTile.click(main.findViewById(R.id.speed_main_but_rub_network));
        HomeTile.settle(100);
        // Under Robolectric the click only records the start intent, so the detection activity is
        // built from the main activity's next started intent.
        SpeedRubNetworkDetectionActivity scan = (SpeedRubNetworkDetectionActivity) HomeTile.build(shadowOf(main).getNextStartedActivity());
        MyWifiInfoBean wifi = scan.mViewModel.getMyWifiInfoBean().getValue();
        assertEquals("HomeWifi", wifi.getWifiName());
        assertEquals("127.0.0.5", wifi.getIp());
        assertEquals("127.0.0.1", wifi.getRouterIp());
        assertEquals("127.0.0.53", wifi.getDns1());

        Map<String, String> expected = hostNeighbours();
        // Polls at most 60 times at 100 ms each, giving the scan about 6 s to report 100 before
        // the assert below fails.
        for (int i = 0; i < 60 && scan.mViewModel.getMyWifiInfoBean().getValue().getProgressRate() < 100; i++) HomeTile.settle(100);
        // each device's NetBIOS name query waits up to 1 s
        HomeTile.settle(1200);
        assertEquals(100, scan.mViewModel.getMyWifiInfoBean().getValue().getProgressRate());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.speed_include2).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.speed_include1).getVisibility());

        List<TerminalBean> devices = scan.mViewModel.getWifiDeviceList().getValue();
        Map<String, String> listed = new HashMap<>();
        // Collecting IP to MAC lets the final map equality catch both missing and extra devices.
        for (TerminalBean d : devices) {
            listed.put(d.getDeviceIp(), d.getDeviceMAC());
            assertFalse(d.getDeviceVendorName() == null || d.getDeviceVendorName().isEmpty());
            assertFalse(d.getDeviceName() == null || d.getDeviceName().isEmpty());
        }
        assertEquals(expected, listed);
    }

    /** The vendor of a MAC: its first three bytes looked up in the shipped OUI table (any case); unknown gives none. */
    @Test
    public void ouiLookup() {
        SpeedOuiDao dao = SpeedDatabase.Companion.getInstance().speedOuiDao();
        // Each key is the six hex digits of a MAC's first three bytes with no separators.
        // Lowercase "b827eb" resolving the same as "B827EB" shows the lookup ignores case.
        assertEquals("Raspberry Pi Foundation", Ui.offMain(() -> dao.getFactoryByMAC("B827EB").getFactory()));
        assertEquals("Raspberry Pi Foundation", Ui.offMain(() -> dao.getFactoryByMAC("b827eb").getFactory()));
        assertEquals("Apple, Inc.", Ui.offMain(() -> dao.getFactoryByMAC("F01898").getFactory()));
        assertNull(Ui.offMain(() -> dao.getFactoryByMAC("AABBCC")));
        assertEquals(18, (int) Ui.offMain(() -> dao.getAll().size()));
    }
}
