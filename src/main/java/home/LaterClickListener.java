/*
 * Click handler for the Later button of the dialog built by HomeActivity.VersionCheckTask. It only
 * dismisses that dialog; the task reference is stored but never read, and the update check is not
 * run again.
 */
package home;

import android.app.Dialog;
import android.view.View;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** Later on the update dialog: closes it. */
public class LaterClickListener implements View.OnClickListener {
    public HomeActivity.VersionCheckTask task;
    public Dialog dialog;

    public LaterClickListener(HomeActivity.VersionCheckTask task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
