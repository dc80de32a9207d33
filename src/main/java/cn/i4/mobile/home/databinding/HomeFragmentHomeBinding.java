/*
 * Typed binding for the home fragment layout, exposing a banner pager with its indicator, a
 * disconnect text, two RecyclerViews with their labels, a scroll view, container layouts and a
 * nested search-title include binding. It carries four bindable variables: the HomeViewModel, two
 * list adapters and a click proxy from HomeFragment. Each setter is abstract so the concrete class
 * can mark the value dirty and schedule a rebind, while the getters return the stored fields. The
 * static factories inflate the layout or bind an existing root by its layout id, defaulting the
 * binding component when none is passed.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.ui.view.FullConstraintLayout;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeToolsAdapter;
import cn.i4.mobile.home.ui.adapter.HomeUsedToolAdapter;
import cn.i4.mobile.home.ui.fragment.HomeFragment;
import cn.i4.mobile.home.viewmodel.HomeViewModel;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager homeBanner;

  @NonNull
  public final IndicatorView homeCircleIndicator;

  @NonNull
  public final AppCompatTextView homeDisconnect;

  @NonNull
  public final FullConstraintLayout homeRootCl;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView homeTextview;

  @NonNull
  public final RecyclerView homeUsedRv;

  @NonNull
  public final NestedScrollView homeUsedSl;

  @NonNull
  public final TextView homeUsedTv;

  @NonNull
  public final ConstraintLayout homeUserCl;

  /**
   * A nested binding rather than a view, so its views and variables are reached through it, and
   * its root view through include.getRoot().
   */
  @NonNull
  public final HomeIncludeSearchTitleBinding include;

  /**
   * Null until setViewModel runs, so code reading it through getViewModel must allow for null
   * before the fragment supplies it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Both adapters are held as bindable variables, and their getters return null until the matching
   * setter runs.
   */
  @Bindable
  protected HomeToolsAdapter mOtherAdapter;

  @Bindable
  protected HomeUsedToolAdapter mUsedAdapter;

  /**
   * Stays null until setClickProxy is called, and the getter returns it unchanged.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClickProxy;

  /**
   * The constructor only stores the views in the order the subclass casts them from its mapped
   * slots; no variable is set here.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager homeBanner, IndicatorView homeCircleIndicator,
      AppCompatTextView homeDisconnect, FullConstraintLayout homeRootCl, RecyclerView homeRv,
      TextView homeTextview, RecyclerView homeUsedRv, NestedScrollView homeUsedSl,
      TextView homeUsedTv, ConstraintLayout homeUserCl, HomeIncludeSearchTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.homeCircleIndicator = homeCircleIndicator;
    this.homeDisconnect = homeDisconnect;
    this.homeRootCl = homeRootCl;
    this.homeRv = homeRv;
    this.homeTextview = homeTextview;
    this.homeUsedRv = homeUsedRv;
    this.homeUsedSl = homeUsedSl;
    this.homeUsedTv = homeUsedTv;
    this.homeUserCl = homeUserCl;
    this.include = include;
  }

  /**
   * A new model reaches the views only at the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like the other setters, the adapter is applied during a later binding pass rather than
   * immediately.
   */
  public abstract void setOtherAdapter(@Nullable HomeToolsAdapter otherAdapter);

  @Nullable
  public HomeToolsAdapter getOtherAdapter() {
    return mOtherAdapter;
  }

  public abstract void setUsedAdapter(@Nullable HomeUsedToolAdapter usedAdapter);

  @Nullable
  public HomeUsedToolAdapter getUsedAdapter() {
    return mUsedAdapter;
  }

  public abstract void setClickProxy(@Nullable HomeFragment.ProxyClick clickProxy);

  @Nullable
  public HomeFragment.ProxyClick getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creating the concrete binding here also maps every id-bearing view into the fields above in
    // one step.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, so the caller, usually a fragment returning its
    // view, adds getRoot() to the hierarchy.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from home_fragment_home, the layout id passed to the base
    // bind, and casts the result to this type.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
