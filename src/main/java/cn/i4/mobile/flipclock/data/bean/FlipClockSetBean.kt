package cn.i4.mobile.flipclock.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 翻转时钟 - 设置功能数据类
 *
 * @property itemType           布局类型
 * @property temperature        温度
 * @property weather            天气
 * @property bg                 背景图
 */
data class FlipClockSetBean(override val itemType: Int,
                            var temperature: String = "25",
                            var weather: Int = 0,
                            var bg: String? = null,
                            var select: Boolean = false
) : MultiItemEntity
