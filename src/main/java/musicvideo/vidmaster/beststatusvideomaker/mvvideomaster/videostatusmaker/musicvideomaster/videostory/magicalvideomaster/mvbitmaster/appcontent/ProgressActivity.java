/*
 * Shows a native ad and an image while a command writing to PreviewActivity.outputPath runs.
 * onCreate requests a native ad into native_ad_container and reads the music length into
 * durationSeconds. Two seconds later it starts CommandTask, which hands a command built from
 * PreviewActivity.musicPath and CropImageActivitymain.imageFile to PreviewActivity.helper, with a
 * CommandResponseHandler for this activity. populateAdView fills a UnifiedNativeAdView from one
 * ad. The back key is ignored, and an OK result for request 1004 is passed back to
 * CropImageActivitymain, which passes it on to PreviewActivity.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import f2.a_2;

import j2.d_2;
import j2.e_2;
import j2.k_2;
import j2.q_2;
import j2.r_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import l2.c_2;
import l2.j_2;

import listeners.CommandResponseHandler;
import listeners.NativeAdListener;
import listeners.NativeAdLoadedListener;
import listeners.ProgressAdListener;
import listeners.VideoLifecycleListener;

import m3.bh2;
import m3.e2_2;
import m3.eh2;
import m3.ih2;
import m3.jg2;
import m3.n2_2;
import m3.o4_2;
import m3.ta;
import m3.th2;
import m3.z4_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;

public class ProgressActivity  extends Activity {
    public DisplayMetrics metrics;
    public ImageView imageView;
    public TextView textView;
    /**
     * False after onResume and true once onPause starts.
     */
    public boolean paused = false;
    public int counter = 0;
    public k_2 interstitialAd;

    /**
     * Length of the music in whole seconds. It stays 0 when the player cannot be created.
     */
    public long durationSeconds;
    /**
     * Matches text of the form time=HH:MM:SS.xx, with two digits in each part.
     */
    public String timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.progressactivity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        ////////////////// NATIVE ADS
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        String adId = getString(R.string.admob_native);

        e3.q_2.o(this,"context cannot be null");

        ih2 clientHolder=ih2.j;
        bh2 adClient=clientHolder.b;
        ta adapterCreator= new ta();

        // throw null raises a NullPointerException, so onCreate stops here when ih2.j.b is null.
        if(adClient==null)
        {
            throw null;
        }
        d_2 nativeAdLoader=null;
        th2 loaderBuilder=(th2)new eh2(adClient,this,adId,adapterCreator).b(this, false);

        NativeAdLoadedListener adLoadedListener=new NativeAdLoadedListener(this,adContainer);


        // Each setup call below catches its RemoteException, logs it and carries on, so one
        // failure does not stop the rest.
        try
        {
            loaderBuilder.g2(new z4_2(adLoadedListener));
        }
        catch(RemoteException e)
        {
            e3.q_2.O2("Failed to add google native ad listener", e);
        }


        r_2 videoOptions = new  r_2.a_2().a();
        c_2.a_2 optionsBuilder = new c_2.a_2();
        optionsBuilder.e = videoOptions;
        c_2 nativeAdOptions = optionsBuilder.a();
        try
        {
            loaderBuilder.C3(new e2_2(nativeAdOptions));
        }
        catch (RemoteException e)
        {
            e3.q_2.O2("Failed to specify native ad options", e);
        }



        NativeAdListener adListener=new NativeAdListener(this);

        try
        {
            loaderBuilder.k6(new jg2(adListener));
        }
        catch (RemoteException e)
        {
            e3.q_2.O2("Failed to set AdListener.", e);
        }

        try
        {
            // If T1() throws, nativeAdLoader stays null and no ad is requested below.
            nativeAdLoader = new d_2(this, loaderBuilder.T1());
        }
        catch (RemoteException e)
        {
            e3.q_2.K2("Failed to build AdLoader.", e);
        }

        e_2 adRequest=new e_2.a_2().a();

        // The request goes out only when the loader was built. Nothing retries if it was not.
        if (nativeAdLoader != null) {
            nativeAdLoader.a(adRequest);
        }


        imageView=(ImageView)findViewById(R.id.iv);
        textView=(TextView)findViewById(R.id.tv1);
        metrics = getResources().getDisplayMetrics();
        c1.b_2.c(this).c(this).k(R.drawable.ipl).u(imageView);

        // MediaPlayer.create returns null when the source cannot be opened; durationSeconds then
        // stays 0.
        MediaPlayer mediaplayer = MediaPlayer.create(this, Uri.parse(PreviewActivity.musicPath));
        if (mediaplayer != null) {
            long milliSeconds = mediaplayer.getDuration();
            // toSeconds truncates, so 95,500 ms becomes 95 seconds.
            durationSeconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds);
            // The player is released once the duration is read; it is not used for playback here.
            mediaplayer.release();
        }

        // The task starts two seconds after onCreate. THREAD_POOL_EXECUTOR lets it run alongside
        // other AsyncTasks instead of queuing on the serial default executor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new task is created on each run, since an AsyncTask can be executed only once.
                CommandTask commandtask = new CommandTask();
                commandtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }, 2000);


    }

    @Override
    public void onResume() {
        super.onResume();


        // A new interstitialAd is built on every resume, replacing the previous one.
        interstitialAd=new k_2(ProgressActivity.this);
        interstitialAd.d(getResources().getString(R.string.admob_interstitial));

        e_2 adRequest = new e_2.a_2().a();
        interstitialAd.b(adRequest);
        interstitialAd.c(new ProgressAdListener(this));

        paused = false;

    }

    /**
     * Binds one ad to adView in order: media or image first, then the text, icon, price, store,
     * rating and advertiser views, and setNativeAd last once every asset view is registered.
     */
    public static void populateAdView(ProgressActivity progressActivity, j_2 unifiedNativeAd, UnifiedNativeAdView adView)
    {
        // throw null raises a NullPointerException when no activity is given, before a
        // VideoLifecycleListener is made for it.
        if (progressActivity == null) throw null;
        q_2 vc =unifiedNativeAd.h();
        vc.b(new VideoLifecycleListener(progressActivity));
        // Both views are looked up by id inside adView, so the ad layout must contain ad_media and
        // ad_image.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.ad_image);

        // When vc.a() is true, the MediaView is used and the static image is hidden; otherwise it
        // is the reverse.
        if (vc.a())
        {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        }
        else
        {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            try {
                // Shows the drawable of the first entry in the ad's b list. Any exception, such as
                // an empty list or a failed cast, leaves the image view empty.
                n2_2 image = (n2_2) ((o4_2) unifiedNativeAd).b.get(0);
                mainImageView.setImageDrawable(image.b);
            } catch (Exception e) {
            }

        }
        // The layout must contain every id bound here. The casts below expect a TextView headline
        // and body, a Button for the call to action, an ImageView icon and a RatingBar for the
        // stars.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.d());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.b());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.c());

        o4_2 nativeAd = (o4_2) unifiedNativeAd;
        // A missing icon is set to GONE, which frees its space. The other optional assets below
        // are set to INVISIBLE when null, so they keep their space.
        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.e());
        }
        if (unifiedNativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.g());
        }
        if (unifiedNativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedNativeAd);
    }


    /**
     * The Integer parameters are ignored, and the result is always null. onPreExecute and
     * onPostExecute do nothing.
     */
    public class CommandTask extends AsyncTask<Integer, Void, List<String>> {
        @SuppressLint({"SdCardPath", "NewApi"})
        @Override
        public List<String> doInBackground(Integer... params) {

            ProgressActivity.this.getWindowManager().getDefaultDisplay()
                    .getMetrics(new DisplayMetrics());
            // Each path is one argument. Input 0 is the music file; input 1 is the saved frame.
            // Both are scaled to 720x1280 with a 9:16 display ratio. Pixels of input 0 near
            // 0xff0000 are keyed out (similarity 0.2, blend 0.3), and the result is overlaid on the
            // frame and written to outputPath.
            String[] commandArray = {"-i", PreviewActivity.musicPath, "-i", String.valueOf(CropImageActivitymain.imageFile),
                    "-filter_complex",
                    "[0:v]scale=720x1280,setdar=9:16,colorkey=0xff0000:0.2:0.3[ckout];" +
                    "[1:v]scale=720x1280,setdar=9:16[bg];" +
                    "[bg][ckout]overlay", "-vcodec", "libx264", "-acodec", "aac", "-strict", "experimental",
                    "-preset", "ultrafast", PreviewActivity.outputPath};

            if (commandArray.length != 0) {
                try {

                    // When another command is still running, a_2 is reported as a failure.
                    PreviewActivity.helper.a(commandArray, new CommandResponseHandler(ProgressActivity.this));
                } catch (final a_2 ffmpegCommandAlreadyRunningException) {
                    // doInBackground runs off the main thread, so the failure reaches a new
                    // CommandResponseHandler through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new CommandResponseHandler(ProgressActivity.this).onFailure(String.valueOf(ffmpegCommandAlreadyRunningException));
                        }
                    });
                }
            } else {
                Toast.makeText(getApplicationContext(), "Command Emty", Toast.LENGTH_LONG).show();
            }
            return null;
        }

        @Override
        public void onPostExecute(List<String> result) {
        }

        @Override
        public void onPreExecute() {

        }
    }
    /**
     * Only request 1004 with OK is acted on. Any other result leaves this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1004 && resultCode==RESULT_OK)
        {
            setResult(RESULT_OK);
            finish();
        }
    }
    /**
     * super is not called, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }
}
