/*
 * Fingerprints every image and drops those that cannot be decoded. It then makes two greedy passes
 * over the rest that share one used array, so each image ends up in at most one group: exact-match
 * groups first, then groups of images close to a seed. Each group becomes a SimilarEntity. result
 * is called once, on the calling thread, after all decoding is done.
 */
package cn.i4.mobile.slimming.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.i4.mobile.slimming.data.mode.ImageChild
import cn.i4.mobile.slimming.data.mode.SimilarEntity

/**
 * 相似图片计算：每张图缩成 8x8 灰度图求平均哈希（指纹），
 * 指纹相同的为重复图片，汉明距离不超过 [LIKE_DISTANCE] 的为相似图片
 */
object SimilarPicture {

    private const val HASH_SIZE = 8
    private const val LIKE_DISTANCE = 5

    fun compute(
        source: MutableList<ImageChild>,
        result: (repeat: MutableList<SimilarEntity>?, like: MutableList<SimilarEntity>) -> Unit
    ) {
        val hashed = mutableListOf<ImageChild>()
        source.forEach {
            val finger = fingerprint(it.filePath)
            if (finger != null) {
                // The fingerprint is written back onto the caller's ImageChild.
                it.finger = finger
                hashed.add(it)
            }
        }

        val repeat = mutableListOf<SimilarEntity>()
        val like = mutableListOf<SimilarEntity>()
        // Indices refer to hashed, not source. A seed is marked only when its group has a partner,
        // so an image with no exact twin is still free for the similar pass.
        val used = BooleanArray(hashed.size)

        // 重复：指纹完全相同
        for (i in hashed.indices) {
            if (used[i]) continue
            val group = mutableListOf(hashed[i])
            for (j in i + 1 until hashed.size) {
                if (!used[j] && hashed[j].finger == hashed[i].finger) {
                    group.add(hashed[j])
                    used[j] = true
                }
            }
            if (group.size > 1) {
                used[i] = true
                repeat.add(group.toEntity())
            }
        }

        // 相似：剩余图片中指纹接近
        for (i in hashed.indices) {
            if (used[i]) continue
            val group = mutableListOf(hashed[i])
            for (j in i + 1 until hashed.size) {
                // Closeness is measured to the seed only, so two members can differ by up to 10
                // bits; the groups formed also depend on list order.
                if (!used[j] && distance(hashed[i].finger, hashed[j].finger) <= LIKE_DISTANCE) {
                    group.add(hashed[j])
                    used[j] = true
                }
            }
            if (group.size > 1) {
                used[i] = true
                like.add(group.toEntity())
            }
        }
        result(repeat, like)
    }

    private fun MutableList<ImageChild>.toEntity(): SimilarEntity {
        val entity = SimilarEntity()
        entity.albumChild = this
        entity.groupName = this[0].date2Month()
        entity.size = sumOf { it.fileSize }
        return entity
    }

    /**
     * Hamming distance, from 0 to 64: for 1011 and 0110 the xor is 1101, giving 3.
     */
    private fun distance(a: Long, b: Long): Int = java.lang.Long.bitCount(a xor b)

    /**
     * 平均哈希，图片无法解码时返回 null
     */
    private fun fingerprint(path: String): Long? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        var sample = 1
        // Example: for 4000x3000 the sample doubles up to 32, because one more halving would leave
        // 62 on a side; the decoded bitmap is then about 125x93.
        while (options.outWidth / (sample * 2) >= 64 && options.outHeight / (sample * 2) >= 64) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        val small = Bitmap.createScaledBitmap(bitmap, HASH_SIZE, HASH_SIZE, true)
        val gray = IntArray(HASH_SIZE * HASH_SIZE)
        for (y in 0 until HASH_SIZE) {
            for (x in 0 until HASH_SIZE) {
                val pixel = small.getPixel(x, y)
                // Integer luma in 0..255: red 200, green 100 and blue 50 give 12450 / 100 = 124.
                gray[y * HASH_SIZE + x] =
                    ((pixel shr 16 and 0xff) * 30 + (pixel shr 8 and 0xff) * 59 + (pixel and 0xff) * 11) / 100
            }
        }
        // createScaledBitmap returns the source itself when it is already 8x8, so the two are
        // compared before recycling to avoid recycling one bitmap twice.
        if (small != bitmap) small.recycle()
        bitmap.recycle()
        // Bit index is row-major, so bit 0 is the top-left pixel; a uniform image sets all 64
        // bits, because every value equals the average.
        val average = gray.average()
        var hash = 0L
        gray.forEachIndexed { index, value ->
            if (value >= average) hash = hash or (1L shl index)
        }
        return hash
    }
}
