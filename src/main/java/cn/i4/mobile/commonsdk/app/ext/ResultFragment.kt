/*
 * Receives onActivityResult callbacks for an activity through a headless fragment added under a
 * fixed tag. It forwards only results that match a stored request code to a stored lambda.
 * getResultFragment reuses the tagged fragment, or adds and commits a new one at once. It then
 * overwrites that fragment's code and callback, so each activity keeps only its latest
 * registration.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Func 通过fragment 接受onActivityResult 回调
 */
class ResultFragment : Fragment() {
    /**
     * 请求码
     */
    var requestCodeValue: Int = 0
    /**
     * 回调函数
     */
    var result: ((resultCode: Int, data: Intent?) -> Unit)? = null

    companion object {
        fun getResultFragment(
            activity: FragmentActivity,
            requestCode: Int,
            result: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> }
        ): ResultFragment {
            val supportFragmentManager = activity.supportFragmentManager
            var mFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("ResultFragment")
            if (mFragment == null) {
                mFragment = ResultFragment()
                supportFragmentManager.beginTransaction().add(mFragment, "ResultFragment").commitAllowingStateLoss()
                // Runs the add immediately so the fragment is attached before the caller starts an
                // activity from it.
                supportFragmentManager.executePendingTransactions()
            }
            mFragment = mFragment as ResultFragment
            mFragment.newObject(requestCode, result)
            return mFragment
        }
    }

    fun newObject(
        requestCode: Int,
        result: ((resultCode: Int, data: Intent?) -> Unit) = { _, _ -> }
    ) {
        this.requestCodeValue = requestCode
        this.result = result
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other codes are ignored.
        if (requestCode == this.requestCodeValue) {
            this.result?.invoke(resultCode, data)
        }
    }
}
