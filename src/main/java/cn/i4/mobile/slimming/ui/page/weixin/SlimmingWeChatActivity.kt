/*
 * Shows the entries of the view model's wxClear list and lets the user select them for clearing.
 * initView binds the view model, adapter and click handlers, then calls dispatchWxCache. Taps are
 * ignored until scanState is true. Each accepted tap flips the entry's check flag. If the entry is
 * marked img, the image page is opened for result and imageCache is posted on "next_wechat_photo".
 * Strings returned on "result_wechat_photo" are passed to notifyResultPhoto.
 */
package cn.i4.mobile.slimming.ui.page.weixin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.SlimmingActivityWeixinBinding
import cn.i4.mobile.slimming.state.WxViewModel
import cn.i4.mobile.slimming.ui.adapter.SliWxAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SlimmingWeChatActivity : BaseActivity<WxViewModel, SlimmingActivityWeixinBinding>() {
    /**
     * 返回layout
     */
    override fun layoutId(): Int = R.layout.slimming_activity_weixin
    
    @Point(pid = 48030.0, value = "进入微信清理页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.data = mViewModel
        mDatabind.wxAdapter = SliWxAdapter().apply {
            // The click object is created inside the adapter's apply. That way the same instance
            // is both the binding's click and the source of the adapter's item listener.
            mDatabind.click = WeChatProxyClick().also {
                //给adapter监听
                setOnItemClickListener(it.onItem)
            }
        }
        mViewModel.dispatchWxCache()
    }

    /**
     * 点击事件绑定
     */
     inner class WeChatProxyClick( ){
         val back=  View.OnClickListener { finish() }
         val onItem=   OnItemClickListener { adapter, view, position->
             if(!mViewModel.scanState.value!!){
                 return@OnItemClickListener
             }
             // The flag is toggled before the img check, so image entries are toggled too. For
             // example, tapping an unchecked image entry marks it checked and also opens the image
             // page.
             mViewModel.wxClear.value!![position].check = !mViewModel.wxClear.value!![position].check
             if(mViewModel.wxClear.value!![position].img){
                 //如果是图片则转跳到图片页面
                 ResultFragment.getResultFragment(this@SlimmingWeChatActivity, 200) { resultCode, data -> }
                     .startActivityForResult(
                         Intent(this@SlimmingWeChatActivity, SlimmingWeChatImageActivity::class.java).putExtrasParams(),
                         200
                     )
                 // imageCache is posted right after the start call, so the image page receives it
                 // as an event rather than as an intent extra.
                 addEventLiveData("next_wechat_photo",mViewModel.imageCache)
             }
         }
         //微信清理缓存
          @Point(pid = 48032.0, value = "点击清理微信垃圾")
         fun clearCache(){
           mViewModel.clearCache()
        }

    }

    /**
     * 接收微信图片返回结果
     */
    override fun createObserver() {
        // Empty lists are ignored. A non-empty list of strings is forwarded to notifyResultPhoto.
        addEventLiveData("result_wechat_photo", this, Observer<MutableList<String>> {
            if(it.size>0){
                mViewModel.notifyResultPhoto(it)
            }
        }, false)
    }
}
