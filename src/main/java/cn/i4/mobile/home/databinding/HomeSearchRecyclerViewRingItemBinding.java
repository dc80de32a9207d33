/*
 * Abstract binding for the ring row of the search list. It holds the row's menu image, a Lottie
 * animation view and two text views, plus two bindable variables: a RingtoneItem and its list
 * position. The static inflate and bind methods either create a binding for
 * R.layout.home_search_recycler_view_ring_item or attach one to a view that is already inflated.
 * The concrete subclass implements both setters and turns the variables into view state.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.home.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeSearchRecyclerViewRingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeSearchRingMenu;

  @NonNull
  public final LottieAnimationView myAppcompatimageview13;

  @NonNull
  public final AppCompatTextView myAppcompattextview13;

  @NonNull
  public final AppCompatTextView myAppcompattextview14;

  /**
   * Backing field for getItemData; it stays null until a caller binds an item through the subclass
   * setter.
   */
  @Bindable
  protected RingtoneItem mItemData;

  /**
   * Boxed, so it can be null; the subclass reads it with safeUnbox, where null counts as 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The views arrive already located by the subclass constructor; _localFieldCount tells the base
   * class how many observable slots to reserve for change listeners.
   */
  protected HomeSearchRecyclerViewRingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeSearchRingMenu,
      LottieAnimationView myAppcompatimageview13, AppCompatTextView myAppcompattextview13,
      AppCompatTextView myAppcompattextview14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRingMenu = homeSearchRingMenu;
    this.myAppcompatimageview13 = myAppcompatimageview13;
    this.myAppcompattextview13 = myAppcompattextview13;
    this.myAppcompattextview14 = myAppcompattextview14;
  }

  public abstract void setItemData(@Nullable RingtoneItem itemData);

  @Nullable
  public RingtoneItem getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewRingItemBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_ring_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<HomeSearchRecyclerViewRingItemBinding>inflateInternal(inflater, R.layout.home_search_recycler_view_ring_item, null, false, component);
  }

  public static HomeSearchRecyclerViewRingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchRecyclerViewRingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against this layout id and casts the result to this binding type.
    return (HomeSearchRecyclerViewRingItemBinding)bind(component, view, R.layout.home_search_recycler_view_ring_item);
  }
}
