/*
 * Lets the user crop the image picked in PreviewActivity, scales the crop to fit 720 by 1280,
 * snapshots imageLayout into a PNG in the app folder's temp directory, then opens ProgressActivity
 * with request 1003. Data moves through static fields: onCreate reads
 * PreviewActivity.selectedImageUri, and imageFile is left for ProgressActivity to read. The static
 * clickEnabled flag guards the yes button across the one-second delayed save. An OK result from
 * ProgressActivity is passed back with setResult, and this screen finishes.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;

import j2.e_2;
import j2.k_2;

import java.io.File;
import java.io.FileOutputStream;

import listeners.CropAdListener;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;

public class CropImageActivitymain extends Activity
{
	/**
	 * Set false on the first tap of the yes button and reset in onCreate, or when no progress
	 * screen opens or it returns without OK, so a tap in between only shows the wait toast.
	 */
	public static boolean clickEnabled=true;

	/**
	 * Path of the last saved PNG. It is static so ProgressActivity can pass it as the second
	 * command input, and it is replaced on every successful save.
	 */
	public static File imageFile;
	public ImageView yesButton;
	public ImageView backButton;
    public CropImageView cropView;
	public Bitmap croppedBitmap, frameBitmap = null;

	public RelativeLayout secondaryLayout;

	public ImageView previewImage;
	public RelativeLayout imageLayout;
	public k_2 interstitialAd;
	public int maxWidth, maxHeight;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activty_cropimage);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    	cropView = (CropImageView) this.findViewById(R.id.imageviewmask);
    	yesButton=(ImageView) findViewById(R.id.img_btn_yes);
    	previewImage = (ImageView) this.findViewById(R.id.imageview);
    	imageLayout=(RelativeLayout) findViewById(R.id.ivrel);
    	secondaryLayout = (RelativeLayout) findViewById(R.id.secrel);
    	backButton=(ImageView) findViewById(R.id.img_back);
    	maxHeight=1280;
    	maxWidth=720;

		clickEnabled=true;

		cropView.setImageUriAsync(PreviewActivity.selectedImageUri);

    	cropView.setBackgroundResource(R.drawable.theme);
    	cropView.setFixedAspectRatio(true);
        cropView.c.setAspectRatioX(2);
		cropView.c.setAspectRatioY(3);
    	cropView.setFixedAspectRatio(true);

    	// Button sides scale against a 1080 by 1920 base. They are 70 px on a 1080x1920 screen,
    	// and 720*70/1080 = 46 by 1280*70/1920 = 46 on a 720x1280 screen.
    	RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 70 / 1080),
        		(getResources().getDisplayMetrics().heightPixels * 70 / 1920));
        layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(layoutparams);
        
        RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 70 / 1080),
        		(getResources().getDisplayMetrics().heightPixels * 70 / 1920));
        layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        yesButton.setLayoutParams(layoutparams1);
        
        yesButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				try
				{
					if (clickEnabled)
					{
						clickEnabled = false;
						// getCroppedImage can return null. In that case the flag is restored and
						// nothing is scheduled or saved.
						croppedBitmap = cropView.getCroppedImage();

						if (croppedBitmap != null) {
							// Fit the cropped image inside maxWidth x maxHeight, keeping its aspect ratio
							int targetWidth = maxWidth;
							int targetHeight = maxHeight;
							int width = croppedBitmap.getWidth();
							int height = croppedBitmap.getHeight();
							if (width >= height) {
								// Landscape or square: the width becomes 720 and the height
								// follows the ratio. For example, 1200x800 gives 800*720/1200 =
								// 480, which is under 1280, so the result is 720x480.
								int scaledHeight = height * targetWidth / width;
								if (scaledHeight > targetHeight) {
									targetWidth = targetWidth * targetHeight / scaledHeight;
								} else {
									targetHeight = scaledHeight;
								}
							} else {
								// Portrait: the height is fitted first. For example, 800x1200
								// gives 800*1280/1200 = 853 after integer division; that is over
								// 720, so the height shrinks to 1280*720/853 = 1080 and the result
								// is 720x1080.
								int scaledWidth = width * targetHeight / height;
								if (scaledWidth > targetWidth) {
									targetHeight = targetHeight * targetWidth / scaledWidth;
								} else {
									targetWidth = scaledWidth;
								}
							}
							croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, targetWidth, targetHeight, true);
							previewImage.setImageBitmap(croppedBitmap);
						} else {
							clickEnabled = true;
							return;
						}

						// The 1000 ms delay lets the preview lay out the new bitmap before
						// imageLayout is drawn. The outer try does not cover this runnable.
						final Handler handler = new Handler();
						handler.postDelayed(new Runnable()
						{
							@Override
							public void run()
							{
								// Render the image layout into a bitmap
								Bitmap bitmap = Bitmap.createBitmap(imageLayout.getWidth(), imageLayout.getHeight(),
										Bitmap.Config.ARGB_8888);
								// The snapshot takes imageLayout's size at the moment the runnable
								// runs. The background is painted first, then draw() paints the
								// layout and its children over it.
								Canvas canvas = new Canvas(bitmap);
								Drawable background = imageLayout.getBackground();
								if (background != null) {
									background.draw(canvas);
								} else {
									canvas.drawColor(Color.TRANSPARENT);
								}
								imageLayout.draw(canvas);
								frameBitmap = bitmap;

								// Save the rendered frame into the app's temp folder
								String tempFolderPath = Environment.getExternalStorageDirectory().getPath() + "/"
										+ getResources().getString(R.string.app_name);
								File tempDir = new File(tempFolderPath + "/temp");
								tempDir.mkdirs();
								// The name carries the current time in milliseconds, as in
								// Image-<millis>.png. A file already at that name is removed
								// first.
								imageFile = new File(tempDir, "Image-" + System.currentTimeMillis() + ".png");
								if (imageFile.exists()) {
									imageFile.delete();
								}
								try {
									FileOutputStream stream = new FileOutputStream(imageFile);
									// PNG is lossless, so the quality value 90 is ignored.
									frameBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
									stream.flush();
									stream.close();
								} catch (Exception e) {
									e.printStackTrace();
									Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
									// Re-enabling lets the user try again, and the return keeps
									// the progress screen from opening without a file.
									clickEnabled = true;
									return;
								}

								// Request code 1003 is matched in onActivityResult, which either
								// passes OK up or re-enables the button.
								startActivityForResult(new Intent(CropImageActivitymain.this,ProgressActivity.class),1003);

								if(interstitialAd!=null && interstitialAd.a()) {
									interstitialAd.f();
								}
							}
						}, 1000);


					}
					else
					{
						Toast.makeText(getApplicationContext(), "Please Wait...", Toast.LENGTH_SHORT).show();
					}
				}
				catch (Exception e)
				{
				}
		
			}
		});
        
		backButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		
	}
	@Override
	public void onResume() {
		super.onResume();

		// A new interstitialAd is built on every resume. The delayed runnable reads the field when
		// it runs, so it sees the latest one.
		interstitialAd=new k_2(CropImageActivitymain.this);
		interstitialAd.d(getResources().getString(R.string.admob_interstitial));

		e_2 adRequest = new e_2.a_2().a();
		interstitialAd.b(adRequest);

		interstitialAd.c(new CropAdListener(this));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// OK from the progress screen is handed on to PreviewActivity, which waits on request 1002
		// and closes in turn.
		if(requestCode==1003 && resultCode==RESULT_OK)
		{
			setResult(RESULT_OK);
			finish();
		}
		else if(requestCode==1003)
		{
			clickEnabled=true;
		}
	}
}
