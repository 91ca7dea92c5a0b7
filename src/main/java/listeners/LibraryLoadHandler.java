/*
 * Load callback for the video tool under PreviewActivity. Start, success and finish do nothing,
 * and a failure is only written to the error log, so the preview screen keeps running either way.
 */
package listeners;

import android.util.Log;

import f2.c_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.PreviewActivity;

/** Receives the video tool's load callbacks and logs a failure. */
public class LibraryLoadHandler implements c_2 {
    public PreviewActivity activity;

    public LibraryLoadHandler(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        Log.e("Fail to Load Libarary", "ffmpeg does not run");
    }

    @Override
    public void onFinish() {
    }
}
