package f2;

/** Stand-in for the video tool's error: ffmpeg cannot run on this machine. */
public class b_2 extends Exception {
    public b_2(Throwable cause) {
        super(cause);
    }
}
