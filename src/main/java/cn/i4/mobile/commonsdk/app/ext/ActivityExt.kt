/*
 * Extension helpers for starting activities, passing extras and reading them back. Most launchers
 * build an Intent for a reified or given target, or for an action, and fill it through
 * putExtrasParams, which maps each Pair to the matching putExtra overload. Results come back in
 * one of two ways: AppCompatActivity callers hand their callback to the fragment from
 * ResultFragment.getResultFragment, while startNewActivityForResultByRegistry registers a one-shot
 * launcher on the activity's result registry. Global lookups scan the activity list kept by
 * ActivityUtils.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import java.io.Serializable

/**
 * 一些Activity的扩展函数也可以写在该类文件下
 *
 *
 */

//默认的requestCode1
const val COMMON_REQUEST_CODE_200 = 200

//默认的requestCode2
const val COMMON_REQUEST_CODE_300 = 300

//默认的requestCode3
const val COMMON_REQUEST_CODE_400 = 400

//默认的requestCode4
const val COMMON_REQUEST_CODE_500 = 500

//默认的requestCode5
const val COMMON_REQUEST_CODE_600 = 600

/**
 * Like the codes above, this is a plain int. The result helpers only forward their requestCode to
 * startActivityForResult, so any of these values can be used.
 */
const val COMMON_REQUEST_CODE_700 = 700

const val COMMON_REQUEST_CODE_800 = 800

const val COMMON_REQUEST_CODE_900 = 900

/**
 * Description: 打开新的Activity
 * @param params Bundle Key Value Array Extras
 *
 */
inline fun <reified TARGET : Activity> AppCompatActivity.startNewActivity(vararg params: Pair<String, Any?>) {
    //实例化一个Intent
    val intent = Intent(this, TARGET::class.java)
    //创建一个Intent接收打开Activity的参数（利用扩展函数Intent.putExtraParams 将 Array/vararg params: Pair<String, Any?提供的参数数组）
    val intentParams = intent.putExtrasParams(*params)
    //打开新的Activity
    startActivity(intentParams)
}

/**
 * Description: 打开新的Activity
 * @param intent 其中的Extras会被带到新的Activity
 *
 */
inline fun <reified TARGET : Activity> AppCompatActivity.startNewActivity(intent: Intent) {
    //实例化一个Intent
    val actIntent = Intent(this, TARGET::class.java)
    // Only the extras of the given intent are copied. Its action, data and flags do not reach the
    // new Activity.
    actIntent.putExtras(intent)
    //打开新的Activity
    startActivity(actIntent)
}

/**
 * 跳转到下一个页面并且可以接受返回结果
 * @param requestCode 根据这个码查找对应的结果
 * @param result 接收Activity返回的结果
 */
inline fun <reified TARGET : Activity> AppCompatActivity.startNewActivityForResult(
    vararg params: Pair<String, Any?>,
    requestCode: Int = COMMON_REQUEST_CODE_200,
    noinline result: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> },
) {
    //通过ResultFragment.getResultFragment(操作的Activity，通过requestCode防止这个Fragment和其他Fragment开启Activity后返回的数据混淆) 获取透明的Fragment
    val resultFragment = ResultFragment.getResultFragment(this, requestCode, result)
    //实例化一个intent
    val intent = Intent(this, TARGET::class.java)
    //创建一个Intent接收打开Activity的参数（利用扩展函数Intent.putExtraParams 将 Array/vararg params: Pair<String, Any?提供的参数数组）
    val intentParams = intent.putExtrasParams(*params)
    //用创建好的intent去开启活动
    resultFragment.startActivityForResult(intentParams, requestCode)
}

/**
 * Description: 打开新的Activity
 * @param options(动画)
 * @param params Bundle Key Value Array Extras
 */
