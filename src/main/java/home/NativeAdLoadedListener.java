/*
 * Receives each loaded native ad through j_2.a_2.a and inflates a new ad_unified view for it.
 * HomeActivity.populateNativeAd fills that view, and the view then becomes the container's only
 * child, so a later ad replaces the earlier one instead of stacking.
 */
package home;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import l2.j_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** Puts each native ad that arrives, filled by HomeActivity.populateNativeAd, into the container. */
public class NativeAdLoadedListener implements j_2.a_2 {
    public HomeActivity activity;
    public LinearLayout container;

    public NativeAdLoadedListener(HomeActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(j_2 ad) {
        // The view is inflated with no parent, so the root's layout_ attributes are dropped and
        // the container's default params apply when it is added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.ad_unified, null);
        HomeActivity.populateNativeAd(activity, ad, adView);
        // Clearing first keeps exactly one ad view in the container, which HomeActivityTest checks
        // as a child count of 1.
        container.removeAllViews();
        container.addView(adView);
    }
}
