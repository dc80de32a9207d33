/*
 * A container that, when built from XML, reads a drag orientation attribute, inflates one of two
 * child layouts to match, and lets the user drag a handle inside that child to change the child's
 * width. Touch down stores the finger x, each move resizes by the x change since down, and lifting
 * the finger reports a final value. A resize is applied only while the new width stays above the
 * handle's width and below the listener's maximum. After each resize, and on lift, the listener
 * gets dragV2's edge position less 18dp, divided by the listener's getOffWidth. Without a listener
 * nothing is resized or reported, and only the constructors that take attributes inflate the
 * child.
 */
package cn.i4.mobile.commonsdk.app.ui.view.clip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.lihang.ShadowLayout
import me.hgj.jetpackmvvm.ext.util.dp2px

class DragVisualizerConstraintLayout: ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet){
        initView(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttrs: Int):super(context, attributeSet, defStyleAttrs) {
        initView(attributeSet)
    }

    var onSlideOffValueListener: OnSlideOffValueListener? = null
    private lateinit var rootConstraintLayout: View
    private lateinit var dragSlideView: ShadowLayout
    private lateinit var dragV2: View
    /**
     * 1 grows the child when dragging toward larger x, 2 grows it when dragging toward smaller x;
     * other values never resize.
     */
    var orientation: Int = 1

    fun initView(attributeSet: AttributeSet){
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.DragVisualizerConstraintLayout, 0, 0)
        orientation = typeArray.getInt(R.styleable.DragVisualizerConstraintLayout_drag_orientation, 1)
        typeArray.recycle()
        // Inflated with no parent so addView can attach it.
        rootConstraintLayout = LayoutInflater.from(context).inflate(if (orientation == 1) R.layout.drag_visualizer_liner_layout else R.layout.drag_visualizer_liner_layout_end, null, false)
        dragSlideView = rootConstraintLayout.findViewById(R.id.drag_visualizer_sl)
        dragV2 = rootConstraintLayout.findViewById(R.id.drag_visualizer_v2)
        addView(rootConstraintLayout)
        slideAreaPiecePosition()
    }

    /**
     * Child width less the 18dp margin also subtracted in the reported values.
     */
    fun getCenterLineWidth(): Int{
        return rootConstraintLayout.width - dp2px(18)
    }

    private fun slideAreaPiecePosition(){
        var downPointX = 0
        var downPointY = 0
        dragSlideView.setOnTouchListener { v, event ->

            val offWidth = event.x.toInt()
            val offHeight = event.x.toInt()
            when(event?.action){
                MotionEvent.ACTION_DOWN->{
                    downPointX = offWidth
                    downPointY = offHeight
                }
                MotionEvent.ACTION_MOVE->{
                    // Each move passes the distance from the down point, not from the last move.
                    slideAssignPosition(offWidth - downPointX)
                }
                MotionEvent.ACTION_UP->{
                    slideLiftUpPosition()
                }
            }
            // Consuming every event keeps the move and up events coming to this listener.
            return@setOnTouchListener true
        }
    }

    /**
     * slide assign position
     */
    fun slideAssignPosition(offWidth: Int){
        val params = rootConstraintLayout.layoutParams as LayoutParams
        // Example: width 200 and offset 30 give 230 for orientation 1 and 170 for orientation 2,
        // and either is kept only if the handle width is below it and it is below
        // getMaxSlideWidth.
        val offWidthStart = rootConstraintLayout.width + offWidth
        val offWidthEnd = rootConstraintLayout.width - offWidth

        onSlideOffValueListener?.apply {
            Logger.d("offWidthEnd.width >> $offWidthEnd")
            if (orientation == 1 && offWidthStart > dragSlideView.width && offWidthStart < this.getMaxSlideWidth()) {
                params.width = offWidthStart
            } else if(orientation == 2 && offWidthEnd > dragSlideView.width && offWidthEnd < this.getMaxSlideWidth()) {
                params.width = offWidthEnd
            }
            // Setting the params requests a new layout, so width and dragV2.left below still hold
            // the last laid-out values.
            rootConstraintLayout.layoutParams = params
            Logger.d("offWidthEnd.width22 >> ${rootConstraintLayout.width}")
            // Orientation 1 measures from the child's start to dragV2's right edge, orientation 2
            // from dragV2's left edge to the child's end.
            val value = if (orientation == 1) dragV2.width + dragV2.left.toFloat() - dp2px(18)
            else if(orientation == 2) rootConstraintLayout.width - dragV2.left.toFloat() - dp2px(18)
            else 0f
            // getOffWidth returning zero makes the ratio infinite or NaN.
            this.offValue(dragSlideView, (value) / this.getOffWidth())
        }
    }

    /**
     * slide lift up position
     */
    private fun slideLiftUpPosition(){
        onSlideOffValueListener?.apply {
            // Same position formula as in slideAssignPosition, run on the width in place when the
            // finger lifts.
            val value = if (orientation == 1) dragV2.width + dragV2.left.toFloat() - dp2px(18)
            else if(orientation == 2) rootConstraintLayout.width - dragV2.left.toFloat() -  dp2px(18)
            else 0f
            this@DragVisualizerConstraintLayout.onSlideOffValueListener?.actionUp(dragSlideView, (value) / this.getOffWidth())
        }
    }

    /**
     * Resizes the slide area by the given offset; returns whether the width was changed
     */
    fun slideMove(offWidth: Int): Boolean {
        val params = (rootConstraintLayout.layoutParams as LayoutParams)
        val offWidthStart = rootConstraintLayout.width + offWidth
        val offWidthEnd = rootConstraintLayout.width - offWidth
        // Stays false when no listener is set or the new width falls outside the allowed range.
        var result = false
        onSlideOffValueListener?.apply {
            if (orientation == 1 && offWidthStart > dragSlideView.width && offWidthStart < this.getMaxSlideWidth()) {
                params.width = offWidthStart
                result = true
            } else if(orientation == 2 && offWidthEnd > dragSlideView.width && offWidthEnd < this.getMaxSlideWidth()) {
                params.width = offWidthEnd
                result = true
            }
            rootConstraintLayout.layoutParams = params
        }
        return result
    }

    fun setOnSlideOffListener(listener: OnSlideOffValueListener){
        this.onSlideOffValueListener = listener
    }

    /**
     * Supplies the bounds and the divisor used for resizing and receives the computed ratios.
     */
    interface OnSlideOffValueListener{
        fun offValue(view: View, off: Float)
        fun getOffWidth(): Float
        fun getMaxSlideWidth(): Float
        fun actionUp(view: View, off: Float)
    }

}
