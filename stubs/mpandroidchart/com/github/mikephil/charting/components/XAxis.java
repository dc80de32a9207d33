// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only what this app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis. */
public class XAxis extends AxisBase {
}
