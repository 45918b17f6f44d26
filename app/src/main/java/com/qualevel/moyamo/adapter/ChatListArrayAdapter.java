/*
 * Binds each AngelChatItem to a chat-list row in a RecyclerView. Unread rows get a highlight
 * background. The first receiver supplies the name, with a red country part, plus the avatar, the
 * new-user badge and the creator id. The last message supplies the preview text and the date.
 * Holders are recycled, so each bind first resets what it might not overwrite. The bound values
 * are then written as view tags on the row and on the avatar, which share the click listener
 * passed in, so a handler can read them from the clicked view.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelChatItem;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.UserInfo;
import com.qualevel.moyamo.utils.CommonUtils;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChatListArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    /**
     * Replaced by the list given to the constructor, which the adapter keeps and reads directly;
     * getItemCount treats a null list as empty.
     */
    private List<AngelChatItem> items = new ArrayList<>();
    private RequestManager requestManager;

    public ChatListArrayAdapter(Context context, List<AngelChatItem> items, RequestManager requestManager, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.context = context;
        this.requestManager = requestManager;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_card_layout, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns here, before any field of the holder is touched.
        AngelChatItem chatItem = items.get(position);
        if (chatItem == null)
            return;

        Long chatId, creatorId;
        String chatName, chatCount, profile_uri;
        Boolean is_new_creator;
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;

        if (chatItem.unread)
            chatViewHolder.chatItemLayout.setBackgroundColor(context.getResources().getColor(R.color.alarm_noti_unread));
        else
            chatViewHolder.chatItemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Defaults for a chat with no receivers: creator id -1, an empty name, and an empty avatar
        // url, which later selects the no-photo image.
        chatId = creatorId = -1L;
        chatName = "";
        profile_uri = "";
        is_new_creator = false;
        // Reset because the holder may be recycled; otherwise a chat with no receivers would keep
        // the previous row's name and new-user badge.
        chatViewHolder.chatNameText.setText(chatName);
        chatViewHolder.newCreatorText.setVisibility(View.GONE);

        if (chatItem.receivers != null) {
            final List<UserInfo> receivers = new ArrayList<>();

            final int size = chatItem.receivers.size();

            if (size > 0) {
                receivers.clear();
                receivers.addAll(chatItem.receivers);
            }

            if (size > 0) {
                // Only the first receiver is shown. A null id becomes -1 and a null photo url
                // becomes empty.
                creatorId = (receivers.get(0).id == null) ? -1L : receivers.get(0).id;
                profile_uri = (receivers.get(0).small_photo_url == null)? "" : receivers.get(0).small_photo_url;

                is_new_creator = receivers.get(0).is_new_user;

                if (is_new_creator)
                    chatViewHolder.newCreatorText.setVisibility(View.VISIBLE);
                else
                    chatViewHolder.newCreatorText.setVisibility(View.GONE);

                chatName = (receivers.get(0).name == null) ? "" : receivers.get(0).name;

                // The length of the bare name marks where the red span starts.
                int first_red_text = chatName.length();

                String countryIso = (receivers.get(0).country_iso == null) ? "" : receivers.get(0).country_iso.trim().toUpperCase();
                String nameWithCountry = CommonUtils.AddCountryName(context, chatName, countryIso);

                // the appended country part is shown in red
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(nameWithCountry);
                // Red runs from the end of the bare name to the end of the combined text. A
                // 4-character name in a 10-character result colors indices 4 to 9; if the name
                // comes back unchanged, the span is empty. The combined text is expected to begin
                // with the name.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), first_red_text, nameWithCountry.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                chatViewHolder.chatNameText.setText(spannableStringBuilder);
            }
        }

        // A null chat id becomes -1.
        long chatIds = (chatItem.id == null)? -1L:chatItem.id;
        chatId = chatIds;

        if (profile_uri != null && profile_uri.length() > 0) {
            if (profile_uri.length() > 0) {
                // Relative paths get the service domain in front; urls already starting with the
                // http prefix are used as they are.
                if (!profile_uri.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                    profile_uri = AngelServiceHelper.MOYAMO_DOMAIN + profile_uri;

                // Loading into the view replaces whatever the recycled ImageView showed. The
                // corner radius comes from a resource integer, with zero margin on all corners.
                requestManager.load(profile_uri).transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner), 0, RoundedCornersTransformation.CornerType.ALL)).into(chatViewHolder.notiImage);
            } else
                requestManager.load(R.drawable.ic_no_photo).transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner), 0, RoundedCornersTransformation.CornerType.ALL)).into(chatViewHolder.notiImage);
        } else {    // profile_uri is null or empty
            // With no avatar url the placeholder drawable goes through the same rounding, so a
            // recycled row does not keep an old photo.
            requestManager.load(R.drawable.ic_no_photo).transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner), 0, RoundedCornersTransformation.CornerType.ALL)).into(chatViewHolder.notiImage);
        }

        // The avatar gets the same click listener as the row, so it carries the creator id itself
        // for a click that lands on it.
        chatViewHolder.notiImage.setTag(R.id.TAG_CREATOR_ID, creatorId);

        // A null or empty message text shows the photo-message string instead.
        String last_msg_txt = (chatItem.last_message.text == null) ? "" : chatItem.last_message.text;

        if (last_msg_txt.length() > 0) {
            chatViewHolder.chatMsgText.setText(last_msg_txt);
        } else {
            chatViewHolder.chatMsgText.setText(context.getString(R.string.txt_chat_photo));
        }

        // A null modify date shows as empty text; otherwise the string is shown unformatted.
        chatCount = (chatItem.last_message.modify_date == null)? "":chatItem.last_message.modify_date;
        chatViewHolder.chatDateText.setText(chatCount);

        View parentView = chatViewHolder.itemView;
        // These tags hand the bound values to the row's click and long-click listeners. The
        // position is the one passed to this bind.
        parentView.setTag(R.id.TAG_CHAT_ID, chatItem.id);
        parentView.setTag(R.id.TAG_POSITION_ID, position);
        parentView.setTag(R.id.TAG_CREATOR_ID, creatorId);
        parentView.setTag(R.id.TAG_CHAT_NAME, chatName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (items == null || items.size() <= 0)
            return 0;
        else
            return items.size();
    }

    /**
     * An inner class, so its constructor can read the adapter's listener fields. Listeners are
     * attached once per holder, not on every bind.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        LinearLayout chatItemLayout;
        ImageView notiImage;
        TextView newCreatorText, chatNameText, chatMsgText, chatDateText;

        public ChatViewHolder(View view) {
            super(view);

            itemView = view;
            itemView.setOnLongClickListener(longClickListener);
            itemView.setOnClickListener(clickListener);

            chatItemLayout = (LinearLayout) itemView.findViewById(R.id.chat_item_layout);
            notiImage = (ImageView) itemView.findViewById(R.id.noti_item_image);
            notiImage.setOnClickListener(clickListener);
            newCreatorText = (TextView) itemView.findViewById(R.id.txt_new_creator);
            chatNameText = (TextView) itemView.findViewById(R.id.txt_chat_name);
            chatMsgText = (TextView) itemView.findViewById(R.id.txt_chat_msg);
            chatDateText = (TextView) itemView.findViewById(R.id.txt_chat_date_time);
        }
    }

}
