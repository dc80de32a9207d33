/*
 * Each loader decodes a resource or file image in two passes: first a bounds-only pass, then a
 * downsampled decode whose inSampleSize comes from getCropMaxOptions. It then cuts the centre
 * square with getCropBitmap and scales that square to maxWidth by maxHeight, turning any Throwable
 * or undecodable image into null. getCanvasPositionBitmap separately tiles a list of bitmaps into
 * a two-row grid with 30-pixel gaps.
 */
package cn.i4.mobile.slimming.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * Function: 图片工具
 */
object BitmapUtils {

    /**
     * 从中心截取正方形图片
     */
    fun getCropBitmap(bitmap: Bitmap): Bitmap {
        // The square side is the shorter edge, and the offset halves the surplus on the longer
        // edge: a 400x300 bitmap gives min 300, x (400-300) shr 1 = 50 and y 0.
        val min = bitmap.width.coerceAtMost(bitmap.height)
        return Bitmap.createBitmap(
            bitmap,
            Math.abs(bitmap.width - min) shr 1,
            Math.abs(bitmap.height - min) shr 1,
            min,
            min
        )
    }

    /**
     * 获取要切的图片的参数：
     * 根据最大宽最大高和图片宽高计算的需要缩放的比例最小的缩放
     * @param maxWidth Int
     * @param maxHeight Int
     * @param options Options
     * @return Int
     */
    fun getCropMaxOptions(
        maxWidth: Int,
        maxHeight: Int,
        options: BitmapFactory.Options
    ): Int {
        // 1. 宽高都在范围内
        return if (options.outWidth <= maxWidth && options.outHeight <= maxHeight) {
            // A result of 1 means a full-size decode. Otherwise the smaller rounded ratio wins:
            // 2000x1000 into 500x500 gives 4 and 2, so 2. A side under half its maximum rounds to
            // 0, which BitmapFactory treats as 1.
            1
        } else {
            // 2. 根据最大宽最大高和图片宽高计算的需要缩放的比例
            (options.outWidth.toFloat() / maxWidth).roundToInt()
                .coerceAtMost((options.outHeight.toFloat() / maxHeight).roundToInt())
        }
    }

    /**
     * 本地图片处理：
     * @param resources Resources 本地图片上下文
     * @param id Int 本地图片ID
     * @param maxWidth Int 裁剪最大宽度
     * @param maxHeight Int 裁剪最大高度
     * @return Bitmap
     */
    fun getCropResources(
        resources: Resources,
        id: Int,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap? {
        // Catching Throwable also covers OutOfMemoryError from a large decode, so every failure
        // ends as null.
        return try {
            // 根据最大高度和最大宽度的缩放比例压缩图片
            val options = BitmapFactory.Options()
            // 只解码图片边沿，获得宽高（不占内存）
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
            // outHeight for getCropMaxOptions.
            BitmapFactory.decodeResource(resources, id, options)
            // 设置色彩格式为RGB8888（32位，所有颜色不失真）
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // This flag must be cleared before the second decode, or that call would again fill
            // bounds only and return null.
            options.inJustDecodeBounds = false
            //设置缩放比例
            options.inSampleSize = getCropMaxOptions(
                maxWidth,
                maxHeight,
                options
            )
            val bitmap = BitmapFactory.decodeResource(resources, id, options)
            if (bitmap == null) {
                null
            } else {
                // 从中心截取图片（要注意xy距离：使用绝对值）
                // The centre square is scaled to exactly maxWidth x maxHeight, so it is stretched
                // when the two differ.
                Bitmap.createScaledBitmap(
                    getCropBitmap(bitmap),
                    maxWidth,
                    maxHeight,
                    true
                )
            }
        } catch (e: Throwable) {
            // 捕获异常忽略所有错误
            null
        }
    }

    /**
     * 文件路径处理：
     * @param filePath String 文件路径
     * @param maxWidth Int 裁剪最大宽度
     * @param maxHeight Int 裁剪最大高度
     * @return Bitmap
     */
    fun getCropFilePath(
        filePath: String,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap? {
        return try {
            // 根据最大高度和最大宽度的缩放比例压缩图片
            val options = BitmapFactory.Options()
            // 只解码图片边沿，获得宽高（不占内存）
            options.inJustDecodeBounds = true
            // This is the same bounds-only pass as in getCropResources; a missing or undecodable
            // file makes the second decode return null.
            BitmapFactory.decodeFile(filePath, options)
            // 设置色彩格式为RGB8888（32位，所有颜色不失真）
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            options.inJustDecodeBounds = false
            //设置缩放比例
            options.inSampleSize = getCropMaxOptions(
                maxWidth,
                maxHeight,
                options
            )
            val bitmap = BitmapFactory.decodeFile(filePath, options)
            // 范围判断
            if (bitmap == null) {
                null // 损坏图片或者其他原因没有解析到图片
            } else {
                // 从中心截取图片（要注意xy距离：使用绝对值）
                // Stretched to maxWidth x maxHeight, as in getCropResources.
                Bitmap.createScaledBitmap(
                    getCropBitmap(bitmap),
                    maxWidth,
                    maxHeight,
                    true
                )
            }
        } catch (e: Throwable) {
            // 捕获异常忽略所有错误
            null
        }
    }

    /**
     * 绘制位图
     * @param bitmaps MutableList<Bitmap>
     * @return Bitmap?
     */
    fun getCanvasPositionBitmap(bitmaps: MutableList<Bitmap>): Bitmap? {
        return try {
            // An odd count is padded by appending the middle element, which changes the caller's
            // list: 5 bitmaps gain a copy of bitmaps[2], making 6. An empty list stays empty, so
            // bitmaps[0] then throws and the method yields null.
            if (bitmaps.size % 2 != 0) {
                bitmaps.add(bitmaps[bitmaps.size shr 1])
            }
            // Each cell is a square whose side is the first bitmap's width; every other bitmap is
            // drawn at its own size from its cell's corner.
            val minWidth = bitmaps[0].width
            val halfSize = bitmaps.size shr 1
            // Six 100-pixel tiles give halfSize 3 and a canvas of (100+30)*3 = 390 by 100*2+30 =
            // 230, leaving a 30-pixel strip after the last column.
            val newBitmap = Bitmap.createBitmap(
                (minWidth + 30) * halfSize,
                minWidth * 2 + 30,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(newBitmap!!)
            for ((position, bitmap) in bitmaps.withIndex()) {
                // The first halfSize bitmaps fill the top row at y 0, with x stepping by minWidth
                // + 30.
                if (position < halfSize) {
                    canvas.drawBitmap(
                        bitmap,
                        (position * (30 + minWidth)).toFloat(),
                        0f,
                        null
                    )
                } else {
                    // The rest fill the second row at y minWidth + 30, with x restarting at 0:
                    // position 4 of 6 at minWidth 100 lands at (130, 130).
                    canvas.drawBitmap(
                        bitmap,
                        ((position - halfSize) * (30 + minWidth)).toFloat(),
                        (30 + minWidth).toFloat(),
                        null
                    )
                }
            }
            newBitmap
        } catch (e: Throwable) {
            null
        }
    }
}
