/*
 * Room entity for one archive_notes row: a generated id, the archive path and a millisecond
 * timestamp.
 */
package cn.i4.mobile.unzip.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 存放压缩操作的压缩包
 */
@Entity(tableName = "archive_notes")
class ArchiveTable {

    /**
     * The default 0 lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var primaryId = 0

    @ColumnInfo(name = "archivePath")
    var archivePath: String = ""

    /**
     * 压缩完成时间
     */
    @ColumnInfo(name = "archiveSuccessTime")
    var archiveSuccessTime: Long = 0L

    constructor() {

    }

    /**
     * Room builds rows through the empty constructor; this one stamps the current wall-clock time.
     */
    @Ignore
    constructor(archivePath: String) {
        this.archivePath = archivePath
        this.archiveSuccessTime = System.currentTimeMillis()
    }
}
