// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: only what this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

/**
 * Screen adaptation applied to a Resources object directly (for code that reads resources outside
 * an activity's own adaptation).
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Adapts [resources] to the app's design width. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance().init(Utils.getApp());
        AutoSize.autoConvertDensity(resources, config.getDesignWidthInDp(), true);
    }
}
