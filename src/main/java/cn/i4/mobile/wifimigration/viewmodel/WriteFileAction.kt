/*
 * Writes every byte of a buffered source into a file, then sets a shared boolean flag so the
 * caller can tell whether a write happened. A null source leaves the flag untouched.
 */
package cn.i4.mobile.wifimigration.viewmodel

import java.io.File

import kotlin.jvm.internal.Ref

import okio.BufferedSource
import okio.buffer
import okio.sink

class WriteFileAction(
    private val bufferedSource: BufferedSource?,
    private val file: File,
    private val booleanRef: Ref.BooleanRef
) : () -> Unit {
    /**
     * 把缓冲源的内容全部写入文件，写完后标记为成功
     */
    override fun invoke() {
        bufferedSource?.let {
            // 这行代码不可省略，否则没有buf对象，无法写入内容，buffer方法必须和close()方法一起使用
            file.sink().buffer()
                .use { buf ->
                    buf.writeAll(it)
                    buf.close()
                }
            booleanRef.element = true
        }

    }
}
