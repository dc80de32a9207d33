package cn.i4.mobile.hardware.data.room.entity

/**
 * testItems defaults to null, so callers must handle a missing list as well as an empty one.
 */
data class HarTestRecordWithHarTestItem(
    val harTestRecordEntity: HarTestRecord,
    var testItems: List<HarTestItem>? = null
)
