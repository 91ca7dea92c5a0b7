/*
 * Subclass of j2.c_2 that only keeps the PreviewActivity and overrides no callback.
 */
package listeners;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.PreviewActivity;

/** The preview screen's interstitial listener. */
public class PreviewAdListener extends j2.c_2 {
    public PreviewActivity activity;

    public PreviewAdListener(PreviewActivity activity) {
        this.activity = activity;
    }
}
