/*
 * Scans the device's installed packages into a sorted list with letter group headers, and supports
 * keyword search and letter-based scroll lookup over that list. foreachInstallAppList skips this
 * app, packages flagged as system and two named Google packages. It builds an item per package
 * with label, icon, APK path, package name and spelled letters, then posts the grouped list to
 * installAppInfo. keywordSearch and getScrollIndex only read installAppInfo, so they see scan
 * results only after that post has been delivered.
 */
package cn.i4.mobile.virtualapp.state

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.LatterUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.virtualapp.data.models.InstallVappItem
import cn.i4.mobile.virtualapp.utils.VAppInfo
import cn.i4.mobile.virtualapp.utils.VAppSequence

import com.blankj.utilcode.util.Utils

import java.util.Collections

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VAppInstallViewModel : BaseViewModel() {
    /*
    * 软件包列表
    * */
    var installAppInfo = UnPeekLiveData<MutableList<InstallVappItem>>()

    /*
    * 搜索出的应用列表
    * */
    var searchAppInfo = UnPeekLiveData<MutableList<InstallVappItem>>()

    /*
    * 焦点状态
    * */
    var focusState = UnPeekLiveData<Boolean>()

    /*
    * 初始化
    *
    * 1、将安装应用列表与搜索列表置为空列表
    * */
    init {
        // Starting with empty lists keeps the value non-null for search and scroll lookups made
        // before any scan has posted.
        installAppInfo.value = ArrayList()
        searchAppInfo.value = ArrayList()
    }

    /*
    * 遍历本机已安装应用列表数据，并完成标签处理
    * */
    fun foreachInstallAppList() {
        val installedPackages: MutableList<PackageInfo> = Utils.getApp().packageManager.getInstalledPackages(0)
        val pm = Utils.getApp().packageManager
        val systemAppList = ArrayList<InstallVappItem>()
        for (info in installedPackages) {
            // Each package runs in its own tryCatchError, so a failure on one is logged and that
            // package is skipped while the scan goes on.
            tryCatchError(result = {
                if (info.packageName == null
                    || Utils.getApp().packageName == info.packageName
                    || isSystemApplication(info)
                ) {
                    // Returning from the lambda skips only the current package, not the whole
                    // loop.
                    return@tryCatchError
                }
                val applicationInfo = info.applicationInfo
                var apk: String? = applicationInfo.sourceDir
                if (applicationInfo.publicSourceDir != null) apk = applicationInfo.publicSourceDir
                if (apk != null) {
                    val item = InstallVappItem(
                        applicationInfo.loadLabel(pm).toString(),
                        applicationInfo.loadIcon(pm),
                        apk,
                        applicationInfo.packageName,
                        0
                    )
                    // Unsupported packages stay in the list with a suffix on the name, and the
                    // letters below are computed from that suffixed name.
                    if (VAppInfo.ignorePackage(info.packageName)) {
                        item.name = item.name + "（暂不支持此应用）"
                    }
                    // 去拿ID
                    val firstLetter = LatterUtils.getSpells(item.name.substring(0, 1))
                    item.firstLetter = firstLetter
                    // 拿字母组合
                    val allLetter = LatterUtils.getSpells(item.name)
                    item.allLetter = allLetter
                    systemAppList.add(item)
                }
            }, error = {
                Logger.d("扫描软件包===>${it}")
            })
        }
        // 排序
        Collections.sort(systemAppList, VAppSequence.VAppInstallComparator())
        val newList = ArrayList<InstallVappItem>()
        // 添加分组标签
        systemAppList.forEachIndexed { index, installVappItem ->
            if (index == 0 || installVappItem.firstLetter != systemAppList[index - 1].firstLetter) {
                // Firsts A, A, B give header A, item, item, header B, item.
                newList.add(InstallVappItem(installVappItem.firstLetter))
            }
            newList.add(installVappItem)
        }

        // postValue delivers later on the main thread, so installAppInfo.value still holds the old
        // list right after this call.
        installAppInfo.postValue(newList)
    }

    /*
    * 关键字搜索应用
    *
    * @keyword 搜索关键字
    * */
    fun keywordSearch(keyword: String) {
        val newList = ArrayList<InstallVappItem>()
        installAppInfo.value?.forEach {
            // Headers are excluded, and a match is a case-sensitive substring of the name or of
            // the spelled letters.
            if (!it.group && (it.name.contains(keyword) || it.allLetter.contains(keyword))) {
                newList.add(it)
            }
        }
        searchAppInfo.value = newList
    }

    /*
    * 查找对应A-Z首字母应用组下标
    *
    * @letter 字母
    * */
    fun getScrollIndex(letter: String): Int {
        // Returns the position of the first header whose letter matches, or -1 when no header
        // matches, for example before a scan has been delivered.
        installAppInfo.value!!.forEachIndexed { index, installVappItem ->
            if (installVappItem.group && installVappItem.firstLetter == letter) {
                return index
            }
        }
        return -1
    }

    /**
     * 返回此包是否为系统应用和某些google应用。
     *
     * @param packageInfo 软件包信息。
     * @return 此应用程序是否为系统应用程序。
     */
    internal fun isSystemApplication(packageInfo: PackageInfo): Boolean {
        // A package counts as system if it has the FLAG_SYSTEM bit or is one of the two listed
        // package names.
        return (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 ||
                packageInfo.packageName == "com.android.vending" ||
                packageInfo.packageName == "com.google.android.gms"
    }
}
