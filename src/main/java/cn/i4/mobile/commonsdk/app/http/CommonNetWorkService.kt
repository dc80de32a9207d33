/*
 * Provides the shared CommonApiService instance and builds the query map used by the switch
 * requests. The service is created on first access through CommonNetworkApi.INSTANCE with
 * SERVER_URL as its base. getCommonParams encrypts the device info with the embedded RSA public
 * key and sets versionFlag from its argument or from the Hawk flag isDevelopBuild.
 */
package cn.i4.mobile.commonsdk.app.http

import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.orhanobut.hawk.Hawk

/**
 * Kotlin's default lazy is synchronized, so concurrent first accesses still build only one
 * service.
 */
val commonApiService: CommonApiService by lazy {
    CommonNetworkApi.INSTANCE.getApi(CommonApiService::class.java,
        CommonApiService.SERVER_URL
    )
}


/**
 * Declared var, and getCommonParams reads it on each call, so a reassignment changes the extras
 * produced by later calls.
 */
var KEY_RSA =
    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCptf+4baKW65aC8xgq6fM+nnULZY75fuz5GQCm5YpSBbQpYoc+drBEXxMucZxR59EuzuIElgiKR" +
            "YK2eTd5lcMKbE6ZtWkGd36gu8kPokMXnusv3nHge7wJnPST1VwE1qSkBn9SAzpY8CG1M12uQdN+WNV7N1DuCcazoBEN/D6e3wIDAQAB"

/**
 * Builds a fresh map on each call. extras holds DevicesUtils.getDeviceInfo() encrypted with KEY_RSA
 * (1024-bit, PKCS1 padding) and Base64 encoded.
 */
fun getCommonParams(isTestVersion: Boolean = false): HashMap<String, String> {
    return hashMapOf(
        "platform" to "1",
        "version" to AppUtils.getAppVersionName(),
        "extras" to String(EncryptUtils.encryptRSA2Base64(DevicesUtils.getDeviceInfo().toByteArray(),
            EncodeUtils.base64Decode(KEY_RSA.toByteArray()),
            1024, "RSA/None/PKCS1Padding"))
    ).also {
        // isTestVersion true gives "0"; otherwise isDevelopBuild true gives "0" and false gives
        // "1", so only a non-test, non-develop call yields "1".
        if (isTestVersion) {
            it["versionFlag"] = "0"
        } else {
            if (Hawk.get("isDevelopBuild", false)) {
                //开发版本 versionFlag 为 0，否则为 1
                it["versionFlag"] = "0"
            } else {
                it["versionFlag"] = "1"
            }
        }
    }
}
