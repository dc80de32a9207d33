// Stand-in for the crop screen of PictureSelector's uCrop fork (com.yalantis.ucrop.UCropActivity), not served here.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the source to the requested aspect ratio (centred; the whole picture for a free-style or
 * unset ratio), writes it to the destination as JPEG and returns the destination Uri with its size.
 */
public class UCropActivity extends Activity {
    /**
     * Unlike uCrop's screen, where the user moves and scales the picture under the frame, this
     * stub shows nothing and crops at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, input, 2048, 2048, bitmap -> finishWith(bitmap, output));
        } else {
            try (InputStream in = getContentResolver().openInputStream(input)) {
                finishWith(BitmapFactory.decodeStream(in), output);
            } catch (Exception e) {
                finishWith(null, output);
            }
        }
    }

    private void finishWith(Bitmap source, Uri output) {
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        float x = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        boolean free = getIntent().getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false);
        int w = source.getWidth(), h = source.getHeight();
        if (!free && x > 0 && y > 0) {
            if (w * y > h * x) w = Math.round(h * x / y); else h = Math.round(w * y / x);
        }
        int left = (source.getWidth() - w) / 2, top = (source.getHeight() - h) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, left, top, w, h);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // A failed write ends as RESULT_CANCELED here, where uCrop reports RESULT_ERROR with
            // the error attached.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra("imageWidth", w)
                .putExtra("imageHeight", h)
                .putExtra("offsetX", left)
                .putExtra("offsetY", top)
                .putExtra("aspectRatio", (float) w / h));
        finish();
    }
}
