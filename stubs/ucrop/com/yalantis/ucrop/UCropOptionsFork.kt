// Stand-in for an option of PictureSelector's uCrop fork (UCrop.Options.isCropDragSmoothToCenter): only what this app calls.
package com.yalantis.ucrop

/** Extra key under which the fork keeps this option in the options bundle. */
const val EXTRA_CROP_DRAG_CENTER = "com.yalantis.ucrop.CropDragSmoothToCenter"

/** Whether the picture glides back to the centre of the crop frame after a drag. */
fun UCrop.Options.isCropDragSmoothToCenter(isCropDragSmoothToCenter: Boolean) {
    optionBundle.putBoolean(EXTRA_CROP_DRAG_CENTER, isCropDragSmoothToCenter)
}
