/*
 * Loads installed packages asynchronously and splits them into system and non-system LiveData
 * lists. It then sorts each list with AppManageComparator and publishes it again. dataReSort
 * re-orders either list on demand, and a Boolean reverse flag sits next to each list.
 */
package cn.i4.mobile.slimming.state

import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.statistics.auto.AutoWired
import cn.i4.mobile.slimming.data.mode.AppCache
import cn.i4.mobile.slimming.data.source.QueryPackage
import cn.i4.mobile.slimming.utils.AppManageComparator
import me.hgj.jetpackmvvm.ext.launchShow
import java.util.Collections

class AppManagerViewModel : BaseInitViewModel() {

    @AutoWired
    lateinit var singleAppCache: UnPeekLiveData<MutableList<AppCache>>
    var singleSortReverse = false

    @AutoWired
    lateinit var systemAppCache: UnPeekLiveData<MutableList<AppCache>>
    var systemSortReverse = false

    init {
        singleAppCache.value = mutableListOf()
        systemAppCache.value = mutableListOf()
    }

    fun queryAppCache() {
        launchShow({
            // Each package reported by the query goes to one list according to isSystem. The lists
            // are not cleared first, so entries build up across calls.
            QueryPackage.getPackageInfo {
                if (it.isSystem) {
                    systemAppCache.value!!.add(it)
                } else {
                    singleAppCache.value!!.add(it)
                }
            }
        }, {
            Collections.sort(singleAppCache.value!!, AppManageComparator())
            Collections.sort(systemAppCache.value!!, AppManageComparator())
            // Adding and sorting change the lists in place, so each value is set again to make
            // observers fire.
            singleAppCache.value = singleAppCache.value
            systemAppCache.value = systemAppCache.value
        }, {
            Logger.d("error >>> $it")
        }, true)
    }

    fun getCacheAll(data: List<AppCache>): Long {
        // Sums only dataSize, so an empty list gives 0.
        return data.sumOf { it.dataSize }
    }

    fun dataReSort(data: UnPeekLiveData<MutableList<AppCache>>, isReverse: Boolean) {
        Collections.sort(data.value!!, AppManageComparator(isReverse))
        data.value = data.value
    }
}
