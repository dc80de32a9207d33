/*
 * Draws an audio waveform as a row of thin rounded bars mirrored above and below the vertical
 * center of the view. onMeasure sets the bar count and the height scale from the padded content
 * area. setWaveData folds raw samples into magnitudes and rebuilds a list of sampling points.
 * onDraw then paints an upper and a lower bar for each slot that has data, and a flat bar where
 * there is none.
 */
package cn.i4.mobile.commonsdk.app.ui.view.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import cn.i4.mobile.commonsdk.app.utils.Logger;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class VisualizerMusicView extends View {

    private Paint lumpPaint;
    // lump count
    private int lumpCount = 150;
    // lump width
    private final int lumpWidth = 4;
    // lump distance
    private final int lumpSpace = 4;
    // lump min height
    private final int lumpMinHeight = 0;
    // lump max height
    private int lumpMaxHeight = 200;
    // lump size
    private final int lumpSize = lumpWidth + lumpSpace;
    // data cache
    private byte[] waveData;

    /**
     * Pixels per unit of magnitude, set in onMeasure as lumpMaxHeight / 127, so a full-scale
     * sample reaches the top or bottom edge of the content.
     */
    private float scale;

    private final int lumpColor = Color.parseColor("#8FA5FD");

    public VisualizerMusicView(Context context) {
        super(context);
        init();
    }

    public VisualizerMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VisualizerMusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        lumpPaint = new Paint();
        lumpPaint.setAntiAlias(true);
        lumpPaint.setColor(lumpColor);
        lumpPaint.setStrokeWidth(2);
        lumpPaint.setStyle(Paint.Style.FILL);
        lumpPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The input must hold at least lumpCount bytes, because readyData and genSamplingPoint both
     * index it up to that count. readyData has to run first, since the sampling points read the
     * waveData it produces.
     */
    public void setWaveData(byte[] bytes) {
        waveData = readyData(bytes);
        genSamplingPoint(bytes);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lumpMaxHeight = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        // Each slot is one bar plus its gap, 8 px in all, so 800 px of content width gives 100
        // bars.
        lumpCount = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / lumpSize;
        scale = (float) lumpMaxHeight / (float) Byte.MAX_VALUE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < lumpCount; i++) {
            // A slot without data gets a bar whose top equals its bottom at the center line, so it
            // has zero height.
            if (waveData == null || i >= waveData.length) {
                // when waveData is null or too short draw minimum lump
                int top =  lumpMaxHeight + lumpMinHeight;

                canvas.drawRoundRect(i * lumpSize, top, i * lumpSize + lumpWidth, lumpMaxHeight, SizeUtils.dp2px(1), SizeUtils.dp2px(1), lumpPaint);

                Logger.d("top >>>>> " + lumpMaxHeight + ",bottom >>" + 0);

            } else {
                // The same magnitude is drawn twice: once upward, and once mirrored below the
                // center line.
                drawLump(canvas, i, false);
                drawLump(canvas, i, true);
            }

        }

    }

    /**
     * process data
     */
    private byte[] readyData(byte[] waveform) {
        byte[] newData = new byte[lumpCount];
        for (int i = 0; i < newData.length; i++) {
            // Math.abs(-128) is 128, which casts back to -128 as a byte, so the next line maps
            // that one case to 127.
            newData[i] = (byte) Math.abs(waveform[i]);
            if (newData[i] < 0) newData[i] = Byte.MAX_VALUE;
        }
        return newData;
    }


    // draw lump
    private void drawLump(Canvas canvas, int position, boolean down) {
        int direction = down ? -1 : 1;
        if (waveData[position] < 0) {
            Logger.d("waveData[i] < 0 cacheData: %s" + waveData[position]);
        }
        // A direction of -1 mirrors the bar below the center line. With height 400, lumpMaxHeight is
        // 200 and scale is 200 / 127, so a value of 127 gives a top of 0 above the line and 400
        // below it.
        float top = lumpMaxHeight - (lumpMinHeight + waveData[position] * scale) * direction;

        canvas.drawRoundRect(position * lumpSize, top, position * lumpSize + lumpWidth, lumpMaxHeight, SizeUtils.dp2px(1), SizeUtils.dp2px(1), lumpPaint);
    }

     List<Point> pointList;
     private final int WAVE_SAMPLING_INTERVAL = 3;

    private void genSamplingPoint(byte[] bytes) {
        if (pointList == null) {
            pointList = new ArrayList<>();
        } else {
            pointList.clear();
        }

        pointList.add(new Point(0,0));
        // Every third slot's magnitude becomes a y value, set between fixed end points at height
        // 0. With 10 slots, the points land at x = 0, 24, 48, 72 and 80.
        for (int i = WAVE_SAMPLING_INTERVAL; i < lumpCount; i += WAVE_SAMPLING_INTERVAL) {
            int x = i * lumpSize;
            pointList.add(new Point(x, waveData[i] ));
        }
        // 补充终点
        pointList.add(new Point(lumpCount * lumpSize, 0));
    }
}
