/*
 * Holds the state of a document-cleanup screen: five document lists split by file extension, a tab
 * index, a select-all flag and a sort flag, all as UnPeekLiveData fields set by @AutoWired and
 * seeded in init. runSearch passes the result of QuerySource.queryDocumentSource to
 * filterDocument, which fills the lists. scrollIndex picks which list getCurrentData returns, so
 * selecting, deleting and notifying act only on the shown tab. After a list is changed in place,
 * assigning a value to itself pushes the update to observers.
 */
package cn.i4.mobile.slimming.state

import android.app.Activity

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.path2Mine
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.mode.DocEntity
import cn.i4.mobile.slimming.data.source.QuerySource
import cn.i4.mobile.slimming.data.source.deleteDocument

import me.hgj.jetpackmvvm.ext.launchShow

class DocViewModel : BaseInitViewModel() {
    @AutoWired
    lateinit var scrollIndex: UnPeekLiveData<Int>

    @AutoWired
    lateinit var isShowSort: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var isAllSelect: UnPeekLiveData<Boolean>

    @AutoWired
    lateinit var docData: UnPeekLiveData<MutableList<DocEntity>>

    @AutoWired
    lateinit var excelData: UnPeekLiveData<MutableList<DocEntity>>

    @AutoWired
    lateinit var pptData: UnPeekLiveData<MutableList<DocEntity>>

    @AutoWired
    lateinit var pdfData: UnPeekLiveData<MutableList<DocEntity>>

    @AutoWired
    lateinit var txtData: UnPeekLiveData<MutableList<DocEntity>>

    init {
        this.docData.value = mutableListOf()
        this.excelData.value = mutableListOf()
        this.pptData.value = mutableListOf()
        this.pdfData.value = mutableListOf()
        this.txtData.value = mutableListOf()
        this.isAllSelect.value = false
        this.isShowSort.value = false
        this.scrollIndex.value = 0
    }

    @Point(value = "点击清理文档", pid = 48_013.0)
    fun delDocument(activity: Activity) {
        // The callback removes the checked entries from the shown list, re-posts that list and the
        // tab index, then recomputes the select-all flag.
        deleteDocument(activity, getCurrentData()) {
            getCurrentData().iteratorDel { it.check }
            notifyCurrentData()
            scrollIndex.value = scrollIndex.value
            isAllSelect.value = forSelectState()
        }
    }

    fun runSearch() {
        launchShow(block = {
            return@launchShow QuerySource.queryDocumentSource()
        }, success = {
            filterDocument(it)
        }, error = {
            Logger.d("search doc error $it")
        }, false)
    }

    fun onClickSelected() {
        // Flips the flag, then copies it onto every entry of the shown tab only.
        isAllSelect.value = !isAllSelect.value!!
        getCurrentData().forEach {
            it.check = isAllSelect.value!!
        }
    }

    fun onClickSingle(pos: Int) {
        // pos must be a valid index into the shown list, or this throws.
        getCurrentData()[pos].check = !getCurrentData()[pos].check
        isAllSelect.value = forSelectState()
    }

    fun forSelectState(): Boolean {
        // Stays true unless an unchecked entry is found, so an empty list yields true.
        // return@forEach only skips to the next entry, and isAll is never set back to true.
        var isAll = true
        getCurrentData().forEach {
            if (!it.check) {
                isAll = false
                return@forEach
            }
        }
        return isAll
    }

    /**
     * Entries are added to the existing lists. Matching uses the lowercased path2Mine result, and
     * any extension not listed is dropped.
     */
    private fun filterDocument(docEntity: List<DocEntity>) {
        for (doc in docEntity) {
            // 文档：.doc、.docx、.txt、.pdf、.ppt、.pptx、.xls、.xlsx
            when (doc.filePath.path2Mine().lowercase()) {
                ".doc", ".docx" -> docData.value!!.add(doc)
                ".xls", ".xlsx" -> excelData.value!!.add(doc)
                ".ppt", ".pptx" -> pptData.value!!.add(doc)
                ".pdf" -> pdfData.value!!.add(doc)
                ".txt" -> txtData.value!!.add(doc)
            }
        }
        // 通知更新
        docData.value = docData.value
        excelData.value = excelData.value
        pptData.value = pptData.value
        pdfData.value = pdfData.value
        txtData.value = txtData.value
        // Re-posts the tab index and the select-all flag so their observers refresh for the new
        // lists.
        scrollIndex.value = scrollIndex.value
        isAllSelect.value = forSelectState()
    }

    fun getCurrentData(index: Int = scrollIndex.value!!): MutableList<DocEntity> {
        // Tabs 0 to 4 map to doc, excel, ppt, pdf and txt. Any other index falls back to docData,
        // for example 7 gives docData.
        return when (index) {
            0 -> docData.value!!
            1 -> excelData.value!!
            2 -> pptData.value!!
            3 -> pdfData.value!!
            4 -> txtData.value!!
            else -> docData.value!!
        }
    }

    fun notifyCurrentData(index: Int = scrollIndex.value!!) {
        // Uses the same tab mapping as getCurrentData, and re-posts the chosen list to its
        // observers.
        when (index) {
            0 -> docData.value = docData.value
            1 -> excelData.value = excelData.value
            2 -> pptData.value = pptData.value
            3 -> pdfData.value = pdfData.value
            4 -> txtData.value = txtData.value
            else -> docData.value = docData.value
        }
    }
}
