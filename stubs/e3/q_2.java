/*
 * o rejects null with NullPointerException; O2 warns, K2 logs errors.
 */
package e3;

import android.util.Log;

/** Stand-in for the ads SDK's checks and logging helper. */
public class q_2 {
    public static <T> T o(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void O2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void K2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
