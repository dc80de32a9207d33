// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: only what this app calls.
package me.jessyan.autosize.internal;

/**
 * An activity that sets its own design size instead of the app's.
 */
public interface CustomAdapt {

    /** True to scale from the screen width, false from the height. */
    boolean isBaseOnWidth();

    /** The design size, in dp, of the side chosen by {@link #isBaseOnWidth()}. */
    float getSizeInDp();
}
