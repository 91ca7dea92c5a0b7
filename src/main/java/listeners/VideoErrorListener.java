/*
 * Logs the static PreviewActivity.videoPath with the what/extra codes under the Preview tag.
 * Returning true marks the error handled, so the player does not go on to call its completion
 * listener and VideoView shows no error dialog.
 */
package listeners;

import android.media.MediaPlayer;
import android.util.Log;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.PreviewActivity;

/** Logs a playback error of the preview and keeps the system's error dialog away. */
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public PreviewActivity activity;

    public VideoErrorListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("Preview", "Cannot play " + PreviewActivity.videoPath + ": " + what + "/" + extra);
        return true;
    }
}
