/*
 * Implements PictureSelector's CropEngine by starting a uCrop session. buildOptions styles a
 * UCrop.Options and stores it in a field, and onStartCrop hands whatever was stored last to uCrop.
 * onStartCrop turns the item's path into a source Uri and writes the result as a new JPEG in a
 * Sandbox folder under the app's external files directory. It also gives uCrop a Glide-based image
 * loader.
 */
package cn.i4.mobile.commonsdk.app.utils.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.i4.mobile.commonsdk.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片裁剪引擎
 */
public class ImageCropEngine implements CropEngine {

    /**
     * Set only by buildOptions and read by onStartCrop when it configures uCrop.
     */
    UCrop.Options options;

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {

        String currentCropPath = currentLocalMedia.getAvailablePath();
        Uri inputUri;
        // Content and http(s) paths are already URI strings, so they are parsed as they are; any
        // other path is wrapped as a file Uri.
        if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
            inputUri = Uri.parse(currentCropPath);
        } else {
            inputUri = Uri.fromFile(new File(currentCropPath));
        }
        // DateUtils supplies the name after the CROP_ prefix; the cropped output lands in the
        // sandbox folder under this name.
        String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";


        Uri destinationUri = Uri.fromFile(new File(getSandboxPath(), fileName));

        ArrayList<String> dataCropSource = new ArrayList<>();

        // Each item's available path, in dataSource order, forms uCrop's multi-image list.
        for (int i = 0; i < dataSource.size(); i++) {
            dataCropSource.add(dataSource.get(i).getAvailablePath());
        }
        UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
        // 配置Crop功能
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Views filled from a String url always get a 180x180 request size.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // The Bitmap is capped at the size uCrop asks for; a failed load reports null to
                // the callback, and clearing is ignored.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        });

        // The result comes back to the fragment under requestCode.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }

    /**
     * 配置UCrop，可根据实际需求做具体的配置
     */
    public void buildOptions(UCrop.Options options) {

        // Dark status bar icons on white status and tool bars, with black toolbar widgets.
        options.isDarkStatusBarBlack(true);

        options.setStatusBarColor(ColorUtils.getColor(R.color.ps_color_white));
        options.setToolbarColor(ColorUtils.getColor(R.color.ps_color_white));
        options.setToolbarWidgetColor(ColorUtils.getColor(R.color.ps_color_black));
        this.options = options;
    }


    /**
     * 获取沙盒路径
     */
    private String getSandboxPath() {
        // Returns <external files dir>/Sandbox/ with a trailing separator, creating the folder
        // when it is missing.
        File externalFilesDir = Utils.getApp().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

}
