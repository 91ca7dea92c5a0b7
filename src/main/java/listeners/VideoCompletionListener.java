/*
 * On completion it calls start() again on activity.videoView, so playback repeats from the start;
 * it ignores the MediaPlayer it is handed.
 */
package listeners;

import android.media.MediaPlayer;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.PreviewActivity;

/** Plays the preview's theme again when it ends. */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public PreviewActivity activity;

    public VideoCompletionListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.videoView.start();
    }
}
