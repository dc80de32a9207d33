/*
 * Shows the singleAppCache and systemAppCache lists from the view model and opens a clear page for
 * any tapped entry. initView binds the view model, the click handler and one adapter per list,
 * then asks for storage access before querying caches. When the clear page returns, only that
 * entry's size is re-read and its list is re-sorted with that list's stored direction. onResume
 * drops uninstalled packages from the singleAppCache list and posts the list again so bound views
 * redraw.
 */
package cn.i4.mobile.slimming.ui.page.app

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.permission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.mode.AppCache
import cn.i4.mobile.slimming.data.source.QueryPackage
import cn.i4.mobile.slimming.databinding.SlimmingActivityAppManagerBinding
import cn.i4.mobile.slimming.state.AppManagerViewModel
import cn.i4.mobile.slimming.ui.adapter.SliAppManagerAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 应用管理
 */
class SlimmingAppManagerActivity : BaseActivity<AppManagerViewModel, SlimmingActivityAppManagerBinding>() {

    override fun layoutId(): Int = R.layout.slimming_activity_app_manager

    @Point(pid = 48007.0, value = "进入应用管理")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.click = AppManagerClick()
        mDatabind.singleAdapter =
                SliAppManagerAdapter().apply {
                    setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        startClearPager(mViewModel.singleAppCache, position)
                    }
                }
        mDatabind.systemAdapter =
                SliAppManagerAdapter().apply {
                    setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        startClearPager(mViewModel.systemAppCache, position)
                    }
                }
        // The cache query runs only through result(true), so it is skipped while the usage-access
        // dialog is showing.
        requestPermission { mViewModel.queryAppCache() }
    }

    private fun startClearPager(
        data: UnPeekLiveData<MutableList<AppCache>>,
        pos: Int
    ) {
        data.value?.apply {
            // The same request code 300 is given to the result fragment and to
            // startActivityForResult. The callback ignores the result code and data, so the
            // refresh runs however the clear page was closed.
            ResultFragment.getResultFragment(this@SlimmingAppManagerActivity, 300) { _, _ ->
                // Refresh the cache size after returning from the clear page
                QueryPackage.getApkDataSize(this@SlimmingAppManagerActivity, this[pos]) {
                    // The entry is replaced only when the cache size changed, but the list is
                    // re-sorted either way, with the stored reverse flag of that list.
                    if (this[pos].cacheSize != it.cacheSize) {
                        // This writes into the list held by the LiveData by index, so pos must
                        // still point to the same entry as when it was tapped.
                        data.value!![pos] = it
                    }
                    // The flag is chosen by identity. Passing singleAppCache uses
                    // singleSortReverse, and any other list uses systemSortReverse.
                    mViewModel.dataReSort(
                        data,
                        if (data === mViewModel.singleAppCache) {
                            mViewModel.singleSortReverse
                        } else {
                            mViewModel.systemSortReverse
                        }
                    )
                }
            }.startActivityForResult(
                Intent(this@SlimmingAppManagerActivity, SlimmingAppClearActivity::class.java)
                    .putExtrasParams("data" to data.value!![pos]),
                300
            )
        }
    }

    /**
     * The default callback does nothing, so a call without a callback only runs the checks.
     */
    fun requestPermission(result: (Boolean) -> Unit = {}) {
        permission.addPermissionRequests(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // This branch is taken only on API 26 or higher and only when allowAccessAppData
            // returns true. Otherwise the caller's callback receives true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && permission.allowAccessAppData(
                    this@SlimmingAppManagerActivity
                )
            ) {
                DialogShow.requestPermissionDialog(this@SlimmingAppManagerActivity)
                    .setCancelable(false)
                    .setContext(R.string.slimming_app_manager_permission)
                    .setOnFitterClickListener(object : ActionFitterDialog.OnFitterClickListener {
                        // Cancelling the dialog closes the whole screen, because it cannot be
                        // dismissed any other way.
                        override fun OnNavigationClick(view: Dialog) {
                            finish()
                        }

                        override fun OnRevealClick(view: Dialog) {
                            // On return from the usage access settings screen, the whole check
                            // runs again with the query callback. It repeats until the dialog
                            // branch is no longer taken.
                            startNewActivityForResult("android.settings.USAGE_ACCESS_SETTINGS") { _, _ ->
                                requestPermission { mViewModel.queryAppCache() }
                            }
                        }
                    })
                    .show()
            } else {
                result(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This removes, in place, every entry whose package QueryPackage.isUninstall reports. Only
        // the singleAppCache list is pruned here.
        mViewModel.singleAppCache.value?.iteratorDel {
            QueryPackage.isUninstall(it.packageName)
        }
        // Setting the same list object again makes observers fire, because the in-place removal
        // above does not notify them.
        mViewModel.singleAppCache.value = mViewModel.singleAppCache.value
    }

    inner class AppManagerClick {
        val backClick = View.OnClickListener { finish() }
        /**
         * Each call flips the chosen list's flag before re-sorting it, so two taps bring that list
         * back to its first direction.
         */
        fun cacheSizeSort(isSingle: Boolean) {
            if (isSingle) {
                mViewModel.singleSortReverse = mViewModel.singleSortReverse.not()
            } else {
                mViewModel.systemSortReverse = mViewModel.systemSortReverse.not()
            }
            mViewModel.dataReSort(
                if (isSingle) {
                    mViewModel.singleAppCache
                } else {
                    mViewModel.systemAppCache
                },
                if (isSingle) {
                    mViewModel.singleSortReverse
                } else {
                    mViewModel.systemSortReverse
                }
            )
        }
    }
}
