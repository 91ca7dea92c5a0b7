package l2;

/** Stand-in for the ads SDK's native ad type, here only for its image type. */
public class b_2 {
    public abstract static class b_3 {
    }
}
