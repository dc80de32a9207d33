// Stand-in for WifiUtils (com.thanosfisherman.wifiutils), not served here: only what this app calls.
package com.thanosfisherman.wifiutils.wifiRemove;

public interface RemoveSuccessListener {

    void success();

    void failed(RemoveErrorCode errorCode);
}
