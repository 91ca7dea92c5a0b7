/*
 * Lists the files in the my_video folder inside the app folder on external storage, sorted and
 * shown by file name only. The videos array and the adapter's names share one order, so a clicked
 * position maps straight back to its File. Back returns RESULT_OK, which the screens that opened
 * this one use to close in turn.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.mycreation;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;

/**
 * Lists the made videos in the app folder's My Video folder; tapping one opens it. Back closes the
 * screen with RESULT_OK, which closes the screens that led to it.
 */
public class AD_CreationACtivity extends ListActivity {
    public File[] videos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File videoDir = new File(Environment.getExternalStorageDirectory() + "/"
                + getString(R.string.app_name) + "/" + getString(R.string.my_video));
        // listFiles returns null when the folder is missing or cannot be read; that case becomes
        // an empty list.
        videos = videoDir.listFiles();
        if (videos == null) {
            videos = new File[0];
        }
        // File compares by path name, so Video_1 comes before Video_2; sorting before the names
        // are built keeps both arrays aligned.
        Arrays.sort(videos);
        String[] names = new String[videos.length];
        for (int i = 0; i < videos.length; i++) {
            names[i] = videos[i].getName();
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(videos[position]), "video/*");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // In MakeVideoTest this OK result makes ProgressActivity finish, then the crop, preview
        // and theme screens each finish on the OK they receive.
        setResult(RESULT_OK);
        finish();
    }
}
