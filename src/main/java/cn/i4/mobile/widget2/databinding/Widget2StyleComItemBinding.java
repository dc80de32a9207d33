/*
 * Wraps the layout widget2_style_com_item, whose root view is itself a ComposeView. bind casts
 * that root and stores it in both rootView and widget2Compose, so the two fields refer to the same
 * object. inflate inflates detached and attaches to the parent only on request.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.i4.mobile.widget2.R;

/**
 * A view Binding object class for the layout file {@code widget2_style_com_item.xml}
 */
@SuppressWarnings("unused")
public final class Widget2StyleComItemBinding implements ViewBinding {

    @NonNull
    private final androidx.compose.ui.platform.ComposeView rootView;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView widget2Compose;

    private Widget2StyleComItemBinding(@NonNull androidx.compose.ui.platform.ComposeView rootView
        , @NonNull androidx.compose.ui.platform.ComposeView widget2Compose
    ) {
        this.rootView = rootView;
        this.widget2Compose = widget2Compose;
    }

    @Override
    @NonNull
    public androidx.compose.ui.platform.ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static Widget2StyleComItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Widget2StyleComItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup attachToRoot, boolean attach) {
        // The view is inflated with false, so attaching happens only through addView; attach set
        // to true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.widget2_style_com_item, attachToRoot, false);
        if (attach) {
            attachToRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Widget2StyleComItemBinding bind(@NonNull View rootView) {

        // An explicit check, because the @NonNull annotation does not stop a null being passed at
        // runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root object fills both constructor arguments; there is no child lookup, so the
        // only failure is a cast error when the root is not a ComposeView.
        return new Widget2StyleComItemBinding((androidx.compose.ui.platform.ComposeView) rootView, (androidx.compose.ui.platform.ComposeView) rootView);
    }

}
