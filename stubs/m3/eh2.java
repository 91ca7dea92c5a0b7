package m3;

import android.content.Context;

/** Stand-in for the ads SDK's loader builder factory: b() gives a builder that loads nothing. */
public class eh2 {
    public eh2(bh2 client, Context context, String adUnitId, ta adapterCreator) {
    }

    public Object b(Context context, boolean flag) {
        return new th2();
    }
}
