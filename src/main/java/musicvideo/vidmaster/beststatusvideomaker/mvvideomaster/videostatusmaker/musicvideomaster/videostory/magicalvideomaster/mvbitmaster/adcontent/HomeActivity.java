/*
 * Builds the home screen and its ads. onCreate runs in order: it sets up an interstitial ad, reads
 * the installed version name, starts a background version check, requests a native ad for a
 * container, fills and shuffles a list of other apps for a RecyclerView, and wires click handlers
 * on three views. The two image buttons share interstitialAd and show it only once it has loaded.
 * VersionCheckTask reads currentVersion, which onCreate writes before starting the task, and
 * compares it with the version it fetches, showing a non-cancelable update dialog when they
 * differ. The static populateNativeAd fills a UnifiedNativeAdView from a loaded native ad.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import h.h_2;

import home.AppAdapter;
import home.AppItem;
import home.AppList;
import home.HomeAdListener;
import home.HomeInterstitialListener;
import home.LaterClickListener;
import home.NativeAdLoadedListener;
import home.NativeVideoCallbacks;
import home.UpdateClickListener;

import j2.q_2;
import j2.r_2;

import java.util.ArrayList;
import java.util.Collections;

import l2.j_2;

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

import org.jsoup.Jsoup;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ThemeActivity;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.mycreation.AD_CreationACtivity;

/**
 * Views, the interstitial ad and the installed version are kept in fields so that listeners and
 * the inner task created in onCreate can reach them later.
 */
public class HomeActivity extends h_2 {

    /**
     * Both are looked up only after setContentView in onCreate and stay null before that.
     */
    public ImageView galleryButton,creationButton;
    /**
     * Created once per onCreate and shared by both button listeners, which call show() only when
     * isAdLoaded() is true.
     */
    public InterstitialAd interstitialAd;


    /**
     * Receives its adapter in onCreate, after appItems has been filled and shuffled.
     */
    public RecyclerView recyclerView;
    /**
     * Built over the same appItems list that onCreate fills, so it shows the shuffled order.
     */
    public AppAdapter appAdapter;
    /**
     * Replaced in onCreate before use. The adapter keeps the list built there.
     */
    public ArrayList<AppItem> appItems = new ArrayList<>();

    /**
     * Holds the installed versionName. It stays null if the package lookup in onCreate throws, and
     * onPostExecute compares it with the fetched version.
     */
    public String currentVersion;

    /**
     * Assigned only when the update dialog is built, and replaced each time a new dialog is made.
     */
    public ImageView laterButton;
    /**
     * Set together with laterButton from the same dialog's layout.
     */
    public RelativeLayout updateButton;

