/*
 * Renders chat messages as list rows: messages by the signed-in user go on the right, and everyone
 * else's go on the left with an avatar and a new-user badge. getView reads the user id from
 * preferences and compares it with the message creator. It turns web, email, hashtag and phone
 * matches in the text into links with app-specific schemes. It loads attached images and avatars
 * through the Glide RequestManager passed in. Relative dates are worked out against a server time
 * held in a static field, so set_Server_time must run before binding for the dates to use it. Tags
 * on the row and its child views carry ids, positions, text and share data for the click and
 * long-click listeners given at construction.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelChatMsg;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.StrPatternChecker;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChatArrayAdapter extends ArrayAdapter<AngelChatMsg> {

    private Context context;
    private RequestManager requestManager;

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private List<AngelChatMsg> messages;

    /**
     * Static and set through the static set_Server_time, so one value serves every instance and
     * every row.
     */
    private static String serverTime;

    private String draftText = null;
    private String filterText = null;

    private Long lastMessageId = -1L;

    private Long userId = -1L;

    public ChatArrayAdapter(Context context, int resource, Long userId, List<AngelChatMsg> items, RequestManager reqManager, View.OnClickListener click_listener, View.OnLongClickListener longclick_listener) {
        super(context, resource, items);
        this.context = context;
        this.requestManager = reqManager;
        this.clickListener = click_listener;
        this.longClickListener = longclick_listener;
        this.messages = items;
        this.userId = userId;
    }

    @Override
    public View getView(int position, View refView, ViewGroup parent) {
        View rowView = refView;
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(R.layout.chat_item, null);
        }

        // The holder is found under the R.id.id_holder key; a recycled row reuses its looked-up
        // views, and a new row gets a holder stored there.
        ChatItemHolder holder = (ChatItemHolder) rowView.getTag(R.id.id_holder);
        if (holder == null) {
            holder = new ChatItemHolder(rowView);
            rowView.setTag(R.id.id_holder, holder);
        }

        AngelChatMsg message = getItem(position);

        // A missing creator id becomes -1, which equals the -1 default for a missing "uid"
        // preference, so when neither is set the message is drawn as the user's own.
        Long comment_creater_id = message.creator.id == null ? -1L : message.creator.id.longValue();
        // The preference is read on every bind, so a change of signed-in user shows on the next
        // redraw.
        Long user_id = CommonUtils.getPrefValue(context, "uid", Long.valueOf(-1L));

        String photo_url = message.creator.small_photo_url == null ? "" : message.creator.small_photo_url;
        Boolean is_new_user = message.creator.is_new_user;
        String creator_name = message.creator.name;
        if(creator_name != null) creator_name.trim();
        String create_date = message.create_date == null ? "" : message.create_date;
        CommonUtils.setDateFormat(create_date, 2);
        // Gives the date text shown beside the message, worked out by CommonUtils from the
        // creation date and the shared server time.
        String temp_comment_date = CommonUtils.Time_Difference(create_date, serverTime);
        String comment_text = message.text == null ? "" : message.text;

        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();

        // Each pass adds link spans for one kind of match, and Linkify puts the scheme in front of
        // the matched text to build the target, e.g. a tag match "#rose" links to
        // "angel-godic:#rose"; empty text gets no spans.
        if (comment_text.length() > 0) {
            spanStrBuilder.append(comment_text);
            Pattern webPattern = StrPatternChecker.Web_Pattern();
            Linkify.addLinks(spanStrBuilder, webPattern, "angel-detailweb:");

            Pattern emailPattern = StrPatternChecker.Email_Pattern();
            Linkify.addLinks(spanStrBuilder, emailPattern, "angel-detailemail:");

            Pattern sharptagPattern = StrPatternChecker.Sharp_Tag_Pattern();
            Linkify.addLinks(spanStrBuilder, sharptagPattern, "angel-godic:");

            Pattern phonePattern = StrPatternChecker.Phone_Pattern();
            Linkify.addLinks(spanStrBuilder, phonePattern, "angel-detailphone:");
        }

        //자기 글일 경우 오른편으로 보이게 하자기
        if (comment_creater_id.equals(user_id)) {
            holder.leftProfileLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightDateView.setText(temp_comment_date);

            // Text that is only whitespace hides the bubble, but the untrimmed text is what goes
            // into the tags.
            if(comment_text.trim().length() > 0) {
                holder.rightContentView.setVisibility(View.VISIBLE);

                holder.rightContentView.setLinkTextColor(Color.parseColor("#005fc1"));
                holder.rightContentView.setText(spanStrBuilder);
                // LinkMovementMethod is what makes the link spans respond to taps.
                holder.rightContentView.setMovementMethod(LinkMovementMethod.getInstance());

                // The raw text is kept on the view for the long-click listener to read.
                holder.rightContentView.setTag(comment_text);
            }
            else {
                holder.rightContentView.setVisibility(View.GONE);
            }


            //Right Image
            if (message.files != null) {
                // Each attachment becomes one ShareInfo with its original-size URL, but img_url is
                // overwritten on each pass, so the thumbnail shown is the last file's medium-size
                // image. With three files, only the third is drawn, and all three go into the tag.
                List<AngelFiles> image_list = new ArrayList<AngelFiles>();
                int image_count = message.files.size();
                String img_url = "";
                if (image_count > 0) {
                    image_list.clear();
                    image_list.addAll(message.files);

                    List<ShareInfo> child_share_infos = new ArrayList<>();
                    for (int i = 0; i < image_count; i++) {

                        img_url = image_list.get(i).medium_photo_url;
                        // A relative path gets the server domain put in front, and an empty path
                        // stays empty.
                        if(img_url.length() > 0 && !img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                            img_url = AngelServiceHelper.MOYAMO_DOMAIN + img_url;
                        }

                        String original_img_url = image_list.get(i).original_photo_url;
                        if(original_img_url.length() > 0 && !original_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                            original_img_url = AngelServiceHelper.MOYAMO_DOMAIN + original_img_url;
                        }

                        ShareInfo child_share_info = new ShareInfo();
                        child_share_info.set_id(message.id);
                        child_share_info.set_file_id(image_list.get(i).id);
                        child_share_info.set_img_url(original_img_url);
                        child_share_info.set_download(true);
                        child_share_info.set_share(false);
                        child_share_info.set_post_content(comment_text);
                        // Inserting at index i keeps the list in the same order as message.files.
                        child_share_infos.add(i, child_share_info);
                    }

                    requestManager
                            .load(img_url)
                            .transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner), 0, RoundedCornersTransformation.CornerType.ALL))
                            .into(holder.rightImageView);

                    // The old listener is removed before the new one is added, so a recycled view
                    // never holds more than one of these listeners.
                    holder.rightImageView.removeOnLayoutChangeListener(holder.rightImageLayoutListener);
                    holder.rightImageLayoutListener = new View.OnLayoutChangeListener() {
                                                                        @Override
                                                                        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                                                                        }
                                                                    };
                    holder.rightImageView.addOnLayoutChangeListener(holder.rightImageLayoutListener);
                    // The whole ShareInfo list goes on the image view for the click listener, not
                    // just the image shown.
                    holder.rightImageView.setTag(R.id.TAG_CHAT_IMG, child_share_infos);
                }

                // Visibility follows the last file's medium URL: an empty URL hides the image, and
                // an empty files list also hides it because img_url stays empty.
                if (img_url.length() > 0) {
                    holder.rightImageView.setVisibility(View.VISIBLE);
                } else {
                    holder.rightImageView.setVisibility(View.GONE);
                }
            } else {
                holder.rightImageView.setVisibility(View.GONE);
            }
        } else {
            // Another user's message shows the profile block and the left layout and hides the
            // right side.
            holder.leftProfileLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.leftLayout.setVisibility(View.VISIBLE);

            //Left Profile Photo
            String img_left_url = "";
            // An empty photo path loads the bundled default icon instead, and both kinds of avatar
            // are cropped to a circle.
            if(photo_url.length() > 0) {
                if(!photo_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                    img_left_url = AngelServiceHelper.MOYAMO_DOMAIN + photo_url;
                }
                else {
                    img_left_url = photo_url;
                }

                requestManager.load(img_left_url).transform(new CropCircleTransformation()).into(holder.leftAvatar);
            }
            else {
                requestManager.load(Integer.valueOf(R.drawable.profile_icon_defalt)).transform(new CropCircleTransformation()).into(holder.leftAvatar);
            }
            // The creator id on the avatar tells the click listener whose profile was tapped.
            holder.leftAvatar.setTag(R.id.TAG_CREATOR_ID, comment_creater_id);



            // The badge is set in both cases so a recycled row does not keep the badge from an
            // earlier message.
            if(is_new_user) {
                holder.leftNewBadge.setVisibility(View.VISIBLE);
            }
            else {
                holder.leftNewBadge.setVisibility(View.GONE);
            }

            holder.leftDateView.setText(temp_comment_date);

            if(comment_text.trim().length() > 0) {
                holder.leftContentView.setVisibility(View.VISIBLE);
                holder.leftContentView.setLinkTextColor(Color.parseColor("#005fc1"));
                holder.leftContentView.setText(spanStrBuilder);
                holder.leftContentView.setMovementMethod(LinkMovementMethod.getInstance());

                holder.leftContentView.setTag(comment_text);
            }
            else {
                holder.leftContentView.setVisibility(View.GONE);
            }


            //Left Image
            if (message.files != null) {
                List<AngelFiles> image_list = new ArrayList<AngelFiles>();
                int image_count = message.files.size();
                String img_url = "";
                if (image_count > 0) {
                    image_list.clear();
                    image_list.addAll(message.files);

                    List<ShareInfo> child_share_infos = new ArrayList<>();
                    for (int i = 0; i < image_count; i++) {

                        img_url = image_list.get(i).medium_photo_url;
                        if(img_url.length() > 0 && !img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                            img_url = AngelServiceHelper.MOYAMO_DOMAIN + img_url;
                        }

                        String original_img_url = image_list.get(i).original_photo_url;
                        if(original_img_url.length() > 0 && !original_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                            original_img_url = AngelServiceHelper.MOYAMO_DOMAIN + original_img_url;
                        }

                        ShareInfo child_share_info = new ShareInfo();
                        child_share_info.set_id(message.id);
                        // A missing file id is stored as -1.
                        if (image_list.get(i).id == null) {
                            child_share_info.set_file_id(-1L);
                        } else {
                            child_share_info.set_file_id(image_list.get(i).id);
                        }
                        child_share_info.set_img_url(original_img_url);
                        child_share_info.set_download(true);
                        child_share_info.set_share(false);
                        child_share_info.set_post_content(comment_text);
                        child_share_infos.add(i, child_share_info);
                    }

                    requestManager
                            .load(img_url)
                            .transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner), 0, RoundedCornersTransformation.CornerType.ALL))
                            .into(holder.leftImageView);

                    holder.leftImageView.setTag(R.id.TAG_CHAT_IMG, child_share_infos);
                }
                if (img_url.length() > 0) {
                    holder.leftImageView.setVisibility(View.VISIBLE);
                } else {
                    holder.leftImageView.setVisibility(View.GONE);
                }
            } else {
                holder.leftImageView.setVisibility(View.GONE);
            }
        }

        // These row-level tags are set in both cases, so listeners working on the whole row can
        // find the message id, creator, position and text.
        rowView.setTag(R.id.TAG_COMMENT_ID, message.id);
        rowView.setTag(R.id.TAG_CREATOR_ID, message.creator.id);
        rowView.setTag(R.id.TAG_POSITION_ID, position);
        rowView.setTag(R.id.TAG_COMMENT_CONTENT, comment_text);
        return rowView;
    }

    public static void set_Server_time(String server_time) {
        serverTime = server_time;
    }


    /**
     * Holds the child views of one chat row, and attaches the click and long-click listeners once
     * here rather than on each bind.
     */
    private class ChatItemHolder {
        private LinearLayout leftLayout;
        private RelativeLayout leftProfileLayout;
        private ImageView leftAvatar;
        private TextView leftNewBadge;
        private TextView leftDateView;
        private TextView leftContentView;
        private ImageView leftImageView;

        private LinearLayout rightLayout;
        private TextView rightDateView;
        private TextView rightContentView;
        private ImageView rightImageView;
        private View.OnLayoutChangeListener rightImageLayoutListener;

        public ChatItemHolder(View v) {
            leftLayout = (LinearLayout) v.findViewById(R.id.view_chat_left);
            leftProfileLayout = (RelativeLayout) v.findViewById(R.id.chat_profile_view_left);
            leftAvatar = (ImageView) leftProfileLayout.findViewById(R.id.creater_abata);
            leftAvatar.setOnClickListener(clickListener);
            leftNewBadge = (TextView) leftProfileLayout.findViewById(R.id.txt_new_creator);
            // Date and content views are looked up inside the left and right layouts separately,
            // because both sides use the same ids.
            leftDateView = (TextView) leftLayout.findViewById(R.id.txt_chat_date);
            leftContentView = (TextView) leftLayout.findViewById(R.id.txt_chat_content);
            leftContentView.setOnLongClickListener(longClickListener);
            leftImageView = (ImageView) leftLayout.findViewById(R.id.img_chat_attach_left);
            leftImageView.setOnClickListener(clickListener);

            rightLayout = (LinearLayout) v.findViewById(R.id.view_chat_right);
            rightDateView = (TextView) rightLayout.findViewById(R.id.txt_chat_date);
            rightContentView = (TextView) rightLayout.findViewById(R.id.txt_chat_content);
            rightContentView.setOnLongClickListener(longClickListener);

            rightImageView = (ImageView) rightLayout.findViewById(R.id.img_chat_attach_right);
            rightImageView.setOnClickListener(clickListener);

            // Also stored as the plain tag, which is separate from the keyed tag that getView
            // reads.
            v.setTag(this);
        }
    };



    @Override
    public int getCount() {
        // Returns 0 for a null or empty list and the list size otherwise.
        int size = 0;
        if (messages != null) {
            if(messages.size() > 0) {
                size = messages.size();
            }
        }
        return size;
    }

}
