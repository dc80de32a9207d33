/*
 * Data-binding adapters that set up a RecyclerView from layout attributes. The two bindList
 * overloads configure the layout manager, divider, initial scroll position and adapter only on the
 * first bind, when the view has no adapter yet. On every bind after that they only push the list,
 * reversed into a copy when isReverse is set. The other adapters add spacing decorations or a
 * PagerSnapHelper, which reports the settled page position to MyUtilsKt.addEventLiveData under the
 * key "pagerEvent".
 */
package cn.i4.mobile.commonsdk.app.ui.binding;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ext.MyUtilsKt;
import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.decoration.RingtoneItemDecoration;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerViewDataBindingAdapter {


    /**
     * Binds a list to a ListAdapter; with requireAll = false, attributes left out of the layout
     * arrive as false or 0.
     */
    @SuppressLint("ObsoleteSdkInt")
    @BindingAdapter(value={"android:list","shutDivider", "showVertical","loadIndex", "isReverse"}, requireAll = false)
    public static void bindList(RecyclerView recyclerView, final ListAdapter listAdapter, final List list,
                                final boolean shutDivider, final boolean showVertical, final int loadIndex, final boolean isReverse) {
        // A null list leaves the view untouched, so no layout manager or adapter is set until a
        // non-null list arrives.
        if (recyclerView == null || list == null)
            return;

        // One-time setup. Changing shutDivider, showVertical or loadIndex after the first bind has
        // no effect, because the adapter is already set.
        if (recyclerView.getAdapter() == null) {
            // A layout manager that is already set is kept, and in that case no divider is added
            // either.
            if (recyclerView.getLayoutManager() == null) {
                // When showVertical is true the manager is horizontal with reverseLayout on; when
                // false it is the default vertical one.
                recyclerView.setLayoutManager(showVertical ? new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, true) : new LinearLayoutManager(recyclerView.getContext()));

                if (!shutDivider) {

                    DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable
                            .recycler_common_div));
                    recyclerView.addItemDecoration(itemDecoration);
                }
            }

            // scrollToPosition only records a pending position, which applies at the next layout,
            // so calling it before setAdapter is fine; 0 skips it.
            if (loadIndex>0){
                recyclerView.scrollToPosition(loadIndex);
            }
            recyclerView.setAdapter(listAdapter);
        }
        List data = list;
        if (isReverse){
            // Reverses a copy, so the caller's list keeps its order and each binding gets a new
            // instance.
            data = new ArrayList(list);
            Collections.reverse(data);
        }

        // ListAdapter diffs against the previous list off the main thread and ignores a
        // resubmitted identical instance, so changes made in place to a non-reversed list are not
        // picked up.
        listAdapter.submitList(data);
    }

    /**
     * Variant for BaseQuickAdapter that also adds a grid option, auto-scroll on insert, and a
     * choice between diffing and a plain replacement.
     */
    @SuppressLint("ObsoleteSdkInt")
    @BindingAdapter(value={"android:list", "autoScrollToTopWhenInsert","autoScrollToBottomWhenInsert", "shutDivider", "showVertical","loadIndex", "isReverse", "gridCount", "diffSwitch"}, requireAll = false)
    public static void bindList(RecyclerView recyclerView, final BaseQuickAdapter baseQuickAdapter, final List list, final boolean autoScrollToTopWhenInsert,final boolean autoScrollToBottomWhenInsert,
                                final boolean shutDivider, final boolean showVertical, final int loadIndex, final boolean isReverse, final int gridCount, final boolean diffSwitch) {
        if (recyclerView == null || list == null)
            return;

        if (recyclerView.getAdapter() == null) {
            if (recyclerView.getLayoutManager() == null) {
                // A positive gridCount overrides showVertical; for example, gridCount 3 gives
                // three columns.
                if (gridCount>0){
                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),gridCount));
                }else {
                    // Unlike the ListAdapter overload, the horizontal manager here is not
                    // reversed.
                    recyclerView.setLayoutManager(showVertical ? new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false) : new LinearLayoutManager(recyclerView.getContext()));

                }

                if (!shutDivider) {
                    DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable
                            .recycler_divider));
                    recyclerView.addItemDecoration(itemDecoration);
                }
            }

            if (loadIndex>0){
                recyclerView.scrollToPosition(loadIndex);
            }

            recyclerView.setAdapter(baseQuickAdapter);
            // Registered only once, inside the first-bind branch, so rebinding does not stack
            // observers; it reacts only to insert notifications.
            baseQuickAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                // If both flags are true, the scroll to the top wins. The bottom case uses the
                // count at callback time, so with 20 items it scrolls to position 19.
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                //刷新时自动滚动到顶部
                    if(autoScrollToTopWhenInsert){
                        recyclerView.scrollToPosition(0);
                    } else if(autoScrollToBottomWhenInsert){
                    //加载更多时自动滚动到底部
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }

        List data = list;
        if (isReverse){
            data = new ArrayList(list);
            Collections.reverse(data);
        }
        // setDiffNewData gets a fresh copy, so the list handed to the diff is never the caller's
        // own instance.
        if (diffSwitch){
            List listTemp = new ArrayList();
            listTemp.addAll(data);
            baseQuickAdapter.setDiffNewData(listTemp);
        }else {
            // Without diffSwitch the data is replaced outright and no diff is computed.
            baseQuickAdapter.setList(data);
        }
    }

    /**
     * 间隔
     * @param recyclerView
     * @param decoration
     */
    @BindingAdapter(value = {"divLength"}, requireAll = false)
    public static void addItemDecoration(RecyclerView recyclerView, final int decoration) {
        // Each call adds another decoration, so binding this attribute again stacks the offsets.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The same dp value goes on all four sides, so divLength 5 leaves 10dp between
                // neighbouring items.
                outRect.bottom = SizeUtils.dp2px(decoration);
                outRect.top = SizeUtils.dp2px(decoration);
                outRect.left = SizeUtils.dp2px(decoration);
                outRect.right = SizeUtils.dp2px(decoration);
            }
        });
    }

    /**
     * 间隔
     * @param recyclerView
     * @param decoration
     */
    @BindingAdapter(value = {"ringtoneDivLength"}, requireAll = false)
    public static void addRingtoneDecoration(RecyclerView recyclerView, final int decoration) {
        // The raw attribute value is passed to RingtoneItemDecoration unchanged.
        recyclerView.addItemDecoration(new RingtoneItemDecoration(decoration));
    }

    /**
     * 顶部间隔
     * @param recyclerView
     * @param topLength
     */
    @BindingAdapter(value = {"addTopDecoration"}, requireAll = false)
    public static void addTopDecoration(RecyclerView recyclerView, final int topLength) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
               // Only the first topLength layout positions get a top offset, and it is always 10dp
               // whatever topLength is; for example, topLength 2 pads items 0 and 1.
               int position = parent.getChildLayoutPosition(view);
                if (position<topLength){
                    outRect.top=SizeUtils.dp2px(10);
                }
            }
        });
    }


    /**
     * 自动按页滑动
     */
    @BindingAdapter(value = {"attachToRecyclerView"}, requireAll = false)
    public static void attachToRecyclerViewAdapter(RecyclerView recyclerView, final boolean attach) {
        // A PagerSnapHelper is attached only when the attribute is true and none is attached yet,
        // so scrolling then settles on one page at a time.
        if (!attach) {
            // Detaches only a PagerSnapHelper; any other fling listener is left alone.
            if (recyclerView.getOnFlingListener() instanceof PagerSnapHelper) {
                ((PagerSnapHelper) recyclerView.getOnFlingListener()).attachToRecyclerView(null);
                // Clears the single listener set below. setOnScrollListener replaces, rather than
                // adds to, the one listener it manages.
                recyclerView.setOnScrollListener(null);
            }
            return;
        }
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so an
        // existing one, including an earlier PagerSnapHelper, stops a second attach.
        if (recyclerView.getOnFlingListener() != null) {
            return;
        }
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

        pagerSnapHelper.attachToRecyclerView(recyclerView);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reports only when scrolling has stopped, so each settled page produces a single
                // event instead of one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // PagerSnapHelper picks the child closest to the center, which is the page the
                    // snap settled on.
                    View snapView = pagerSnapHelper.findSnapView(layoutManager);
                    int position = layoutManager.getPosition(snapView);
                    MyUtilsKt.addEventLiveData("pagerEvent", position,true);
                }
            }
        });
    }
}
