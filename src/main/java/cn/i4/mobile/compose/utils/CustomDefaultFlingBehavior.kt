/*
 * A fling behavior for scrollable Compose components. It scales the release velocity by an inertia
 * factor, then runs a decay animation that scrolls by each frame's change in value. flingBehavior
 * builds one over the spline decay and remembers it per inertia and decay, so recompositions reuse
 * the same instance.
 */
package cn.i4.mobile.compose.utils

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

class CustomDefaultFlingBehavior(
    private val inertia: Float,
    private val flingDecay: DecayAnimationSpec<Float>
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        var lastValue = 0f
        // For example, an inertia of 0.5 turns a 3000 px/s release into 1500 px/s, so the decay
        // covers less distance.
        val velocity=initialVelocity*inertia
        var velocityLeft = velocity
        // A scaled velocity of magnitude 1 or less skips the animation and is returned as
        // leftover.
        if (abs(velocity) > 1f) {
            AnimationState(
                initialValue = 0f,
                initialVelocity = velocity
            ).animateDecay(flingDecay) {
                // The decay value is the total offset from 0, so each frame scrolls by its
                // difference from the previous frame's value.
                val delta = value - lastValue
                val consumed = scrollBy(delta)
                lastValue = value
                velocityLeft = this.velocity
                // avoid rounding errors and stop if anything is unconsumed
                if (abs(delta - consumed) > 0.8f) {
                    // Cancelling keeps this frame's velocity in velocityLeft, which is returned to
                    // the caller as unused.
                    this.cancelAnimation()
                }
            }
        }
        // This velocity is in scaled units, not in the units of initialVelocity.
        return  velocityLeft
    }
}

/**
 * A [CustomDefaultFlingBehavior] on the platform's spline decay: the fling starts at [inertia]
 * times the release velocity, so 0.3 ends a fast swipe much sooner.
 */
@Composable
fun flingBehavior(inertia: Float): FlingBehavior {
    val flingDecay = rememberSplineBasedDecay<Float>()
    return remember(inertia, flingDecay) { CustomDefaultFlingBehavior(inertia, flingDecay) }
}
