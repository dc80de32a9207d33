// Stand-in for BRV (com.drake.brv), not served here: only what this app calls.
package com.drake.brv.item

/** A model whose item can be dragged; the value holds the ItemTouchHelper direction flags. */
interface ItemDrag {
    var itemOrientationDrag: Int
}
