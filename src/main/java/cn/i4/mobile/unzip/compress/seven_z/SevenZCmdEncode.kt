/*
 * Compresses each source file into a 7z archive at targetPath by building a command line and
 * running it through SevenZipExecute. While a command runs, a timer polls every 100 ms and copies
 * the growing output file's length into alreadyOccupy. Each exit code is turned into a string
 * resource and recorded per source path. A code that exceptionHandler rejects stops the loop with
 * FAIL; otherwise SUCCESS is reported after the last source. The timer is disposed in finally on
 * every path.
 */
package cn.i4.mobile.unzip.compress.seven_z

import cn.i4.mobile.commonsdk.app.ext.toFile
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.commonsdk.app.utils.RxUtils
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.compress.basic.ArchiveCompress
import cn.i4.mobile.unzip.model.WayConfig
import cn.jin.p7zip.SevenZipExecute
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

class SevenZCmdEncode : ArchiveCompress() {

    /**
     * Holds the polling subscription, which is replaced on each timing call and disposed when
     * compression ends.
     */
    var timeDisposable: Disposable? = null

    override fun fileCompress(sourceFile: MutableList<File>, targetPath: String) {

        val recordCodes = HashMap<String, String>()

        try {

            for (source in sourceFile) {
                // Uses compression level 3 for PRIORITY_SPEED and level 7 for any other wayConfig.
                val command = SevenZCommand.compressSevenZip(source.path, targetPath,password, if (wayConfig == WayConfig.PRIORITY_SPEED) 3 else 7)

                // The timer starts before executeCommand, which the loop waits on for the exit
                // code.
                timing(targetPath)

                val errorCode = SevenZipExecute.executeCommand(command)

                recordCodes[source.path] = exceptionParse(errorCode)

                // An accepted code moves on to the next source; a rejected one falls through to
                // the FAIL report.
                if (exceptionHandler(errorCode, command)) continue

                notifyArchiveValue(ArchiveCode.FAIL, recordCodes[source.path] ?: ArchiveCode.FAIL.remark)

                return
            }

            addLogs("7z compress result == $recordCodes")

            notifyArchiveValue(ArchiveCode.SUCCESS)
        } catch (e: Exception) {
            notifyArchiveValue(ArchiveCode.FAIL, e.toString())
        } finally {
            RxUtils.disConnect(timeDisposable)
        }
    }

    private fun timing(targetPath: String) {
        // Disposing the previous subscription first keeps only one polling timer running.
        RxUtils.disConnect(timeDisposable)
        timeDisposable =
            Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribe {
                    val file = targetPath.toFile()
                    if (file.exists()) {
                        alreadyOccupy = file.length()
                    }
                }
    }

    /**
     * Returns true for codes 0, 1 and any unlisted code, and false for 2, 7, 8 and 255; only code
     * 7 logs the command.
     */
    private fun exceptionHandler(errorCode: Int, command: String): Boolean {
        when (errorCode) {
            0, 1 -> {
                return true
            }
            2 -> {
                // 2 Fatal error
            }
            7 -> {
                // 7 Command line error
                addLogs("command error,command=> $command")
            }
            8 -> {
                // 8 Not enough memory for operation
            }
            255 -> {
                // 255 User stopped the process
            }
            else -> return true
        }
        return false
    }

    private fun exceptionParse(errorCode: Int): String {
        return when (errorCode) {
            0 -> R.string.unzip_exception_success.toResource()
            1 -> R.string.unzip_exception_warning.toResource()
            2 -> R.string.unzip_exception_error.toResource()
            7 -> R.string.unzip_exception_command_error.toResource()
            8 -> R.string.unzip_exception_memory.toResource()
            255 -> R.string.unzip_exception_exit.toResource()
            else -> R.string.unzip_exception_success.toResource()
        }
    }
}
