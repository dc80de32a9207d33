// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: only what this app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Screen adaptation by density: the display metrics are changed so that the design size in dp
 * fills the screen's width (or height), e.g. a 1080 px wide screen with a 360 dp design gets
 * density 3.0. The text scale keeps the user's font scale.
 */
public final class AutoSize {

    private AutoSize() {
    }

    /**
     * Adapts [activity] and its application: to the activity's own size when it is a
     * {@link CustomAdapt}, else to the app's design width. A null activity is left alone.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance().init(activity.getApplicationContext());
        boolean baseOnWidth = true;
        float sizeInDp = config.getDesignWidthInDp();
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
            if (sizeInDp <= 0) {
                sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
            }
        }
        autoConvertDensity(activity.getResources(), sizeInDp, baseOnWidth);
        autoConvertDensity(activity.getApplication().getResources(), sizeInDp, baseOnWidth);
    }

    /**
     * Sets [resources]' display metrics so that [sizeInDp] spans the screen's width (or height).
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (screenSize <= 0 || sizeInDp <= 0) {
            return;
        }
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float targetDensity = screenSize / sizeInDp;
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * fontScale;
    }
}
