/*
 * Pairs a tab title with the Fragment shown under it.
 */
package cn.i4.mobile.device.data.bean

import androidx.fragment.app.Fragment

data class DeviceTab(var title:String,var childFragment: Fragment)
