// Stand-in for WifiUtils (com.thanosfisherman.wifiutils), not served here: only what this app calls. It joins and
// forgets networks with WifiManager (before Android 10) or a WifiNetworkSpecifier request (Android 10 on).
package com.thanosfisherman.wifiutils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveErrorCode;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;

import java.util.List;

@SuppressWarnings("deprecation")
public final class WifiUtils {

    private static final long DEFAULT_TIMEOUT_MILLIS = 30000L;

    /** The request of the network joined through a specifier (Android 10 on), by SSID; released by remove. */
    private static ConnectivityManager.NetworkCallback specifierCallback;

    private static String specifierSsid;

    private final Context context;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String ssid;

    private String password;

    private long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

    private ConnectionSuccessListener connectionListener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    /** The network to join; an empty [password] for an open network. */
    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.connectionListener = listener;
        return this;
    }

    /** Joins the network given to connectWith and tells the listener, on the main thread. */
    public void start() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
            return;
        }
        if (!wifiManager.isWifiEnabled()) {
            // from Android 10 on apps may not switch Wi-Fi on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !wifiManager.setWifiEnabled(true)) {
                failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
        }
        // Both paths below try to join the SSID at once, without a scan. The library first scans
        // for the network and fails with DID_NOT_FIND_NETWORK_BY_SCANNING when the SSID isn't
        // among the results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWithSpecifier();
        } else {
            connectWithConfiguration(wifiManager);
        }
    }

    private void connectWithSpecifier() {
        final ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (password != null && !password.isEmpty()) {
            specifier.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        releaseSpecifierRequest(connectivity);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {

            @Override
            public void onAvailable(Network network) {
                // the app's sockets go to the joined network, which has no internet
                connectivity.bindProcessToNetwork(network);
                success();
            }

            @Override
            public void onUnavailable() {
                failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
            }
        };
        specifierCallback = callback;
        specifierSsid = ssid;
        connectivity.requestNetwork(request, callback, (int) Math.min(Integer.MAX_VALUE, timeoutMillis));
    }

    private static void releaseSpecifierRequest(ConnectivityManager connectivity) {
        if (specifierCallback != null) {
            try {
                connectivity.unregisterNetworkCallback(specifierCallback);
            } catch (IllegalArgumentException e) {
                // already released
            }
            connectivity.bindProcessToNetwork(null);
            specifierCallback = null;
            specifierSsid = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void connectWithConfiguration(final WifiManager wifiManager) {
        final String quoted = "\"" + ssid + "\"";
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted;
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1) {
            WifiConfiguration known = findConfiguration(wifiManager, ssid);
            networkId = known != null ? known.networkId : -1;
        }
        if (networkId == -1) {
            failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        final Runnable[] timeout = new Runnable[1];
        final BroadcastReceiver receiver = new BroadcastReceiver() {

            private boolean done;

            @Override
            public void onReceive(Context c, Intent intent) {
                if (done) {
                    return;
                }
                if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                    SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                    int error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                    if (state == SupplicantState.DISCONNECTED && error == WifiManager.ERROR_AUTHENTICATING) {
                        finish(false);
                    }
                    return;
                }
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (info != null && info.isConnected() && wifiInfo != null && quoted.equals(wifiInfo.getSSID())) {
                    finish(true);
                }
            }

            private void finish(boolean connected) {
                done = true;
                mainHandler.removeCallbacks(timeout[0]);
                context.unregisterReceiver(this);
                if (connected) {
                    success();
                } else {
                    failed(ConnectionErrorCode.AUTHENTICATION_ERROR_OCCURRED);
                }
            }
        };
        timeout[0] = new Runnable() {

            @Override
            public void run() {
                try {
                    context.unregisterReceiver(receiver);
                } catch (IllegalArgumentException e) {
                    // already done
                }
                failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
            }
        };
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        mainHandler.postDelayed(timeout[0], timeoutMillis);
        wifiManager.disconnect();
        if (!wifiManager.enableNetwork(networkId, true) || !wifiManager.reconnect()) {
            mainHandler.removeCallbacks(timeout[0]);
            context.unregisterReceiver(receiver);
            failed(ConnectionErrorCode.COULD_NOT_CONNECT);
        }
    }

    @SuppressLint("MissingPermission")
    private static WifiConfiguration findConfiguration(WifiManager wifiManager, String ssid) {
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations == null) {
            return null;
        }
        String quoted = "\"" + ssid + "\"";
        for (WifiConfiguration configuration : configurations) {
            if (quoted.equals(configuration.SSID)) {
                return configuration;
            }
        }
        return null;
    }

    /**
     * Forgets the network [ssid]: before Android 10 its saved configuration, from Android 10 on the request that
     * joined it through connectWith.
     */
    public void remove(String ssid, RemoveSuccessListener listener) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            listener.failed(RemoveErrorCode.COULD_NOT_GET_WIFI_MANAGER);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null && specifierCallback != null && ssid.equals(specifierSsid)) {
                releaseSpecifierRequest(connectivity);
                listener.success();
            } else {
                listener.failed(RemoveErrorCode.COULD_NOT_REMOVE);
            }
            return;
        }
        WifiConfiguration configuration = findConfiguration(wifiManager, ssid);
        if (configuration != null && wifiManager.removeNetwork(configuration.networkId)) {
            wifiManager.saveConfiguration();
            listener.success();
        } else {
            listener.failed(RemoveErrorCode.COULD_NOT_REMOVE);
        }
    }

    private void success() {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (connectionListener != null) {
                    connectionListener.success();
                }
            }
        });
    }

    private void failed(final ConnectionErrorCode errorCode) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (connectionListener != null) {
                    connectionListener.failed(errorCode);
                }
            }
        });
    }
}
