// Stand-in for BRV (com.drake.brv), not served here: only what this app calls.
package com.drake.brv.utils

/**
 * BRV's global settings. The app only sets the data binding id under which a list item is bound
 * as the model of its row.
 */
object BRV {
    /** Data binding variable id of a row's model (the app sets BR.m). */
    var modelId: Int = -1
}
