/*
 * Lifecycle event handler that deletes the temporary cache path once its owner is destroyed.
 */
package cn.i4.mobile.unzip.ui.screen.preview

import androidx.lifecycle.Lifecycle

import cn.i4.mobile.unzip.util.temporaryCachePath

import com.blankj.utilcode.util.FileUtils

/**
 * 当前页面销毁时删除缓存内容
 */
private object DeleteCacheOnDestroy : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        // Every other event is ignored, so the cache survives pauses and stops.
        if (event == Lifecycle.Event.ON_DESTROY) {
            FileUtils.delete(temporaryCachePath)
        }
    }
}
