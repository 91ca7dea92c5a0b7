package j2;

/** Stand-in for the ads SDK's video options and their builder. */
public class r_2 {
    public static class a_2 {
        public r_2 a() {
            return new r_2();
        }
    }
}
