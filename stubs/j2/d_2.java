package j2;

import android.content.Context;

import m3.th2;

/** Stand-in for the ads SDK's native ad loader: a request loads nothing. */
public class d_2 {
    public d_2(Context context, th2 loader) {
    }

    public void a(e_2 request) {
    }
}
