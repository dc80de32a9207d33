package cn.i4.mobile.compose.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.compose.R
import java.lang.reflect.ParameterizedType

/**
 * Base of the activities whose page is drawn with Compose (`setContent` after `super.onCreate`).
 *
 * [mViewModel] is the activity's view model of the type given as [VM]. Until the subclass calls
 * `setContent`, the content view holds an empty status-bar view with id `public_bar_view`, which
 * ImmersionBar's `statusBarView` can size.
 */
abstract class BaseComposeActivity<VM : ViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(View(context).apply { id = R.id.public_bar_view }, ViewGroup.LayoutParams.MATCH_PARENT, 0)
        })
        mViewModel = createViewModel()
        initView(savedInstanceState)
    }

    /**
     * Called from [onCreate] once [mViewModel] is set, before the subclass's own onCreate code.
     */
    open fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The view model class is the type argument [VM] the subclass gives this class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        var type = javaClass.genericSuperclass
        var clazz: Class<*> = javaClass
        while (type !is ParameterizedType || type.rawType != BaseComposeActivity::class.java) {
            clazz = clazz.superclass
            type = clazz.genericSuperclass
        }
        return ViewModelProvider(this)[type.actualTypeArguments[0] as Class<VM>]
    }
}
