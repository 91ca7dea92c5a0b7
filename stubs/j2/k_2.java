package j2;

import android.content.Context;

/** Stand-in for the ads SDK's interstitial: no ad is ever loaded, so a() is false. */
public class k_2 {
    public k_2(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e_2 request) {
    }

    public void c(c_2 listener) {
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
