/*
 * Builds the options Bundle for a shared-element scene transition. Each pair links a view to its
 * transition name, and the Bundle is passed when starting an Activity.
 */
package cn.i4.mobile.commonsdk.app.utils.anim

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle
import android.util.Pair
import android.view.View

object ActivityAnimation {

    fun makeSceneStartActivity(activity: Activity?, vararg pairs: Pair<View, String>): Bundle {
        return ActivityOptions.makeSceneTransitionAnimation(activity, *pairs).toBundle()
    }
}
