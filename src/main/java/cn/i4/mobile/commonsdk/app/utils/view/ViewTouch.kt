/*
 * Attaches scroll and touch behaviour to views from outside their classes. moveTopOnEvent adds a
 * RecyclerView scroll listener that keeps a running vertical scroll total, shows the floating
 * button once the total passes 500 and hides it again at the top. moveViewTransform installs a
 * touch listener that records where the finger went down and treats a lift at the same raw screen
 * pixel as a click. Each call creates a new listener object with its own counters, so calling
 * moveTopOnEvent twice on one RecyclerView leaves two listeners running.
 */
package cn.i4.mobile.commonsdk.app.utils.view

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.google.android.material.floatingactionbutton.FloatingActionButton

object ViewTouch {

    /**
     * 滑动距离超过500显示悬浮按钮，滑到顶部时隐藏
     */
    fun moveTopOnEvent(recyclerView: RecyclerView, floatingActionButton: FloatingActionButton) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sum of every dy since the listener was added or last reset. For example, scrolls of
            // 300 and then 250 give 550, which is above 500, so the button is shown.
            var scrollPointY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollPointY += dy
                floatingActionButton.visibility =
                    if (scrollPointY > 500) View.VISIBLE else View.INVISIBLE   // 初始不显示，滑动y到一定值显示
                // canScrollVertically(-1) is false only when the list cannot scroll up any
                // further. Resetting the total here makes counting start again from the real top.
                if (!recyclerView.canScrollVertically(-1)) { // 滑到头部 直接隐藏
                    scrollPointY = 0
                    floatingActionButton.visibility = View.INVISIBLE
                }
            }
        })

    }

    fun moveViewTransform(transferView: View, onClickListener: View.OnClickListener?) {
        // Returning true for every event means this listener consumes all touches, so any click on
        // this view has to come through the onClickListener passed in here.
        transferView.setOnTouchListener(object : View.OnTouchListener {
            var lastPointX = 0
            var lastPointY = 0
            // Raw coordinates are relative to the screen, so the down and up points can be
            // compared with each other.
            var downRawX = 0
            var downRawY = 0
            var allLengthX = 0
            var allLengthY = 0

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val touchX = event.x.toInt()
                val touchY = event.y.toInt()
                Logger.d("touchX >> $touchX , touchY>> $touchY , lastPointX >> $lastPointX , lastPointY >> $lastPointY")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastPointX = touchX
                        lastPointY = touchY
                        downRawX = event.rawX.toInt()
                        downRawY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // lastPointX and lastPointY are set only on ACTION_DOWN, so these values
                        // are offsets from the down point.
                        val xLength = touchX - lastPointX
                        val yLength = touchY - lastPointY
                        allLengthX += xLength
                        allLengthY += yLength
                    }
                    MotionEvent.ACTION_UP -> {
                        // 抬起位置与按下位置一致时视为点击
                        if (event.rawX.toInt() == downRawX && event.rawY.toInt() == downRawY) {
                            // With a null listener, a tap does nothing and the view stays visible.
                            if (onClickListener != null) {
                                onClickListener.onClick(view)
                                view.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
                return true
            }
        })
    }

}
