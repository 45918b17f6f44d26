/*
 * Inflates one card per AngelSearchResult and shares a single click listener across all of them.
 * The listener tells cards apart only by the id tag written in onBindViewHolder. The tag is
 * rewritten on each bind because holders are reused for other positions. Pictures load through the
 * given Glide RequestManager, with a placeholder when there is no URL.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelSearchResult;
import com.qualevel.moyamo.service.AngelServiceHelper;

import java.util.List;

/**
 * The recommended issues: a card per issue with its picture and name; a tap reaches the
 * listener with the issue's id under TAG_POST_ID.
 */
public class IssueItemAdapter extends RecyclerView.Adapter<IssueItemAdapter.IssueViewHolder> {

    private final Context context;
    private final List<AngelSearchResult> items;
    private final RequestManager requestManager;
    private final View.OnClickListener clickListener;

    public IssueItemAdapter(Context context, List<AngelSearchResult> items, RequestManager requestManager,
                            View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.requestManager = requestManager;
        this.clickListener = clickListener;
    }

    static class IssueViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView title;

        IssueViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img_issue_thumb);
            title = (TextView) view.findViewById(R.id.txt_issue_title);
        }
    }

    @Override
    public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.issue_item_card, parent, false);
        // Set once per view; which issue was tapped comes from the tag set at bind time.
        view.setOnClickListener(clickListener);
        return new IssueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IssueViewHolder holder, int position) {
        AngelSearchResult item = items.get(position);
        // A null name shows as an empty title rather than failing.
        holder.title.setText(item.name == null ? "" : item.name);
        String url = item.thumbnail_url == null ? "" : item.thumbnail_url;
        // A path not starting with MOYAMO_HTTP is treated as relative and gets MOYAMO_DOMAIN in
        // front. For example, "/a.jpg" becomes MOYAMO_DOMAIN + "/a.jpg".
        if (url.length() > 0 && !url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) url = AngelServiceHelper.MOYAMO_DOMAIN + url;
        // An empty or null URL shows the no-photo drawable instead.
        if (url.length() > 0) requestManager.load(url).into(holder.thumbnail);
        else requestManager.load(R.drawable.ic_no_photo).into(holder.thumbnail);
        // A null id is stored as -1, so the listener always finds a Long under this key.
        holder.itemView.setTag(R.id.TAG_POST_ID, item.id == null ? Long.valueOf(-1L) : item.id);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
