/*
 * Inflates one card per UserInfo and shares a single click listener across all cards. The listener
 * tells cards apart by the user id tag written in onBindViewHolder. The tag is refreshed on each
 * bind because recycled holders move between positions. Avatars load through the given Glide
 * RequestManager and are cropped to a circle, the default icon included.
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
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.UserInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The users a keyword finds: a card per user with their picture and name; a tap reaches the
 * listener with the user's id under TAG_CREATOR_ID.
 */
public class TagSearchMemberAdapter extends RecyclerView.Adapter<TagSearchMemberAdapter.MemberViewHolder> {

    private final Context context;
    private final List<UserInfo> users;
    private final View.OnClickListener clickListener;
    private final RequestManager requestManager;

    public TagSearchMemberAdapter(Context context, List<UserInfo> users, View.OnClickListener clickListener,
                                  RequestManager requestManager) {
        this.context = context;
        this.users = users;
        this.clickListener = clickListener;
        this.requestManager = requestManager;
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        MemberViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.creater_abata);
            name = (TextView) view.findViewById(R.id.txt_comment_name);
        }
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.member_item_card, parent, false);
        // One listener for every card; the tapped user is known only from the TAG_CREATOR_ID tag.
        view.setOnClickListener(clickListener);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        UserInfo user = users.get(position);
        // A null name shows as an empty label.
        holder.name.setText(user.name == null ? "" : user.name);
        String url = user.small_photo_url == null ? "" : user.small_photo_url;
        // A relative photo path gets MOYAMO_DOMAIN in front, while one already starting with
        // MOYAMO_HTTP is kept as it is.
        if (url.length() > 0 && !url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) url = AngelServiceHelper.MOYAMO_DOMAIN + url;
        if (url.length() > 0) requestManager.load(url).transform(new CropCircleTransformation()).into(holder.avatar);
        else requestManager.load(R.drawable.profile_icon_defalt).transform(new CropCircleTransformation()).into(holder.avatar);
        // A null id becomes -1, so the listener can always read a Long.
        holder.itemView.setTag(R.id.TAG_CREATOR_ID, user.id == null ? Long.valueOf(-1L) : user.id);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
