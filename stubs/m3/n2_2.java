package m3;

import android.graphics.drawable.Drawable;

import l2.b_2;

/** Stand-in for the ads SDK's native ad image: it holds the Drawable b. */
public class n2_2 extends b_2.b_3 {
    public Drawable b;

    public n2_2(Drawable drawable) {
        b = drawable;
    }
}
