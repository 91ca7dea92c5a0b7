/*
 * Plays the video named in the launching intent, stores the music and video paths from its extras
 * in static fields, and prepares a timestamped output path under the app's video folder. Tapping
 * the gallery image opens an image chooser with request 10. A picked URI is stored in
 * selectedImageUri, and CropImageActivitymain is opened with request 1002. The shared d_2.e
 * instance is created once and kept in helper for ProgressActivity to use. An OK result from the
 * crop screen finishes this screen with OK.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import e2.d_2;

import f2.b_2;

import j2.e_2;
import j2.k_2;

import java.io.File;

import listeners.LibraryLoadHandler;
import listeners.PreviewAdListener;
import listeners.VideoCompletionListener;
import listeners.VideoErrorListener;
import listeners.VideoPreparedListener;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;

public class PreviewActivity extends Activity {
		public VideoView videoView;
		public ImageView galleryImage;
		public DisplayMetrics metrics;
		public k_2 interstitialAd;
		public static int position;
		public ImageView backButton;
		public MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		/**
		 * These static fields outlive this instance. musicPath, outputPath and helper are read by
		 * ProgressActivity, and selectedImageUri by CropImageActivitymain, so each must be set
		 * here before that screen starts.
		 */
		public static String musicPath;
		public static String outputPath;
		public File appDir, videoDir;
		public static Uri selectedImageUri;
		public static d_2 helper;
		public static String videoPath;

		/**
		 * Request code 10 ties the chooser result to onActivityResult. CATEGORY_OPENABLE asks for
		 * items that can be opened as a stream.
		 */
		public static void pickImage(PreviewActivity previewActivity) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				previewActivity.startActivityForResult(Intent.createChooser(intent, previewActivity.getString(R.string.label_select_picture)), 10);
		}

		public void onActivityResult(int requestCode, int resultCode, Intent data) {
				// An OK result from the crop screen (1002) closes this screen with OK as well.
				if (requestCode == 1002 && resultCode == RESULT_OK) {
						setResult(RESULT_OK);
						finish();
				}

				// Cancelled picks and results without a URI fall through, and nothing starts.
				if (requestCode == 10 && resultCode == RESULT_OK && data != null && data.getData() != null) {
						try {
								selectedImageUri = null;
								selectedImageUri = data.getData();
								if (selectedImageUri != null) {
										startActivityForResult(new Intent(PreviewActivity.this, CropImageActivitymain.class), 1002);
										// The crop screen is started before the interstitialAd
										// check, so it opens whether or not f() is called.
										if(interstitialAd!=null && interstitialAd.a()) {
												interstitialAd.f();
										}
								}
						} catch (Exception unused) {
						}
				}
		}
		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// requestWindowFeature must come before setContentView.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.activty_preview);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			musicPath = null;
			videoPath = null;
			videoView=(VideoView)findViewById(R.id.videoview);
			galleryImage=(ImageView)findViewById(R.id.galleryimg);
			backButton=(ImageView)findViewById(R.id.img_back);
			// Sizes scale against a 1080 by 1920 base. They are 245x265 px there, and 720*245/1080
			// = 163 by 1280*265/1920 = 176 on a 720x1280 screen.
			RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 245 / 1080),
					(getResources().getDisplayMetrics().heightPixels * 265 / 1920));
			layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
			galleryImage.setLayoutParams(layoutparams);
			RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 70 / 1080),
					(getResources().getDisplayMetrics().heightPixels * 70 / 1920));
			layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
			backButton.setLayoutParams(layoutparams1);
			metrics = getResources().getDisplayMetrics();
			// getExtras() must not be null. An absent musicpath or videopath reads as null, and an
			// absent position reads as 0.
			musicPath = getIntent().getExtras().getString("musicpath");
			videoPath=getIntent().getExtras().getString("videopath");
			position=getIntent().getExtras().getInt("position");

		galleryImage.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				pickImage(PreviewActivity.this);
			}
		});

			playVideo(videoPath);
			backButton.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						onBackPressed();
					}
				});
			Context applicationContext = getApplicationContext();
			// Created once from the application context rather than this activity, then reused by
			// every later instance.
			if (d_2.e == null) {
				d_2.e = new d_2(applicationContext);
			}
			helper = d_2.e;
			try{
				helper.b(new LibraryLoadHandler(PreviewActivity.this));
			}catch(b_2 ffmpegNotSupportedException){
				// A b_2 thrown while loading is only logged, and the screen keeps going.
				Log.e("Fail to Load Libarary",""+ffmpegNotSupportedException);
			}

			//Check folder is availabel or not.
			String app_folder_path;
			app_folder_path = Environment.getExternalStorageDirectory() + "/"+getResources().getString(R.string.app_name);
			appDir = new File(app_folder_path);

			if (!appDir.exists()) {
				appDir.mkdir();
			}

			//Save location for Video
			videoDir = new File(appDir,getResources().getString(R.string.my_video));
			// mkdir makes one level only, so videoDir can be made only after appDir exists. The
			// output name built next is new on each onCreate, as in .../Video_<millis>.mp4.
			if (!videoDir.exists()) {
				videoDir.mkdir();
			}
			//Output file name
			outputPath = videoDir.getAbsolutePath()
					+ "/Video_" + System.currentTimeMillis() + ".mp4";
		}
		@Override
		public void onResume() {
			super.onResume();

			interstitialAd=new k_2(PreviewActivity.this);
			interstitialAd.d(getResources().getString(R.string.admob_interstitial));

			e_2 adRequest = new e_2.a_2().a();
			interstitialAd.b(adRequest);

			interstitialAd.c(new PreviewAdListener(this));

		}
		/**
		 * If setDataSource or the playback setup throws, the rest of the try is skipped, but the
		 * three listeners below are still attached. The frame returned by getFrameAtTime is not
		 * kept.
		 */
		public void playVideo(String videopath1)
		{
			try
			{
				retriever.setDataSource(getApplication(), Uri.parse(videopath1));
				videoView.setVideoURI(Uri.parse(videopath1));
				videoView.start();
				videoView.setBackgroundResource(R.drawable.theme);
				retriever.getFrameAtTime();
			}catch (Exception e){}
			videoView.setOnPreparedListener(new VideoPreparedListener(this));
			videoView.setOnErrorListener(new VideoErrorListener(this));
			videoView.setOnCompletionListener(new VideoCompletionListener(this));
		}

		@Override
		public void onBackPressed()
		{
			finish();
			super.onBackPressed();

		}

		@Override
		public void onPause() {
			super.onPause();
		}

		@Override
		public void onDestroy() {
			try {
				// Any exception from release is swallowed so that super.onDestroy still runs.
				retriever.release();
			} catch (Exception e) {}
			super.onDestroy();
		}

}
