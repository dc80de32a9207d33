// Stand-in for BannerViewPager (com.zhpan.bannerview / com.zhpan.indicator), not served here: only what this app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one per banner page, with the current page's dot in the checked colour. */
public class IndicatorView extends View {
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private final float sliderWidth;
    private final float sliderGap;
    /**
     * The colours and sizes are fixed in this stub. The real IndicatorView takes them from setters
     * such as setSliderColor, setSliderWidth and setSliderGap.
     */
    private final int normalColor = 0x8C6C6D72;
    private final int checkedColor = 0x8C18171C;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderGap = 8 * density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) currentPosition = 0;
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        currentPosition = position;
        slideProgress = position == pageSize - 1 ? 0f : positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) sliderWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float total = pageSize * sliderWidth + (pageSize - 1) * sliderGap;
        float startX = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        float radius = sliderWidth / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(startX + radius + i * (sliderWidth + sliderGap), cy, radius, paint);
        }
        paint.setColor(checkedColor);
        float checkedX = startX + radius + (currentPosition + slideProgress) * (sliderWidth + sliderGap);
        canvas.drawCircle(checkedX, cy, radius, paint);
    }
}