inline fun <reified TARGET : Activity> AppCompatActivity.startNewActivity(options: Bundle? = null, vararg params: Pair<String, Any?>) {
    //实例化一个Intent
    val intent = Intent(this, TARGET::class.java)
    //创建一个Intent接收打开Activity的参数（利用扩展函数Intent.putExtraParams 将 Array/vararg params: Pair<String, Any?提供的参数数组）
    val intentParams = intent.putExtrasParams(*params)
    //打开新的Activity
    startActivity(intentParams, options)
}

/**
 * 动画
 */
fun Activity.addAnimView(
    vararg sharedElements: Pair<out View, String>,
): Bundle {
    // Converts the Kotlin pairs into the android.util.Pair array that makeSceneTransitionAnimation
    // expects. For example, two shared views give an array of two.
    var pairs = arrayOf<android.util.Pair<View, String>>()
    for (i in 0 until sharedElements.size) {
        val pair = android.util.Pair.create<View, String>(
            sharedElements[i].first,
            sharedElements[i].second
        )
        // Array plus-assign makes a new, one-longer array on each pass, so the order of
        // sharedElements is kept.
        pairs += pair
    }
    // The Bundle is meant for the options parameter of startNewActivity(options, ...).
    return ActivityOptions.makeSceneTransitionAnimation(this, *pairs).toBundle()
}

/**
 * Description: Fragment 打开新的Activity
 * @param params Bundle Key Value Array Extras
 */
inline fun <reified TARGET : Activity> Fragment.startNewActivity(vararg params: Pair<String, Any?>) {
    //实例化一个Intent
    val intent = Intent(context, TARGET::class.java)
    //创建一个Intent接收打开Activity的参数（利用扩展函数Intent.putExtraParams 将 Array/vararg params: Pair<String, Any?提供的参数数组）
    val intentParams = intent.putExtrasParams(*params)
    //打开新的Activity
    startActivity(intentParams)
}

/**
 * 跳转到下一个页面并且可以接受返回结果
 * @param requestCode 根据这个码查找对应的结果
 */
inline fun <reified TARGET : Activity> Fragment.startNewActivityForResult(
    vararg params: Pair<String, Any?>,
    requestCode: Int = COMMON_REQUEST_CODE_200,
) {
    //实例化一个intent
    val intent = Intent(context, TARGET::class.java)
    //创建一个Intent接收打开Activity的参数（利用扩展函数Intent.putExtraParams 将 Array/vararg params: Pair<String, Any?提供的参数数组）
    val intentParams = intent.putExtrasParams(*params)
    //用创建好的intent去开启活动
    startActivityForResult(intentParams, requestCode)
}

/**
 * 跳转到下一个页面并且可以接受返回结果
 * @param requestCode 根据这个码查找对应的结果
 * @param result 接收Activity返回的结果
 */
fun AppCompatActivity.startNewActivityForResult(
    action: String,
    data: Uri? = null,
    requestCode: Int = COMMON_REQUEST_CODE_200,
    params: Array<Pair<String, Any?>> = arrayOf(),
    result: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> },
) {
    //通过ResultFragment.getResultFragment(操作的Activity，通过requestCode防止这个Fragment和其他Fragment开启Activity后返回的数据混淆) 获取透明的Fragment
    val resultFragment = ResultFragment.getResultFragment(this, requestCode, result)
    //实例化一个intent
    val intent = Intent(action)
    // The data URI is set only when one is given. Otherwise the intent carries just the action and
    // extras.
    data?.let {
        intent.data = it
    }
    //用创建好的intent去开启活动
    resultFragment.startActivityForResult(intent.putExtrasParams(*params), requestCode)
}

/**
 *
 * 跳转到下一个页面并且可以接受返回结果
 * @param requestCode 根据这个码查找对应的结果
 * @param result 接收Activity返回的结果
 */
