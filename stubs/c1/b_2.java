/*
 * An Integer model sets a drawable resource at once; any other model becomes a URL string, decoded
 * on a new thread and posted to the main looper; failures only log.
 */
package c1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loader: c(context).c(activity).k(model).u(imageView) puts a drawable
 * resource, or an image read from a URL off the main thread, into the view.
 */
public class b_2 {
    public static a_2 c(Context context) {
        return new a_2();
    }

    public static class a_2 {
        private Object model;

        public a_2 c(Activity activity) {
            return this;
        }

        public a_2 k(Object model) {
            this.model = model;
            return this;
        }

        public void u(final ImageView view) {
            if (model instanceof Integer) {
                view.setImageResource((Integer) model);
                return;
            }
            final String url = String.valueOf(model);
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = new URL(url).openStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    } catch (Exception e) {
                        Log.w("ImageLoader", "Cannot load " + url, e);
                    }
                }
            }).start();
        }
    }
}
