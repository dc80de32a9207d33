/*
 * Draws a circular progress ring: a full background circle, a foreground arc whose sweep follows a
 * 0–100 value, and a large centered label with a smaller unit label beside it. The constructor
 * reads styled attributes into fields and builds the three paints from them. onMeasure fits a
 * square arc box into the padded content, and onDraw paints from those paints and that box. The
 * setProgress overloads either set the value and redraw at once, or run a ValueAnimator that steps
 * the value, and optionally the label, on each frame.
 */
package cn.i4.mobile.commonsdk.app.ui.view.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.utils.FontUtils;

import com.blankj.utilcode.util.SizeUtils;

public class CircleProgress extends View {
    /**
     * 进度条宽度
     */
    private float progressWidth;
    /**
     * 进度条颜色
     */
    private int progressColor;
    /**
     * 进度条背景宽度
     */
    private float bgWidth;
    /**
     * 进度条背景颜色
     */
    private int bgColor;
    /**
     * 当前进度
     */
    private int mCircleProgress;

    /**
     * 进度条背景画笔
     */
    private Paint mBgPaint;
    /**
     * 进度条画笔
     */
    private Paint mProgressPaint;
    /**
     * 文字画笔
     */
    private Paint mTextPaint;


    /**
     * 圆弧区域
     */
    private RectF mRectF;

    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 文字大小
     */
    private float textSize;

    /**
     * 视图宽度
     */
    private int screenWidth;
    /**
     * 展示文字
     */
    private String sizeText = "";
    /**
     * Drawn at a fixed 16sp just right of sizeText. Both strings are measured or drawn on every
     * frame, so neither should be null by the time the view draws.
     */
    private String unitText = "";

    /**
     * 视图高度
     */
    private int screenHeight;

    /**
     * 进度动画
     */
    private ValueAnimator mProgressAnimator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleProgress(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // When an attribute is absent, the defaults are 10dp strokes, blue for both ring colors,
        // and white 60sp text. initPaint must run after these reads, because it copies the fields
        // into the paints.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgress);
        progressWidth = typedArray.getDimension(R.styleable.CircleProgress_progressWidth, SizeUtils.dp2px(10));
        progressColor = typedArray.getColor(R.styleable.CircleProgress_progressColor, Color.BLUE);
        bgWidth = typedArray.getDimension(R.styleable.CircleProgress_bgWidth, SizeUtils.dp2px(10));
        bgColor = typedArray.getColor(R.styleable.CircleProgress_bgColor, Color.BLUE);
        mCircleProgress = typedArray.getInteger(R.styleable.CircleProgress_circle_progress, 0);
        textColor = typedArray.getColor(R.styleable.CircleProgress_circle_progress_text_color, Color.WHITE);
        textSize = typedArray.getDimension(R.styleable.CircleProgress_circle_progress_text_size, SizeUtils.sp2px(60));
        typedArray.recycle();
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        screenHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The diameter is the smaller content side minus the thicker stroke, because a stroke is
        // centered on the arc bounds. Content of 300x300 with a 30px stroke gives a diameter of
        // 270 and a 15px inset on each side.
        int size = screenWidth < screenHeight ? screenWidth : screenHeight;
        Paint maxWidthPaint = mBgPaint.getStrokeWidth() > mProgressPaint.getStrokeWidth() ? mBgPaint : mProgressPaint;
        int arcDiameter = (int) (size - maxWidthPaint.getStrokeWidth());
        // Centers the square box in the content area. With 300x400 content and a 270 diameter, the
        // box is inset 15 px horizontally and 65 px vertically beyond the padding.
        int paddingLeft = getPaddingLeft() + (screenWidth - arcDiameter) / 2;
        int paddingTop = getPaddingTop() + (screenHeight - arcDiameter) / 2;
        mRectF = new RectF(paddingLeft, paddingTop, paddingLeft + arcDiameter, paddingTop + arcDiameter);
    }