fun AppCompatActivity.startNewActivityForResult(
    intent: Intent,
    requestCode: Int = COMMON_REQUEST_CODE_200,
    params: Array<Pair<String, Any?>> = arrayOf(),
    result: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> },
) {
    //通过ResultFragment.getResultFragment(操作的Activity，通过requestCode防止这个Fragment和其他Fragment开启Activity后返回的数据混淆) 获取透明的Fragment、
    val resultFragment = ResultFragment.getResultFragment(this, requestCode, result)
    //用创建好的intent去开启活动
    resultFragment.startActivityForResult(intent.putExtrasParams(*params), requestCode)
}

/**
 * 打开指定的Activity
 * @param target 要打开的Activity
 */
fun AppCompatActivity.startNewActivity(
    target: Class<out Activity>,
    vararg params: Pair<String, Any?>,
) {
    //实例化一个intent
    val intent = Intent(this, target)
    //创建一个Intent接收打开Activity的参数（利用扩展函数Intent.putExtraParams 将 Array/vararg params: Pair<String, Any?提供的参数数组）
    val intentParams = intent.putExtrasParams(*params)
    //用创建好的intent去开启活动
    startActivity(intentParams)
}

/**
 * 获取Int 类型的参数
 */
fun AppCompatActivity.getExtrasInt(name: String): Int {
    // A missing key returns 0, so a stored 0 cannot be told apart from an absent extra.
    return intent.getIntExtra(name, 0)
}

/**
 * 获取String类型的参数
 */
fun AppCompatActivity.getExtrasString(name: String): String {
    // A missing key or a null value gives an empty string instead of null.
    return intent.getStringExtra(name).orEmpty()
}

/**
 * 获取long类型的参数
 */
fun AppCompatActivity.getExtrasLong(name: String): Long {
    // A missing key returns 0L.
    return intent.getLongExtra(name, 0)
}

/**
 * 获取Boolean类型的参数
 */
fun AppCompatActivity.getExtrasBoolean(name: String): Boolean {
    // A missing key returns false.
    return intent.getBooleanExtra(name, false)
}

/**
 * 获取序列化的对象 参数
 */
fun AppCompatActivity.getExtrasSerializable(name: String): Serializable? {
    // Returns null when the key is missing. The caller must cast to the concrete type.
    return intent.getSerializableExtra(name)
}

/**
 * 获取Parcelable的对象 参数
 */
fun AppCompatActivity.getExtrasParcelable(name: String): Parcelable? {
    // The element type is inferred from the return type, and the result is null when the key is
    // missing.
    return intent.getParcelableExtra(name)
}

/**
 * 关闭Activity 可携带参数
 */
fun AppCompatActivity.finishActivity(resultCode: Int = COMMON_REQUEST_CODE_500, vararg params: Pair<String, Any>) {
    // With the default, the caller sees resultCode 500 rather than RESULT_OK. The result is set
    // before finish so that it is delivered with the close.
    setResult(resultCode, Intent().putExtrasParams(*params))
    finish()
}

/**
 * 利用Intent.putExtras 将 Array/vararg params: Pair<String, Any?提供的参数数组
 */
fun Intent.putExtrasParams(vararg params: Pair<String, Any?>): Intent {
    // With no pairs, the same intent is returned unchanged.
    if (params.isNullOrEmpty()) return this
    // Each pair is written onto this intent in order. A repeated key overwrites the earlier value.
    for ((k, v) in params) {
        // Branch order decides the overload. Bundle and String match before Parcelable and
        // CharSequence. Parcelable is tested before Serializable, so an object that is both is
        // stored as Parcelable. A null value, or a type with no branch, adds nothing.
        when (v) {
            is Int -> putExtra(k, v)
            is Byte -> putExtra(k, v)
            is Char -> putExtra(k, v)
            is Long -> putExtra(k, v)
            is Float -> putExtra(k, v)
            is Short -> putExtra(k, v)
            is Double -> putExtra(k, v)
            is Boolean -> putExtra(k, v)
            is Bundle -> putExtra(k, v)
            is String -> putExtra(k, v)
            is IntArray -> putExtra(k, v)
            is ByteArray -> putExtra(k, v)
            is CharArray -> putExtra(k, v)
            is LongArray -> putExtra(k, v)
            is FloatArray -> putExtra(k, v)
            is Parcelable -> putExtra(k, v)
            is ShortArray -> putExtra(k, v)
            is DoubleArray -> putExtra(k, v)
            is BooleanArray -> putExtra(k, v)
            is CharSequence -> putExtra(k, v)
            is Array<*> -> when {
                // isArrayOf checks the array's declared element type, not its contents. For
                // example, arrayOf("a", "b") lands here, but an Array<Any> holding strings falls
                // through to Serializable.
                v.isArrayOf<String>() -> putExtra(k, v as Array<String?>)
                v.isArrayOf<Parcelable>() -> putExtra(k, v as Array<Parcelable?>)
                v.isArrayOf<CharSequence>() -> putExtra(k, v as Array<CharSequence?>)
                else -> putExtra(k, v as Serializable)
            }
            is Serializable -> putExtra(k, v)
        }
    }
    // Returning the same intent lets callers chain it straight into startActivity.
    return this
}

