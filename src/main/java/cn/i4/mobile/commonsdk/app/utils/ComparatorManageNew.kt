/*
 * Comparators for sorting image and video nodes. ImageNode1 and VideoNode1 are ordered by their
 * myData strings through DateUtils.parse2Date, and ImageNode2 and VideoNode2 are ordered by
 * createTime ascending. The nested classes hold no state and are not inner, so each one is created
 * without an instance of ComparatorManageNew.
 */
package cn.i4.mobile.commonsdk.app.utils

import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2

class ComparatorManageNew {

    /**
     * Description: 按日期排序
     */
    class ImageComparator : Comparator<ImageNode1> {
        /**
         * Returns 1 whenever parse2Date(o1.myData, o2.myData) is true; otherwise equal myData
         * gives 0 and anything else gives -1, so the order rests on parse2Date.
         */
        override fun compare(o1: ImageNode1, o2: ImageNode1): Int {
            return if (DateUtils.parse2Date(
                    o1.myData,
                    o2.myData
                )
            ) 1
            else if (o1.myData == o2.myData) 0
            else -1
        }
    }

    /**
     * 按创建时间升序排序
     */
    class ImageDetailComparator : Comparator<ImageNode2> {
        override fun compare(o1: ImageNode2, o2: ImageNode2): Int {
            val date1 = o1.createTime
            val date2 = o2.createTime
            // Example: createTime 5 against 3 gives 1, so the node with 3 sorts first. Equal times
            // give 0, and a stable sort keeps such nodes in their input order.
            return if (date1 > date2) 1 else if (date1 == date2) 0 else -1
        }
    }

    /**
     * Description: 按日期排序
     */
    class VideoComparator : Comparator<VideoNode1> {
        /**
         * Same rule as ImageComparator, applied to VideoNode1.myData.
         */
        override fun compare(o1: VideoNode1, o2: VideoNode1): Int {
            return if (DateUtils.parse2Date(
                    o1.myData,
                    o2.myData
                )
            ) 1
            else if (o1.myData == o2.myData) 0
            else -1
        }
    }

    /**
     * 按创建时间升序排序
     */
    class VideoNode2Comparator : Comparator<VideoNode2> {
        override fun compare(o1: VideoNode2, o2: VideoNode2): Int {
            val date1 = o1.createTime
            val date2 = o2.createTime
            // Same ascending order as ImageDetailComparator, applied to VideoNode2.createTime.
            return if (date1 > date2) 1 else if (date1 == date2) 0 else -1
        }
    }
}
