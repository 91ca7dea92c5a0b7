package m3;

import j2.c_2;

/** Stand-in for the ads SDK's wrapper of an ad listener. */
public class jg2 {
    public jg2(c_2 listener) {
    }
}
