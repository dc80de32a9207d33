/*
 * Base ViewModel that fills its subclasses' AutoWired fields before their own init blocks run.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWiredProcess

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class BaseInitViewModel : BaseViewModel() {
    init {
        AutoWiredProcess.bind(this)
    }
}
