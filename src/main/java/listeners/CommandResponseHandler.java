/*
 * Drives ProgressActivity from the video tool's callbacks and changes only that activity. It reads
 * activity.timePattern once, in the constructor, and reads activity.durationSeconds on each
 * progress message, so both must be set before work starts. onStart and onFinish are empty, so the
 * screen reacts only to progress, success and failure.
 */
package listeners;

import android.content.Intent;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import f2.d_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ProgressActivity;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.mycreation.AD_CreationACtivity;

/**
 * Receives the video tool's callbacks: each time= token is shown in tv1 as the percentage done of
 * durationSeconds; success opens My Creation for request 1004, failure closes the screen.
 */
public class CommandResponseHandler implements d_2 {
    public ProgressActivity activity;
    private final Pattern timePattern;

    public CommandResponseHandler(ProgressActivity activity) {
        this.activity = activity;
        // Compiled only once; a later change to activity.timePattern does not affect this handler.
        timePattern = Pattern.compile(activity.timePattern);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(String message) {
        Matcher matcher = timePattern.matcher(message);
        if (matcher.find()) {
            // The match must begin with time= and hold hours:minutes:seconds; for example,
            // time=00:01:30.50 splits into 00, 01 and 30.50, and a malformed part throws
            // NumberFormatException.
            String[] time = matcher.group().substring("time=".length()).split(":");
            // In that example the sum is 0*3600 + 1*60 + 30.5 = 90.5 seconds; only the seconds
            // part may have a fraction.
            double seconds = Integer.parseInt(time[0]) * 3600 + Integer.parseInt(time[1]) * 60
                    + Double.parseDouble(time[2]);
            // With durationSeconds 180, 90.5*100/180 = 50.27, cut to 50%. Math.min caps overruns
            // at 100. A zero duration gives infinity, shown as 100%, or NaN at zero seconds, shown
            // as 0%.
            int percent = (int) Math.min(100, seconds * 100 / activity.durationSeconds);
            activity.textView.setText(percent + "%");
        }
    }

    @Override
    public void onSuccess(String message) {
        // The result for 1004 comes back to ProgressActivity; MakeVideoTest checks that an OK
        // result there finishes it with RESULT_OK.
        activity.startActivityForResult(new Intent(activity, AD_CreationACtivity.class), 1004);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity, "Video creation failed", Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onFinish() {
    }
}
