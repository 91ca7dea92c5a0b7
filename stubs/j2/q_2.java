package j2;

/** Stand-in for the ads SDK's video controller: no ad has video content. */
public class q_2 {
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
    }

    /** Stand-in for the video lifecycle callbacks type; the stand-in never calls it. */
    public abstract static class a_2 {
    }
}
