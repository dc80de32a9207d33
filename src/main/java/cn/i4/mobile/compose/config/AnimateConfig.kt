/*
 * Supplies spring specs for IntSize animations: a bouncy one (damping 0.75, stiffness 400) and
 * identical non-bouncing, high-stiffness specs for popup enter and exit.
 */
package cn.i4.mobile.compose.config

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

fun springBounce(): FiniteAnimationSpec<IntSize> = spring<IntSize>(
    dampingRatio = 0.75f,
    stiffness = 400f
)

/**
 * Passing IntSize.VisibilityThreshold lets the spring settle once it is within that size
 * threshold.
 */
fun springPopupEnter(): FiniteAnimationSpec<IntSize> =
    spring( Spring.DampingRatioNoBouncy, Spring.StiffnessHigh, IntSize.VisibilityThreshold )
fun springPopupExit(): FiniteAnimationSpec<IntSize> =
    spring( Spring.DampingRatioNoBouncy, Spring.StiffnessHigh, IntSize.VisibilityThreshold )
