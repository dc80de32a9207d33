/*
 * Holds the document-selection screen's state: one full list and six category lists, chosen by
 * fileType 0 to 5, which share the same DocumentShow objects, so a check change made in one shows
 * in the other. splitData fills the categories and totals, and then scrollIndex picks the page
 * that getCurrentData returns. Toggles go through getCurrentAllSelectSize, which resets selectAll
 * for the current page and then counts checked items across the whole list.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

class WifimSelectDocumentViewModel: BaseViewModel() {
    val selectAll by lazy { UnPeekLiveData<Boolean>().apply { value = false } }
    val allNumber = UnPeekLiveData<Int>()
    val selectNumber = UnPeekLiveData<Int>()
    val scrollIndex = UnPeekLiveData<Int>().apply { value = 0 }
    val allData by lazy { UnPeekLiveData<List<DocumentShow>>() }
    val docData by lazy { UnPeekLiveData<MutableList<DocumentShow>>().apply { value = ArrayList() } }
    val excelData by lazy { UnPeekLiveData<MutableList<DocumentShow>>().apply { value = ArrayList() } }
    val pptData by lazy { UnPeekLiveData<MutableList<DocumentShow>>().apply { value = ArrayList() } }
    val pdfData by lazy { UnPeekLiveData<MutableList<DocumentShow>>().apply { value = ArrayList() } }
    val txtData by lazy { UnPeekLiveData<MutableList<DocumentShow>>().apply { value = ArrayList() } }
    val apkData by lazy { UnPeekLiveData<MutableList<DocumentShow>>().apply { value = ArrayList() } }


    fun dispatchCheckAll() {
        // Throws if selectAll holds null; its lazy initializer sets false, so the first call flips
        // it to true.
        selectAll.value = !selectAll.value!!
        getCurrentData().forEach {
            it.check = selectAll.value ?: false
        }
        // Recomputes rather than keeping the toggled value; on an empty page selectAll ends true
        // either way.
        getCurrentAllSelectSize()
    }

    fun getCurrentAllSelectSize() {
        var isAllSelect = true
        getCurrentData().forEach {
            if (!it.check) isAllSelect = false
        }
        // A page with no items counts as fully selected.
        selectAll.value = isAllSelect
        getAllSelectSize()
    }

    fun getAllSelectSize() {
        // Counts over allData, not only the current page, so items with a fileType outside 0 to 5
        // are counted too.
        selectNumber.value = allData.value?.count {
            it.check
        } ?: 0
    }

    fun splitData(mutableList: MutableList<DocumentShow>) {
        allData.value = mutableList
        var isAllSelect = true
        var currentSelectNumber = 0
        launch({
            mutableList.forEach {
                when(it.fileType) {
                    0 -> docData.value?.add(it)
                    1 -> excelData.value?.add(it)
                    2 -> pptData.value?.add(it)
                    3 -> pdfData.value?.add(it)
                    4 -> txtData.value?.add(it)
                    5 -> apkData.value?.add(it)
                }
                // For example, three items with one checked give selectNumber 1 and selectAll
                // false.
                if (it.check) {
                    currentSelectNumber += 1
                } else {
                    isAllSelect = false
                }
            }
        }, {
            selectAll.value = isAllSelect
            allNumber.value = mutableList.size
            selectNumber.value = currentSelectNumber

            // The self-assignment sets each list again so observers see the items that were added
            // in place.
            docData.value = docData.value
            excelData.value = excelData.value
            pptData.value = pptData.value
            pdfData.value = pdfData.value
            txtData.value = txtData.value
            apkData.value = apkData.value
        })
    }

    fun forSelectState(): Boolean {
        getCurrentData().forEach {
            // Uses the same test as getCurrentAllSelectSize but leaves selectAll and selectNumber
            // unchanged.
            if (!it.check) return@forSelectState false
        }
        return true//指定页面的 所选的都是true
    }

    /**
     * 默认取 scrollIndex 当前页的分类数据，未知类型返回 docData
     */
    fun getCurrentData(indexNo: Int = scrollIndex.value!!): MutableList<DocumentShow> {
        return when(indexNo) {
            0 -> docData.value!!
            1 -> excelData.value!!
            2 -> pptData.value!!
            3 -> pdfData.value!!
            4 -> txtData.value!!
            5 -> apkData.value!!
            else -> docData.value!!
        }
    }
}