    public void initPaint() {
        mBgPaint = new Paint();
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setDither(true);
        mBgPaint.setStrokeWidth(bgWidth);
        mBgPaint.setColor(bgColor);

        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setDither(true);
        mProgressPaint.setStrokeWidth(progressWidth);
        mProgressPaint.setColor(progressColor);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setStrokeWidth(progressWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Arc angles run clockwise from 3 o'clock, so the progress arc starts 5 degrees past 12
        // o'clock. Its sweep uses integer math, which truncates: 33 percent gives 11880 / 100 =
        // 118 degrees.
        super.onDraw(canvas);
        // 绘制最外面的区域
        canvas.drawArc(mRectF, 0, 360, false, mBgPaint);

        // 绘制进度条
        canvas.drawArc(mRectF, 275, mCircleProgress * 360 / 100, false, mProgressPaint);

        // Restores the large size on every frame, because drawing the unit label at the end of the
        // previous frame left the paint at 16sp.
        mTextPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        Rect rect = new Rect();
        // Only sizeText is measured. Its width is used both to center it and to place the unit
        // label after it.
        mTextPaint.getTextBounds(sizeText, 0, String.valueOf(sizeText).length(), rect);
        //文字的x坐标
        int textStartX = getMeasuredWidth() / 2 - rect.width() / 2;
        //文字的高度
        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
        //文字的y坐标
        int y = (int) ((getMeasuredHeight() - fontTotalHeight) / 2.0F + fontMetrics.descent - fontMetrics.ascent);

        //数字样式
        mTextPaint.setTypeface(FontUtils.INSTANCE.replaceNumberTypeface());

        //绘制文字
        canvas.drawText(sizeText, textStartX - 10, y - bgWidth, mTextPaint);

        //设置文字大小
        mTextPaint.setTextSize(SizeUtils.sp2px(16));
        //绘制文字
        canvas.drawText(unitText, textStartX + rect.width() + 10, y - bgWidth, mTextPaint);
    }

    /**
     * 设置文字以及进度条
     *
     * @param progress 进度
     * @param sizeText 文字
     * @param unitText 单位
     * @param animTime 动画执行时间（小于等于0时会直接设置进度）
     */
    public void setProgress(int progress, String sizeText, String unitText, long animTime) {
        // When animTime is above 0, this path animates with isUpdate set to true, so the animation
        // overwrites the sizeText given here with the stepping number.
        this.sizeText = sizeText;
        this.unitText = unitText;
        setProgress(progress, animTime);
    }

    /**
     * 设置文字以及进度条
     *
     * @param progress 进度，传值必须在0-100
     * @param sizeText 文字
     * @param unitText 单位
     */
    public void setProgress(int progress, String sizeText, String unitText) {
        this.sizeText = sizeText;
        this.unitText = unitText;
        setProgress(progress);
    }

    /**
     * 设置进度
     *
     * @param progress 进度，传值必须在0-100
     */
    public void setProgress(int progress) {
        // No range check happens here, so a value of 150 would sweep 540 degrees.
        this.mCircleProgress = progress;
        invalidate();
    }

    /**
     * 设置进度 带动画
     *
     * @param progress 目标进度，传值必须在0-100
     * @param animTime 动画执行时间（小于等于0时会直接设置进度）
     */
    public void setProgress(int progress, long animTime) {
        setProgress(progress, animTime, true);
    }

    /**
     * 设置进度 带动画
     *
     * @param progress 目标进度，传值必须在0-100
     * @param animTime 动画执行时间（小于等于0时会直接设置进度）
     * @param isUpdate 是否更新数值
     */
    public void setProgress(int progress, long animTime, boolean isUpdate) {
        if (animTime <= 0) {
            setProgress(progress);
        } else {
            // Cancelling first stops two animators from writing mCircleProgress in turn. The new
            // animator starts from whatever value is current, including a value reached
            // mid-animation.
            if (mProgressAnimator != null) {
                mProgressAnimator.cancel();
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mCircleProgress, progress);
            mProgressAnimator = valueAnimator;
            valueAnimator.addUpdateListener(animation -> {
                mCircleProgress = (int) animation.getAnimatedValue();
                // invalidate only schedules a draw, so the label text set just after it still
                // appears in that frame.
                invalidate();
                if (isUpdate) {
                    sizeText = String.valueOf(animation.getAnimatedValue());
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(animTime);
            valueAnimator.start();
        }
    }


    /**
     * 设置背景宽度
     */
    public void setBgWidth(int bgWidth) {
        // Only the paint changes here. The arc box is recomputed at the next measure, and the
        // label offset in onDraw still uses the bgWidth field read from the attributes.
        mBgPaint.setStrokeWidth(bgWidth);
        invalidate();
    }

    /**
     * 设置背景颜色
     */
    public void setBgColor(int bgColor) {
        // The argument is a color resource id, resolved through the context, not a color value.
        mBgPaint.setColor(ContextCompat.getColor(getContext(), bgColor));
        invalidate();
    }

    /**
     * 进度条宽度
     */
    public void setProgressWidth(int progressWidth) {
        mProgressPaint.setStrokeWidth(progressWidth);
        invalidate();
    }

    /**
     * 进度条颜色
     */
    public void setProgressColor(int progressColor) {
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), progressColor));
        // Clears any shader so that the solid color is what draws.
        mProgressPaint.setShader(null);
        invalidate();
    }

    /**
     * 转给外部类调用
     */
    public static void setProgress(CircleProgress progressbar, int data) {
        // Only values from 1 to 100 are applied, at once, without animation and without touching
        // the label. Values of 0 or below, or above 100, leave the view as it was.
        if (data > 0 && data <= 100) {
            progressbar.setProgress(data,0,false);
        }
    }
}
