package q5;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jsoup.Jsoup;

/** Shim for jsoup's HTTP connection: a holds the request, b() fetches and parses the page. */
public class c_2 {
    public final c_3 a;

    public c_2(String url) {
        a = new c_3(url);
    }

    public e_2 b() throws IOException {
        return new e_2(Jsoup.connect(a.url).timeout(a.e).headers(a.headers).get());
    }

    /** The request's headers. */
    public static class b_2 {
        public final Map<String, String> headers = new LinkedHashMap<>();

        public b_2 f(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** The request: its URL and its timeout e in milliseconds. */
    public static class c_3 extends b_2 {
        public final String url;
        public int e = 30000;

        public c_3(String url) {
            this.url = url;
        }
    }
}
