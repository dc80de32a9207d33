/*
 * Data-binding adapters that pass the onRefreshListeners and onLoadMoreListeners layout attributes
 * straight to a SmartRefreshLayout's refresh and load-more setters.
 */
package cn.i4.mobile.commonsdk.app.ui.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayoutBindingAdapter {

    @BindingAdapter("onRefreshListeners")
    public static void OnRefreshListeners(SmartRefreshLayout layout, OnRefreshListener listener){
        layout.setOnRefreshListener(listener);
    }

    @BindingAdapter("onLoadMoreListeners")
    public static void OnLoadMoreListeners(SmartRefreshLayout layout, OnLoadMoreListener listener){
        layout.setOnLoadMoreListener(listener);
    }
}
