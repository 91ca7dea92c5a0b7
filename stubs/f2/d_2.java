package f2;

/** Stand-in for the video tool's command callbacks: progress per output line, then the result. */
public interface d_2 {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
