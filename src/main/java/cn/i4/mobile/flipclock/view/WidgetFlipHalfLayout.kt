package cn.i4.mobile.flipclock.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One single-digit card of the flip clock: a pair of these shows one value, the left card its
 * tens and the right card its ones. Each card keeps the whole value, so a step turns over only
 * the card whose digit changed.
 */
class WidgetFlipHalfLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val flipText = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTextColor(0xFFFFFFFF.toInt())
    }
    private val cardBackground = GradientDrawable().apply {
        cornerRadius = 6f * context.resources.displayMetrics.density
        setColor(0xFF343434.toInt())
    }

    /** The whole value, 0 until max - 1; the card shows one of its digits. */
    var number = 0
        private set
    private var maxNumber = 60
    private var isLeft = true
    var timeTag: String? = null
        private set

    init {
        background = cardBackground
        addView(flipText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > 0) flipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * 0.62f)
    }

    fun setFlipTextBackground(color: Int) {
        cardBackground.setColor(color)
    }

    fun setFLipTextColor(color: Int) {
        flipText.setTextColor(color)
    }

    /** Shows the tens (isLeft) or the ones digit of value (taken modulo max) without animation. */
    fun flip(value: Int, max: Int, tag: String, isLeft: Boolean) {
        maxNumber = max
        timeTag = tag
        this.isLeft = isLeft
        number = Math.floorMod(value, max)
        flipText.text = digit(number)
    }

    /**
     * Steps the value by value (back when isMinus); the card turns over only when its own digit
     * changes.
     */
    fun smoothFlip(value: Int, max: Int, tag: String, isMinus: Boolean, isLeft: Boolean) {
        maxNumber = max
        timeTag = tag
        this.isLeft = isLeft
        val old = digit(number)
        number = Math.floorMod(if (isMinus) number - value else number + value, max)
        val newText = digit(number)
        if (newText == old) return
        ObjectAnimator.ofFloat(this, "rotationX", 0f, 90f).apply {
            duration = FLIP_HALF_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    flipText.text = newText
                    ObjectAnimator.ofFloat(this@WidgetFlipHalfLayout, "rotationX", -90f, 0f).apply {
                        duration = FLIP_HALF_MS
                    }.start()
                }
            })
        }.start()
    }

    private fun digit(value: Int) = (if (isLeft) value / 10 else value % 10).toString()

    companion object {
        private const val FLIP_HALF_MS = 250L
    }
}
