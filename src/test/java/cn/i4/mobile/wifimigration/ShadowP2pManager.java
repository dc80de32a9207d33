/*
 * Robolectric shadow for WifiP2pManager that makes cancelConnect, discoverPeers and
 * stopPeerDiscovery complete at once. Each calls the listener's onSuccess on the calling thread
 * and ignores the channel; test classes enable it through @Config(shadows = ...).
 */
package cn.i4.mobile.wifimigration;

import android.net.wifi.p2p.WifiP2pManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiP2pManager;

/** Robolectric's WifiP2pManager shadow lacks these three calls; each reports success, as a phone with P2P does. */
@Implements(WifiP2pManager.class)
public class ShadowP2pManager extends ShadowWifiP2pManager {

    @Implementation
    protected void cancelConnect(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
        // A null listener is accepted, and the call then does nothing.
        if (l != null) l.onSuccess();
    }

    @Implementation
    protected void discoverPeers(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
        if (l != null) l.onSuccess();
    }

    @Implementation
    protected void stopPeerDiscovery(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
        if (l != null) l.onSuccess();
    }
}
