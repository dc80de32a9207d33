// Stand-in for LoadSir (com.kingja.loadsir), not served here: only what this app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Changes a state's view (its texts, images...), given through LoadService.setCallBack.
 */
public interface Transport {
    void order(Context context, View view);
}
