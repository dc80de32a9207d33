/*
 * Reads the entry list of a jar, which is zip-formatted, at sourcePath into UnzipHeader records
 * using Apache Commons Compress ZipFile, taking entries in physical order. Entry names have their
 * slashes trimmed, and directory names are also collected in a separate list. Once all entries are
 * read, every header is passed to subLevel together with the full list and the directory names. On
 * any exception the method reports FAIL and returns whatever headers it had read up to that point.
 */
package cn.i4.mobile.unzip.compress.jar

import cn.i4.mobile.commonsdk.app.ext.newMutableList
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.UnzipHeader
import cn.i4.mobile.unzip.compress.basic.BasicInputFactory
import cn.i4.mobile.unzip.compress.getTopDirectory
import cn.i4.mobile.unzip.compress.subLevel
import cn.i4.mobile.unzip.util.trimSlash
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

            for (entry in zf.entriesInPhysicalOrder.toList()) {
                val unzipHeader =  UnzipHeader(entry.name.trimSlash(),entry.compressedSize,entry.lastModifiedDate.time,isDirectory = entry.isDirectory,previous = entry.name.trimSlash().getTopDirectory())

                list.add(unzipHeader)

                if (entry.isDirectory){
                    directory.add(entry.name.trimSlash())
                }
            }
            }

            // The loop runs over the result of newMutableList rather than over list, while list
            // itself is what subLevel receives.
            for (i in list.newMutableList()){
                i.subLevel(list,directory)
            }
        } catch (zipException: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL,zipException.toString())
        }
        return list
    }
}
