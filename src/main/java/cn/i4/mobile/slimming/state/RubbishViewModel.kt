/*
 * Holds the state of a rubbish-cleaning screen: a list of RubbishFather groups whose rubbishEntity
 * children carry check flags, plus LiveData for select-all, an animated remaining size and a
 * finished flag. filterNullFather fills the list, and setAllSelect and the two detect methods
 * change or read the check flags. startClearCache sums the checked sizes, starts a countdown timer
 * and deletes the checked files at the same time. The timer, not the deletion, sets stateChange to
 * true, so the result page follows the countdown whether or not deletion has finished.
 */
package cn.i4.mobile.slimming.state

import androidx.databinding.ObservableField

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.mode.RubbishFather

import com.blankj.utilcode.util.FileUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class RubbishViewModel :BaseInitViewModel() {
    //  清理垃圾大小
    @AutoWired
    lateinit var clearSize: UnPeekLiveData<Long>
    //  记录清理垃圾大小
    @AutoWired
    lateinit var recordSize: ObservableField<Long>
    //  当前页面列表数据
    @AutoWired
    lateinit var rubbishSource: UnPeekLiveData<MutableList<RubbishFather>>
    //  当前页面是否全选
    @AutoWired
    lateinit var allSelect: UnPeekLiveData<Boolean>
    //  动画清理垃圾的文本切换控制
    @AutoWired
    lateinit var animTextChange: UnPeekLiveData<Long>
    //  状态切换 false 清理中  true 清理结束 展示结果页
    @AutoWired
    lateinit var stateChange: UnPeekLiveData<Boolean>
    //  清理动画的定时任务
    private var animDisposable : Disposable? = null
    /**
     * These lateinit fields are read here, so they must already hold instances when this block
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    init {
        clearSize.value = 0
        rubbishSource.value = mutableListOf()
        allSelect.value = false
        animTextChange.value = 0L
        stateChange.value = false
        recordSize.set(0L)
    }

    /**
     * 填充数据
     */
    fun filterNullFather(data: List<RubbishFather>){
        // Groups with no children are dropped, and groups are added to whatever the list already
        // holds. Each type 3 group is inserted at the front, so type 3 groups A then B end up as
        // B, A; the other groups are appended in input order with every child checked.
        for (rubbish in data) {
            if (rubbish.rubbishEntity.size > 0) {
                if(rubbish.type == 3){
                    //  类型 3 默认全不选择
                    rubbish.setChildAllCheck(false)
                    rubbishSource.value!!.add(0, rubbish)
                }else{
                    rubbish.setChildAllCheck(true)
                    rubbishSource.value!!.add(rubbish)
                }
                rubbish.isExpanded = false
            }
        }
        // Reassigning the same list publishes the in-place additions to observers.
        rubbishSource.value = rubbishSource.value
    }
    /**
     * 一键全选状态切换
     * @param isSelect 是否全选
     */
    fun setAllSelect(isSelect: Boolean) {
        rubbishSource.value?.let {
            for (rubbish in it) {
                rubbish.setChildAllCheck(isSelect)
            }
        }

    }
    /**
     * 通知列表更新全选控制，子状态
     */
    fun notifyCurrentAllSelectState() {
        allSelect.value = detectCurrentAllSelect()
    }
    /**
     * 判断是不是全部选中
     */
    private fun detectCurrentAllSelect(): Boolean {
        // Reads the group-level check flag, not the children's flags; an empty or null list counts
        // as all selected.
        rubbishSource.value?.let {
            for (rubbish in it) {
                if (!rubbish.check) return false
            }
        }
        return true
    }
    /**
     * 判断是否有选中的核心方法
     */
    fun detectCurrentSelect(): Boolean {
        rubbishSource.value?.let {
            for (father in it) {//父标识
                // This looks at children, not group flags, and returns on the first checked
                // entity.
                for (child in father.rubbishEntity) {//子标识
                    if (child.check) return true
                }
            }
        }
        return false
    }
    /**
     * 开始清理选中的垃圾
     */
    fun startClearCache(){
        var totalSize = 0L
        rubbishSource.value?.let {
            for (rubbish in it) {
                for (child in rubbish.rubbishEntity) {
                    if (child.check) {
                        totalSize += child.fileSize
                    }
                }
            }
        }
        animTextChange.value = totalSize
        recordSize.set(totalSize)
        // Integer step per tick: 1000 bytes of checked files gives 10, so 100 ticks take the shown
        // size from 1000 down to 0.
        val everCount = totalSize / 100
        // The interval emits on a background scheduler, so values are posted rather than set.
        // Ticks 0 through 99 take about 3 seconds.
        var remainSize = totalSize
        animDisposable = Observable.interval(30, TimeUnit.MILLISECONDS).subscribe {
            remainSize -= everCount
            animTextChange.postValue(remainSize)
            if(it == 99L){
                RxUtils.disConnect(animDisposable)
                stateChange.postValue(true)
            }
        }
        requestLaunch({
            // Files are deleted only for checked entities. The inner lambda hands iteratorDel each
            // entity's check flag, and the outer lambda always hands it false.
            rubbishSource.value?.iteratorDel { rubbishFather ->
                rubbishFather.rubbishEntity.iteratorDel { rubbishEntity ->
                    if(rubbishEntity.check){
                        FileUtils.delete(rubbishEntity.filePath)
                    }
                    rubbishEntity.check
                }
                false
            }
        },{
            Logger.d("delete rubbish success")
        },{
            Logger.d("delete rubbish fail : $it")
        })
    }
}
