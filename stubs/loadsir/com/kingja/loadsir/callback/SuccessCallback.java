// Stand-in for LoadSir (com.kingja.loadsir), not served here: only what this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The content state: its view is the registered target itself.
 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void hide() {
        getRootView().setVisibility(View.INVISIBLE);
    }

    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }

    /** The content under another state: visible only when that state asks for it. */
    public void showWithCallback(boolean successVisible) {
        getRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
