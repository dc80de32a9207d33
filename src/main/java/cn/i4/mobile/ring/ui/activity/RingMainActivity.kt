/*
 * Hosts the ring home screen: it inflates its layout and, only on first creation, places a
 * RingFragment into the home container.
 */
package cn.i4.mobile.ring.ui.activity

import android.os.Bundle
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.RingActivityHomeMainBinding
import cn.i4.mobile.ring.ui.fragment.RingFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RingMainActivity : BaseActivity<BaseViewModel, RingActivityHomeMainBinding>() {
    override fun layoutId(): Int = R.layout.ring_activity_home_main

    override fun initView(savedInstanceState: Bundle?) {
        // Skipped on restore because the fragment manager re-adds the saved fragment, and
        // replacing again would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.home_container, RingFragment())
                .commitNow()
        }
    }
}
