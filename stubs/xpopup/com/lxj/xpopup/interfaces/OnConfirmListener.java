// Stand-in for XPopup (com.lxj.xpopup), not served here: only what this app calls.
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of a popup is tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
