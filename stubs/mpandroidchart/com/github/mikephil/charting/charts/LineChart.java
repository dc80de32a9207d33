// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only what this app calls; a plain
// line chart view that draws its data sets, grid and axes on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Locale;

public class LineChart extends View {

    /** Offsets around the plot when none are set, in dp. */
    private static final float DEFAULT_OFFSET_DP = 15f;

    private LineData mData;

    private final Description mDescription = new Description();

    private final Legend mLegend = new Legend();

    private final XAxis mXAxis = new XAxis();

    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);

    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean mTouchEnabled = true;

    private boolean mDragEnabled = true;

    private boolean mScaleEnabled = true;

    private boolean mCustomViewPortOffsets;

    private final RectF mOffsets = new RectF();

    private final RectF mContent = new RectF();

    /** The share of the x range drawn so far by animateX. */
    private float mPhaseX = 1f;

    private ValueAnimator mAnimator;

    private String mNoDataText = "No chart data available.";

    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridPaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mFillPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(dp(10f));
        mTextPaint.setColor(Color.GRAY);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Recomputes the bounds of the data and the axes; call invalidate() after it to redraw. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        if (mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * The three touch flags are only stored in this stub: the view handles no touch events, so the
     * chart is never dragged or zoomed, unlike MPAndroidChart, where touch is on by default and
     * dragging and pinching move and scale the chart.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    /** Sets the space in pixels between the view's edges and the plot. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = true;
        mOffsets.set(left, top, right, bottom);
        invalidate();
    }

    /** Draws the data from left to right over [durationMillis]. */
    public void animateX(int durationMillis) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseX = 0f;
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        if (mCustomViewPortOffsets) {
            mContent.set(mOffsets.left, mOffsets.top, getWidth() - mOffsets.right, getHeight() - mOffsets.bottom);
        } else {
            // When no offsets are set, the plot sits a fixed 15 dp in from each edge here;
            // MPAndroidChart instead works out the offsets from the space that the axis labels,
            // legend and description need.
            float offset = dp(DEFAULT_OFFSET_DP);
            mContent.set(offset, offset, getWidth() - offset, getHeight() - offset);
        }
        if (mContent.width() <= 0f || mContent.height() <= 0f) {
            return;
        }
        drawGrid(canvas, mXAxis, true);
        drawGrid(canvas, mAxisLeft, false);
        drawGrid(canvas, mAxisRight, false);
        canvas.save();
        canvas.clipRect(mContent);
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restore();
        drawDescription(canvas);
        drawLegend(canvas);
    }

    private float pixelX(float x) {
        return mContent.left + (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum())
                * mContent.width();
    }

    /**
     * Every data set is mapped through the left axis's range here, even one tied to the right
     * axis; MPAndroidChart maps each set through the axis that it depends on.
     */
    private float pixelY(float y) {
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum())
                / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * mContent.height();
    }

    /** Grid lines, axis line and labels of one axis; [vertical] lines for the x axis. */
    private void drawGrid(Canvas canvas, AxisBase axis, boolean isXAxis) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        // This stub places exactly labelCount evenly spaced values from the minimum to the
        // maximum, both ends included; MPAndroidChart rounds the interval to a tidy step, so its
        // labels need not land on the bounds or match the count.
        float step = (axis.getAxisMaximum() - min) / (count - 1);
        boolean right = axis == mAxisRight;
        if (axis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(axis.getGridColor());
            mGridPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
            float[] dash = axis.getGridDash();
            mGridPaint.setPathEffect(dash == null ? null : new DashPathEffect(dash, axis.getGridDashPhase()));
            for (int i = 0; i < count; i++) {
                float value = min + step * i;
                mPath.reset();
                if (isXAxis) {
                    float x = pixelX(value);
                    mPath.moveTo(x, mContent.top);
                    mPath.lineTo(x, mContent.bottom);
                } else {
                    float y = mContent.bottom - (value - min) / (axis.getAxisMaximum() - min) * mContent.height();
                    mPath.moveTo(mContent.left, y);
                    mPath.lineTo(mContent.right, y);
                }
                canvas.drawPath(mPath, mGridPaint);
            }
            mGridPaint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(Color.GRAY);
            mGridPaint.setStrokeWidth(dp(1f));
            if (isXAxis) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mGridPaint);
            } else {
                float x = right ? mContent.right : mContent.left;
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
            }
        }
        if (axis.isDrawLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                float value = min + step * i;
                // Labels always get one decimal here, while MPAndroidChart formats them with the
                // axis's value formatter, whose default chooses the number of decimals from the
                // interval.
                String label = String.format(Locale.getDefault(), "%.1f", value);
                if (isXAxis) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    // X labels go below the plot in this stub, whereas MPAndroidChart's x axis
                    // draws them above it unless its position is changed.
                    canvas.drawText(label, pixelX(value), mContent.bottom + mTextPaint.getTextSize(), mTextPaint);
                } else {
                    float y = mContent.bottom - (value - min) / (axis.getAxisMaximum() - min) * mContent.height();
                    mTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(label, right ? mContent.right + dp(2f) : mContent.left - dp(2f), y, mTextPaint);
                }
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        // animateX shows the entries up to the current share of the set
        int last = Math.max(0, Math.min(count - 1, (int) Math.ceil((count - 1) * mPhaseX)));
        mPath.reset();
        Entry first = set.getEntryForIndex(0);
        mPath.moveTo(pixelX(first.getX()), pixelY(first.getY()));
        float intensity = set.getCubicIntensity();
        for (int j = 1; j <= last; j++) {
            Entry cur = set.getEntryForIndex(j);
            Entry prev = set.getEntryForIndex(j - 1);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry prevPrev = set.getEntryForIndex(Math.max(j - 2, 0));
                Entry next = set.getEntryForIndex(Math.min(j + 1, count - 1));
                float prevX = pixelX(prev.getX());
                float prevY = pixelY(prev.getY());
                float curX = pixelX(cur.getX());
                float curY = pixelY(cur.getY());
                float prevDx = (curX - pixelX(prevPrev.getX())) * intensity;
                float prevDy = (curY - pixelY(prevPrev.getY())) * intensity;
                float curDx = (pixelX(next.getX()) - prevX) * intensity;
                float curDy = (pixelY(next.getY()) - prevY) * intensity;
                mPath.cubicTo(prevX + prevDx, prevY + prevDy, curX - curDx, curY - curDy, curX, curY);
            } else {
                mPath.lineTo(pixelX(cur.getX()), pixelY(cur.getY()));
            }
        }
        if (set.isDrawFilledEnabled() && last > 0) {
            Path fill = new Path(mPath);
            float bottom = Math.min(mContent.bottom, pixelY(mAxisLeft.getAxisMinimum()));
            fill.lineTo(pixelX(set.getEntryForIndex(last).getX()), bottom);
            fill.lineTo(pixelX(first.getX()), bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mFillPaint);
            }
        }
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(mPath, mLinePaint);
        for (int j = 0; j <= last; j++) {
            Entry e = set.getEntryForIndex(j);
            float x = pixelX(e.getX());
            float y = pixelY(e.getY());
            // Circles are drawn solid here, while MPAndroidChart draws them with a hole in the
            // middle by default.
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mFillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(set.getColor());
                // Values always get one decimal here instead of going through the data set's value
                // formatter as they do in MPAndroidChart.
                canvas.drawText(String.format(Locale.getDefault(), "%.1f", e.getY()), x, y - dp(5f), mTextPaint);
                mTextPaint.setColor(Color.GRAY);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - dp(5f), getHeight() - dp(5f), mTextPaint);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float x = dp(5f);
        float size = mTextPaint.getTextSize();
        float baseline = getHeight() - dp(5f);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : mData.getDataSets()) {
            mFillPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, mFillPaint);
            x += size + dp(3f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + dp(8f);
        }
    }
}
