/*
 * Implements PictureSelector's ImageEngine with Glide and adds loadBgImage for background images.
 * Every method first passes the context to ActivityCompatHelper.assertValidRequest and does
 * nothing when it fails; otherwise it builds a Glide request sized for its use: full size, a
 * bounded preview, an album cover of about 90 pixels or a 200-pixel grid cell. One lazily created
 * instance is shared.
 */
package cn.i4.mobile.commonsdk.app.utils.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import cn.i4.mobile.commonsdk.R;

/**
 * 图片加载引擎（PictureSelector 使用 Glide 加载图片），以及背景图加载
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * Volatile so the double-checked locking below hands other threads a fully constructed
     * instance.
     */
    private static volatile GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 按指定宽高加载图片（预览）
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at maxWidth x maxHeight, so large originals are not
        // decoded at full resolution for a preview.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.ic_image_place)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.mipmap.ic_image_place)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses every Glide request tied to this context until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * 加载背景图（本地路径或网址）
     */
    public void loadBgImage(Context context, String url, ImageView imageView) {
        loadBgImage(context, url, imageView, false);
    }

    /**
     * 加载背景图
     *
     * @param isThumbnail 列表中的缩略图：按 200x200 居中裁剪加载
     */
    public void loadBgImage(Context context, String url, ImageView imageView, boolean isThumbnail) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Thumbnails decode at 200x200 like loadGridImage but show no placeholder; the full
        // variant keeps the view's size and only center-crops.
        if (isThumbnail) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        } else {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
