/*
 * Subclass of j2.c_2 that only keeps the ProgressActivity and overrides no callback.
 */
package listeners;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ProgressActivity;

/** The progress screen's interstitial listener. */
public class ProgressAdListener extends j2.c_2 {
    public ProgressActivity activity;

    public ProgressAdListener(ProgressActivity activity) {
        this.activity = activity;
    }
}
