/*
 * Finds repeated and similar pictures in pages of 500. loadSimilar resets the shared page counter
 * and both events, then copies the input into source. loadSimilarPicture computes the page from
 * getPictureCount, posts that page's groups and reports its children through result. It then
 * recurses until an empty page ends the chain.
 */
package cn.i4.mobile.slimming.utils

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.SimilarEntity

object PhotoPage {
    private const val PageCount = 500
    /**
     * Count of pages already handed out; 0 means paging has not started yet.
     */
    var curPage = 0

    val source = mutableListOf<ImageChild>()

    val likeEvent = UnPeekLiveData<List<SimilarEntity>>()
    val repeatEvent = UnPeekLiveData<List<SimilarEntity>>()


    fun loadSimilar(
        sources: List<ImageChild>,
        result: (
            repeat: MutableList<ImageChild>,
            like: MutableList<ImageChild>
        ) -> Unit
    ) {
        curPage = 0
        likeEvent.value = mutableListOf()
        repeatEvent.value = mutableListOf()

        source.clear()
        source.addAll(sources)

        loadSimilarPicture(getPictureCount(), result)
    }


    private fun loadSimilarPicture(
        source: MutableList<ImageChild>,
        result: (
            repeat: MutableList<ImageChild>,
            like: MutableList<ImageChild>
        ) -> Unit
    ) {
        // An empty page ends the chain. The caller gets one empty result only when the very first
        // page is empty, meaning there were no sources.
        if (source.size <= 0) {
            if (curPage == 1) {
                result.invoke(mutableListOf(), mutableListOf())
            }
            return
        }

        val repeatChilds = mutableListOf<ImageChild>()
        val likeChilds = mutableListOf<ImageChild>()

        requestLaunch({
            SimilarPicture.compute(
                source.toMutableList()
            ) { repeatList, likeList ->
                likeList.map {
                    // Every similar group adds all its children, whereas repeat groups need at
                    // least two.
                    likeChilds.addAll(it.albumChild)
                }

                // Keep only groups with more than one picture, collecting their children
                repeatList?.iteratorDel {
                    it.filter()
                    if (it.albumChild.size > 1) {
                        repeatChilds.addAll(it.albumChild)
                    }
                    it.albumChild.size <= 1
                }

                likeEvent.postValue(likeList)
                repeatEvent.postValue(repeatList)
            }
        }, {
            // result receives only this page's children, so callers must accumulate them across
            // calls.
            result.invoke(repeatChilds, likeChilds)
            // The next page is requested from this callback and from the error callback.
            loadSimilarPicture(getPictureCount(), result)
        }, {
            Logger.d("compute error>> $it")
            result.invoke(repeatChilds, likeChilds)
            loadSimilarPicture(getPictureCount(), result)
        })
    }


    private fun getPictureCount(): MutableList<ImageChild> {
        // With 1200 sources the pages are 0..500, then 500..1000, then 1000..1200 once 1500
        // exceeds the size. The next call sees 3*500 > 1200 and returns an empty list. Each page
        // is a subList view of source.
        if (curPage * PageCount > source.size) {
            return mutableListOf()
        }
        if (++curPage * PageCount > source.size) {
            return source.subList(
                (curPage - 1) * PageCount,
                source.size
            )
        } else {
            return source.subList(
                (curPage - 1) * PageCount,
                curPage * PageCount
            )
        }
    }
}
