/*
 * Subclass of j2.c_2 that only keeps the HomeActivity; it overrides nothing, so every callback
 * keeps the behavior of j2.c_2.
 */
package home;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** The home screen's native ad listener. */
public class HomeAdListener extends j2.c_2 {
    public HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }
}
