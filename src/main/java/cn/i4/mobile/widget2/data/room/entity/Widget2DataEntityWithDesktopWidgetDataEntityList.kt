package cn.i4.mobile.widget2.data.room.entity

/**
 * Pairs one widget entity with its desktop widget entries.
 */
data class Widget2DataEntityWithDesktopWidgetDataEntityList(
    /**
     * 主表
     */
    val widget2DataEntity: Widget2DataEntity,

    /**
     * 一对多的新表
     */
    val desktopWidgetDataEntityList: List<DesktopWidgetDataEntity>? = null
)
