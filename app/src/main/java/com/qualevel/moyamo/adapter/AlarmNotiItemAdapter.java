/*
 * Binds a RecyclerView list of alarm notifications, with an optional notice card placed ahead of
 * the alarm rows. Whether the notice exists is decided each time by checking notiValue's title for
 * null. getItemCount, getItemViewType and onBindViewHolder all use that same check, so they agree
 * on whether row 0 is the notice and on the one-row offset into alarmItems. onCreateViewHolder
 * inflates one of two layouts by view type, and each holder attaches the shared click listener
 * once when it is built. Each bind then writes the creator id, post id, content types and list
 * index into view tags, which is how the click listener learns which alarm was tapped.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelAlarmItem;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.NotiValue;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.bumptech.glide.RequestManager;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds the caller's list and NotiValue by reference, so changes to either show up on the next
 * count or bind once the adapter is notified.
 */
public class AlarmNotiItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the single notice card, returned only for position 0 while a notice title is
     * set.
     */
    public static final int VIEW_TYPE_NOTI = 0;
    /**
     * View type for every alarm row, and the only type used when no notice title is set.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    private Context context;
    private List<AngelAlarmItem> alarmItems;
    private NotiValue notiValue;
    private RequestManager glide;
    private View.OnClickListener itemClickListener;
    private String lastTitle = null;
    private String lastDate = null;

    public AlarmNotiItemAdapter(Context context, int resource, List<AngelAlarmItem> angelAlarmItems,
                           RequestManager requestManager, NotiValue notiValue,
                                View.OnClickListener itemClickListener) {
        this.context = context;
        this.glide = requestManager;
        this.itemClickListener = itemClickListener;

        this.alarmItems = angelAlarmItems;
        this.notiValue = notiValue;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        if(viewType == VIEW_TYPE_NOTI){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_noti_card_layout, parent, false);
            return new NotiViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_card_layout, parent, false);
            return new AlarmViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Becomes an index into alarmItems. With a notice set, position 3 becomes index 2, and
        // position 0 (the notice) becomes -1, which only the notice branch sees.
        int tmpPosition = position;
        Long creatorId;
        Long postId;
        String postContent = "";
        String ownerName = "";
        String countryIso = "";
        String newPostImgPath = "";
        String commentContent = "";
        String commenOwnerName = "";
        String commentDate = "";
        String postType = "";
        // Defaults to question so the content-type tag always holds a value, even for an
        // unrecognised post type.
        String activeType = CommonConst.ContentType.question.name().toString();

        int dataType = holder.getItemViewType();

        // the notice card takes the first row when present
        if(notiValue.getNoticeTitle() != null)
            tmpPosition -= 1;

        switch (dataType){
            case VIEW_TYPE_NOTI:
                NotiViewHolder notiViewHolder = (NotiViewHolder) holder;

                // Null notice fields are shown as empty text. The notice row only exists while the
                // title is non-null, so the title has a value whenever this branch runs.
                String noticeTitle = (notiValue.getNoticeTitle() == null) ? ""
                        : notiValue.getNoticeTitle();

                String noticeDate =(notiValue.getNoticeDate() == null) ? ""
                        : notiValue.getNoticeDate();

                String noticeContent = (notiValue.getNoticeCotent() == null) ? ""
                        : notiValue.getNoticeCotent();

                if(noticeTitle == null)
                    break;

                notiViewHolder.noticeTitleText.setText(noticeTitle);
                notiViewHolder.noticeDateText.setText(noticeDate);
                notiViewHolder.noticeContentText.setText(noticeContent);

                break;
            case VIEW_TYPE_ITEM:
                AlarmViewHolder mViewHolder = (AlarmViewHolder) holder;
                // Uses the offset index, not the adapter position. A null entry returns without
                // touching the row.
                final AngelAlarmItem item = alarmItems.get(tmpPosition);

                if(item == null)
                    return;

                // Unread alarms get the highlight colour. Read ones are reset to white so a
                // recycled unread background is cleared.
                if(item.unread){
                   mViewHolder.alarmLayout.setBackgroundColor(context.getResources().getColor(R.color.alarm_noti_unread));
                } else {
                    mViewHolder.alarmLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }

                // A missing id becomes -1, boxed as Long, so the tags written at the end are never
                // null. item.creator itself must be non-null.
                creatorId = (item.creator.id ==null) ? -1
                        : item.creator.id;

                postId = (item.id == null) ? -1
                        : item.id;

                // The thumbnail comes from the first attached file's small photo. A null list, an
                // empty list and an empty URL all fall back to the placeholder drawable, with the
                // same rounded-corner transform.
                if(item.files != null && item.files.size() > 0){
                    newPostImgPath = (item.files.get(0).small_photo_url == null) ? ""
                            : item.files.get(0).small_photo_url;

                    if(newPostImgPath.length() > 0){
                        // A path without the HTTP prefix is treated as relative and gets the
                        // domain prepended. A full URL is loaded unchanged.
                        if(!newPostImgPath.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                            newPostImgPath = AngelServiceHelper.MOYAMO_DOMAIN + newPostImgPath;

                        glide.load(newPostImgPath)
                                .transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner),
                                        0, RoundedCornersTransformation.CornerType.ALL))
                                .into(mViewHolder.itemImage);
                    } else {
                        glide.load(R.drawable.ic_no_photo)
                                .transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner),
                                        0, RoundedCornersTransformation.CornerType.ALL))
                                .into(mViewHolder.itemImage);
                    }
                } else {
                    glide.load(R.drawable.ic_no_photo)
                            .transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner),
                                    0, RoundedCornersTransformation.CornerType.ALL))
                            .into(mViewHolder.itemImage);
                }

                // Shows the new-user badge only when the post creator's flag reads true, and hides
                // it otherwise so recycled rows don't keep it.
                if(Boolean.valueOf(item.creator.is_new_user))
                    mViewHolder.newCreatorText.setVisibility(View.VISIBLE);
                else
                    mViewHolder.newCreatorText.setVisibility(View.GONE);

                // The comment image frame is shown only when the last comment has a first file
                // with a non-empty small photo URL; every other case hides it. commentContent
                // holds this URL for now and is reused for the comment text below.
                if(item.last_comment != null
                        && item.last_comment.files != null
                        && item.last_comment.files.size() > 0){
                    commentContent = (item.last_comment.files.get(0).small_photo_url== null) ? ""
                            : item.last_comment.files.get(0).small_photo_url;

                    if(commentContent.length() > 0){
                        if(!commentContent.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                            commentContent = AngelServiceHelper.MOYAMO_DOMAIN + commentContent;

                        mViewHolder.commentImageFrame.setVisibility(View.VISIBLE);

                        glide.load(commentContent)
                                .transform(new RoundedCornersTransformation(context.getResources().getInteger(R.integer.radius_corner),
                                        0, RoundedCornersTransformation.CornerType.ALL))
                                .into(mViewHolder.alarmCommentImage);
                    } else {
                        mViewHolder.commentImageFrame.setVisibility(View.GONE);
                    }
                } else {
                    mViewHolder.commentImageFrame.setVisibility(View.GONE);
                }

                // An item without a last comment shows an empty name, text and date. A last
                // comment must carry its creator.
                commenOwnerName = (item.last_comment == null || item.last_comment.creator.name == null) ? ""
                        : item.last_comment.creator.name;

                // Length of the bare commenter name, taken before the country is added; it marks
                // where the red span starts.
                int startNum = commenOwnerName.length();

                countryIso = (item.last_comment == null || item.last_comment.creator.country_iso == null) ? ""
                        : item.last_comment.creator.country_iso.trim().toUpperCase();

                commenOwnerName = CommonUtils.AddCountryName(context, commenOwnerName, countryIso);

                SpannableStringBuilder stringBuilderComment = new SpannableStringBuilder();
                stringBuilderComment.append(commenOwnerName);
                // Colours from the end of the bare name to the end of the combined string. For a
                // name of 4 characters that grew to 9, characters 4 to 8 are red; if the length is
                // unchanged, the span is empty.
                stringBuilderComment.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                        startNum, commenOwnerName.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                mViewHolder.ownerText.setText(stringBuilderComment);

                commentContent = (item.last_comment == null || item.last_comment.text == null) ? ""
                        :item.last_comment.text;

                mViewHolder.contentsText.setText(commentContent);

                // Shows the comment's modify_date string as given, with no reformatting.
                commentDate = (item.last_comment == null || item.last_comment.modify_date == null) ? ""
                        :item.last_comment.modify_date;

                mViewHolder.dateTimeText.setText(commentDate);

                // The post author line is the name with its country added, then wrapped in square
                // brackets.
                ownerName = (item.creator.name == null) ? ""
                        : item.creator.name;

                countryIso = (item.creator.country_iso ==null) ? ""
                        : item.creator.country_iso.trim().toUpperCase();

                ownerName = CommonUtils.AddCountryName(context, ownerName, countryIso.trim());
                ownerName = "[" + ownerName + "]";
                mViewHolder.postOwnerText.setText(ownerName);

                postContent = (item.text == null) ? ""
                        : item.text;

                mViewHolder.postContentText.setText(postContent);

                // Maps post_type to the content-type tag. question, story and event are kept as
                // they are, while an empty or any other value leaves question.
                activeType = CommonConst.ContentType.question.name().toString();
                postType = (item.post_type == null) ? ""
                        : item.post_type;

                if(postType.equals(CommonConst.ContentType.question.name().toString())){
                    context.getResources().getString(R.string.txt_noti_newanswer);
                    activeType = CommonConst.ContentType.question.name().toString();
                } else if(postType.equals(CommonConst.ContentType.story.name().toString())){
                    context.getResources().getString(R.string.txt_noti_newcomment);
                    activeType = CommonConst.ContentType.story.name().toString();
                } else if(postType.equals(CommonConst.ContentType.event.name().toString())){
                    context.getResources().getString(R.string.txt_noti_newcomment);
                    activeType = CommonConst.ContentType.event.name().toString();
                }

                // These tags are the only link between the row and the shared click listener. They
                // hold the creator id, the post id, the normalised content type, the raw
                // post_type, and the alarmItems index rather than the adapter position.
                final View v = mViewHolder.mView;
                v.setTag(R.id.TAG_CREATOR_ID, creatorId);
                v.setTag(R.id.TAG_POST_ID, postId);
                v.setTag(R.id.TAG_CONTENT_TYPE, activeType);
                v.setTag(R.id.TAG_ACTIVE_TYPE, postType);
                v.setTag(R.id.TAG_POSITION_ID, tmpPosition);

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the notice card when its title is non-null, so zero alarms with a
        // notice still gives a count of 1.
        if(notiValue.getNoticeTitle() != null)
            return alarmItems.size() + 1;
        else
            return alarmItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the notice, and only while a title is set. This must stay in step
        // with getItemCount and the offset in onBindViewHolder.
        if(notiValue.getNoticeTitle() != null)
            return (position == 0) ? VIEW_TYPE_NOTI : VIEW_TYPE_ITEM;
        else
            return VIEW_TYPE_ITEM;
    }

    /**
     * Holder for the notice card. It makes the notice layout visible and attaches the adapter's
     * click listener to that layout rather than to the root view.
     */
    public class NotiViewHolder extends RecyclerView.ViewHolder{
        LinearLayout noticeLayout;
        TextView noticeTitleText;
        TextView noticeDateText;
        TextView noticeContentText;
        public final View mView;

        public NotiViewHolder(View view){
            super(view);
            mView = view;
            noticeLayout = (LinearLayout) mView.findViewById(R.id.notice_item_main);
            noticeLayout.setVisibility(View.VISIBLE);
            noticeLayout.setOnClickListener(itemClickListener);

            noticeTitleText =(TextView) mView.findViewById(R.id.txt_notice_title);
            noticeDateText =(TextView) mView.findViewById(R.id.txt_notice_date);
            noticeContentText =(TextView) mView.findViewById(R.id.txt_notice_content);
        }
    }
    /**
     * Holder for an alarm row. The click listener goes on the root view, which is also the view
     * whose tags onBindViewHolder fills.
     */
    public class AlarmViewHolder extends RecyclerView.ViewHolder {
        LinearLayout alarmLayout;
        ImageView itemImage;
        TextView newCreatorText;
        TextView ownerText;
        TextView contentsText;
        TextView dateTimeText;
        FrameLayout commentImageFrame;
        ImageView alarmCommentImage;
        TextView postOwnerText;
        TextView postContentText;

        public final View mView;

        public AlarmViewHolder(View view) {
            super(view);
            mView = view;
            mView.setOnClickListener(itemClickListener);

            alarmLayout = (LinearLayout) view.findViewById(R.id.alarm_noti_layout);
            itemImage = (ImageView) view.findViewById(R.id.noti_item_image);
            newCreatorText = (TextView) view.findViewById(R.id.txt_new_creator);
            ownerText = (TextView) view.findViewById(R.id.txt_noti_owner);
            contentsText = (TextView) view.findViewById(R.id.txt_noti_contents);
            dateTimeText = (TextView) view.findViewById(R.id.txt_noti_date_time);
            commentImageFrame = (FrameLayout) view.findViewById(R.id.round_comment_img_frame);
            alarmCommentImage = (ImageView) view.findViewById(R.id.noti_item_comment_image);
            postOwnerText = (TextView) view.findViewById(R.id.txt_noti_post_owner);
            postContentText = (TextView) view.findViewById(R.id.txt_noti_post_content);
        }
    }
}
