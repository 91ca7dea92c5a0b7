/*
 * Robolectric tests of the video-making flow through ThemeActivity, PreviewActivity,
 * CropImageActivitymain and ProgressActivity, chained by requests 1001, 1002, 1003 and 1004. The
 * screens share static fields of PreviewActivity and CropImageActivitymain: music path, output
 * path, picked image, saved image and the video tool helper. The helpers therefore set those
 * fields in the same order as the app's flow before building the next screen. Video tests wait for
 * the tool's callbacks by sleeping and idling the main looper, and one check runs ffprobe, which
 * must be on the PATH.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import listeners.CommandResponseHandler;

import m3.n2_2;
import m3.o4_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.CropImageActivitymain;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.PreviewActivity;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ProgressActivity;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ThemeActivity;

@RunWith(RobolectricTestRunner.class)
public class MakeVideoTest {
    /**
     * The bundled theme, read from the source tree; the absolute path does not depend on the
     * working directory when handed to the screens.
     */
    private static final File THEME = new File("src/main/assets/theme/theme1.mp4").getAbsoluteFile();

    private static File appFolder() {
        // The tests expect the app folder on external storage to have this name.
        return new File(Environment.getExternalStorageDirectory(), "Music Video Maker");
    }

    /** A PNG that is green with a blue middle, 300 wide and 300 high. */
    private static File picture(String name) throws Exception {
        Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GREEN);
        // Columns 50 to 249 turn blue, a 200-wide band over the full 300 height. A centred 2:3
        // crop of the full height is 300*2/3 = 200 wide, from x 50 to 249, so it lands on blue
        // only.
        for (int x = 50; x < 250; x++) {
            for (int y = 0; y < 300; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        // Written at the root of external storage under the given name.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static PreviewActivity preview() {
        // The same extras ThemeActivity sends, but pointing at the asset itself instead of a copy.
        Intent intent = new Intent().putExtra("musicpath", THEME.getPath())
                .putExtra("videopath", THEME.getPath()).putExtra("position", 0);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    /** Opens the progress screen as the preview and crop screens leave it, with the theme's length known to the host. */
    private static ProgressActivity progress(File image) {
        // Building a preview first sets the static paths and the helper that the progress screen
        // reads.
        preview();
        CropImageActivitymain.imageFile = image;
        // MediaInfo(3000, 0) makes the music report 3000 ms with no preparation delay, which the
        // progress screen turns into durationSeconds 3.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(PreviewActivity.musicPath)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return Robolectric.buildActivity(ProgressActivity.class).setup().get();
    }

    @Test
    public void pickingAThemeOpensThePreviewWithACopyOfIt() throws Exception {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // theme1.mp4 must be the first name that assets/theme lists.
        assertEquals("theme1.mp4", themes.getListAdapter().getItem(0));
        shadowOf(themes.getListView()).performItemClick(0);

        IntentForResult next = shadowOf(themes).getNextStartedActivityForResult();
        assertEquals(1001, next.requestCode);
        assertEquals(PreviewActivity.class.getName(), next.intent.getComponent().getClassName());
        String path = next.intent.getStringExtra("videopath");
        assertEquals(path, next.intent.getStringExtra("musicpath"));
        // The copy sits directly in the app folder and matches the asset byte for byte.
        assertEquals(appFolder(), new File(path).getParentFile());
        assertArrayEquals(Files.readAllBytes(THEME.toPath()), Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void previewPlaysTheThemeAndPicksAnImageToCrop() {
        PreviewActivity preview = preview();
        // The view plays the path it was given, unchanged.
        assertEquals(THEME.getPath(), shadowOf(preview.videoView).getVideoURIString());
        File videoDir = new File(appFolder(), "My Video");
        assertTrue(videoDir.isDirectory());
        // As soon as the preview opens, it makes the output path inside My Video with a Video_
        // prefix.
        assertTrue(PreviewActivity.outputPath.startsWith(videoDir.getPath() + "/Video_"));

        preview.galleryImage.performClick();
        IntentForResult chooser = shadowOf(preview).getNextStartedActivityForResult();
        // Gallery asks for an image through a chooser under request 10.
        assertEquals(10, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(preview).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts nothing.
        assertNull(shadowOf(preview).getNextStartedActivityForResult());

        Uri picked = Uri.parse("file:///sdcard/picked.png");
        // An OK pick stores its URI in the static field and opens the crop screen under 1002.
        shadowOf(preview).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(1002, crop.requestCode);
        assertEquals(CropImageActivitymain.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, PreviewActivity.selectedImageUri);

        preview.backButton.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void yesSavesTheCropAsAPngAndOpensProgress() throws Exception {
        PreviewActivity.selectedImageUri = Uri.fromFile(picture("picked.png"));
        CropImageActivitymain crop = Robolectric.buildActivity(CropImageActivitymain.class).setup().get();
        crop.yesButton.performClick();
        // Idling the main looper for one second lets the save and the next start run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        File saved = CropImageActivitymain.imageFile;
        // The crop is saved as a PNG in the temp folder inside the app folder.
        assertEquals(new File(appFolder(), "temp"), saved.getParentFile());
        Bitmap frame = BitmapFactory.decodeFile(saved.getPath());
        // The 2:3 crop of the middle holds only the picture's blue part.
        assertEquals(Color.BLUE, frame.getPixel(1, 1));
        // The pixels one in from two opposite corners are checked.
        assertEquals(Color.BLUE, frame.getPixel(frame.getWidth() - 2, frame.getHeight() - 2));
        IntentForResult next = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(1003, next.requestCode);
        assertEquals(ProgressActivity.class.getName(), next.intent.getComponent().getClassName());

        crop.yesButton.performClick();
        // A second Yes during the first one only shows the wait toast.
        assertEquals("Please Wait...", ShadowToast.getTextOfLatestToast());
        crop.backButton.performClick();
        assertTrue(crop.isFinishing());
    }

    @Test
    public void yesWhenThePngCannotBeWrittenStaysOnTheCrop() throws Exception {
        PreviewActivity.selectedImageUri = Uri.fromFile(picture("picked.png"));
        appFolder().mkdirs();
        // A plain file named temp takes the place of the temp folder, so the PNG cannot be
        // written.
        new File(appFolder(), "temp").createNewFile();
        CropImageActivitymain crop = Robolectric.buildActivity(CropImageActivitymain.class).setup().get();
        crop.yesButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertNull(shadowOf(crop).getNextStartedActivityForResult());
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        // clickEnabled is true again after the failure, so Yes can be pressed once more.
        assertTrue(CropImageActivitymain.clickEnabled);
    }

    @Test
    public void progressMakesTheVideoWithFfmpegAndOpensMyCreation() throws Exception {
        // The file name has a space and an ampersand, and the command must still find the file.
        ProgressActivity progress = progress(picture("frame & photo.png"));
        // 3000 ms from the registered media info gives 3 seconds.
        assertEquals(3, progress.durationSeconds);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        List<Integer> shown = new ArrayList<>();
        // Up to 1200 rounds of 50 ms, about 60 seconds, sampling the percent text until My
        // Creation is started.
        for (int i = 0; i < 1200 && shadowOf(progress).peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String text = progress.textView.getText().toString();
            if (text.endsWith("%")) {
                shown.add(Integer.parseInt(text.replace("%", "")));
            }
        }
        IntentForResult creation = shadowOf(progress).getNextStartedActivityForResult();
        assertEquals(1004, creation.requestCode);
        // The last sample is above zero and the samples never go down.
        assertTrue(shown.get(shown.size() - 1) > 0);
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i) >= shown.get(i - 1));
        }
        // ffprobe prints one stream type per line; the output must hold both a video and an audio
        // stream.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", PreviewActivity.outputPath).start();
        String streams = new String(probe.getInputStream().readAllBytes());
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));

        progress.onBackPressed();
        // Back does not leave while the video is handed to My Creation; only the OK result from
        // there finishes progress with RESULT_OK.
        assertFalse(progress.isFinishing());
        shadowOf(progress).receiveResult(creation.intent, Activity.RESULT_OK, null);
        assertTrue(progress.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(progress).getResultCode());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 seconds; on timeout it returns without error, so
        // callers assert afterwards.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCommandThatFfmpegRejectsOrThatFindsAnotherRunningEndsInTheFailureToast() throws Exception {
        // A missing image makes the command fail, which finishes the screen with the failure
        // toast.
        ProgressActivity progress = progress(new File(appFolder(), "missing.png"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        idleUntil(progress::isFinishing);
        assertTrue(progress.isFinishing());
        assertEquals("Video creation failed", ShadowToast.getTextOfLatestToast());

        ProgressActivity second = progress(picture("frame.png"));
        // Clears the first screen's toast, so the check below reads only the second screen's.
        ShadowToast.reset();
        // -re reads the silent lavfi source at real speed and -t 2 stops it after two seconds,
        // while -f null - discards the output. Sent to the shared helper with second's handler,
        // this command is expected to end in that handler's failure toast.
        PreviewActivity.helper.a(new String[] {"-re", "-f", "lavfi", "-i", "anullsrc", "-t", "2", "-f", "null", "-"},
                new CommandResponseHandler(second));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        idleUntil(second::isFinishing);
        assertTrue(second.isFinishing());
        assertEquals("Video creation failed", ShadowToast.getTextOfLatestToast());
        // The earlier command ends by itself.
        idleUntil(() -> shadowOf(second).peekNextStartedActivityForResult() != null);
    }

    @Test
    public void progressShowsANativeAdWithAllItsParts() throws Exception {
        ProgressActivity progress = progress(picture("frame.png"));
        LinearLayout container = progress.findViewById(R.id.native_ad_container);
        o4_2 ad = new o4_2();
        ad.headline = "Headline";
        ad.price = "Free";
        ad.store = "Store";
        ad.advertiser = "Advertiser";
        // A rating of 4.5 should show as 4.5 stars.
        ad.starRating = 4.5;
        // With ad.c set as well, the icon view is among the views expected to be VISIBLE.
        ad.c = new n2_2(new android.graphics.drawable.ColorDrawable(Color.RED));
        new listeners.NativeAdLoadedListener(progress, container).a(ad);

        assertEquals(4.5f, ((RatingBar) container.findViewById(R.id.ad_stars)).getRating(), 0);
        // Every part that was given is shown, unlike the home test, where the missing parts are
        // GONE or INVISIBLE.
        for (int id : new int[] {R.id.ad_app_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.VISIBLE, container.findViewById(id).getVisibility());
        }
    }

    @Test
    public void anOkResultClosesCropPreviewAndThemes() {
        // No picked image is set when the crop screen starts.
        PreviewActivity.selectedImageUri = null;
        Activity[] screens = {Robolectric.buildActivity(CropImageActivitymain.class).setup().get(), preview(),
                Robolectric.buildActivity(ThemeActivity.class).setup().get()};
        // Each screen's own request: crop waits on progress (1003), preview on crop (1002), and
        // themes on preview (1001).
        int[] requests = {1003, 1002, 1001};
        for (int i = 0; i < screens.length; i++) {
            // A cancelled result keeps the screen open; OK finishes it and passes RESULT_OK up.
            shadowOf(screens[i]).callOnActivityResult(requests[i], Activity.RESULT_CANCELED, null);
            assertFalse(screens[i].isFinishing());
            shadowOf(screens[i]).callOnActivityResult(requests[i], Activity.RESULT_OK, null);
            assertTrue(screens[i].isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screens[i]).getResultCode());
        }
    }
}
