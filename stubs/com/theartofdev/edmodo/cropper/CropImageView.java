package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the image cropper view: it shows the Uri's image with the crop box over it, and
 * getCroppedImage() returns the largest centred part of it at the aspect ratio that c holds, when
 * that ratio is fixed.
 */
public class CropImageView extends ImageView {
    public final a_2 c = new a_2();
    private Bitmap bitmap;
    private final Paint boxPaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4);
        boxPaint.setColor(Color.WHITE);
    }

    /**
     * The library's setImageUriAsync decodes on a background task; this stub decodes at once on
     * the calling thread, and on failure it only logs and keeps any earlier bitmap.
     */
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
        // Unlike the library's crop window, which the user can move, the box here is always the
        // centred one from box().
        Rect box = box();
        return Bitmap.createBitmap(bitmap, box.left, box.top, box.width(), box.height());
    }

    /** Draws the crop box over the image. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF box = new RectF(box());
            getImageMatrix().mapRect(box);
            box.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(box, boxPaint);
        }
    }

    /** The largest centred part of the image at the fixed ratio, or all of it. */
    private Rect box() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (c.fixed && width * c.y > height * c.x) {
            width = height * c.x / c.y;
        } else if (c.fixed) {
            height = width * c.y / c.x;
        }
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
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
