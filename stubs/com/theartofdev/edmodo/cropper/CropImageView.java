package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the image cropper view: it shows the Uri's image, and getCroppedImage() returns the
 * largest centred part of it at the aspect ratio that c holds, when that ratio is fixed.
 */
public class CropImageView extends ImageView {
    public final a_2 c = new a_2();
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.e("CropImageView", "Cannot load " + uri, e);
        }
    }

    public void setFixedAspectRatio(boolean fixed) {
        c.fixed = fixed;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (c.fixed && width * c.y > height * c.x) {
            width = height * c.x / c.y;
        } else if (c.fixed) {
            height = width * c.y / c.x;
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
    }

    /** The crop box's aspect ratio, x wide by y high. */
    public static class a_2 {
        int x = 1, y = 1;
        boolean fixed;

        public void setAspectRatioX(int x) {
            this.x = x;
        }

        public void setAspectRatioY(int y) {
            this.y = y;
        }
    }
}
