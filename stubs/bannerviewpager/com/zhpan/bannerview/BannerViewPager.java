// Stand-in for BannerViewPager (com.zhpan.bannerview / com.zhpan.indicator), not served here: only what this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping banner on a ViewPager2: pages from a BaseBannerAdapter, an indicator that follows
 * them, page transformers, a page click listener, and auto play every 3 s while the bound
 * lifecycle is resumed (and the view attached).
 */
public class BannerViewPager<T> extends FrameLayout {
    /**
     * This interval is fixed in this stub, and auto play is always on. The real BannerViewPager
     * takes the interval from setInterval and can turn auto play off with setAutoPlay.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final CompositePageTransformer mTransformers = new CompositePageTransformer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;
    private OnPageClickListener mOnPageClickListener;
    private boolean mResumed = true;
    private boolean mLooping;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getListSize() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mAdapter.getItemCount()) next = startPosition();
                mViewPager.setCurrentItem(next, true);
                mHandler.postDelayed(this, INTERVAL);
            } else {
                mLooping = false;
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        mViewPager.setPageTransformer(mTransformers);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null && mAdapter != null && mAdapter.getListSize() > 0) {
                    mIndicatorView.onPageScrolled(mAdapter.getRealPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null && mAdapter != null && mAdapter.getListSize() > 0) {
                    mIndicatorView.onPageSelected(mAdapter.getRealPosition(position));
                }
            }
        });
    }

    /** Auto play runs only while this lifecycle is resumed; it stops for good on destroy. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        mResumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                mResumed = false;
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> addPageTransformer(@NonNull ViewPager2.PageTransformer transformer) {
        mTransformers.addTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mAdapter != null) mAdapter.setPageClickListener(onPageClickListener);
        return this;
    }

    /** Builds the banner, still without pages; refreshData gives them. */
    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setPageClickListener(mOnPageClickListener);
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        showPages();
    }

    /** Shows these items, from the first one. */
    public void refreshData(List<T> list) {
        if (mAdapter == null) return;
        stopLoop();
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        showPages();
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }

    private int startPosition() {
        int size = mAdapter.getListSize();
        if (size <= 1) return 0;
        int half = BaseBannerAdapter.MAX_VALUE / 2;
        return half - half % size;
    }

    private void showPages() {
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(mAdapter.getListSize());
            mIndicatorView.onPageSelected(0);
        }
        mViewPager.setCurrentItem(startPosition(), false);
        startLoop();
    }

    private void startLoop() {
        if (mLooping || !mResumed || !isAttachedToWindow() || mAdapter == null || mAdapter.getListSize() <= 1) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, INTERVAL);
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
