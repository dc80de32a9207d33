// Stand-in for LoadSir (com.kingja.loadsir), not served here: only what this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One page state (loading, empty, error...). Its view is inflated from {@link #onCreateView()}
 * the first time the state is shown; a click on it asks for a reload unless
 * {@link #onReloadEvent} handles it.
 */
public abstract class Callback {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Binds this state to the layout it is shown in. */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** Whether the content stays visible under this state's view. */
    public Callback setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
        return this;
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    /** This state's view, inflated on first use. */
    public View getRootView() {
        int resId = onCreateView();
        if (resId == 0 && rootView != null) {
            return rootView;
        }
        if (rootView == null) {
            rootView = View.inflate(context, resId, null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    /** The layout of this state's view. */
    protected abstract int onCreateView();

    /** Called once, when this state's view has been inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** A click on this state's view: return true to handle it here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called when this state's view is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when this state's view is replaced by another state. */
    public void onDetach() {
    }

    /** Asked to load again, from a click on a state's view. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
