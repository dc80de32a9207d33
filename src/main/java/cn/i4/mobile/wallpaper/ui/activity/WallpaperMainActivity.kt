/*
 * Shows the wallpaper home screen by putting one WallpaperFragment into the home_container view of
 * its layout.
 */
package cn.i4.mobile.wallpaper.ui.activity

import android.os.Bundle

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityHomeMainBinding
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WallpaperMainActivity : BaseActivity<BaseViewModel, WallpaperActivityHomeMainBinding>() {
    override fun layoutId(): Int {
        return R.layout.wallpaper_activity_home_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // had, and replacing it would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.home_container, WallpaperFragment())
                    .commitNow()
        }
    }
}
