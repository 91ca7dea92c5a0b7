/*
 * Theme picker. onCreate reads the file names under assets/theme into themes, which backs the
 * list. A click copies the chosen asset byte for byte into the app folder on external storage and
 * starts PreviewActivity for request 1001 with the copy's path. The copy goes to PreviewActivity
 * as both music and video, with the list position. An OK result for 1001 is passed upward before
 * this screen closes.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;

/**
 * Lists the themes in assets/theme. Picking one copies it into the app folder and opens
 * PreviewActivity for request 1001 with that file as music and video.
 */
public class ThemeActivity extends ListActivity {
    /**
     * Same order as the list rows, so a clicked position indexes straight into it.
     */
    public String[] themes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            themes = getAssets().list("theme");
        } catch (IOException e) {
            // A missing or unreadable assets folder gives an empty list instead of a crash.
            themes = new String[0];
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, themes));
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        File appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        // The result of mkdirs is not checked; if the folder cannot be made, opening the output
        // stream throws and the catch below handles it.
        appDir.mkdirs();
        // The copy keeps the asset's file name, so picking the same theme again overwrites the
        // earlier copy.
        File themeFile = new File(appDir, themes[position]);
        try (InputStream in = getAssets().open("theme/" + themes[position]);
             OutputStream out = new FileOutputStream(themeFile)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; try-with-resources closes
            // both streams even when a write fails.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("ThemeActivity", "Cannot copy " + themes[position], e);
            Toast.makeText(this, "Cannot open this theme", Toast.LENGTH_SHORT).show();
            // Returning before the intent is built means a failed copy leaves the user on the
            // list.
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("musicpath", themeFile.getPath());
        intent.putExtra("videopath", themeFile.getPath());
        intent.putExtra("position", position);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the preview (1001) means a video was made: close this screen too.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
