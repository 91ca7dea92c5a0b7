/*
 * Subclass of j2.c_2 that only keeps the ProgressActivity and adds no callback of its own.
 */
package listeners;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ProgressActivity;

/** The progress screen's native ad listener. */
public class NativeAdListener extends j2.c_2 {
    public ProgressActivity activity;

    public NativeAdListener(ProgressActivity activity) {
        this.activity = activity;
    }
}
