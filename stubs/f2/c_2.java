package f2;

/** Stand-in for the video tool's load callbacks. */
public interface c_2 {
    void onStart();

    void onSuccess();

    void onFailure();

    void onFinish();
}
