package j2;

/** Stand-in for the ads SDK's ad request and its builder. */
public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
