/*
 * Subclass of j2.q_2.a_2 that only keeps the ProgressActivity; the base class's video callbacks
 * apply unchanged.
 */
package listeners;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ProgressActivity;

/** The progress screen's native ad video callbacks. */
public class VideoLifecycleListener extends j2.q_2.a_2 {
    public ProgressActivity activity;

    public VideoLifecycleListener(ProgressActivity activity) {
        this.activity = activity;
    }
}
