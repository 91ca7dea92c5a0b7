package l2;

import j2.r_2;

/** Stand-in for the ads SDK's native ad options and their builder. */
public class c_2 {
    public static class a_2 {
        public r_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
