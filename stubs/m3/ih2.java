package m3;

/** Stand-in for the ads SDK's client holder: j holds a non-null client b. */
public class ih2 {
    public static final ih2 j = new ih2();
    public final bh2 b = new bh2();
}
