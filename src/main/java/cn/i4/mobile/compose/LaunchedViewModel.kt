package cn.i4.mobile.compose

import androidx.lifecycle.LifecycleOwner
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.ref.WeakReference

/**
 * A view model whose event-bus observers are registered from the screen, once its lifecycle has
 * started (see [cn.i4.mobile.compose.utils.LaunchedLifecycleStarted]).
 */
abstract class LaunchedViewModel : BaseViewModel() {

    /**
     * The owner the observers were last registered with. Held weakly, so a finished screen is not
     * kept alive by its view model.
     */
    private var eventOwner: WeakReference<LifecycleOwner>? = null

    /**
     * 注册事件总线的观察者, 观察者随 [owner] 的生命周期解除
     */
    abstract fun launchedEventBus(owner: LifecycleOwner)

    /**
     * Registers the observers through [launchedEventBus]. A second call with the same owner (each
     * return to STARTED calls it again) does nothing, so no observer is added twice; a new owner
     * registers again.
     */
    fun launchedEvent(owner: LifecycleOwner) {
        if (eventOwner?.get() === owner) return
        eventOwner = WeakReference(owner)
        launchedEventBus(owner)
    }
}
