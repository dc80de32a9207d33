// Stand-in for ShadowLayout (com.lihang), not served here: only what this app calls.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import cn.i4.mobile.R;

/**
 * A FrameLayout drawn as a rounded card (hl_layoutBackground, corner radii, optional stroke) with
 * a shadow of hl_shadowLimit around it. Sides whose shadow is hidden get no shadow and no shadow
 * padding, so stacked cards can join.
 */
public class ShadowLayout extends FrameLayout {
    private float cornerLeftTop;
    private float cornerRightTop;
    private float cornerLeftBottom;
    private float cornerRightBottom;
    private int shadowColor;
    private float shadowLimit;
    private float shadowOffsetX;
    private float shadowOffsetY;
    private boolean hiddenLeft;
    private boolean hiddenTop;
    private boolean hiddenRight;
    private boolean hiddenBottom;
    private int layoutBackground;
    private int strokeColor;
    private float strokeWidth;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private final Path cardPath = new Path();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        // Only these hl_ attributes are read, so others that ShadowLayout offers, such as gradient
        // start and end colours or a pressed or selected background, have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        float corner = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        cornerLeftTop = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_leftTop, corner);
        cornerRightTop = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_rightTop, corner);
        cornerLeftBottom = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_leftBottom, corner);
        cornerRightBottom = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_rightBottom, corner);
        shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2a000000);
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * dp);
        shadowOffsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        shadowOffsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        boolean hidden = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false);
        hiddenLeft = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenLeft, hidden);
        hiddenTop = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenTop, hidden);
        hiddenRight = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenRight, hidden);
        hiddenBottom = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenBottom, hidden);
        layoutBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        strokeColor = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWith, 0);
        a.recycle();

        setWillNotDraw(false);
        // The shadow is a paint shadow layer, which needs software drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        strokePaint.setStyle(Paint.Style.STROKE);
        updatePadding();
    }

    /** Sets the four corner radii in px. */
    public void setSpecialCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        cornerLeftTop = leftTop;
        cornerRightTop = rightTop;
        cornerLeftBottom = leftBottom;
        cornerRightBottom = rightBottom;
        invalidate();
    }

    public void setShadowHiddenBottom(boolean isShowShadow) {
        hiddenBottom = isShowShadow;
        updatePadding();
        invalidate();
    }

    /** The card colour. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    private void updatePadding() {
        int limit = (int) shadowLimit;
        setPadding(hiddenLeft ? 0 : limit + (int) Math.max(0, -shadowOffsetX),
                hiddenTop ? 0 : limit + (int) Math.max(0, -shadowOffsetY),
                hiddenRight ? 0 : limit + (int) Math.max(0, shadowOffsetX),
                hiddenBottom ? 0 : limit + (int) Math.max(0, shadowOffsetY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (cardRect.width() <= 0 || cardRect.height() <= 0) return;
        float[] radii = {cornerLeftTop, cornerLeftTop, cornerRightTop, cornerRightTop,
                cornerRightBottom, cornerRightBottom, cornerLeftBottom, cornerLeftBottom};
        cardPath.reset();
        cardPath.addRoundRect(cardRect, radii, Path.Direction.CW);

        if (shadowLimit > 0 && Color.alpha(shadowColor) != 0) {
            canvas.save();
            // Hidden sides: the shadow is clipped at the card's edge there.
            canvas.clipRect(hiddenLeft ? cardRect.left : 0, hiddenTop ? cardRect.top : 0,
                    hiddenRight ? cardRect.right : getWidth(), hiddenBottom ? cardRect.bottom : getHeight());
            shadowPaint.setColor(layoutBackground == Color.TRANSPARENT ? Color.WHITE : layoutBackground);
            shadowPaint.setShadowLayer(shadowLimit / 2f, shadowOffsetX, shadowOffsetY, shadowColor);
            canvas.drawPath(cardPath, shadowPaint);
            canvas.restore();
        }
        backgroundPaint.setColor(layoutBackground);
        canvas.drawPath(cardPath, backgroundPaint);
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(cardPath, strokePaint);
        }
    }
}
