/*
 * Lets the user pick contacts and assign them the ringtone file whose path arrives in the
 * launching intent. initData reads that path and requests the two contacts permissions. Only when
 * both are granted does it fetch the view model's de-duplicated contact list on a background
 * coroutine and post it to the contact LiveData. createObserver switches the LoadService between
 * an empty state and the list according to that data. The ProxyClick inner class handles row
 * toggles, select-all, letter-index scrolling and the ringtone write, all through the shared view
 * model.
 */
package cn.i4.mobile.commonsdk.app.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.getExtrasString
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.ui.adapter.RingtoneContactKeyAdapter
import cn.i4.mobile.commonsdk.app.ui.view.LetterView
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.utils.permission.addPermissionRequests
import cn.i4.mobile.commonsdk.app.utils.permission.getPermission
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneContactSetBinding
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述：设置联系人铃声
 */
class RingtoneContactSetActivity :
    BaseActivity<RingtoneContactViewModel, ActivityRingtoneContactSetBinding>() {

    /**
     * Filled from the "filePath" extra in initData and passed unchanged to updateContactDataBase;
     * it stays empty until then.
     */
    var ringtoneFilePath = ""

    /**
     * Set in initView and used by the observer from createObserver, so initView has to run before
     * any contact list is posted.
     */
    private lateinit var loadsir: LoadService<Any>

    @Point(pid = 43006.0, value = "点击进入设置联系人铃声")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.setData(mViewModel)
        val proxyClick = ProxyClick()
        mDatabind.apply {
            this.letterView.setCharacterListener(proxyClick.onCharacterListener)
            this.setContactAdapter(RingtoneContactKeyAdapter().apply {
                this.setOnTransferPosListener(proxyClick.onItemSelectedListener)
            })
            this.proxyClick = proxyClick
        }
        // Wraps the contact RecyclerView so that area can show either an empty message or the
        // list; the retry block does nothing.
        loadsir = loadServiceInit(mDatabind.ringtoneContactRv) {
        }
    }

    override fun createObserver() {
        // 联系人数据监听
        mViewModel.getContractInfo().observe(this) {
            // A list of size 0 shows the empty-contact message; any other size shows the list.
            if (it.size == 0) loadsir.showEmpty(
                getString(R.string.public_ringtone_contact_empty)
            ) else loadsir.showSuccess()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_ringtone_contact_set
    }

    override fun initData() {
        ringtoneFilePath = getExtrasString("filePath")
        val permission = getPermission()
        permission.setPriorityState(PermissionI4.PriorityState.ALL_FORCIBLY)
        permission.addPermissionRequests(this, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))  { isAllGranted ->
            if(isAllGranted){
                showLoading()
                // The contact query runs off the main thread, so the result goes through
                // postValue, and only dismissLoading is switched back to Main. If either
                // permission is refused, nothing is loaded.
                GlobalScope.launch {
                    val distinctDataInfo = mViewModel.distinctByOutData()
                    mViewModel.getContractInfo().postValue(distinctDataInfo)
                    withContext(Dispatchers.Main) {
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Click handlers for the contact list, letter index and page buttons
     */
    inner class ProxyClick {

        var disposable: Disposable? = null

        var onItemSelectedListener = OnTransferPosListener { view, position ->
            val dataList = mViewModel.getContractInfo().value!!
            // Rows whose group flag is set are ignored. Any other row flips its check flag, and
            // then both the select-all state and the selected count are recomputed.
            if (!dataList[position].group) {
                val isSelected = dataList[position].check
                dataList[position].check = !isSelected
                mViewModel.allSelected.set(mViewModel.isSelected())
                mViewModel.notifySelectedItemNumber()
            }
        }

        /**
         * 全选
         */
        fun allSelected() {
            mViewModel.allSelectedContact()
        }

        /**
         * 更新联系人
         */
        @Point(pid = 43007.0, value = "点击为联系人设置铃声")
        fun updateContactRingtoneTable() {
            // A toast is shown instead when nothing is selected. The database update runs between
            // showLoading and dismissLoading on the calling thread, so the dialog closes as soon
            // as updateContactDataBase returns.
            if (mViewModel.selectedNumber.get() > 0) {
                showLoading(getString(R.string.public_ringtone_contact_ing))
                mViewModel.updateContactDataBase(ringtoneFilePath)
                dismissLoading()
            } else {
                ToastUtils.showShort(R.string.public_ringtone_contact_select_empty)
            }
        }

        var onCharacterListener: LetterView.CharacterClickListener = object : LetterView.CharacterClickListener {
            override fun clickCharacter(character: String?) {
                if (character != null) {
                    // The view model maps the letter to a list position, and an offset of 0 puts
                    // that row at the top of the list.
                    mViewModel.getScrollIndex(character) { position ->
                        (mDatabind.ringtoneContactRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            0
                        )
                    }
                }
                mDatabind.ringtoneContactToast.apply {
                    setText(character)
                    visibility = View.VISIBLE
                    // Because visibility was just set to VISIBLE, this amounts to a non-null
                    // check. It cancels the previous hide timer, so rapid taps keep the bubble
                    // visible until one second after the last tap. For example, a tap on A at 0s
                    // and on B at 0.5s hides the bubble at 1.5s.
                    if (visibility == View.VISIBLE && disposable != null) {
                        RxUtils.disConnect(disposable)
                    }
                    disposable = Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            visibility = View.GONE
                        }
                }
            }
        }

        /**
         * 返回页面
         */
        fun back() {
            // Closes the screen without writing any ringtone.
            finish()
        }
    }
}
