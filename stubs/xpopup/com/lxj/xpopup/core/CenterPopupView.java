// Stand-in for XPopup (com.lxj.xpopup), not served here: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A popup in the middle of the screen; a full-width layout gets 80% of the screen width. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void applyContainerLayout(FrameLayout.LayoutParams params, View implView) {
        params.gravity = Gravity.CENTER;
        ViewGroup.LayoutParams implParams = implView.getLayoutParams();
        if (implParams != null && implParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
    }
}
