/*
 * Supplies the row views for a list of picture entries, each with an image, a description and an
 * optional trash button. getView reuses a recycled row when it gets one and keeps that row's child
 * views in a holder stored under a keyed tag. It then fills the row from the item at that
 * position. Every description view and trash button shares the one click listener passed in, and
 * the tags set on them tell that listener which row and item was tapped.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.PictureInfoService;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BoastNewListArrayAdapter extends ArrayAdapter<PictureInfoService> {

    private Context context;
    private List<PictureInfoService> items;
    private ImageLoader imageLoader;

    private View.OnClickListener clickListener;
    /**
     * Static, so one value is shared by every instance of this adapter, and set_Server_time
     * replaces it for all of them.
     */
    private static String serverTime;

    /**
     * When true, each row shows its trash button; a change made through setMode shows only in rows
     * bound after it.
     */
    private boolean mode = true;

    public BoastNewListArrayAdapter(Context context, int resid,
                                    List<PictureInfoService> items, ImageLoader imageLoader, View.OnClickListener click_listener, boolean mode) {
        super(context, resid, items);
        this.context = context;
        this.imageLoader = imageLoader;
        this.clickListener = click_listener;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(R.layout.boast_item, null);
        }

        // The holder lives under the R.id.id_holder key, so a recycled row skips the view lookups,
        // and a row without one gets a fresh holder.
        BoastItemHolder holder = (BoastItemHolder) rowView.getTag(R.id.id_holder);
        if (holder == null) {
            holder = new BoastItemHolder(rowView);
            rowView.setTag(R.id.id_holder, holder);
        }

        PictureInfoService src_item = getItem(position);

        //Comment
        if(src_item.bitmap_desc != null && src_item.bitmap_desc.length() > 0)  {
            holder.detailView.setText(src_item.bitmap_desc);
        }
        else {
            holder.detailView.setText("");
        }
        // The plain tag carries the position and the keyed tag carries the item itself, for the
        // shared click listener to read back.
        holder.detailView.setTag(position);
        holder.detailView.setTag(R.id.TAG_BOAST_INFO, src_item);

        if(mode) {
            holder.trashButton.setVisibility(View.VISIBLE);
            holder.trashButton.setTag(position);
        }
        else {
            holder.trashButton.setVisibility(View.GONE);
        }


        //Image
        try {
            if(src_item.bitmap_path != null && src_item.bitmap_path.length() > 0) {
                String fixed_url = "";
                if (src_item.bitmap_path.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                    fixed_url = src_item.bitmap_path;
                    imageLoader.displayImage(fixed_url, holder.image);
                } else {
                    fixed_url = "file://" + src_item.bitmap_path;
                    imageLoader.displayImage(fixed_url, holder.image);
                }
            }
            else {
                // Cancelling any pending load before clearing the image keeps an earlier request
                // for this recycled view from filling it later.
                imageLoader.cancelDisplayTask(holder.image);
                holder.image.setImageDrawable(null);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return rowView;
    }

    public void set_Server_time(String server_time) {
        serverTime = server_time;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list and the list size otherwise.
        int size = 0;
        if (items != null) {
            if(items.size() > 0) {
                size = items.size();
            }
        }
        return size;
    }


    /**
     * Attaches the shared click listener once, when the holder is created, so binding a recycled
     * row does not set it again.
     */
    private class BoastItemHolder {
        private ImageView image;
        private TextView detailView;
        private ImageButton trashButton;
        public BoastItemHolder(View view) {
            image = (ImageView) view.findViewById(R.id.boast_img);
            detailView = (TextView) view.findViewById(R.id.boast_item_detail);
            detailView.setOnClickListener(clickListener);
            trashButton = (ImageButton) view.findViewById(R.id.boast_item_trash);
            trashButton.setOnClickListener(clickListener);
        }
    };


    public void setMode(boolean mode) {
        this.mode = mode;
    }
}
