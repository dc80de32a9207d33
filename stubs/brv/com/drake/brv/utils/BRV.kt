// Stand-in for BRV (com.drake.brv), not served here: only what this app calls.
package com.drake.brv.utils

/** Library-wide settings. */
object BRV {
    /** The data binding variable id each item's model is bound to; -1 binds nothing. */
    var modelId: Int = -1
}
