// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * Starting and finishing activities with their extras given as name-to-value pairs.
 */
object ActivityMessenger {

    /** Starts [target] from [starter] with [params] as intent extras. */
    fun startActivity(
        starter: Fragment,
        target: KClass<out Activity>,
        vararg params: Pair<String, Any?>
    ) {
        val intent = Intent(starter.requireContext(), target.java).putExtras(bundleOf(*params))
        starter.startActivity(intent)
    }

    /** Finishes [src] with [resultCode] and [params] as the result's extras. */
    fun finish(resultCode: Int, src: Activity, vararg params: Pair<String, Any?>) {
        src.setResult(resultCode, Intent().putExtras(bundleOf(*params)))
        src.finish()
    }
}

/** The intent extra [extraName] of this activity, or null when absent. */
fun <T> Activity.extraAct(extraName: String): ReadOnlyProperty<Activity, T?> =
    ReadOnlyProperty { thisRef, _ -> thisRef.extraOf<T>(extraName) }

/** The intent extra [extraName] of this activity, or [defaultValue] when absent. */
fun <T> Activity.extraAct(extraName: String, defaultValue: T): ReadOnlyProperty<Activity, T> =
    ReadOnlyProperty { thisRef, _ -> thisRef.extraOf<T>(extraName) ?: defaultValue }

@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun <T> Activity.extraOf(extraName: String): T? = intent?.extras?.get(extraName) as? T
