package h;

import android.app.Activity;

/** Stand-in for the app-compat activity base: f.a() is the default back action. */
public class h_2 extends Activity {
    public final a_2 f = new a_2();

    public class a_2 {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