/**
 * 跳转到下一个页面并且可以接受返回结果
 * @param result 接收Activity返回的结果
 */
fun AppCompatActivity.startNewActivityForResultByRegistry(
    action: String,
    data: Uri? = null,
    params: Array<Pair<String, Any?>> = arrayOf(),
    result: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> },
) {

    //创建一个对用户界面数据变化作出响应的监听的启动器
    lateinit var register: ActivityResultLauncher<Intent>
    // The random UUID in the key keeps repeated calls from replacing each other's registration.
    // Because this register overload is not tied to a lifecycle, the callback unregisters itself
    // after the first result. lateinit lets the lambda refer to the launcher before assignment
    // finishes.
    register = activityResultRegistry.register(
        "startNewActivityForResult2#" + java.util.UUID.randomUUID().toString(),
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        register.unregister()
        //回调结果
        result(res.resultCode, res.data)
    }
    //实例化一个intent
    val intent = Intent(action)
    // The URI is attached only when non-null, as in the requestCode variant above.
    data?.let {
        intent.data = it
    }
    //启动，并携带父活动传递过来的参数
    register.launch(intent.putExtrasParams(*params))
}


/**
 * Reports whether any open activity has the exact class name cn.i4.mobile.MainActivity.
 */
fun isContainMainActivity(): Boolean {
    // The list comes from ActivityUtils, so only activities it tracks are checked.
    ActivityUtils.getActivityList().forEach {
        // The comparison uses the fully qualified name, so a renamed or moved class no longer
        // matches.
        if (it.componentName.className == "cn.i4.mobile.MainActivity") {
            return true
        }
    }
    // Reached when the list is empty or nothing matches.
    return false
}

/**
 * Finds the same activity as isContainMainActivity but returns it. The first match in list order
 * wins.
 */
fun getMainActivity(): AppCompatActivity? {
    ActivityUtils.getActivityList().forEach {
        // The AppCompatActivity check lets the smart cast satisfy the return type. A match of
        // another Activity type is skipped.
        if (it.componentName.className == "cn.i4.mobile.MainActivity" && it is AppCompatActivity) {
            return it
        }
    }
    // Null when no open activity matches.
    return null
}

/**
 * In the foreground, this returns the top activity, or the Application if there is none. In the
 * background, it always returns the Application, so callers get a non-null Context either way.
 */
fun getTopActivityOrApp(): Context = if (AppUtils.isAppForeground()) ActivityUtils.getTopActivity() ?: Utils.getApp() else Utils.getApp()

/**
 * Sends the user to the home screen without finishing the current activity. NEW_TASK is needed
 * because the receiver may be an Application context.
 */
fun Context.backDesktop() {
    // ACTION_MAIN with CATEGORY_HOME opens the launcher. setFlags replaces any flags already set
    // with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP alone.
    startActivity(Intent(Intent.ACTION_MAIN).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addCategory(Intent.CATEGORY_HOME))
}
