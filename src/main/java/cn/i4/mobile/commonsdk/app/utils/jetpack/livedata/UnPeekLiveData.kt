package cn.i4.mobile.commonsdk.app.utils.jetpack.livedata

/**
 * 不回放旧值的 LiveData（同 JetpackMvvm 的 UnPeekLiveData）：观察者只收到订阅之后设置的值
 */
open class UnPeekLiveData<T> : me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<T>()
