/*
 * Receives each loaded native ad through j_2.a_2.a and inflates a new ad_unified view for it.
 * ProgressActivity.populateAdView fills that view, and the view then becomes the container's only
 * child, so a newer ad replaces the older one.
 */
package listeners;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import l2.j_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ProgressActivity;

/** Puts each native ad that arrives, filled by ProgressActivity.populateAdView, into the container. */
public class NativeAdLoadedListener implements j_2.a_2 {
    public ProgressActivity activity;
    public LinearLayout container;

    public NativeAdLoadedListener(ProgressActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(j_2 ad) {
        // The view is inflated with no parent, so the root's layout_ attributes are ignored and
        // the container's defaults apply on addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.ad_unified, null);
        ProgressActivity.populateAdView(activity, ad, adView);
        // Clearing before adding keeps exactly one ad view in the container whenever several ads
        // arrive.
        container.removeAllViews();
        container.addView(adView);
    }
}
