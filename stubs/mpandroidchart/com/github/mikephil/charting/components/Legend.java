// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only what this app calls.
package com.github.mikephil.charting.components;

/** The key of colours and labels of the data sets, drawn under the plot. */
public class Legend extends ComponentBase {
}
