/*
 * Gives typed access to the custom snackbar layout, whose root is a CardView that contains a
 * Lottie animation view. inflate always inflates detached and, if asked, adds the view to the
 * parent itself. bind then looks up the one required child by id and fails with a
 * NullPointerException that names the missing id when it is not found.
 */
package cn.i4.mobile.widget2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.widget2.R;

/**
 * A view Binding object class for the layout file {@code widget2_snackbar_custom.xml}
 */
@SuppressWarnings("unused")
public final class Widget2SnackbarCustomBinding implements ViewBinding {

    /**
     * The inflated root, cast to CardView in bind, so the layout's root must be a CardView or that
     * cast fails.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView widgetSnackbarCustomIv;

    private Widget2SnackbarCustomBinding(@NonNull androidx.cardview.widget.CardView rootView
        , @NonNull com.airbnb.lottie.LottieAnimationView widgetSnackbarCustomIv
    ) {
        this.rootView = rootView;
        this.widgetSnackbarCustomIv = widgetSnackbarCustomIv;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static Widget2SnackbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Widget2SnackbarCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup attachToRoot, boolean attach) {
        // The view is inflated with false so it is never attached here; when attach is true the
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.widget2_snackbar_custom, attachToRoot, false);
        if (attach) {
            attachToRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Widget2SnackbarCustomBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets a missing child skip the return with break and fall through to
        // the error path below.
        missingId:
        {
            id = R.id.widget_snackbar_custom_iv;
            com.airbnb.lottie.LottieAnimationView widgetSnackbarCustomIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetSnackbarCustomIv == null) {
                break missingId;
            }

            return new Widget2SnackbarCustomBinding((androidx.cardview.widget.CardView) rootView, widgetSnackbarCustomIv);
        }
        // getResourceName turns the numeric id into its resource name, so the error message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
