/*
 * Concrete binding for the ring search row that turns a RingtoneItem and its position into the
 * row's index text, title, singer, duration, title colour and play animation. Setters and item
 * property changes only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, computes just the expressions whose mask
 * touches a set bit, then writes only those views. The item is observed through local slot 0, so
 * player, person and duration changes each mark their own bit, while a new item or a full
 * invalidation marks all item text.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.ui.binding.LottieAnimationBindingAdapter;
import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public class HomeSearchRecyclerViewRingItemBindingImpl extends HomeSearchRecyclerViewRingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the menu icon is looked up by id, into slot 6 of the bindings array; the other six
        // views are found by their binding tags.
        sViewsWithIds.put(R.id.home_search_ring_menu, 6);
    }
    // views
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView5;

    public HomeSearchRecyclerViewRingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0, the tagged views at 1 to 5 and the menu icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeSearchRecyclerViewRingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the bound RingtoneItem.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ShadowLayout) bindings[0];
        // Each located view has its binding tag cleared once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myAppcompatimageview13.setTag(null);
        this.myAppcompattextview13.setTag(null);
        this.myAppcompattextview14.setTag(null);
        // Records this binding on the root so bind and getBinding can return it for that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask tested in executeBindings includes
                // it, so all expressions are recomputed; for example, 0x20 & 0x22 is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added while a pass is running, means work is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets a generic adapter assign variables by BR id; returns false when the id is neither
        // position nor itemData.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((RingtoneItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is not observed; its bit 0x2 only reaches the 0x22 mask, so a new position
        // refreshes the index text and nothing else.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable RingtoneItem ItemData) {
        // Moves slot 0's change listener from the previous item to this one, or drops it for null,
        // before the field is stored.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((RingtoneItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to a dirty bit: _all gives 0x1, player 0x4, person 0x8 and duration 0x10.
     * The ring name has no bit of its own, so its text is refreshed only when 0x1 or 0x20 is set.
     */
    private boolean onChangeItemData(RingtoneItem ItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.player) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.person) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        // Other property ids do not affect this row, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during the pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        RingtoneItem itemData = mItemData;
        String itemDataRingName = null;
        int itemDataPlayer = 0;
        boolean itemDataPlayerEqual2 = false;
        boolean itemDataPlayerEqual0 = false;
        boolean itemDataPlayerNotEqual0 = false;
        String positionPlus1PublicStringNull = null;
        String itemDataPerson = null;
        boolean itemDataPersonEmpty = false;
        boolean itemDataPersonNotEmpty = false;
        String itemDataDurationPublicSecond = null;
        int itemDataDuration = 0;
        int itemDataPlayerEqual0Visibility = 0;
        int itemDataPlayerNotEqual0Visibility = 0;
        int itemDataPlayerNotEqual0Color = 0;

        // Mask 0x22 means position or full refresh. With position 0 the text becomes "1" followed
        // by the public_string_null string; a null position unboxes to 0 and shows the same.
        if ((dirtyFlags & 0x22L) != 0) {
            // read (position + 1) + @string/public_string_null
            positionPlus1PublicStringNull = (ViewDataBinding.safeUnbox(position) + 1) + mboundView2.getResources().getString(R.string.public_string_null);
        }
        // 0x3d covers every item bit (0x1, 0x4, 0x8, 0x10) plus 0x20, so a change of position
        // alone skips all item reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            // The singer text depends on the item or its person property (0x29 = 0x1 | 0x8 |
            // 0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                if (itemData != null) {
                    // read itemData.person
                    itemDataPerson = itemData.getPerson();
                }
                if (itemDataPerson != null) {
                    // read itemData.person.empty
                    itemDataPersonEmpty = itemDataPerson.isEmpty();
                }
                // A null item or a null person leaves the empty flag false, so it counts as not
                // empty and null is written as the singer text; only an empty string falls back to
                // the unknown-singer string.
                itemDataPersonNotEmpty = !itemDataPersonEmpty;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (itemDataPersonNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemData != null) {
                    // read itemData.ringName
                    itemDataRingName = itemData.getRingName();
                }
            }
            // Player state drives four outputs (0x25 = 0x1 | 0x4 | 0x20); a null item reads as
            // player 0.
            if ((dirtyFlags & 0x25L) != 0) {
                if (itemData != null) {
                    // read itemData.player
                    itemDataPlayer = itemData.getPlayer();
                }

                // read itemData.player == 2
                itemDataPlayerEqual2 = (itemDataPlayer) == (2);
                // read itemData.player == 0
                itemDataPlayerEqual0 = (itemDataPlayer) == (0);
                // read itemData.player != 0
                itemDataPlayerNotEqual0 = (itemDataPlayer) != (0);

                // Player 0 shows the index text, hides the animation and gives the title colour
                // 1A2F51. Player 1 hides the index, shows the animation, uses 4B6FFF and passes
                // false to playAnimation. Player 2 matches player 1 but passes true.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemDataPlayerEqual0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (itemDataPlayerNotEqual0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read itemData.player == 0 ? View.VISIBLE : View.INVISIBLE
                itemDataPlayerEqual0Visibility = itemDataPlayerEqual0 ? View.VISIBLE : View.INVISIBLE;
                // read itemData.player != 0 ? @color/public_color_4B6FFF : @color/public_color_1A2F51
                itemDataPlayerNotEqual0Color = itemDataPlayerNotEqual0 ? getColorFromResource(myAppcompattextview13, R.color.public_color_4B6FFF) : getColorFromResource(myAppcompattextview13, R.color.public_color_1A2F51);
                // read itemData.player != 0 ? View.VISIBLE : View.INVISIBLE
                itemDataPlayerNotEqual0Visibility = itemDataPlayerNotEqual0 ? View.VISIBLE : View.INVISIBLE;
            }
            // Duration text (0x31 = 0x1 | 0x10 | 0x20): a duration of 30 gives "30" followed by
            // the public_second string, and a null item gives "0" with the same suffix.
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemData != null) {
                    // read itemData.duration
                    itemDataDuration = itemData.getDuration();
                }

                // read itemData.duration + @string/public_second
                itemDataDurationPublicSecond = itemDataDuration
                    + mboundView5.getResources().getString(R.string.public_second);
            }
        }
        // Swaps in the unknown-singer string only when the person is an empty string; it runs
        // after the item block so that it reads the flag computed there.
        if ((dirtyFlags & 0x29L) != 0) {
            // read !itemData.person.empty ? itemData.person : @string/public_ring_unknown_singer
            if (!itemDataPersonNotEmpty) {
                itemDataPerson = myAppcompattextview14.getResources().getString(R.string.public_ring_unknown_singer);
            }
        }
        // The writes use the same masks as the reads above, so each view is touched only when a
        // value it shows was recomputed.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, positionPlus1PublicStringNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // INVISIBLE rather than GONE keeps the index text's space in the layout while the
            // animation is shown.
            this.mboundView2.setVisibility(itemDataPlayerEqual0Visibility);
            // Passes true only when player is 2, whereas visibility needs only player != 0.
            LottieAnimationBindingAdapter.playAnimation(this.myAppcompatimageview13, itemDataPlayerEqual2);
            this.myAppcompatimageview13.setVisibility(itemDataPlayerNotEqual0Visibility);
            this.myAppcompattextview13.setTextColor(itemDataPlayerNotEqual0Color);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemDataDurationPublicSecond);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.myAppcompattextview13, itemDataRingName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.myAppcompattextview14, itemDataPerson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): position
        flag 2 (0x4L): itemData.player
        flag 3 (0x8L): itemData.person
        flag 4 (0x10L): itemData.duration
        flag 5 (0x20L): null
        flag 6 (0x40L): itemData.player != 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): itemData.player != 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): !itemData.person.empty ? itemData.person : @string/public_ring_unknown_singer
        flag 9 (0x200L): !itemData.person.empty ? itemData.person : @string/public_ring_unknown_singer
        flag 10 (0x400L): itemData.player == 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): itemData.player == 0 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): itemData.player != 0 ? @color/public_color_4B6FFF : @color/public_color_1A2F51
        flag 13 (0x2000L): itemData.player != 0 ? @color/public_color_4B6FFF : @color/public_color_1A2F51
    flag mapping end*/
}
