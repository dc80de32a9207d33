package cn.i4.mobile.commonsdk.app.utils.jetpack.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 可读写的 LiveData：value、postValue、observe 与 observeForever 同 MutableLiveData
 */
open class UnPeekLiveData<T> : MutableLiveData<T>()
