/*
 * Owns the data link to a USB accessory: postUsbAccessory opens it through UsbManager, wraps its
 * file descriptor in an input and an output stream, and starts a background read loop. The loop
 * decodes each chunk it reads as text and passes it to UsbProtocol.paramsUsbMessage, while write
 * sends media and commands through the output stream. A failure on either side calls closeUsbCast
 * and posts ConnStep.NOT on the usb_accessory_state event. destroy stops the loop and drops the
 * streams and the descriptor.
 */
package cn.i4.mobile.screencast.usbsource

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.ParcelFileDescriptor

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.screencast.entity.ConnStep
import cn.i4.mobile.screencast.tools.closeUsbCast

import com.blankj.utilcode.util.Utils

import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * @Desc 作用： USB附件发送、接收数据（视频，音频，命令）
 */

class UsbAccessoryReceiver {

    // usb 代表
    private var usbAccessory: UsbAccessory? = null

    // 线程
    private val mThreadPool = Executors.newCachedThreadPool()

    // usb fd
    private var fileDescriptors: ParcelFileDescriptor? = null

    // usb 输出流
    private var usbOutputStream: FileOutputStream? = null

    // usb 输入流
    private var usbInputStream: FileInputStream? = null

    // 设置 usb 是否读取阻塞
    var receiverBlock = false

    // 是否进入读循环
    private var isRun = false

    /**
     * 作用：
     *     - 打开 usb 配件
     *     - 拿到 fd(文件描述符)
     *     - 启动 usb 消息读取服务
     * @param accessory UsbAccessory
     * @return Unit
     */
    fun postUsbAccessory(accessory: UsbAccessory){
        usbAccessory = accessory

        val usbManager = Utils.getApp().getSystemService(Context.USB_SERVICE) as UsbManager

        UsbProtocol.accessoryPrintf("开始openAccessory")

        // openAccessory can return null; then no streams are created, the read loop never starts
        // and isRunning stays false.
        fileDescriptors = usbManager.openAccessory(accessory)

        UsbProtocol.accessoryPrintf("openAccessory成功,文件描述符 == $fileDescriptors")

        // Both streams wrap the same descriptor, so reads and writes go over one accessory
        // connection.
        fileDescriptors?.run {
            // 创建 usb 输出流
            usbOutputStream = FileOutputStream(fileDescriptor)

            // 创建 usb 输入流
            usbInputStream = FileInputStream(fileDescriptor)

            // 监听 usb 接收消息
            handleMessage()
        }
    }

    /**
     * usb 是否在运行
     */
    fun isRunning(): Boolean = fileDescriptors != null
    && usbOutputStream != null
    && usbInputStream != null

    /**
     * usb 消息接收
     */
    private fun handleMessage(){
        // Set before the task is queued, so the loop condition already holds when the worker
        // thread starts.
        isRun = true

        mThreadPool.execute{
            try {
                while (isRun){
                    usbInputStream?.let {
                        // One 8 KB buffer serves a whole burst, and each string is built from only
                        // the num bytes just read.
                        val buffer = ByteArray(1024 * 8) // 1024*8
                        // read blocks until data arrives and returns -1 at end of stream, which
                        // exits the inner loop and sends control back to the outer loop while
                        // isRun holds.
                        var num = it.read(buffer) // 消息过来后一次读取8kb
                        while (num > 0 && isRun){ // 消息循环，说明消息还缓存在 内存中没有读取完
                            // 命令消息解析
                            String(buffer, 0, num).apply {
                                // Each read is decoded with the platform default charset and
                                // parsed on its own, so the parser sees a command in whatever
                                // pieces the reads return.
                                UsbProtocol.paramsUsbMessage(this)

                                UsbProtocol.accessoryPrintf("接收消息 === 数据 == $this")
                            }

                            Thread.sleep(10)

                            // 延续接着读取剩余的 内存中的消息
                            num = it.read(buffer)
                        }
                    }
                }
            }catch (e: Exception){ closeUsbCast("USB接收消息失败")
                addEventLiveData("usb_accessory_state", ConnStep.NOT)
                UsbProtocol.accessoryPrintf("USB接收消息失败 === $e")
            }
        }
    }

    /**
     * usb 发送消息
     */
    @Synchronized
    fun write(byteArray: ByteArray){
        // @Synchronized keeps each write-and-flush pair whole when several encoder callbacks call
        // write at the same time.
        try {
            // With no accessory open, the ?. calls skip both steps and the bytes are dropped
            // without an error.
            usbOutputStream?.write(byteArray) // 缓存到内存中 没有发送出去
            usbOutputStream?.flush() // 将内存中所有消息发送出去

        }catch (e: Exception){
            // A write failure ends the USB cast and reports ConnStep.NOT, the same way the read
            // loop does.
            closeUsbCast("USB发送消息失败")
            addEventLiveData("usb_accessory_state", ConnStep.NOT)
            UsbProtocol.accessoryPrintf("发送消息失败 === $e")
        }
    }

    /**
     * 销毁
     */
    fun destroy(){
        // Does nothing unless an accessory was posted; isRun is cleared first so the read loop
        // exits once its current read returns.
        usbAccessory?.let {
            isRun = false
            usbAccessory = null
            usbOutputStream = null
            usbInputStream = null
            // Only the descriptor is closed, because the streams built on it are simply dropped;
            // isRunning turns false once these fields are nulled.
            fileDescriptors?.close()
            receiverBlock = false
            fileDescriptors = null
        }
    }
}
