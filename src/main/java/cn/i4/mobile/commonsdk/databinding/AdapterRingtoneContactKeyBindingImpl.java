/*
 * Binds one ContactInfo to a contact row. It maps the inflated row into a nine-slot view array,
 * listens to the ContactInfo for property changes, and records what needs refreshing in a bit
 * mask. setDatas and onFieldChange only set bits and request a rebind. executeBindings later
 * snapshots and clears the mask, reads only the ContactInfo properties those bits cover, and
 * writes them to the views. The mask is shared state guarded by synchronized(this), and
 * invalidateAll, called from the constructor, makes the first pass a full rebind.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class AdapterRingtoneContactKeyBindingImpl extends AdapterRingtoneContactKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the row's inner ConstraintLayout is located by id, into slot 8; slots 0 to 7 are
        // filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ringtone_contact_adapter_cl, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view in slot 1 that shows datas.firstLetter and is visible only when
     * datas.group is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public AdapterRingtoneContactKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, matching slots 0 to 8 as indexed in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterRingtoneContactKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, the ContactInfo at index 0; each slot is
        // cast to the view type the base constructor expects, e.g. slot 3 is the radio button and
        // slot 8 the ConstraintLayout.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (cn.i4.mobile.commonsdk.app.ui.view.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The binding tags are no longer needed after mapBindings, so they are cleared; the inner
        // ConstraintLayout was found by id and has no tag to clear.
        this.contactSlProblem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ringtoneContactHead.setTag(null);
        this.ringtoneContactHeadText.setTag(null);
        this.ringtoneContactName.setTag(null);
        this.ringtoneContactRadio.setTag(null);
        this.ringtoneContactRing.setTag(null);
        // Marks the root as belonging to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules a full first pass, so the head-text background at the end of executeBindings
        // is applied even before any ContactInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 passes every mask tested in executeBindings
                // (0x9, 0xb, 0xd and 0x8), so other pending bits add nothing; this also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        // datas is this layout's only variable; any other id returns false so the caller knows it
        // was not applied.
        if (BR.datas == variableId) {
            setDatas((cn.i4.mobile.commonsdk.app.data.bean.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatas(@Nullable cn.i4.mobile.commonsdk.app.data.bean.ContactInfo Datas) {
        // Moves change listening at local field 0 from the previous ContactInfo to this one, so
        // its later notifications reach onFieldChange.
        updateRegistration(0, Datas);
        this.mDatas = Datas;
        synchronized(this) {
            // Bit 0x1 refreshes everything read from datas, because the object itself was
            // replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datas);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered field; any other index requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDatas((cn.i4.mobile.commonsdk.app.data.bean.ContactInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDatas(cn.i4.mobile.commonsdk.app.data.bean.ContactInfo Datas, int fieldId) {
        // Maps a property notification to a dirty bit and returns true to request a rebind.
        // Example: BR.check sets 0x2; 0x2 & 0xb is nonzero so the radio is rebound, while 0x2 &
        // 0x9 and 0x2 & 0xd are zero, leaving name, avatar and ringtone alone. Changes to name,
        // drawable, group or firstLetter are refreshed only via BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ringtoneName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean datasGroup = false;
        java.lang.String datasRingtoneName = null;
        java.lang.String datasName = null;
        boolean datasDrawableJavaLangObjectNotNull = false;
        boolean datasDrawableJavaLangObjectNull = false;
        int datasDrawableRingtoneContactHeadTextAndroidVisibilityGONERingtoneContactHeadTextAndroidVisibilityVISIBLE = 0;
        android.graphics.Bitmap datasDrawable = null;
        int datasNameLength = 0;
        boolean datasNameLengthInt0 = false;
        java.lang.String datasNameSubstring01 = null;
        java.lang.String datasNameSubstring01RingtoneContactHeadText = null;
        int datasDrawableRingtoneContactHeadAndroidVisibilityGONERingtoneContactHeadAndroidVisibilityVISIBLE = 0;
        cn.i4.mobile.commonsdk.app.data.bean.ContactInfo datas = mDatas;
        java.lang.String datasFirstLetter = null;
        boolean datasCheck = false;
        int datasGroupMboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE = 0;
        int contactSlProblemAndroidVisibilityGONE = 0;

        // 0xf covers all four mapped flags; bits above 0x8 are only added locally during this
        // pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 (new datas or full rebind) is the only case that reads name, firstLetter,
            // drawable and group.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With null datas, name and drawable stay null and group false, so the problem
                    // view shows, the letter header hides, the avatar hides and the initial text
                    // shows null.
                    if (datas != null) {
                        // read datas.name
                        datasName = datas.getName();
                        // read datas.firstLetter
                        datasFirstLetter = datas.getFirstLetter();
                        // read datas.drawable
                        datasDrawable = datas.getDrawable();
                        // read datas.group
                        datasGroup = datas.getGroup();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(datasGroup) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read datas.name != null ? datas.name.length() : 0
                    datasNameLength = ((datasName) != (null)) ? (datasName.length()) : (0);
                    // read datas.drawable != null
                    datasDrawableJavaLangObjectNotNull = (datasDrawable) != (null);
                    // read datas.drawable == null
                    datasDrawableJavaLangObjectNull = (datasDrawable) == (null);
                    // read datas.group ? GONE : VISIBLE
                    contactSlProblemAndroidVisibilityGONE = ((datasGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read datas.group ? VISIBLE : GONE
                    datasGroupMboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE = ((datasGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x9L) != 0) {
                    if(datasDrawableJavaLangObjectNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(datasDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read datas.name.length() > 0
                datasNameLengthInt0 = datasNameLength > 0;
                // read datas.drawable != null ? GONE : VISIBLE
                datasDrawableRingtoneContactHeadTextAndroidVisibilityGONERingtoneContactHeadTextAndroidVisibilityVISIBLE = ((datasDrawableJavaLangObjectNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read datas.drawable == null ? GONE : VISIBLE
                datasDrawableRingtoneContactHeadAndroidVisibilityGONERingtoneContactHeadAndroidVisibilityVISIBLE = ((datasDrawableJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Bit 0x200 marks a non-empty name and gates the substring below; 0x100 marks an
                // empty or null name.
                if((dirtyFlags & 0x9L) != 0) {
                    if(datasNameLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                // 0xb pairs datas.check with the object and full-rebind bits, so check is re-read
                // when either the object or just that property changed.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (datas != null) {
                            // read datas.check
                            datasCheck = datas.getCheck();
                        }
                }

                // 0xd likewise pairs datas.ringtoneName with the object and full-rebind bits.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (datas != null) {
                            // read datas.ringtoneName
                            datasRingtoneName = datas.getRingtoneName();
                        }
                }

                // Taking the first character only for a non-empty name keeps substring(0, 1) from
                // failing on an empty string.
                if ((dirtyFlags & 0x200L) != 0) {

                        // read datas.name.substring(0, 1)
                        datasNameSubstring01 = ((datasName) != null) ? ((datasName.substring(0, 1))) : ((java.lang.String) null);
                }
        }

        // Example: name "abc" has length 3, so the initial text becomes "a"; an empty name passes
        // through as "" and a null name as null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (datas.name.length() > 0) ? (datas.name.substring(0, 1)) : (datas.name)
                datasNameSubstring01RingtoneContactHeadText = ((datasNameLengthInt0) ? (datasNameSubstring01) : (datasName));
        }

        // Each pair shows exactly one view: group true shows the letter header and hides the
        // problem view, false the reverse; a non-null drawable shows the avatar and hides the
        // initial text, a null one the reverse.
        if ((dirtyFlags & 0x9L) != 0) {

            this.contactSlProblem.setVisibility(contactSlProblemAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, datasFirstLetter);
            this.mboundView1.setVisibility(datasGroupMboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE);
            cn.i4.mobile.commonsdk.app.ui.binding.GlideBindingAdapter.loadFilletDrawable(this.ringtoneContactHead, datasDrawable);
            this.ringtoneContactHead.setVisibility(datasDrawableRingtoneContactHeadAndroidVisibilityGONERingtoneContactHeadAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactHeadText, datasNameSubstring01RingtoneContactHeadText);
            this.ringtoneContactHeadText.setVisibility(datasDrawableRingtoneContactHeadTextAndroidVisibilityGONERingtoneContactHeadTextAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactName, datasName);
        }
        // Reached only on a full rebind; the background uses fixed arguments and a color resolved
        // from a resource, none of it from datas, so data changes need not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.i4.mobile.commonsdk.app.ui.binding.DrawablesBindingAdapter.setViewBackground(this.ringtoneContactHeadText, 0, getColorFromResource(this.ringtoneContactHeadText, R.color.public_color_DFE4F1), 0, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, 0, 0, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on 0x1, 0x2 or 0x8; with null datas the radio is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ringtoneContactRadio, datasCheck);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on 0x1, 0x4 or 0x8; null datas or a null ringtone name passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactRing, datasRingtoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datas
        flag 1 (0x2L): datas.check
        flag 2 (0x4L): datas.ringtoneName
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
