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
import java.util.Locale

/**
 * One two-digit card of the flip clock. flip shows a value at once; smoothFlip steps the value
 * and turns the card over (the old digits fold away, the new ones fold in).
 */
class WidgetFlipLayout @JvmOverloads constructor(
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
        cornerRadius = 8f * context.resources.displayMetrics.density
        setColor(0xFF343434.toInt())
    }

    /** The value shown, 0 until max - 1. */
    var number = 0
        private set
    private var maxNumber = 60
    var timeTag: String? = null
        private set

    init {
        background = cardBackground
        addView(flipText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The digits fill about two thirds of the card's height.
        if (h > 0) flipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, h * 0.62f)
    }

    fun setFLipText(text: String) {
        flipText.text = text
    }

    fun setFlipTextBackground(color: Int) {
        cardBackground.setColor(color)
    }

    fun setFLipTextColor(color: Int) {
        flipText.setTextColor(color)
    }

    /** Shows value (taken modulo max) without animation. */
    fun flip(value: Int, max: Int, tag: String) {
        maxNumber = max
        timeTag = tag
        number = Math.floorMod(value, max)
        flipText.text = format(number)
    }

    /**
     * Steps the value by value (back when isMinus) and turns the card over to show it.
     */
    fun smoothFlip(value: Int, max: Int, tag: String, isMinus: Boolean) {
        maxNumber = max
        timeTag = tag
        number = Math.floorMod(if (isMinus) number - value else number + value, max)
        val newText = format(number)
        ObjectAnimator.ofFloat(this, "rotationX", 0f, 90f).apply {
            duration = FLIP_HALF_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    flipText.text = newText
                    ObjectAnimator.ofFloat(this@WidgetFlipLayout, "rotationX", -90f, 0f).apply {
                        duration = FLIP_HALF_MS
                    }.start()
                }
            })
        }.start()
    }

    private fun format(value: Int) = String.format(Locale.CHINA, "%02d", value)

    companion object {
        private const val FLIP_HALF_MS = 250L
    }
}