    /**
     * All setup happens here, so recreating the activity, for example on rotation, repeats the ad
     * requests and the version check and reshuffles the list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView inflates the layout, so the screen opens
        // fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // The placement id comes from a string resource, so another placement needs only a
        // resource change.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        // The listener is attached before loadAd so that the load callbacks reach it.
        interstitialAd.setAdListener(new HomeInterstitialListener(this));
        // A newly constructed ad has not loaded yet, so this branch requests one here.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }

        try {
            // Flags 0 request only the basic package info, which is all that versionName needs.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, the stack trace is printed and currentVersion stays null.
            e.printStackTrace();
        }

        // The task starts only after currentVersion has been assigned, and its onPostExecute runs
        // later on the main thread, after onCreate has returned.
        new VersionCheckTask().execute();


        // Native ad loader assembled directly from the ads SDK builder internals
        final LinearLayout adContainer = findViewById(R.id.native_ad_container);
        // The native ad unit id is read from a string resource.
        String adUnitId = getString(R.string.admob_native);
        e3.q_2.o(this, "context cannot be null");
        bh2 adClient = ih2.j.b;
        ta adapterCreator = new ta();
        // The builder is created once and then given listener, options and ad listener, in that
        // order, before the build by T1().
        th2 loaderBuilder = (th2) new eh2(adClient, this, adUnitId, adapterCreator).b(this, false);
        // The listener is given this activity and the container found above.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, adContainer);
        // Each builder step has its own try block. A RemoteException in one step is logged and
        // does not stop the later steps.
        try {
            loaderBuilder.g2(new z4_2(loadedListener));
        } catch (RemoteException e) {
            e3.q_2.O2("Failed to add google native ad listener", e);
        }
        // Default video options are built and stored in the options builder before a() produces
        // the options handed to C3().
        r_2 videoOptions = new r_2.a_2().a();
        l2.c_2.a_2 optionsBuilder = new l2.c_2.a_2();
        // The video options are written straight into field e of the options builder before a() is
        // called.
        optionsBuilder.e = videoOptions;
        l2.c_2 nativeAdOptions = optionsBuilder.a();
        try {
            loaderBuilder.C3(new e2_2(nativeAdOptions));
        } catch (RemoteException e) {
            e3.q_2.O2("Failed to specify native ad options", e);
        }
        // The ad listener receives this activity.
        HomeAdListener adListener = new HomeAdListener(this);
        try {
            loaderBuilder.k6(new jg2(adListener));
        } catch (RemoteException e) {
            e3.q_2.O2("Failed to set AdListener.", e);
        }
        // Starts null and stays null if the build by T1() throws; no ad is then requested.
        j2.d_2 adLoader = null;
        try {
            // The built result of T1() is wrapped together with this activity. If T1() throws, the
            // constructor is never reached.
            adLoader = new j2.d_2(this, loaderBuilder.T1());
        } catch (RemoteException e) {
            e3.q_2.K2("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            // The request comes from a fresh builder with nothing set on it.
            adLoader.a(new j2.e_2.a_2().a());
        }


        // This replaces the list from the field initializer. The list made here is the one the
        // adapter receives below.
        appItems = new ArrayList<>();

        // This first entry points to this app's own package, but after the shuffle below it can
        // appear at any position.
        AppList.add("MV Video Master - Music Video Master",
                "https://lh3.googleusercontent.com/CJMj_4JZ1B4kaUliJFNaKJCGrg7Rfs_t5DwWptEasopUOs7hrjHZty6bbw55rVO8Ag=s180",
                "https://play.google.com/store/apps/details?id=musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster",
                appItems);

        // Each call passes a title, an icon image URL, a store page URL and the target list.
        AppList.add("MV(Music Video Master) Video Status Maker",
                "https://lh3.googleusercontent.com/1caRP9gBMCVuXhNdjIRf-zqU58aFWIMKwTb0FjnsE2WrtjqSTEmLd5r1elS6vHiWT0Y=s180",
                "https://play.google.com/store/apps/details?id=mvvideomaster.videostatusmaker.mbit.practically.lyrical.videomaster.musicvideo.funnyvideomaker.mvmusicvideomaster",
                appItems);

        AppList.add("Photo Video Movie Maker With Music Photo Slideshow",
                "https://lh3.googleusercontent.com/vpKyTuublLCe6rbUFbX7lc_cBn8p7b6hwkmzjO7qe5iRE-cu_83b1sfRee3_qJDXU5o=s180",
                "https://play.google.com/store/apps/details?id=storymaker.videomaker.photomaker.moviemaker.videoeditor.photoslideshow.musicvideo.videoshow.videoslideshowmaker",
                appItems);

        AppList.add("Animation Effect Video Maker With Music",
                "https://lh3.googleusercontent.com/1DIXb14D_uelOWKEn7hUFj0hIclvqcqqjXKIoOjTKTL8rL4ly_lx5i5o55aDBLpvhQ=s180",
                "https://play.google.com/store/apps/details?id=animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.animationeffectvideomaker",
                appItems);

        AppList.add("Heart Photo Effect Video Maker With Music",
                "https://lh3.googleusercontent.com/MCWelrPdZnEDuNxAHAYcbhUiW-ycy3kzPB1bs3Sg1m74PSYhzbOqUEP9ak1PAsPekX8=s180",
                "https://play.google.com/store/apps/details?id=animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.heartphotoeffectvideomaker",
                appItems);

        AppList.add("Photo Effect Animation Video Maker",
                "https://lh3.googleusercontent.com/DODc5kCF21N4ByzgljKt602cpdpEtbJN_QlR1svCxHMI5fMs9hzUaye8Of6FCwfhog=s180",
                "https://play.google.com/store/apps/details?id=animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.photoeffectanimationvideomaker",
                appItems);

        AppList.add("Love Photo Effect Video Maker",
                "https://lh3.googleusercontent.com/hRf-PcQpH58N6IPYB3dJ4HMIKnJTamBSAWYJWLzSBSn5L8q-V8Vq9pX4IMHHlTLEoxA=s180",
                "https://play.google.com/store/apps/details?id=animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker",
                appItems);


        // The editor entries follow the same four-argument pattern, and their order here is lost
        // after the shuffle.
        AppList.add("DJ Photo Editor",
                "https://lh3.googleusercontent.com/3t0souo3iVp5MfMYENUJPJJaAnpOXM3aRWz6a2-N2Nc9xxFD2HiqP4SNXnRmneq8m554=s180",
                "https://play.google.com/store/apps/details?id=djphotoeditor.djphotoframe.photoeditorapp",
                appItems);

        AppList.add("Couple Photo Editor",
                "https://lh3.googleusercontent.com/QPv7D4Rn8Aym0GPRrlaH2dwZ64lQ9sg94ZI_24VBRIscheG6TcmuqrBkualFrHfnMik=s180",
                "https://play.google.com/store/apps/details?id=couplephotoeditor.couplephotoframe.photoeditorapp",
                appItems);

        AppList.add("Beach Photo Editor",
                "https://lh3.googleusercontent.com/-CFWdLtqclRc6k0YAOubxIWTe6NR8lfxjT1ZBWR_ZfXuF30A2Ptgd1ZZ1PpgRihee5M=s180",
                "https://play.google.com/store/apps/details?id=beachphotoeditor.beachphotoframe.photoeditorapp",
                appItems);

        AppList.add("Desert Photo Editor",
                "https://lh3.googleusercontent.com/owCkI418Bl5KCajmtdO17n_gMcUmQ5OBHVdSfbGKrcb8LzMsybpVQZxQ4Ug9DMlstgnw=s180",
                "https://play.google.com/store/apps/details?id=desertphotoeditor.desertphotoframe.photoeditorapp",
                appItems);

        AppList.add("Girl Friend Photo Editor",
                "https://lh3.googleusercontent.com/8r-xxuqln9cjD2ypD8sYfcmbHvCg3e6S0IEQcfeifTrqiix88inJStdmm-mO2-Y2Z8k=s180",
                "https://play.google.com/store/apps/details?id=girlfriendphotoeditor.girlfriendphotoframe.photoeditorapp",
                appItems);

        AppList.add("Bicycle Photo Editor",
                "https://lh3.googleusercontent.com/a0dK8jXvvi-CqI-S9Z_Q7Zs52jnEIb1w_b_KyA9NhbdI-RrSlQyASKAMCb_69nybKg=s180",
                "https://play.google.com/store/apps/details?id=bicycalphotoeditor.bicycalphotoframe.photoeditorapp",
                appItems);

        AppList.add("Sky Driving Photo Editor",
                "https://lh3.googleusercontent.com/eOpV5tdzB38pVaIKgImjCOQkeV4GNQsBrWG9p3bPAtAPLuPZ45OS-st2JgACL6iT4uao=s180",
                "https://play.google.com/store/apps/details?id=skydrivingphotoeditor.skydrivingphotoframe.photoeditorapp",
                appItems);

        AppList.add("Christmas Photo Editor",
                "https://lh3.googleusercontent.com/OatfEILSRUqD5m8rB1Z0W9A8Ky7bftXbrMBevV0j0M0xSHhjILOZr-wq7uHWqm1jMkA=s180",
                "https://play.google.com/store/apps/details?id=christmasphotoeditor.christmasphotoframe.photoeditorapp",
                appItems);

        AppList.add("Friendship Photo Editor",
                "https://lh3.googleusercontent.com/I8GfUXbJXcKR9tk_5o1osp6YaD8wprXLduwrfCtCTTN_84dnzOoSlEtKIHVSlqGRiEI=s180",
                "https://play.google.com/store/apps/details?id=frienshipphotoeditor.frienshipphotoframe.photoeditorapp",
                appItems);

        AppList.add("Garden Photo Editor",
                "https://lh3.googleusercontent.com/TuymDGofUAn7AO03PorEcEvy_8NlsPVWFOWlcTMdnw03soCoOfJChveSvyDn4GuqEQ=s180",
                "https://play.google.com/store/apps/details?id=gardenphotoeditor.gardenphotoframe.photoeditorapp",
                appItems);

        AppList.add("Bedroom Photo Editor",
                "https://lh3.googleusercontent.com/EkJ1lrsOctL0jgZEKxxxpuglRMgiAIlV_GD8Y1tYQG4n2owLRyavpuWTjokmeNEV_Mg=s180",
                "https://play.google.com/store/apps/details?id=bedroomphotoeditor.bedroomphotoframe.photoeditorapp",
                appItems);

        AppList.add("Animal Photo Editor",
                "https://lh3.googleusercontent.com/3ToFl2PX3BKO2bzivMitIVWf1pllZrZRkB7daZ8VfejvlnqOm4hNqLIlVVUf6YEEOg=s180",
                "https://play.google.com/store/apps/details?id=animalphotoeditor.animalphotoframe.photoeditorapp",
                appItems);

        AppList.add("Honeymoon Photo Editor",
                "https://lh3.googleusercontent.com/PwfUcYNOCljrbNPN3vYmLNPaxL0eQCWWjMUnS7NiXSJDt6cJuHqsvVGp2JjI8UpxvG8=s180",
                "https://play.google.com/store/apps/details?id=honeymoonphotoeditor.honeymoonphotoframe.photoeditorapp",
                appItems);

        AppList.add("Christmas Photo Frame",
                "https://lh3.googleusercontent.com/HjBHxhGEE4WFVxiVE9YPztIW3GGeCibTqbHTvhEIwgnB7qS0dK5dUhUD95jbsbeZ4l4=s180",
                "https://play.google.com/store/apps/details?id=christmasphotoframe.christmasphotoeditor.photoeditorapp",
                appItems);

        AppList.add("Famous Photo Editor",
                "https://lh3.googleusercontent.com/Tcym_ec0z2R5Yukjj8gOv5jeXemdGb6lprprW7bu9WE2mne1CWSRVQHYBs7GEFDn1g=s180",
                "https://play.google.com/store/apps/details?id=famousphotoeditor.famousphotoframe.photoeditorapp",
                appItems);

        AppList.add("Car Photo Editor",
                "https://lh3.googleusercontent.com/G3_LMaqw28fqCn8wgthrcMCdJOMt7WJu5HRgZJ4Q-T7hDP9QrYUmXriJozSxVwM6kt8=s180",
                "https://play.google.com/store/apps/details?id=carphotoeditor.carphotoframe.photoeditorapp",
                appItems);

        AppList.add("Forest Photo Editor",
                "https://lh3.googleusercontent.com/Zwgcmj4f5H_jQY5Znxa3NZe1zEAYasG9W458xfY00znHrYywz_DKSnHoifDP2MaCITE=s180",
                "https://play.google.com/store/apps/details?id=forestphotoeditor.forestphotoframe.photoeditorapp",
                appItems);

        AppList.add("Mahakal Photo Editor",
                "https://lh3.googleusercontent.com/pCCzUB7co0p2WIdePtzzD9MWB1SmfAUgZMidWiM2Fe0-_7-4Pi5edb1_G5jBDM8d5sc=s180",
                "https://play.google.com/store/apps/details?id=mahakalphotoeditor.mahakalphotoframe.photoeditorapp",
                appItems);

        AppList.add("Space Photo Editor",
                "https://lh3.googleusercontent.com/Zxif3vPEbqZfWHMiJCCSGeQvm_-eWt6P76MIGt4sJj1_GzeC3q2x9oudHhauERuUe_U=s180",
                "https://play.google.com/store/apps/details?id=spacephotoeditor.spacephotoframe.photoeditorapp",
                appItems);

        AppList.add("Wolf Photo Editor",
                "https://lh3.googleusercontent.com/cWFH8JdchkwyFAPtLrwp87sEH1ca65XRejGVcIMMJTuUYKxjaVVKgLyPu0YklvYV6XnC=s180",
                "https://play.google.com/store/apps/details?id=wolfphotoeditor.wolfphotoframe.photoeditorapp",
                appItems);

        AppList.add("Train Photo Editor",
                "https://lh3.googleusercontent.com/P3uZB59twxm4A_ZBU_90IYPLmOql-KOMJBWHViq2LB705ek5NzlAmwknQXRSXBY-L8s=s180",
                "https://play.google.com/store/apps/details?id=trainphotoeditor.trainphotoframe.photoeditorapp",
                appItems);

        AppList.add("Snow Photo Editor",
                "https://lh3.googleusercontent.com/DS-Am0vcj91DDJ4rfTkdyFcS0VsdCI3xtGXSm_I6_R5qdV3nPUacr4zYkz4Vw-Y191d1=s180",
                "https://play.google.com/store/apps/details?id=snowphotoeditor.snowphotoframe.photoeditorapp",
                appItems);

        AppList.add("Waterfall Photo Editor",
                "https://lh3.googleusercontent.com/8bVbUJbfzWcHOG3l6A-XLC5sPe01dw3594ITYFWVGRqpM1qZEW0TITS1IPjrmXCA3mg=s180",
                "https://play.google.com/store/apps/details?id=waterfallphotoeditor.waterfallphotoframe.photoeditorapp",
                appItems);

        AppList.add("Tiger Photo Editor",
                "https://lh3.googleusercontent.com/eCoxMhmJG3FzHX4WIT_csoK-SNpknzr2ONB9F83I_9uFISVzWPIJaveNDli3Kh8xbmvW=s180",
                "https://play.google.com/store/apps/details?id=tigerphotoeditor.tigerphotoframe.photoeditorapp",
                appItems);

        AppList.add("Sunset Photo Editor",
                "https://lh3.googleusercontent.com/T3n9XxPNhW5APmKD8APqWoEWqT7TJxqOxwdl7Bt_AP2uPAjVYwemAwdBym-Q5NysdA=s180",
                "https://play.google.com/store/apps/details?id=sunsetphotoeditor.sunsetphotoframe.photoeditorapp",
                appItems);

        AppList.add("Sky Photo Editor",
                "https://lh3.googleusercontent.com/LT_o0sK_JmQWYjIpQBx_8a8wITv0AZclxwbC8mqE-4NX2yybQAZZ9eVeUVd93qkHwSs=s180",
                "https://play.google.com/store/apps/details?id=skyphotoeditor.skyphotoframe.photoeditorapp",
                appItems);

        AppList.add("Vehicle Photo Editor",
                "https://lh3.googleusercontent.com/Vzucfq0GH1vBeVtKqa0Kg3hsqHm59766FJqDny9cLp7DYog3BNRSqJ68PbmNm-F-9lYf=s180",
                "https://play.google.com/store/apps/details?id=vehicalphotoeditor.vehicalphotoframe.photoeditorapp",
                appItems);

        AppList.add("Wild Animal Photo Editor",
                "https://lh3.googleusercontent.com/fW9r4V-gE0AyyqrLHmKUE_DRSeZa6HzrBCdLi4NzYRlnroFZe4LyI1bCPr929Yd6pDI=s180",
                "https://play.google.com/store/apps/details?id=wildanimalphotoeditor.wildanimalphotoframe.photoeditorapp",
                appItems);

        AppList.add("Village Photo Editor",
                "https://lh3.googleusercontent.com/988fS6feSNNLOlr_EJp2Ik_DaUCylegPTN2-qkTKfvqkwM6qCMCHIGiPy-S44R0Dw0A=s180",
                "https://play.google.com/store/apps/details?id=villagephotoeditor.villagephotoframe.photoeditorapp",
                appItems);

        AppList.add("Selfie Photo Editor",
                "https://lh3.googleusercontent.com/58qRsk6xTe17jcDIuKW43lt9x3erGhuffciKvGI4zFW9gx403_k4n5xAwDdqF3rGe82-=s180",
                "https://play.google.com/store/apps/details?id=selfiephotoeditor.selfiephotoframe.photoeditorapp",
                appItems);

        AppList.add("Romantic Love Photo Editor",
                "https://lh3.googleusercontent.com/lnMfRLwGJnaj3ZmlCAACu5yhfLFH-PV4Xq8O873YuXUNfFNeFTuPVBRoe3uKIsPPjA=s180",
                "https://play.google.com/store/apps/details?id=romanticlovephotoeditor.romanticlovephotoframe.photoeditorapp",
                appItems);

        AppList.add("Island Photo Editor",
                "https://lh3.googleusercontent.com/MDCXSy2Ua_0bKRHjji8M0xEWMZs5lEdpudGxTbt5H5EF-tdWBVthQCVoyhPV4Fvi75yN=s180",
                "https://play.google.com/store/apps/details?id=islandphotoeditor.islandphotoframe.photoeditorapp",
                appItems);

        AppList.add("Miss You Photo Editor",
                "https://lh3.googleusercontent.com/FHlLS8WsFp5dWryeFngpPA9-NTHizQiQXOk7TCXGY1Iwq7AREWxG9loYvd9uDUIU9oFw=s180",
                "https://play.google.com/store/apps/details?id=missyouphotoeditor.missyouphotoframe.photoeditorapp",
                appItems);

        AppList.add("Interior Photo Editor",
                "https://lh3.googleusercontent.com/PMQZPI_jHQDDc7V_FYUARghrML86wyFDWNaKPk-JYxswPwfg_GXCpW9wV5JH-F1sjKbL=s180",
                "https://play.google.com/store/apps/details?id=interierorphotoeditor.interierorphotoframe.photoeditorapp",
                appItems);

        AppList.add("Mountain Photo Editor",
                "https://lh3.googleusercontent.com/7ORSwnCCzFafYuzuHs9c-bN6aWCooFRMHSfIYI02HLsURxiZ7lPrMwsuu0m1e05AAA=s180",
                "https://play.google.com/store/apps/details?id=mountainphotoeditor.mountainphotoframe.photoeditorapp",
                appItems);

        AppList.add("Night Photo Editor",
                "https://lh3.googleusercontent.com/7lOHaQPGE08H1qCkIqkWj9m-zOm7DlKZNBSTF3PF3MZsf87VNypcc4BbMlojrR2VRg=s180",
                "https://play.google.com/store/apps/details?id=nightphotoeditor.nightphotoframe.photoeditorapp",
                appItems);

        AppList.add("Peacock Photo Editor",
                "https://lh3.googleusercontent.com/evbRMYD9DElIBqV-4O7DDnHI_Gz6Pllrb3rRqQqdOY_hul3QYYPfG66wqVBfckcceD8=s180",
                "https://play.google.com/store/apps/details?id=peacockphotoeditor.peacockphotoframe.photoeditorapp",
                appItems);

        AppList.add("Nature Photo Editor",
                "https://lh3.googleusercontent.com/iuS3vkR3p-fSr-cto1WRoDFsn-7_Mw6w9Zlem7tAV1lohW59ZAGW4DrCW9gZzzO4FDlA=s180",
                "https://play.google.com/store/apps/details?id=naturephotoeditor.naturephotoframe.photoeditorapp",
                appItems);

        AppList.add("Ship Photo Editor",
                "https://lh3.googleusercontent.com/LkeZno1GUyKoHhYfUeNSWHf3a5YLqSw46mcxOmwmtwl7zxRtniEt2CAQ5nan44BxyI0=s180",
                "https://play.google.com/store/apps/details?id=shipphotoeditor.shipphotoframe.photoeditorapp",
                appItems);

        AppList.add("Scooty Photo Editor",
                "https://lh3.googleusercontent.com/cgtqhTQ-TuQa0Jc6b0YPKSOSJ4iGX55umMpRxyYBOjDXmd7y6gulr2-hpo-HPUoNVA=s180",
                "https://play.google.com/store/apps/details?id=scootyphotoeditor.scootyphotoframe.photoeditorapp",
                appItems);

        AppList.add("Rain Photo Editor",
                "https://lh3.googleusercontent.com/Aey441u7JcWT-30kiJ0cP3REINNBsTUvBysAO4rOx-b8VsBKiLj_z-6fyNT0JhX55A=s180",
                "https://play.google.com/store/apps/details?id=rainphotoeditor.rainphotoframe.photoeditorapp",
                appItems);

        AppList.add("City Photo Editor",
                "https://lh3.googleusercontent.com/TaIDIAO-8AYx5jWJyhZVBlrzTK3RTShIzeV0Ry5k0487uZMDJVIm1tXvuBE013WBn58=s180",
                "https://play.google.com/store/apps/details?id=cityphotoeditor.cityphotoframe.photoeditorapp",
                appItems);

        AppList.add("Lion Photo Editor",
                "https://lh3.googleusercontent.com/BCnZjwprP7Oaz4CzoTCIKi7Jm5MChLRZ6Tc8NtB4j3nEoW1M5hgaMlbCbucmSqfzb5s=s180",
                "https://play.google.com/store/apps/details?id=lionphotoeditor.lionphotoframe.photoeditorapp",
                appItems);

        AppList.add("Love Photo Editor",
                "https://lh3.googleusercontent.com/O1jY6sVcK3rIUv7Sm7VJysMF87Vk09aDbp7OzHqLln0FlFCrtLxSUv2UbkCfcL8vDMk=s180",
                "https://play.google.com/store/apps/details?id=lovephotoeditor.lovephotoframe.photoeditorapp",
                appItems);

        AppList.add("Shiva Photo Editor",
                "https://lh3.googleusercontent.com/FG3jYoTQfzxgod1GxiHqc8PEWzDMVAVBJCFyZJTUzN_mSYzs0zekSnNeLt2ZBm5hsk4=s180",
                "https://play.google.com/store/apps/details?id=shivaphotoeditor.shivaphotoframe.photoeditorapp",
                appItems);

        AppList.add("Bird Photo Editor",
                "https://lh3.googleusercontent.com/UPgeA9GZIihuVZH5dmuum6j4EmBjkcJjndHH0s6LNKi9E17gwyiLUrY6XqoiHE8Maw=s180",
                "https://play.google.com/store/apps/details?id=birdphotoeditor.birdphotoframe.photoeditorapp",
                appItems);

        AppList.add("Guitar Photo Editor",
                "https://lh3.googleusercontent.com/xX8iZ4LVv2KXinYRz40csAxq8_klKBB9nztg9-jAEfIar-q6vUsLhuYzkD3MW6yXduE=s180",
                "https://play.google.com/store/apps/details?id=guitarphotoeditor.guitarphotoframe.photoeditorapp",
                appItems);

        AppList.add("Airplane Photo Editor",
                "https://lh3.googleusercontent.com/B5fpM2zzauma51LEbFMnePrshiV8m6FF-mAZqK2toZnxR986pdw4vnAgSNKkhhM8iUA=s180",
                "https://play.google.com/store/apps/details?id=airplanephotoeditor.airplanephotoframe.photoeditorapp",
                appItems);

        AppList.add("Candle Photo Editor",
                "https://lh3.googleusercontent.com/NkLjxoU1-F7iTDRI8TEs9ItGhRI70tiiaeLlr5BntT9WeQWSq1seKwLBgTuhQtozSAvI=s180",
                "https://play.google.com/store/apps/details?id=candlephotoeditor.candlephotoframe.photoeditorapp",
                appItems);

        AppList.add("Horse Photo Editor",
                "https://lh3.googleusercontent.com/HgbH48RQOLbF3ZOG4-56dGJoK2u-bGibHW-y-Kroc9_xH48S_3o6snrHg1Efy5gn77k=s180",
                "https://play.google.com/store/apps/details?id=horsephotoeditor.horsephotoframe.photoeditorapp",
                appItems);

        AppList.add("National Park Photo Editor",
                "https://lh3.googleusercontent.com/f9qzlExQxVSjckNpHSztN4V7gDRyZ7AyhXtWpZdJCER7hnEWFo4IKrjMjl4HjjxFAi8=s180",
                "https://play.google.com/store/apps/details?id=nationalparkphotoeditor.nationalparkphotoframe.photoeditorapp",
                appItems);

        AppList.add("Jeepcy Photo Editor",
                "https://lh3.googleusercontent.com/6IqzoyksOKN9vQsvZOAvcAf6U_WjW28gBlclhd0sJ0VzHZLoKw-zGLwEmczu5Ti_Gw=s180",
                "https://play.google.com/store/apps/details?id=jeepcyphotoeditor.jeepcyphotoframe.photoeditorapp",
                appItems);

        AppList.add("Moon Photo Editor",
                "https://lh3.googleusercontent.com/Fu5FgA1SeGHlEILPhWNoyegQebzB17prJdUr0uKOw-eE9nYS1i-3DKFwE-Ewsb79PSQ=s180",
                "https://play.google.com/store/apps/details?id=moonphotoeditor.moonphotoframe.photoeditorapp",
                appItems);

        AppList.add("Bullet Bike Photo Editor",
                "https://lh3.googleusercontent.com/LUgQ4fjSlJNwp9BG_bUzmi9VNDBfTAUxW8VVy2L-rzrNC7fMF_gXPEV8oOINUAmk97lL=s180",
                "https://play.google.com/store/apps/details?id=bulletbikephotoeditor.bulletbikephotoframe.photoeditorapp",
                appItems);

        AppList.add("Bike Photo Editor",
                "https://lh3.googleusercontent.com/97MGkVQfUvht_lPDN7eMNGDtZzf4ZQxZe5FIebqio1WLOz5glPmbwmKiX1IRI3eDlQ=s180",
                "https://play.google.com/store/apps/details?id=bikephotoeditor.bikephotoframe.photoeditorapp",
                appItems);

        AppList.add("New Year Photo Editor",
                "http://lh3.googleusercontent.com/9UpFX2RrNvTpOe29Gy09upkMkWKdRSeRhqh8WWkQh2JDyXW6L-U4tEu0HXikt4Hb0zw=s180",
                "https://play.google.com/store/apps/details?id=newyearphotoeditor.newyearphotoframe.photoeditorapp",
                appItems);

        // The shuffle uses a default random source, so the order changes on every onCreate. It
        // runs before the adapter is built, so the first layout already shows the shuffled order.
        Collections.shuffle(appItems);

        recyclerView = findViewById(R.id.rv_applistsplash);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size, which lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);
        appAdapter = new AppAdapter(this, appItems);
        recyclerView.setAdapter(appAdapter);


        // This link opens the developer's store page only when a network is connected or
        // connecting.
        findViewById(R.id.txtMore).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // getActiveNetworkInfo can return null when no network exists, and the ternary
                // below treats null as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // For example, null info gives false and a toast, while info that is connecting
                // gives true and the store page is opened.
                if (activeNetworkInfo == null ? false : activeNetworkInfo.isConnectedOrConnecting()) {
                    try {
                        // An ACTION_VIEW intent with a web URL opens in whatever app handles it.
                        // If no app can handle it, ActivityNotFoundException is thrown.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                    } catch (ActivityNotFoundException e) {
                        // Only a missing handler is caught here, and it is reported with a long
                        // toast.
                        Toast.makeText(HomeActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The offline case shows a short toast and does not try to start anything.
                    Toast.makeText(HomeActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both casts need these layout ids to be ImageViews, otherwise a ClassCastException is
        // thrown here.
        galleryButton    = (ImageView) findViewById(R.id.ivgallery);
        creationButton    = (ImageView) findViewById(R.id.ivcreation);

        // The next screen is started first and the interstitial is shown afterwards, only if it
        // has loaded. Nothing here requests a new ad after it is shown.
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ThemeActivity is started with an explicit intent that carries no extras.
                startActivity(new Intent(HomeActivity.this, ThemeActivity.class));

                if (interstitialAd !=null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                }
            }
        });

        // The creation button follows the same order as the gallery button: start the screen, then
        // show a loaded interstitial.
        creationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AD_CreationACtivity is started with no extras.
                startActivity(new Intent(HomeActivity.this, AD_CreationACtivity.class));

                if (interstitialAd !=null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                }
            }
        });
    }

    /**
     * The task is a non-static inner class, so it reads getPackageName(), currentVersion and the
     * dialog fields of the enclosing activity. It uses the raw AsyncTask type, so its parameters
     * and result are plain Object.
     */
    public class VersionCheckTask extends AsyncTask {

