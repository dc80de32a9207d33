/*
 * Draws a small gradient ball that rolls inside a larger fixed circle as the device tilts,
 * rendered on its own thread onto a SurfaceView. When the surface is created, the view registers
 * an accelerometer listener, records its size and centre on the first creation only, and starts a
 * render thread. Each sensor event moves the ball centre (arc_x, arc_y) and clamps it with
 * limitXY. The render thread reads that centre and redraws about every 13 ms until
 * surfaceDestroyed clears mRunning and unregisters the listener.
 */
package cn.i4.mobile.hardware.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import cn.i4.mobile.commonsdk.app.ext.sensorAccelerometer
import cn.i4.mobile.commonsdk.app.ext.sensorManager
import cn.i4.mobile.hardware.R
import com.blankj.utilcode.util.LogUtils
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Des:支持重力感应
 */
class GravitySurfaceView : SurfaceView, SurfaceHolder.Callback,
    Runnable {

    private var sfh: SurfaceHolder? = null
    private var paint: Paint? = null

    /**
     * Centre of the moving ball in view pixels; it starts at the view centre and is written by the
     * sensor callback.
     */
    private var arc_x = 0f
    private var arc_y = 0f
    private var sensorX = 0f
    private var sensorY = 0f
    private var sensorZ = 0f
    var mRadialGradient: Shader? = null
    /**
     * Centre of the large background circle, fixed after the first surfaceCreated.
     */
    private var arc_x_max = 0f
    private var arc_y_max = 0f
    private var screenW = 0
    private var screenH = 0
    /**
     * radiusMax is half the view width; radiusMin is the ball radius in pixels.
     */
    private var radiusMax = 0f
    private var radiusMin = 80f

    private var mySensorListener: SensorEventListener? = null
    /**
     * Volatile because the surface callbacks write it and the render thread reads it.
     */
    @Volatile
    private var mRunning = true
    /**
     * The render loop compares itself against this field, so starting a new thread makes any older
     * one leave its loop.
     */
    @Volatile
    private var renderThread: Thread? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        sfh = holder
        sfh?.addCallback(this)
        paint = Paint()
        paint?.setColor(Color.WHITE)
        paint?.setAntiAlias(true)
    }

    private fun initSensorManager() {
        // Setting this back to true lets a recreated surface resume rendering after
        // surfaceDestroyed cleared it.
        mRunning = true
        mySensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                sensorX = event.values[0]
                sensorY = event.values[1]
                sensorZ = event.values[2]
                // The ball moves by the raw reading on every event, so its speed depends on the
                // event rate; for example, x = 2 and y = -1 move it 2 px left and 1 px up.
                arc_x -= sensorX
                arc_y += sensorY
                limitXY()
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        sensorManager.registerListener(
            mySensorListener,
            sensorAccelerometer, SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.e(TAG, "surfaceCreated")
        initSensorManager()
        // Only the first creation captures the geometry, so a recreated surface keeps the ball
        // where it was.
        if (screenW == 0) {
            screenW = width
            screenH = height
            arc_x = screenW / 2.0f
            arc_y = screenH / 2.0f
            arc_x_max = arc_x
            arc_y_max = arc_y
            // Only the width sets the radius; for example, a 400×600 view gives a circle of radius
            // 200 centred at (200, 300).
            radiusMax = screenW / 2f
        }
        // A new render thread is started on each creation. It exits once surfaceDestroyed clears
        // mRunning or a newer render thread replaces it.
        val thread = Thread(this)
        renderThread = thread
        thread.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        LogUtils.e(TAG, "surfaceChanged")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // 解除重力感应
        LogUtils.e(TAG, "surfaceDestroyed")
        mRunning = false
        sensorManager.unregisterListener(mySensorListener)
    }

    override fun run() {
        while (mRunning && renderThread === Thread.currentThread()) {
            val startTime = System.currentTimeMillis()
            sfh?.let {
                // Drawing holds the holder's monitor for the whole lock, draw and post sequence.
                synchronized(it) { myDraw() }
            }
            // Yields until more than 12 ms have passed since the frame started, which limits the
            // loop to about 76 frames per second.
            var endTime = System.currentTimeMillis() - startTime
            while (endTime <= 12) {
                endTime = System.currentTimeMillis() - startTime
                Thread.yield()
            }
        }
    }

    @SuppressLint("DrawAllocation")
    private fun myDraw() {
        var canvas: Canvas? = null
        try {
            canvas = sfh?.lockCanvas()
            canvas?.let {
                // Clears the previous frame's gradient so the background circle is drawn in a
                // solid colour.
                paint?.setShader(null)
                it.drawColor(context.resources.getColor(R.color.public_color_10142A))
                paint?.setColor(context.resources.getColor(R.color.public_color_282C40))
                paint?.let { paint ->
                    it.drawCircle(
                        arc_x_max,
                        arc_y_max, radiusMax, paint
                    )
                }
                // The gradient is rebuilt every frame because its centre follows the ball; it runs
                // from the first colour at the centre to the second at radiusMin.
                mRadialGradient = RadialGradient(
                    arc_x, arc_y, radiusMin,
                    context.resources.getColor(R.color.public_white80),
                    context.resources.getColor(R.color.public_color_2CCA67),
                    Shader.TileMode.CLAMP
                )
                paint?.setShader(mRadialGradient)
                paint?.let { paint -> it.drawCircle(arc_x, arc_y, radiusMin, paint) }
            }
        } catch (e: Exception) {
            // 绘制失败时忽略本帧
        } finally {
            // The canvas is posted only if lockCanvas returned one.
            if (canvas != null)
                sfh?.unlockCanvasAndPost(canvas)
        }
    }

    private fun limitXY() {
        // The ball centre may be at most radiusMax - radiusMin from the circle centre, which keeps
        // the whole ball inside; for example, 200 - 80 = 120, so an offset of (150, 0) is scaled
        // by 120/150 to (120, 0).
        val radius = radiusMax - radiusMin
        val distance = sqrt(
            (
                    (arc_x - arc_x_max).toDouble().pow(2.0)
                            + (arc_y - arc_y_max).toDouble().pow(2.0)
                    )
        )
        if (distance >= radius) {
            arc_x = (arc_x_max + (arc_x - arc_x_max) / (distance / radius)).toFloat()
            arc_y = (arc_y_max + (arc_y - arc_y_max) / (distance / radius)).toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureView(widthMeasureSpec), measureView(heightMeasureSpec))
    }

    /**
     * EXACTLY uses the given size, AT_MOST uses the smaller of 400 and the limit, and any other
     * mode uses 400; for example, wrap_content under a 300 px limit gives 300.
     */
    private fun measureView(measureSpec: Int): Int {
        var result = 0
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        when (mode) {
            MeasureSpec.AT_MOST -> {
                result = DEFAULT_MIN_WIDTH.coerceAtMost(size)
            }
            MeasureSpec.EXACTLY -> {
                result = size
            }
            else -> {
                result = DEFAULT_MIN_WIDTH
            }
        }
        return result
    }

    companion object {
        private const val TAG = "GravitySurfaceView"

        private const val DEFAULT_MIN_WIDTH = 400
    }
}
