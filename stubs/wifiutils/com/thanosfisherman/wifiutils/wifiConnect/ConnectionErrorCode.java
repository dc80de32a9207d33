// Stand-in for WifiUtils (com.thanosfisherman.wifiutils), not served here: only what this app calls.
package com.thanosfisherman.wifiutils.wifiConnect;

/** Why joining a network failed. */
public enum ConnectionErrorCode {
    /** Wi-Fi is off and this app could not turn it on. */
    COULD_NOT_ENABLE_WIFI,
    /** The network could not be added or chosen. */
    COULD_NOT_CONNECT,
    /** The password was refused. */
    AUTHENTICATION_ERROR_OCCURRED,
    /** No connection within the time allowed. */
    TIMEOUT_OCCURRED
}