        /**
         * Written on the background thread and read in onPostExecute on the main thread. AsyncTask
         * makes the background result visible to onPostExecute.
         */
        String newVersion;


        // Reads the published version name from the Play Store listing page
        @Override
        public Object doInBackground(Object[] params) {
            try {
                // The hl parameter fixes the language of the listing page. The element index below
                // depends on that page's layout, so changing the URL can change which value is
                // read.
                // 30000 ms is a 30 s timeout.
                // The page is requested with a desktop browser User-Agent and a Referer header.
                // Index 7 is the eighth element matching ".hAyfc .htlgb", and its text becomes
                // newVersion. Any exception anywhere in this block is caught below and leaves
                // newVersion null, so onPostExecute shows nothing.
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id="+ getPackageName()+"&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get().select(".hAyfc .htlgb").get(7).text();

            } catch (Exception e) {
            }
            // The result is the same field that onPostExecute reads directly, so the result
            // parameter is never used.
            return newVersion;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null value from a failed fetch and an empty text both end the check with no
            // dialog.
            if (newVersion!=null && !newVersion.isEmpty()) {
                // The check is plain string inequality, not an ordering. For example, installed
                // "1.2" and fetched "1.1" still differ, so the dialog appears.
                if (!currentVersion.equals(newVersion)) {
                    // The dialog is tied to the enclosing activity and is built again on each
                    // check that finds a difference.
                    Dialog dialog = new Dialog(HomeActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The window background is fully transparent, so only the layout's own drawing
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The content view is set after the no-title feature has been requested, which
                    // the framework requires.
                    dialog.setContentView(R.layout.ad_update_dailog);
                    // Because the dialog is not cancelable, Back and outside touches leave it
                    // open, and only the two button listeners can act on it.
                    dialog.setCancelable(false);
                    // These lookups search the dialog's own layout, not the activity's, so the ids
                    // must exist in the update dialog layout.
                    laterButton = (ImageView) dialog.findViewById(R.id.tvlater);
                    updateButton = (RelativeLayout) dialog.findViewById(R.id.tvupdate);
                    // Here, this refers to the VersionCheckTask, not the activity, so each
                    // listener receives the task and the dialog.
                    laterButton.setOnClickListener(new LaterClickListener(this, dialog));
                    // The update listener receives the same task and dialog pair as the later
                    // listener.
                    updateButton.setOnClickListener(new UpdateClickListener(this, dialog));
                    try {
                        // If the activity window is gone by the time the task finishes, show() can
                        // throw. The exception is swallowed, so no dialog appears.
                        dialog.show();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Default Back handling is replaced here.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this call is the only thing Back does on this
        // screen.
        f.a();

    }


    /**
     * Fills a UnifiedNativeAdView from a loaded ad. It chooses between the media view and a plain
     * image, registers the asset views, hides any optional asset the ad lacks, and calls
     * setNativeAd last.
     */
    public static void populateNativeAd(HomeActivity context, j_2 nativeAd, UnifiedNativeAdView adView) {
        // The object from h() receives video callbacks that hold the activity passed in.
        q_2 vc = nativeAd.h();
        vc.b(new NativeVideoCallbacks(context));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // When vc.a() is true, the media view is registered and the image view is removed from
        // layout. Otherwise the image view is registered and the media view is removed.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            try {
                // The first element of the cast ad's list b is used as the image. A failed cast or
                // an empty list throws, the exception is swallowed, and the image stays blank.
                l2.b_2.b_3 image = (l2.b_2.b_3) ((o4_2)nativeAd).b.get(0);
                // The image drawable is read from field b of the cast image object.
                mainImageView.setImageDrawable(((n2_2)image).b);
            } catch (Exception e) {
            }
        }

        // All asset views are registered on the ad view before any text is set and before
        // setNativeAd, so the getters below return these views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        // The getter for this view is cast to Button below, so the layout view must be a Button or
        // a subclass of it.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        // The icon comes from field c of the ad after it is cast to o4_2, and it can be null.
        n2_2 icon = ((o4_2)nativeAd).c;

        // A missing icon uses GONE, which collapses its space. Price, store, rating and advertiser
        // use INVISIBLE, which keeps the layout in place.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.b);
            // The icon is made visible again after its drawable is set, in case an earlier ad in
            // this view had hidden it.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // A null e() hides the price. Otherwise the view is shown and given the text.
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        // The store view follows the same rule as the price, based on g().
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        // A null f() hides the stars. Otherwise its boxed number is converted with floatValue, so
        // a value of 4.5 sets a rating of 4.5f.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser view follows the same rule, based on a().
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

}
