/*
 * Room entity for one decompress_notes row, linking an archive's path to the folder it was
 * extracted into, with a generated id and a millisecond timestamp.
 */
package cn.i4.mobile.unzip.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 存放解压操作的压缩包
 */
@Entity(tableName = "decompress_notes")
class DecompressTable {

    /**
     * Left at 0, the id is generated when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var primaryId = 0

    /**
     * 被解压的文件的绝对路径
     */
    @ColumnInfo(name = "archivePath")
    var archivePath: String = ""

    /**
     * 对应的解压文件夹路径
     */
    @ColumnInfo(name = "decompressDirectory")
    var decompressDirectory: String = ""

    /**
     * 操作的时间
     */
    @ColumnInfo(name = "archiveSuccessTime")
    var archiveSuccessTime: Long = 0

    constructor() {
    }
    /**
     * Room ignores this constructor, so only app code uses it; it sets archiveSuccessTime to the
     * current wall-clock time.
     */
    @Ignore
    constructor(archivePath: String, decompressDirectory: String) {
        this.archivePath = archivePath
        this.decompressDirectory = decompressDirectory
        this.archiveSuccessTime = System.currentTimeMillis()
    }

}
