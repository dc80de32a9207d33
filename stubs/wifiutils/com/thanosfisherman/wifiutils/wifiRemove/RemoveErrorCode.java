// Stand-in for WifiUtils (com.thanosfisherman.wifiutils), not served here: only what this app calls.
package com.thanosfisherman.wifiutils.wifiRemove;

/** Why forgetting a network failed. */
public enum RemoveErrorCode {
    /** No Wi-Fi service. */
    COULD_NOT_GET_WIFI_MANAGER,
    /** The network is not known to this app, or the system refused to forget it. */
    COULD_NOT_REMOVE
}
