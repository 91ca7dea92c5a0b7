/*
 * Subclass of j2.c_2 that only keeps the CropImageActivitymain it was made for and adds no
 * callback of its own.
 */
package listeners;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.CropImageActivitymain;

/** The crop screen's interstitial listener. */
public class CropAdListener extends j2.c_2 {
    public CropImageActivitymain activity;

    public CropAdListener(CropImageActivitymain activity) {
        this.activity = activity;
    }
}
