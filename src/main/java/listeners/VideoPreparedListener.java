/*
 * Once the player is prepared it turns on looping and then starts, so the theme repeats without
 * any help from the completion listener.
 */
package listeners;

import android.media.MediaPlayer;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.PreviewActivity;

/** Plays the preview's theme in a loop once it is prepared. */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public PreviewActivity activity;

    public VideoPreparedListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        mp.start();
    }
}
