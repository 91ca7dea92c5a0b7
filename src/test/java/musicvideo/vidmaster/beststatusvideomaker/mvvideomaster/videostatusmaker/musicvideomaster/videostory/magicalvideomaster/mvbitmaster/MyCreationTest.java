/*
 * Robolectric tests of the saved-videos screen and the notification service. The first test puts
 * two empty mp4 files under external storage, starts AD_CreationACtivity, and expects two rows. It
 * then taps the second row and expects a video view intent for that file's Uri. Finally it expects
 * Back to finish the activity with RESULT_OK. The second test checks that the manifest declares
 * NotificationService and that binding the service returns its LocalBinder.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.NotificationService;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.mycreation.AD_CreationACtivity;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    @Test
    public void listsTheMadeVideosAndOpensTheOneTapped() throws Exception {
        File videoDir = new File(Environment.getExternalStorageDirectory(), "Music Video Maker/My Video");
        videoDir.mkdirs();
        // The files stay empty because only their names matter: the assertions check only the row
        // count and the Uri of the tapped row.
        new File(videoDir, "Video_1.mp4").createNewFile();
        new File(videoDir, "Video_2.mp4").createNewFile();

        // setup() runs create, start, resume and visible, so anything the activity loads in those
        // steps is in place before the checks.
        AD_CreationACtivity creation = Robolectric.buildActivity(AD_CreationACtivity.class).setup().get();
        assertEquals(2, creation.getListAdapter().getCount());
        // Position 1 is the second row, so the Uri check passes only if the rows follow the file
        // names' order.
        shadowOf(creation.getListView()).performItemClick(1);
        Intent opened = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("video/*", opened.getType());
        assertEquals(Uri.fromFile(new File(videoDir, "Video_2.mp4")), opened.getData());

        creation.onBackPressed();
        assertTrue(creation.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(creation).getResultCode());
    }

    @Test
    public void bindingTheRegisteredServiceGivesItsLocalBinder() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, NotificationService.class);
        // resolveService gives non-null only when the service is declared in the merged manifest
        // that Robolectric loads.
        assertTrue(app.getPackageManager().resolveService(intent, 0) != null);
        // bind() has already run onBind once; onBind is called again here so its binder can be
        // type-checked.
        assertTrue(Robolectric.buildService(NotificationService.class, intent).create().bind().get()
                .onBind(intent) instanceof NotificationService.LocalBinder);
    }
}
