// Stand-in for XPopup (com.lxj.xpopup), not served here: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup: a full-screen view (the shadow background) shown in its own {@link Dialog}, holding a
 * content container with the implementation layout ({@link #getImplLayoutId()}).
 * Order of callbacks: onCreate (first show after construction or destroy), onShow (each show),
 * onDismiss (each dismiss), destroy (on dismiss when isDestroyOnDismiss, or when the host
 * activity is destroyed).
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** The dialog the popup is shown in; it exists from the first show until destroy. */
    public Dialog dialog;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean hostObserved;
    private final Rect hitRect = new Rect();

    public BasePopupView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The layout shown inside the popup; 0 when the popup builds its view itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the implementation view; by default inflates {@link #getImplLayoutId()}. */
    protected View createImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            throw new IllegalStateException(getClass().getName() + " has no implementation layout");
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    /** Sets size and gravity of the content container; the subclasses place it. */
    protected void applyContainerLayout(FrameLayout.LayoutParams params, View implView) {
        params.gravity = android.view.Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The view inflated from the implementation layout. */
    public View getPopupImplView() {
        return implView;
    }

    /** The container holding the implementation view. */
    public View getPopupContentView() {
        return contentContainer;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!created) {
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new LifecycleRegistry(this);
            }
            contentContainer = new FrameLayout(getContext());
            implView = createImplView(contentContainer);
            contentContainer.addView(implView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            applyContainerLayout(params, implView);
            addView(contentContainer, params);
            created = true;
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        observeHost();
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        contentContainer.setTranslationY(popupInfo.offsetY);
        Window window = dialog.getWindow();
        if (window != null) {
            if (popupInfo.isRequestFocus) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        showing = true;
        dialog.show();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null) dialog.dismiss();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Releases the dialog and the implementation view; a later show builds them again. */
    public void destroy() {
        if (showing) {
            showing = false;
            if (dialog != null) dialog.dismiss();
            onDismiss();
        }
        if (dialog != null) {
            dialog.setContentView(new View(getContext()));
            dialog = null;
        }
        if (contentContainer != null) {
            removeView(contentContainer);
            contentContainer = null;
            implView = null;
        }
        if (created) {
            created = false;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        d.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && showing
                    && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed))) {
                dismiss();
            }
            return true;
        });
        return d;
    }

    /** A popup goes with its activity: destroyed when the activity is. */
    private void observeHost() {
        if (hostObserved) return;
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner) {
            hostObserved = true;
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) destroy();
            });
        }
    }

    /** A tap on the shadow outside the content dismisses the popup (isDismissOnTouchOutside). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean outside = true;
            if (contentContainer != null) {
                contentContainer.getHitRect(hitRect);
                outside = !hitRect.contains((int) event.getX(), (int) event.getY());
            }
            if (outside) {
                performClick();
                if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
