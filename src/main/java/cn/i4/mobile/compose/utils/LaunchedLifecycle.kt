package cn.i4.mobile.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [block] each time the current lifecycle owner reaches STARTED, the first time included.
 * The owner is both the receiver and the argument of [block].
 */
@Composable
fun LaunchedLifecycleStarted(block: LifecycleOwner.(LifecycleOwner) -> Unit) {
    val owner = LocalLifecycleOwner.current
    val currentBlock by rememberUpdatedState(block)
    LaunchedEffect(owner) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            currentBlock(owner, owner)
        }
    }
}

/**
 * Calls [onEvent] with every lifecycle event of the current owner while this is in composition.
 * The event is both the receiver and the argument of [onEvent].
 */
@Composable
fun LaunchedLifecycleScope(onEvent: Lifecycle.Event.(Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
