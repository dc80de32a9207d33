/*
 * Collects the feedback text, a contact and picked pictures, and hands submission to
 * MyFeedbackViewModel. Every text change is copied into the view model's bean, so submit reads the
 * bean rather than the fields. Picture tiles call back through ProxyClick. Adding a picture opens
 * the gallery, and the result returns through onActivityResult to parseUri; deleting one calls
 * removeImage. The view model's selectImage list drives the grid, and isFinish closes the screen.
 */
package cn.i4.mobile.my.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.app.BaseActivity2
import cn.i4.mobile.commonsdk.app.ext.initClose
import cn.i4.mobile.my.R
import cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter
import cn.i4.mobile.my.viewmodel.MyFeedbackViewModel
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 意见反馈：content, contact and up to 3 pictures, submitted through MyFeedbackViewModel.
 */
class MyFeedbackActivity : BaseActivity2<MyFeedbackViewModel>() {

    /**
     * createObserver reads this, and would throw if it ran before initView assigns it.
     */
    private lateinit var adapter: MyFeedbackSelectImageAdapter

    override fun layoutId(): Int = R.layout.my_feedback_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<android.view.View>(R.id.my_feedback_include).initClose(R.string.my_feedback) { finish() }
        adapter = MyFeedbackSelectImageAdapter(ProxyClick())
        findViewById<RecyclerView>(R.id.my_feedback_images).let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }
        findViewById<EditText>(R.id.my_feedback_content).doAfterTextChanged {
            // A null Editable is stored as an empty string, so the trim on submit never sees null.
            mViewModel.myFeedbackBean.feedbackTv = it?.toString() ?: ""
        }
        findViewById<EditText>(R.id.my_feedback_contact).doAfterTextChanged {
            mViewModel.myFeedbackBean.contactDetails = it?.toString() ?: ""
        }
        findViewById<TextView>(R.id.my_feedback_submit).clickNoRepeat {
            // The content must be minLength..maxLength characters.
            if (mViewModel.myFeedbackBean.feedbackTv.trim().length < mViewModel.minLength) {
                ToastUtils.showShort(R.string.my_feedback_content_hint)
            } else {
                mViewModel.submitData()
            }
        }
    }

    override fun createObserver() {
        // The list starts with the add tile, set before this observer: UnPeekLiveData does not replay it
        adapter.setList(mViewModel.selectImage.value)
        mViewModel.selectImage.observe(this) { adapter.setList(it) }
        // Only a true value closes the screen; false is ignored.
        mViewModel.isFinish.observe(this) { if (it) finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the view model untouched.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mViewModel.parseUri(data)
        }
    }

    /**
     * Declared inner, so the callbacks can reach mViewModel and this activity's
     * startActivityForResult.
     */
    inner class ProxyClick {
        /**
         * 添加图片：pick one from the gallery
         */
        fun itemAddClick() {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE)
        }

        fun itemDelClick(position: Int) {
            // position is the adapter position that the tile reports. The updated list then comes
            // back to the grid through the selectImage observer.
            mViewModel.removeImage(position)
        }
    }

    companion object {
        private const val REQUEST_IMAGE = 100
    }
}
