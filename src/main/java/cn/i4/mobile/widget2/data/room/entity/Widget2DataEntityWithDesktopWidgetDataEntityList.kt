/*
 * Pairs one widget2_data row with every DesktopWidgetDataEntity whose recordCreatorId matches its
 * homeId, as Room's one-to-many query result.
 */
package cn.i4.mobile.widget2.data.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class Widget2DataEntityWithDesktopWidgetDataEntityList(
    /**
     * 主表
     */
    @Embedded
    val widget2DataEntity: Widget2DataEntity,

    /**
     * 一对多的新表
     */
    @Relation(parentColumn = "homeId", entityColumn = "recordCreatorId")
    val desktopWidgetDataEntityList: List<DesktopWidgetDataEntity>? = null
)
