/*
 * Application subclass that sets up global libraries. The init block registers
 * SmartRefreshLayout's default header, footer and layout settings while the instance is being
 * constructed, before any refresh layout is inflated. attachBaseContext installs MultiDex.
 * onCreate then registers the activity lifecycle callbacks, turns logging output off, and
 * initializes ARouter, LoadSir and Hawk in that order.
 */
package cn.i4.mobile.commonsdk.app.app

import android.content.Context

import androidx.multidex.MultiDex

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.core.ActivityLifecycleCallbacksImpl
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.EmptyCallback
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.ErrorCallback
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.LoadingCallback
import cn.i4.mobile.commonsdk.app.ui.view.loadCallBack.SearchEmptyCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadSir
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.hgj.jetpackmvvm.base.BaseApp

/**
 * 描    述：自定义Application, 继承BaseApp 可在里面全局初始化
 */
open class MyBaseApp : BaseApp() {

    /**
     * Runs during construction, before attachBaseContext, so it only stores static creators; each
     * creator receives its Context later, when a layout asks for it.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MaterialHeader(context).setColorSchemeResources(R.color.public_black, R.color.public_red, R.color.public_blue)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> //指定为经典Footer
            ClassicsFooter(context)
        }
        //设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableAutoLoadMore(true)
            // Over-scroll dragging is off while bounce stays on, and load-more may fire even when
            // the content does not fill the screen.
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(true)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenRefreshed(true)
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.public_colorAccent, android.R.color.white)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate loads classes from secondary dex
        // files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        //注册Activity 生命周期
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())

        //是否输出Log
        LogUtils.getConfig()
            .setLogSwitch(false)
            .setBorderSwitch(true)

        //初始化 阿里路由
        initARouter()
        //初始化 LoadSir 界面管理
        initLoadSir()

        //初始化Hawk
        Hawk.init(this).build()
    }

    /**
     * 初始化 LoadSir 页面管理
     */
    private fun initLoadSir() {
        //注册回调事件
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(SearchEmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    /**
     * 初始化阿里路由
     */
    private fun initARouter() {
        // ARouter must be initialized before any navigation call, and onCreate runs it before any
        // activity starts.
        ARouter.init(this)
    }
}
