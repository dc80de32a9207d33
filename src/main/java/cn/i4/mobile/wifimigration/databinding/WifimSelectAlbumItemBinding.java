package cn.i4.mobile.wifimigration.databinding;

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

import cn.i4.mobile.commonsdk.app.data.bean.PhotoAlbumNew;
import cn.i4.mobile.commonsdk.app.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimPictureSelectionAlbumActivity;

import com.lihang.ShadowLayout;

/**
 * Binding for the {@code wifim_select_album_item} layout, holding its views
 * and the {@code photoAlbum} and {@code click} variables.
 */
public abstract class WifimSelectAlbumItemBinding extends ViewDataBinding {
    // views
    /**
     * The IvLoadSuccess.
     */
    @NonNull
    public final AppCompatImageView ivLoadSuccess;
    /**
     * The IvMain.
     */
    @NonNull
    public final MeasureAppCompatImageView ivMain;
    /**
     * The TvTitle.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * The Wifim appcompatimageview.
     */
    @NonNull
    public final AppCompatImageView wifimAppcompatimageview;
    /**
     * The Wifim appcompattextview.
     */
    @NonNull
    public final AppCompatTextView wifimAppcompattextview;
    /**
     * The Wifim shadow layout.
     */
    @NonNull
    public final ShadowLayout wifimShadowLayout;

    // variables
    /**
     * The M photo album.
     */
    @Bindable
    protected PhotoAlbumNew mPhotoAlbum;
    /**
     * The M click.
     */
    @Bindable
    protected WifimPictureSelectionAlbumActivity.ProxyClick mClick;

    /**
     * Instantiates a new Wifim select album item binding.
     *
     * @param _bindingComponent      the binding component
     * @param _root                  the root
     * @param _localFieldCount       the local field count
     * @param ivLoadSuccess          the iv load success
     * @param ivMain                 the iv main
     * @param tvTitle                the tv title
     * @param wifimAppcompatimageview the wifim appcompatimageview
     * @param wifimAppcompattextview the wifim appcompattextview
     * @param wifimShadowLayout      the wifim shadow layout
     */
    protected WifimSelectAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivLoadSuccess, MeasureAppCompatImageView ivMain, AppCompatTextView tvTitle,
        AppCompatImageView wifimAppcompatimageview, AppCompatTextView wifimAppcompattextview,
        ShadowLayout wifimShadowLayout) {
        // The view arguments arrive already resolved from the inflated layout; each field keeps
        // the one instance for the whole life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoadSuccess = ivLoadSuccess;
        this.ivMain = ivMain;
        this.tvTitle = tvTitle;
        this.wifimAppcompatimageview = wifimAppcompatimageview;
        this.wifimAppcompattextview = wifimAppcompattextview;
        this.wifimShadowLayout = wifimShadowLayout;
    }

    /**
     * Sets photo album.
     *
     * @param photoAlbum the photo album
     */
    public abstract void setPhotoAlbum(@Nullable PhotoAlbumNew photoAlbum);

    /**
     * Gets photo album.
     *
     * @return the photo album
     */
    @Nullable
    public PhotoAlbumNew getPhotoAlbum() {
        // Holds the value last passed to setPhotoAlbum, or null if it has never been set. Reading
        // it does not trigger a rebind.
        return mPhotoAlbum;
    }

    /**
     * Sets click.
     *
     * @param click the click
     */
    public abstract void setClick(@Nullable WifimPictureSelectionAlbumActivity.ProxyClick click);

    /**
     * Gets click.
     *
     * @return the click
     */
    @Nullable
    public WifimPictureSelectionAlbumActivity.ProxyClick getClick() {
        // Returns the handler last passed to setClick, or null if it has never been set. A null
        // handler means taps on the item do nothing.
        return mClick;
    }

    /**
     * Inflate wifim select album item binding.
     *
     * @param inflater the inflater
     * @param root     the root
     * @param attachToRoot the attach to root
     * @return the wifim select album item binding
     */
    @NonNull
    public static WifimSelectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so custom binding adapters registered
        // there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate wifim select album item binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the wifim select album item binding
     */
    @NonNull
    @Deprecated
    public static WifimSelectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while wifim_select_album_item is a data-binding layout whose binding
        // class is this type. With attachToRoot false, root only supplies layout parameters.
        return (WifimSelectAlbumItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.wifim_select_album_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate wifim select album item binding.
     *
     * @param inflater the inflater
     * @return the wifim select album item binding
     */
    @NonNull
    public static WifimSelectAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent. The returned root view is therefore
        // unattached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate wifim select album item binding.
     *
     * @param inflater          the inflater
     * @param bindingComponent  the binding component
     * @return the wifim select album item binding
     */
    @NonNull
    @Deprecated
    public static WifimSelectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false attach mean the caller must add binding.getRoot() to a hierarchy
        // itself.
        return (WifimSelectAlbumItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.wifim_select_album_item, null, false, bindingComponent);
    }

    /**
     * Bind wifim select album item binding.
     *
     * @param view the view
     * @return the wifim select album item binding
     */
    @NonNull
    public static WifimSelectAlbumItemBinding bind(@NonNull View view) {
      // The view must be the root of an inflated wifim_select_album_item, or the lookup by layout
      // id yields no matching binding.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind wifim select album item binding.
     *
     * @param view              the view
     * @param bindingComponent  the binding component
     * @return the wifim select album item binding
     */
    @NonNull
    @Deprecated
    public static WifimSelectAlbumItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Cast to this type, which holds only for the layout id passed here.
        return (WifimSelectAlbumItemBinding)bind(bindingComponent, view, R.layout.wifim_select_album_item);
    }
}
