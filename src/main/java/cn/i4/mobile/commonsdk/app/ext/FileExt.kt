/*
 * Extension helpers for filesystem work: they create directories or parent paths and return the
 * same File for chaining, copy bytes in fixed-size chunks between streams, callbacks and files,
 * sum sizes recursively and walk a tree for visible files. The String overloads call toFile() and
 * then the matching File version, so both forms behave alike.
 */
package cn.i4.mobile.commonsdk.app.ext

import cn.i4.mobile.commonsdk.app.utils.Logger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * 创建一个目录，如果目录不存在(空扩展)
 */
fun File.md(): File {
    // mkdir creates only the last level and its boolean result is ignored, so the File is returned
    // for chaining even when creation failed, for example because the parent is missing.
    if (!exists()) {
        mkdir()
    }
    return this
}

/**
 * 创建多层目录，如果目录不存在(空扩展)
 */
fun File.mds(): File {
    // mkdirs also creates missing parents, but a failure is still not reported.
    if (!exists()) {
        mkdirs()
    }
    return this
}

/**
 * 创建一个目录，如果目录不存在(空扩展)
 */
fun String.md(): File = toFile().md()

/**
 * 创建多层目录，如果目录不存在(空扩展)
 */
fun String.mds(): File = toFile().mds()

/**
 * String类型扩展，判断路径后面是否带有分隔符，没有则添加(空扩展)
 */
fun String.addSeparator(): String {
    val separator = File.separator
    // With "/" as separator, "/sdcard/a" becomes "/sdcard/a/", while "/sdcard/a/" is returned
    // unchanged.
    return if (!this.endsWith(separator)) this + File.separator else this
}

/**
 * 创建父目录(空扩展)
 */
fun File.createParentDir(): File {
    // A null parentFile, as for a bare name like "a.txt", is skipped without error.
    parentFile?.mkdirs()
    return this
}

/**
 * 创建父目录且确保文件和目录被创建(空扩展)
 */
fun File.createParentDirOrFile(isDir: Boolean = false): File = createParentDir().apply {
    // createNewFile leaves an existing file untouched and returns false, and it can throw
    // IOException, for instance when the parent could not be made.
    if (isDir) md() else createNewFile()
}

/**
 * 创建父目录(空扩展)
 */
fun String.createParentDir(): File = toFile().createParentDir()

/**
 * 创建父目录且确保文件和目录被创建(空扩展)
 */
fun String.createParentDirOrFile(isDir: Boolean = false): File =
    toFile().createParentDirOrFile(isDir)

/**
 * 拷贝InputStream二进制到回调函数(空扩展)
 * @param block 接受流，开始位置，结束位置
 * @param bufferSize 默认8K
 */
inline fun InputStream.copyTo(
    block: (bytes: ByteArray, begin: Int, end: Int) -> Unit,
    bufferSize: Int = DEFAULT_BUFFER_SIZE
): Long {
    // The buffer is reused for each read, so block must consume or copy the bytes before it
    // returns; its third argument gets the count read, which equals the exclusive end because
    // begin is always 0.
    val bytes = ByteArray(bufferSize)
    try {
    var bytesRead = read(bytes)
    var bytesCopied = 0L
    while (bytesRead >= 0) {
        block(bytes, 0, bytesRead)
        bytesCopied += bytesRead
        bytesRead = read(bytes)
    }
    return bytesCopied
    } finally {
    // The stream is closed even when block or read throws.
    close()
    }
}

/**
 * 得到一个总拷贝函数
 * @param block 读取数据函数
 * @param written 每次写入后的回调，参数为写入的字节数
 */
inline fun File.copyTo(
    crossinline block: (ByteArray) -> Int,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    crossinline written: (Int) -> Unit = { }
) {
    // Both references are held separately so that finally can close whatever was opened before a
    // failure.
    var output: BufferedOutputStream? = null
    var fileStream: FileOutputStream? = null
    try {
        // outputStream() truncates an existing file, so it is rewritten from the start.
        fileStream = this.outputStream()
        output = fileStream.buffered()
        val buffer = ByteArray(bufferSize)
        while (true) {
            // block fills the buffer and returns how many bytes it put there, or -1 to finish; for
            // example, returns of 8192, 8192, 300 and -1 write 16684 bytes.
            val bytes = block(buffer)
            if (bytes != -1) {
                output.write(buffer, 0, bytes)
                written(bytes)
            } else
                break
        }
    } catch (e: Exception) {
        // Errors are logged and rethrown, so the caller can tell a partial file from a complete one.
        Logger.d("file copy output stream = $e")
        throw e
    } finally {
        // Closing the buffered stream first flushes its pending bytes into fileStream before that
        // stream is closed.
        output?.close()
        fileStream?.close()
    }
}

/**
 * 拷贝InputStream二进制到OutputStream(空扩展)
 * @param out 拷贝对象
 * @param bufferSize 默认8K
 */
inline fun InputStream.copyTo(
    out: OutputStream,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    written: (Int) -> Unit = { }
): Long {
    // Unlike the callback variant above, neither stream is closed here, so the caller owns both.
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    var bytesCopied = 0L
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        written(bytes)
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * 获取多个文件大小(空扩展)
 */
fun List<File>.all(): Long {
    var result = 0L
    for (file in this) {
        result += file.all()
    }
    return result
}

/**
 * 获取单个文件大小(空扩展)
 */
fun File.all(): Long {
    return if (isDirectory) {
        var result = 0L
        // listFiles returns null for an unreadable directory, which then counts as 0; a directory
        // with files of 10 and 20 bytes and a subdirectory holding 5 bytes totals 35.
        listFiles()?.forEach {
            result += (if (it.isDirectory) it.all() else it.length())
        }
        result
    } else length()
}

/*** 递归查找文件(空扩展)
 * @param result 结果回调
 * */
fun String.recursionSearch(result: (target: File) -> Unit = {}) {
    var currentFile = File(this)
    if (!currentFile.exists()) return
    val files: Array<out File>? = currentFile.listFiles()
    if (files == null || files.isEmpty()) return
    for (targetSearch in files) {
        // Hidden entries are skipped, and so is everything inside a hidden directory.
        if (targetSearch.isHidden) continue
        // The subtree's files are reported before the next entry is examined, and a directory
        // itself is never passed to result.
        if (targetSearch.isDirectory) targetSearch.path.recursionSearch(result)
        if (targetSearch.exists() && targetSearch.isFile && !targetSearch.isDirectory) {
            result(targetSearch)
        }
    }
}
