/*
 * Fills the network card views from a DeviceOverviewViewModel and two list adapters, and keeps
 * them current. Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the instance lock, reads the view
 * model's deviceNetworkInfo LiveData and its value, and updates only the views whose inputs
 * changed. The LiveData is observed as local field 0 and its value as local field 1, so a change
 * in either returns through onFieldChange as new dirty bits.
 */
package cn.i4.mobile.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceFragmentNetworkBindingImpl extends DeviceFragmentNetworkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry no binding expression to their slot in the bindings array, so
   * mapBindings can place them. sIncludes is null because the layout includes no other binding
   * layouts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 7 to 11 are these id-only views. Slots 0 to 6 hold the root and the views with
    // expressions, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_network_sl1, 7);
    sViewsWithIds.put(R.id.device_network_sl2, 8);
    sViewsWithIds.put(R.id.device_mobile_title, 9);
    sViewsWithIds.put(R.id.device_network_sl3, 10);
    sViewsWithIds.put(R.id.device_wifi_title, 11);
  }

  /**
   * The root scroll view. It has no public field, so it is kept here to clear its tag.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * The frequency text view. It has no id, so it appears only in this class.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  /**
   * Starts with every bit set, so every mask test passes until the constructor's invalidateAll
   * replaces the value with 0x400.
   */
  private long mDirtyFlags = -1L;

  public DeviceFragmentNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DeviceFragmentNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed local fields: the LiveData and its value. The casts hand slots to
    // the base constructor in its parameter order; for example slot 5 becomes deviceMobileRv and
    // slot 9 becomes deviceMobileTitle.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.lihang.ShadowLayout) bindings[7]
        , (com.lihang.ShadowLayout) bindings[8]
        , (com.lihang.ShadowLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.deviceMobileRv.setTag(null);
    this.deviceNwNameTv.setTag(null);
    this.deviceNwTypeIc.setTag(null);
    this.deviceNwTypeTv.setTag(null);
    this.deviceWifiRv.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    // Tags the root with this binding before the first rebind is requested, so that the first pass
    // fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is the full-refresh bit. It lies inside every mask that executeBindings tests
      // (0x7ff, 0x51b, 0x46b, 0x42b, 0x48b, 0x60f), so the next pass recomputes all outputs.
      mDirtyFlags = 1024L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including bits set by the observers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was not applied.
    boolean variableSet = true;
    if (BR.deviceInfoAdapter2 == variableId) {
      setDeviceInfoAdapter2((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((cn.i4.mobile.device.state.DeviceOverviewViewModel) variable);
    }
    else if (BR.deviceInfoAdapter1 == variableId) {
      setDeviceInfoAdapter1((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceInfoAdapter2(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceInfoAdapter2) {
    // The field is assigned before the bit is set, so the pass scheduled below reads the new
    // adapter. Bit 0x4 appears only in mask 0x60f, so only the deviceWifiRv list is rebound.
    this.mDeviceInfoAdapter2 = DeviceInfoAdapter2;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.deviceInfoAdapter2);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.device.state.DeviceOverviewViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x8 is in every output mask, because a new view model can change everything the layout
      // shows.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setDeviceInfoAdapter1(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DeviceInfoAdapter1) {
    this.mDeviceInfoAdapter1 = DeviceInfoAdapter1;
    synchronized(this) {
      // Bit 0x10 appears only in mask 0x51b, the deviceMobileRv list.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.deviceInfoAdapter1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class that the change needs a rebind. Unknown field ids return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeDataDeviceNetworkInfo((cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceNetworkInfo>) object, fieldId);
      case 1 :
        return onChangeDataDeviceNetworkInfoGetValue((cn.i4.mobile.device.data.bean.DeviceNetworkInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataDeviceNetworkInfo(cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceNetworkInfo> DataDeviceNetworkInfo, int fieldId) {
    // _all means the LiveData emitted a new value. Bit 0x1 is in every output mask, so everything
    // is recomputed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataDeviceNetworkInfoGetValue(cn.i4.mobile.device.data.bean.DeviceNetworkInfo DataDeviceNetworkInfoGetValue, int fieldId) {
    // Each property maps to one bit: 0x2 for the whole value, 0x20 for state, 0x40 for name, 0x80
    // for freqWave, 0x100 for wifiInfo and 0x200 for mobileInfo. A bit appears only in the masks
    // of views that read that property; for example 0x80 occurs only in 0x48b, the frequency text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.state) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.freqWave) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.wifiInfo) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.mobileInfo) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means that a change arriving during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter2 = mDeviceInfoAdapter2;
    cn.i4.mobile.device.state.DeviceOverviewViewModel data = mData;
    com.chad.library.adapter.base.BaseQuickAdapter deviceInfoAdapter1 = mDeviceInfoAdapter1;
    java.lang.String freqWaveDataDeviceNetworkInfogetFreqWave = null;
    java.lang.String deviceNwNameText = null;
    cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData<cn.i4.mobile.device.data.bean.DeviceNetworkInfo> dataDeviceNetworkInfo = null;
    java.util.List dataDeviceNetworkInfoWifiInfo = null;
    boolean dataDeviceNetworkInfoStateInt0 = false;
    cn.i4.mobile.device.data.bean.DeviceNetworkInfo dataDeviceNetworkInfoGetValue = null;
    int dataDeviceNetworkInfoGetValueState = 0;
    java.util.List dataDeviceNetworkInfoMobileInfo = null;
    java.lang.String dataDeviceNetworkInfogetName = null;
    boolean dataDeviceNetworkInfoStateInt1 = false;
    android.graphics.drawable.Drawable connectedTypeDrawable = null;
    java.lang.String connectedTypeText = null;
    android.graphics.drawable.Drawable deviceNwTypeIcDrawable = null;
    java.lang.String deviceNwTypeTvText = null;

    // 0x7ff covers bits 0x1 through 0x400. Even an adapter-only change such as 0x4 enters here,
    // because the lists need the current value.
    if ((dirtyFlags & 0x7ffL) != 0) {


        if (data != null) {
          // read data.deviceNetworkInfo
          dataDeviceNetworkInfo = data.getDeviceNetworkInfo();
        }
        // Registration is renewed on every pass, so the observer follows a replaced view model or
        // LiveData. A null clears the observation.
        updateLiveDataRegistration(0, dataDeviceNetworkInfo);


        if (dataDeviceNetworkInfo != null) {
          // read data.deviceNetworkInfo.getValue()
          dataDeviceNetworkInfoGetValue = dataDeviceNetworkInfo.getValue();
        }
        updateRegistration(1, dataDeviceNetworkInfoGetValue);


        // 0x51b is 0x400, 0x100, 0x10, 0x8, 0x2 and 0x1: the inputs of the deviceMobileRv list.
        if (((dirtyFlags & 0x51bL) != 0) && (dataDeviceNetworkInfoGetValue != null)) {
          // read data.deviceNetworkInfo.getValue().wifiInfo
          dataDeviceNetworkInfoWifiInfo = dataDeviceNetworkInfoGetValue.getWifiInfo();
        }
        // 0x46b covers the name text inputs. 0x42b is the same set without the name bit, covering
        // the icon and type text.
        if ((dirtyFlags & 0x46bL) != 0) {


            // When the value is null, state stays 0. Missing data therefore shows as disconnected.
            if (dataDeviceNetworkInfoGetValue != null) {
              // read data.deviceNetworkInfo.getValue().state
              dataDeviceNetworkInfoGetValueState = dataDeviceNetworkInfoGetValue.getState();
            }
            // state 0 means disconnected
            dataDeviceNetworkInfoStateInt0 = (dataDeviceNetworkInfoGetValueState) == (0);
            // Derived bits record which branch was taken. 0x800 means connected, so the name must
            // be read below.
            if((dirtyFlags & 0x46bL) != 0) {
              if(dataDeviceNetworkInfoStateInt0) {
                    dirtyFlags |= 0x1000L;
              }
              else {
                    dirtyFlags |= 0x800L;
              }
            }
            // 0x4000 and 0x100000 mark the disconnect icon and text. 0x2000 and 0x80000 ask for
            // the connected icon and text to be resolved in the next block.
            if((dirtyFlags & 0x42bL) != 0) {
              if(dataDeviceNetworkInfoStateInt0) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
              }
              else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
              }
            }
        }
        // The name is read only when connected; for state 0 it would not be shown.
        if (((dirtyFlags & 0x800L) != 0) && (dataDeviceNetworkInfoGetValue != null)) {
          // read data.deviceNetworkInfo.getValue().getName()
          dataDeviceNetworkInfogetName = dataDeviceNetworkInfoGetValue.getName();
        }

        if (((dirtyFlags & 0x48bL) != 0) && (dataDeviceNetworkInfoGetValue != null)) {
          // read data.deviceNetworkInfo.getValue().getFreqWave()
          freqWaveDataDeviceNetworkInfogetFreqWave = dataDeviceNetworkInfoGetValue.getFreqWave();
        }
        if (((dirtyFlags & 0x60fL) != 0) && (dataDeviceNetworkInfoGetValue != null)) {
          // read data.deviceNetworkInfo.getValue().mobileInfo
          dataDeviceNetworkInfoMobileInfo = dataDeviceNetworkInfoGetValue.getMobileInfo();
        }
    }
    // Runs only when a connected branch was chosen. Those bits are set only inside the state block
    // above, so the state value is already read here.
    if ((dirtyFlags & 0x82000L) != 0) {

        // state 1 means mobile network, any other connected state means wifi
        dataDeviceNetworkInfoStateInt1 = (dataDeviceNetworkInfoGetValueState) == (1);
        if((dirtyFlags & 0x80000L) != 0) {
          if(dataDeviceNetworkInfoStateInt1) {
                dirtyFlags |= 0x10000L;
          }
          else {
                dirtyFlags |= 0x8000L;
          }
        }
        if((dirtyFlags & 0x2000L) != 0) {
          if(dataDeviceNetworkInfoStateInt1) {
                dirtyFlags |= 0x40000L;
          }
          else {
                dirtyFlags |= 0x20000L;
          }
        }

        // For example, state 1 gives device_network_type_mobile with device_svg_operator, and
        // state 2 gives the wifi string with device_svg_wifi.
        if ((dirtyFlags & 0x80000L) != 0) {
          connectedTypeText = deviceNwTypeTv.getResources().getString((dataDeviceNetworkInfoStateInt1) ? (R.string.device_network_type_mobile) : (R.string.device_network_type_wifi));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
          connectedTypeDrawable = AppCompatResources.getDrawable(deviceNwTypeIc.getContext(), (dataDeviceNetworkInfoStateInt1) ? (R.drawable.device_svg_operator) : (R.drawable.device_svg_wifi));
        }
    }
    if ((dirtyFlags & 0x46bL) != 0) {
        // With state 0 the disconnect string wins even if a name exists. Otherwise the name read
        // above is shown.
        deviceNwNameText = ((dataDeviceNetworkInfoStateInt0) ? (deviceNwNameTv.getResources().getString(R.string.device_network_type_disconnect)) : (dataDeviceNetworkInfogetName));
    }
    if ((dirtyFlags & 0x42bL) != 0) {
        deviceNwTypeIcDrawable = ((dataDeviceNetworkInfoStateInt0) ? (AppCompatResources.getDrawable(deviceNwTypeIc.getContext(), R.drawable.device_svg_disconnect)) : (connectedTypeDrawable));
        deviceNwTypeTvText = ((dataDeviceNetworkInfoStateInt0) ? (deviceNwTypeTv.getResources().getString(R.string.device_network_type_disconnect)) : (connectedTypeText));
    }
    if ((dirtyFlags & 0x51bL) != 0) {

      // Binds the wifiInfo list to deviceMobileRv through deviceInfoAdapter1. The list is null
      // when the value or view model is missing.
      RecyclerViewDataBindingAdapter.bindList(this.deviceMobileRv, deviceInfoAdapter1, dataDeviceNetworkInfoWifiInfo, false, false, true, false, 0, false, 0, false);
    }
    if ((dirtyFlags & 0x46bL) != 0) {

        TextViewBindingAdapter.setText(this.deviceNwNameTv, deviceNwNameText);
    }
    if ((dirtyFlags & 0x42bL) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.deviceNwTypeIc, deviceNwTypeIcDrawable);
        TextViewBindingAdapter.setText(this.deviceNwTypeTv, deviceNwTypeTvText);
    }
    if ((dirtyFlags & 0x60fL) != 0) {

      // Binds the mobileInfo list to deviceWifiRv through deviceInfoAdapter2.
      RecyclerViewDataBindingAdapter.bindList(this.deviceWifiRv, deviceInfoAdapter2, dataDeviceNetworkInfoMobileInfo, false, false, true, false, 0, false, 0, false);
    }
    if ((dirtyFlags & 0x48bL) != 0) {

      // Sets the unnamed frequency view. A null value clears its text.
      TextViewBindingAdapter.setText(this.mboundView4, freqWaveDataDeviceNetworkInfogetFreqWave);
    }
  }
}
