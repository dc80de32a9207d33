// Stand-in for XPopup (com.lxj.xpopup), not served here: only what this app calls.
package com.lxj.xpopup.interfaces;

/** Called when the cancel button of a popup is tapped. */
public interface OnCancelListener {
    void onCancel();
}
