/*
 * Handles Update on the dialog built by HomeActivity.VersionCheckTask. It builds the store details
 * URL from the package name of the dialog's own context and starts a VIEW intent for it, then
 * dismisses the dialog. The task reference is kept but never read.
 */
package home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** Update on the update dialog: opens this app's store page and closes the dialog. */
public class UpdateClickListener implements View.OnClickListener {
    public HomeActivity.VersionCheckTask task;
    public Dialog dialog;

    public UpdateClickListener(HomeActivity.VersionCheckTask task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = dialog.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        // The dismiss comes after startActivity, so if starting the intent throws, the dialog
        // stays open.
        dialog.dismiss();
    }
}
