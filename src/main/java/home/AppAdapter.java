/*
 * Feeds HomeActivity's shared list of AppItem entries into RecyclerView rows inflated from
 * item_app. onBindViewHolder fills each row's title and icon and sets a click handler that opens
 * the entry's store URL with a VIEW intent. The adapter reads items by position on every bind and
 * for the count. A change to that list therefore shows only after the RecyclerView is notified.
 */
package home;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;

/** Shows each store entry with its title and icon; tapping one opens its store link. */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
    public HomeActivity activity;
    /**
     * Only the reference is stored, not a copy; the caller still owns this list, and the adapter
     * never modifies it.
     */
    public ArrayList<AppItem> items;

    public AppAdapter(HomeActivity activity, ArrayList<AppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params resolve against it.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppItem item = items.get(position);
        holder.title.setText(item.title);
        // item.iconUrl and holder.icon are passed, together with activity, through the c1.b_2 call
        // chain.
        c1.b_2.c(activity).c(activity).k(item.iconUrl).u(holder.icon);
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // entry it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the final item rather than the position, so a later shift
                // in positions cannot change the link of a row already bound.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.storeUrl)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            title = itemView.findViewById(R.id.app_title);
        }
    }
}
