/*
 * Extends j2.q_2.a_2 and only keeps the HomeActivity; no callback is overridden here, so the base
 * class's behavior applies.
 */
package home;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** The home screen's native ad video callbacks. */
public class NativeVideoCallbacks extends j2.q_2.a_2 {
    public HomeActivity activity;

    public NativeVideoCallbacks(HomeActivity activity) {
        this.activity = activity;
    }
}
