// Stand-in for the image engine of PictureSelector's uCrop fork (com.yalantis.ucrop.UCropImageEngine), which the served uCrop 2.2.0 lacks: only what this app calls.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the pictures the crop screen shows, with the app's image loader. */
public interface UCropImageEngine {

    /** Shows the picture at [url] in [imageView]. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Decodes the picture at [url] to at most [maxWidth] x [maxHeight] and hands it (null on failure) to [call]. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {

        void onCall(T data);
    }
}
