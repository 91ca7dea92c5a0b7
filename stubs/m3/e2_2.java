package m3;

import l2.c_2;

/** Stand-in for the ads SDK's wrapper of native ad options. */
public class e2_2 {
    public e2_2(c_2 options) {
    }
}
