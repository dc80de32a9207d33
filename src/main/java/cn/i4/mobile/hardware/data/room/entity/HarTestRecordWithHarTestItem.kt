/*
 * Room query result that pairs one record with every HarTestItem whose recordCreatorId equals its
 * harTestRecordId.
 */
package cn.i4.mobile.hardware.data.room.entity

import androidx.room.Embedded
import androidx.room.Relation

data class HarTestRecordWithHarTestItem(
    @Embedded
    val harTestRecordEntity: HarTestRecord,
    @Relation(parentColumn = "harTestRecordId", entityColumn = "recordCreatorId")
    var testItems: List<HarTestItem>? = null
)
