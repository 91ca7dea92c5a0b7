package h5;

import q5.c_2;

/**
 * Shim for jsoup's entry point and argument checks. h() opens a connection; the system property
 * store.url, where set, replaces https://play.google.com in the URL, so a run can point the store
 * at this machine.
 */
public class q_2 {
    public static c_2 h(String url) {
        String store = System.getProperty("store.url");
        return new c_2(store == null ? url : url.replace("https://play.google.com", store));
    }

    public static void A(boolean valid, String message) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void I(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
