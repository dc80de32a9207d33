/*
 * Declares two top-level string values: the applet's original ID and the app ID.
 */
package cn.i4.mobile.commonsdk.app.utils

/**
 * 小程序的原始id，
 */
val wxAppletOriginalID = "YOUR_WX_APPLET_ORIGINAL_ID"

val wxMyAppId: String = "YOUR_WX_APP_ID"
