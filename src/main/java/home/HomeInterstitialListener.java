/*
 * Keeps the HomeActivity that the home screen's interstitial callbacks belong to; the class itself
 * holds no other state and writes no callback body.
 */
package home;

import com.facebook.ads.InterstitialAdListener;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** The home screen's interstitial listener. */
public class HomeInterstitialListener implements InterstitialAdListener {
    public HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }
}
