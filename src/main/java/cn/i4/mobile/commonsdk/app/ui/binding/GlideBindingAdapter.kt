/*
 * Data-binding adapters that load images into image views with Glide. Each picks a model (URL
 * string, File, file Uri or drawable resource), a caching policy and an optional size or corner
 * transform, and all Glide loads share one placeholder and error image. Photo entities switch
 * between a local path and a remote URL, writing a corrected status back through the Room DAO. The
 * blur adapter sends the loaded bitmap through rsBlur, which shrinks it and applies a RenderScript
 * intrinsic blur. The bitmap and drawable adapters bypass Glide and keep the current image on
 * null.
 */
package cn.i4.mobile.commonsdk.app.ui.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ui.view.CircleImageView
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.math.roundToInt

object GlideBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["loadImageUrl"])
    fun loadImageUrl(imageView: AppCompatImageView, url: String?) {

        // No memory or disk caching, so every bind fetches the URL again; a null url ends at the
        // error image.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)

    }

    @JvmStatic
    @BindingAdapter(value = ["loadImage"])
    fun loadImage(imageView: AppCompatImageView, entity: PhotoEntity) {
        val load = Glide.with(imageView.context)
            .asBitmap()
        // Only status 0 looks at photoPath; any other status loads photoUrl directly.
        val glideRequest = when (entity.status) {
            0 -> {
                // An existing local file wins; otherwise the status is recomputed, saved, and
                // photoUrl is loaded either way.
                if (FileUtils.isFileExists(entity.photoPath)) {
                    load.load(entity.photoPath)
                } else {
                    // 检查url的情况
                    if (RegexUtils.isURL(entity.photoUrl)) {
                        // A photoUrl that RegexUtils accepts as a URL marks the entity remote (2);
                        // anything else leaves it at 0, per the status legend in the comment.
                        entity.status = 2//0压缩中，1本地，2远程
                    } else {
                        entity.status = 0//0压缩中，1本地，2远程
                    }
                    // The entity was already changed in place, so the bound object shows the new
                    // status even before this DAO update runs; the second lambda is empty.
                    requestLaunch({
                        ComDatabase.getInstance().photoDao().update(entity)
                    }, {

                    }
                    )
                    load.load(entity.photoUrl)
                }
            }
            else -> {
                load.load(entity.photoUrl)
            }
        }
        // Memory cache on, disk cache off: repeat binds may reuse the in-memory bitmap, but
        // otherwise the source is decoded again.
        glideRequest
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)

    }


    /**
     * 壁纸下载目录下的路径按本地文件加载，其余按url加载
     */
    @JvmStatic
    @BindingAdapter(value = ["loadImageMemoryUrl"])
    fun loadImageMemoryUrl(imageView: AppCompatImageView, url: String?) {
        // isPathsLocal is null for a null url, which falls to the else branch and loads null. A
        // url under downloadWallpaperPath loads as a File; any other string loads as a URL string.
        val isPathsLocal = url?.startsWith(CommonUtils.downloadWallpaperPath)
        val file = if (isPathsLocal == true) {
            File(url)
        } else {
            url
        }
        Glide.with(imageView.context)
            .asBitmap()
            .load(file)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 通过路径创建文件
     */
    @JvmStatic
    @BindingAdapter(value = ["localImagePath"])
    fun localImagePath(imageView: AppCompatImageView, path: String?) {
        // The result is cut down to 200x200 and cached nowhere, so a file changed on disk is read
        // again on every bind.
        val file = FileUtils.getFileByPath(path)

        Glide.with(imageView.context)
            .asDrawable()
            .load(file)
            .override(200, 200)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)
    }


    /**
     * 通过路径创建文件 并使用缓存
     */
    @JvmStatic
    @BindingAdapter(value = ["localImagePathAndCache"])
    fun localImagePathAndCache(imageView: AppCompatImageView, path: String?) {
        // Same as localImagePath but with Glide's default caching and no size override, so repeat
        // binds of a path can reuse cached results.
        val file = FileUtils.getFileByPath(path)

        Glide.with(imageView.context)
            .asDrawable()
            .load(file)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["localImageCirclePath"])
    fun localImageCirclePath(imageView: AppCompatImageView, path: String?) {
        // A null or empty path loads the public_null resource instead, so it shows that drawable
        // rather than the error image.
        val model = if (!path.isNullOrEmpty()) {
            File(path)
        } else {
            R.drawable.public_null
        }
        // CenterCrop runs before RoundedCornersTransform, so the 4dp corners (converted to px) are
        // cut on the cropped image.
        Glide.with(imageView.context)
            .asDrawable()
            .load(model)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransform(
                        imageView.context,
                        SizeUtils.dp2px(4f).toFloat()
                    )
                ).override(200, 200)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.ic_image_place)
                    .error(R.mipmap.ic_image_place)
            )
            .into(imageView)

    }

    @JvmStatic
    @BindingAdapter(value = ["loadShapePath"])
    fun loadShapePath(imageView: AppCompatImageView, filePath: String?) {
        // A null filePath becomes a null model. RESOURCE disk caching stores the transformed
        // bitmap, so the crop and 4dp corners are not applied again on a disk hit.
        Glide.with(imageView.context).asBitmap()
            .load(filePath?.let { File(it) })
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(4f))
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)
    }


    @JvmStatic
    @BindingAdapter(value = ["loadFilletDrawable"])
    fun loadFilletDrawable(circleImageView: CircleImageView, bitmap: Bitmap?) {
        // A null bitmap leaves whatever image the view already shows.
        bitmap?.let {
            circleImageView.setImageBitmap(it)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["loadDrawable"])
    fun loadDrawable(imageView: AppCompatImageView, drawable: Drawable?) {
        // Same null rule as loadFilletDrawable.
        drawable?.let {
            imageView.setImageDrawable(drawable)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["loadImageUrlUseCache"])
    fun loadImageUrlUseCache(imageView: AppCompatImageView, url: String?) {
        // Uses Glide's default memory and disk caching, unlike loadImageUrl.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)
    }

    /** 加载本地视频的缩略图 */
    @JvmStatic
    @BindingAdapter(value = ["localVideoPath"])
    fun localVideoPath(imageView: AppCompatImageView, path: String?) {
        // A null path passes null to Glide, so the error image shows.
        val uri = path?.let { Uri.fromFile(File(it)) }

        // With no asBitmap, Glide decodes a frame from the local video Uri; RESOURCE caching keeps
        // that frame so it is not pulled from the video again.
        Glide.with(imageView.context)
            .load(uri)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)
    }


    @JvmStatic
    @BindingAdapter(value = ["localVideoPathCircle"])
    fun localVideoPathCircle(imageView: AppCompatImageView, path: String?) {

        // A null or empty path sets public_null straight away and returns without starting a Glide
        // request.
        if (path.isNullOrEmpty()) {
            imageView.apply {
                this.setImageResource(R.drawable.public_null)
            }
            return
        }
        val uri = Uri.fromFile(File(path))
        // Same crop-then-round transform and 200x200 override as localImageCirclePath, but with
        // memory caching and RESOURCE disk caching.
        Glide.with(imageView.context)
            .load(uri)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransform(
                        imageView.context,
                        SizeUtils.dp2px(4f).toFloat()
                    )
                ).override(200, 200)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.ic_image_place)
                    .error(R.mipmap.ic_image_place)
            )
            .into(imageView)

    }


    @JvmStatic
    @BindingAdapter(value = ["loadBlurImageUrl"])
    fun loadBlurImageUrl(imageView: AppCompatImageView, url: String?) {

        // With no caching, each bind downloads the image and blurs it again before display.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(object : BitmapImageViewTarget(imageView) {
                // Overriding setResource blurs the bitmap before it reaches the view; placeholder
                // and error drawables skip this path.
                override fun setResource(resource: Bitmap?) {
                    // A null resource skips the blur and sets a null bitmap. Radius 24 stays
                    // within the intrinsic's (0, 25] limit.
                    val blur = resource?.let { rsBlur(it, 24, 8f) }
                    view.setImageBitmap(blur)
                }
            })

    }

    /**
     * 高斯模糊
     */
    @JvmStatic
    fun rsBlur(source: Bitmap, radius: Int, scale: Float): Bitmap {
        // Width and height are divided by scale and rounded; with scale 8, a 1000x750 source
        // becomes 125x94 (93.75 rounds up). A side under scale/2 pixels rounds to 0, which
        // createScaledBitmap rejects.
        val scaleWidth = (source.width / scale).roundToInt()
        val scaleHeight = (source.height / scale).roundToInt()
        // Filter false uses nearest-neighbour scaling; the blur that follows hides the blockiness.
        val scaledBitmap =
            Bitmap.createScaledBitmap(source, scaleWidth, scaleHeight, false)

        // Each call makes its own RenderScript context and destroys it after the copy, so no state
        // carries between calls.
        val rs = RenderScript.create(Utils.getApp())
        val overlayAlloc = Allocation.createFromBitmap(rs, scaledBitmap)
        val outputAlloc = Allocation.createTyped(rs, overlayAlloc.type)
        // U8_4 is the four-channel byte element that matches an ARGB_8888 bitmap allocation.
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blur.setInput(overlayAlloc)
        blur.setRadius(radius.toFloat())
        blur.forEach(outputAlloc)
        // The blurred pixels overwrite scaledBitmap, which is returned; the source bitmap is not
        // changed.
        outputAlloc.copyTo(scaledBitmap)
        rs.destroy()
        return scaledBitmap
    }


    @JvmStatic
    @BindingAdapter(value = ["loadImageRadiusUrl", "loadImageRadius"])
    fun loadImageUrlRadius(imageView: AppCompatImageView, url: String?, radius: Float) {

        // Both attributes must be bound, since requireAll defaults to true. The radius is in dp
        // and is converted to px; CenterCrop runs before rounding so the corners land on the
        // cropped image.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radius)))
            .placeholder(R.mipmap.ic_image_place)
            .error(R.mipmap.ic_image_place)
            .into(imageView)

    }


}
