package cn.i4.mobile.flipclock.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 翻转时钟 - 设置功能（选择背景）数据类
 *
 * @property itemType           布局类型
 * @property bg                 背景图
 * @property select             是否选择了（数据）
 */
data class FlipClockSetBgBean(override val itemType: Int,
                              var bg: String? = null,
                              var select: Boolean = false
) : MultiItemEntity
