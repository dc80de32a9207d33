// Stand-in for XPopup (com.lxj.xpopup), not served here: only what this app calls.
package com.lxj.xpopup.core;

/** The settings a popup is built with; XPopup.Builder fills it in. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss = false;
    /** Show/dismiss animation time in ms; popups here appear and go at once, as with 0. */
    public int animationDuration = 0;
    public int offsetY = 0;
    /** Corner radius in px of the built-in popups (confirm); -1 means the default 15dp. */
    public int borderRadius = -1;
}
