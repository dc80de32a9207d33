/*
 * Builds the 7z add command string from type, password, target, source, recursion flag and level.
 */
package cn.i4.mobile.unzip.compress.seven_z

import cn.i4.mobile.unzip.compress.ArchiveManage

object SevenZCommand {
    fun compressSevenZip(filePath:String,targetPath: String,password:String,level:Int =5): String {
        //a 添加	t 压缩类型		p 密码


        return String.format(
            "7z a -t%s -p%s %s %s -r -mx=%s",
            ArchiveManage.Support.SevenZ.format,quote(password),quote(targetPath),quote(filePath),level.toString())
    }

    /**
     * Wraps the value in single quotes and rewrites each embedded quote, so a'b becomes 'a'"'"'b'.
     */
    private fun quote(value: String): String = "'" + value.replace("'", "'\"'\"'") + "'"
}
