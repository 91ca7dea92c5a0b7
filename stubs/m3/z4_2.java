/*
 * Constructor discards the given listener.
 */
package m3;

import l2.j_2;

/** Stand-in for the ads SDK's wrapper of a native ad loaded listener. */
public class z4_2 {
    public z4_2(j_2.a_2 listener) {
    }
}
