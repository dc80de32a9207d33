/*
 * Fills an app child row: icon, app name, package name and a version label. setChildData registers
 * the DeviceAppChild as observable field 0, so a notification for packageName, appName or
 * versionName sets one dirty bit each, and replacing the object sets 0x1. executeBindings
 * recomputes only the values whose mask matches the bits taken, then writes them through the
 * library's TextView and ImageView adapters. The icon is looked up through PackageUtils from the
 * package name.
 */
package cn.i4.mobile.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.device.BR;
import cn.i4.mobile.device.R;

public class DeviceAdapterAppChildNewBindingImpl extends DeviceAdapterAppChildNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. slimming_app_child_cl and slimming_view have ids but no
        // expressions, so they get fixed slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slimming_app_child_cl, 5);
        sViewsWithIds.put(R.id.slimming_view, 6);
    }

    public DeviceAdapterAppChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 ShadowLayout root, 1 icon, 2 name, 3 size, 4 join, 5 inner
        // ConstraintLayout, 6 plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceAdapterAppChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed DeviceAppChild.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        this.slimmingAppChildIcon.setTag(null);
        this.slimmingAppChildJoin.setTag(null);
        this.slimmingAppChildName.setTag(null);
        this.slimmingAppChildSize.setTag(null);
        this.slimmingAppChildSl2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1f, 0x19, 0x15, 0x13) contains 0x10, so this
                // single bit rebuilds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.device.data.bean.DeviceAppChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.mobile.device.data.bean.DeviceAppChild ChildData) {
        // Registering before storing moves the property listener from the old object to the new
        // one; passing null just drops the old listener.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.device.data.bean.DeviceAppChild) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.mobile.device.data.bean.DeviceAppChild ChildData, int fieldId) {
        // Each property id maps to one bit: _all 0x1, packageName 0x2, appName 0x4, versionName
        // 0x8. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.versionName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.device.data.bean.DeviceAppChild childData = mChildData;
        java.lang.String deviceAppVersionChildDataGetVersionName = null;
        java.lang.String stringDeviceAppVersionChildDataGetVersionName = null;
        java.lang.String childDataAppName = null;
        java.lang.String childDataPackageName = null;
        android.graphics.drawable.Drawable appchildimGetPackageToAppIconChildDataPackageName = null;

        // 0x1f covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is a new object, versionName or a full refresh. For example, a versionName
            // notification sets only 0x8, so only the join label is rebuilt. With a null childData
            // the label becomes the resource string followed by "null", because Java string
            // concatenation prints null that way.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (childData != null) {
                        // read childData.versionName
                        deviceAppVersionChildDataGetVersionName = childData.getVersionName();
                    }


                    // read @string/device_app_version + childData.versionName
                    stringDeviceAppVersionChildDataGetVersionName = this.slimmingAppChildJoin.getResources().getString(R.string.device_app_version) + deviceAppVersionChildDataGetVersionName;
            }
            // 0x15 is a new object, appName or a full refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (childData != null) {
                        // read childData.appName
                        childDataAppName = childData.getAppName();
                    }
            }
            // 0x13 is a new object, packageName or a full refresh. The icon lookup runs even when
            // the package name is null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (childData != null) {
                        // read childData.packageName
                        childDataPackageName = childData.getPackageName();
                    }


                    // read PackageUtils.INSTANCE.getPackageToAppIcon(childData != null ? childData.packageName : null)
                    appchildimGetPackageToAppIconChildDataPackageName = cn.i4.mobile.commonsdk.app.utils.deviceinfo.PackageUtils.INSTANCE.getPackageToAppIcon(childDataPackageName);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The icon and the slimmingAppChildSize text both depend only on the package name, so
            // they share one mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAppChildIcon, appchildimGetPackageToAppIconChildDataPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppChildSize, childDataPackageName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppChildJoin, stringDeviceAppVersionChildDataGetVersionName);
        }
        // Unlike the join label, the name text is passed straight through and may be null.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppChildName, childDataAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.packageName
        flag 2 (0x4L): childData.appName
        flag 3 (0x8L): childData.versionName
        flag 4 (0x10L): null
    flag mapping end*/
}
