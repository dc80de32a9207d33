/*
 * Hosts HomeFragment in an activity and needs a second back press within two seconds before it
 * finishes.
 */
package cn.i4.mobile.home.ui.activity

import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeActivityMainBinding
import cn.i4.mobile.home.ui.fragment.HomeFragment
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 首页容器页面
 *
 */

class HomeMainActivity : BaseActivity<BaseViewModel, HomeActivityMainBinding>(){
    override fun layoutId() =R.layout.home_activity_main

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Skipped on recreation, since the fragment manager restores the existing fragment and
        // replacing it would add a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_main_fragment, HomeFragment())
                .commitNow()
        }
    }
    /**
     * Time of the last back press that showed the hint; starting at zero means the first press
     * always shows it.
     */
    var exitTime: Long = 0L

    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
             ToastUtils.showShort("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }
}
