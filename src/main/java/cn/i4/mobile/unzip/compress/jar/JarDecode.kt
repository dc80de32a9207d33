package cn.i4.mobile.unzip.compress.jar

import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.BasicInputFactory
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.trimSlash
import java.util.Enumeration
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.compress.archivers.zip.ZipFile

class JarDecode : BasicInputFactory() {


    override fun specifyFormat(): String {
        return "jar"
    }

    override fun getDecodeHeader(): MutableList<UnzipHeader> {

        val list = ArrayList<UnzipHeader>()

        val directory: ArrayList<String> = arrayListOf()

        try {
            ZipFile(sourcePath).use { zf ->

            val enumeration: Enumeration<*> = zf.entriesInPhysicalOrder

            val entries = enumeration.toList()

            for (entry in entries) {
                val e: ZipArchiveEntry = entry as ZipArchiveEntry

                val unzipHeader =  UnzipHeader(e.name.trimSlash(),e.compressedSize,e.lastModifiedDate.time,isDirectory = e.isDirectory,previous = e.name.trimSlash().getTopDirectory())

                list.add(unzipHeader)

                if (e.isDirectory){
                    directory.add(e.name.trimSlash())
                }
            }
            }

            for (i in list.newMutableList()){
                i.subLevel(list,directory)
            }
        } catch (zipException: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL,zipException.toString())
        }
        return list
    }
}
