// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: only what this app calls.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's design size in dp, read once from the manifest meta-data design_width_in_dp and
 * design_height_in_dp; 360 x 640 when they are absent.
 */
public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean initialized;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;

    private AutoSizeConfig() {
    }

    /**
     * In this stub, init only reads the two meta-data values. The real library's init also
     * registers activity lifecycle callbacks, so that it adapts each activity as it is created.
     */
    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    synchronized AutoSizeConfig init(Context context) {
        if (initialized) {
            return this;
        }
        initialized = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                if (metaData.containsKey(KEY_DESIGN_WIDTH_IN_DP)) {
                    designWidthInDp = metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
                }
                if (metaData.containsKey(KEY_DESIGN_HEIGHT_IN_DP)) {
                    designHeightInDp = metaData.getInt(KEY_DESIGN_HEIGHT_IN_DP);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Keep the defaults.
        }
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }
}
