/*
 * Renders the comments under a post through an ArrayAdapter, reusing row views with a holder
 * cached in a view tag. getView fills in the avatar, the name with its country, a relative date,
 * the like state, linkified text and the comment photo. It then writes ids, position and text into
 * tags on several child views. The click, long-click and touch listeners passed in are shared by
 * every row and attached once per holder, so they can identify the tapped comment only through
 * those tags. Relative dates use a static server time that set_Server_time must set and that all
 * instances share.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelComment;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.StrPatternChecker;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Count and items come from the comments field rather than from ArrayAdapter's own storage, so
 * getCount and getItem always read the same list.
 */
public class AngelCommentArrayAdapter extends ArrayAdapter<AngelComment> {
    private List<AngelComment> comments;
    /**
     * Ids of comments the current user has liked. When null, no comment is shown as liked.
     */
    private List<Long> likedIds;
    private Context context;
    private Long postId = Long.valueOf(-1);
    private RequestManager requestManager;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private View.OnTouchListener touchListener;
    /**
     * Shared by all adapter instances and passed to CommonUtils.Time_Difference for every date, so
     * it should be set before rows bind.
     */
    private static String serverTime;
    /**
     * Looks up a row's child views once and attaches the shared listeners to each clickable one,
     * so later binds only change content and tags.
     */
    private class CommentViewHolder {
        LinearLayout commentLayout;
        ImageView creatorImage;
        TextView nameText;
        TextView dateText;
        TextView likeCountText;
        TextView contentText;
        ImageView commentImage;
        TextView newCreatorText;

        public CommentViewHolder(View view) {
            commentLayout = (LinearLayout) view.findViewById(R.id.view_comment_item);
            commentLayout.setOnLongClickListener(longClickListener);
            commentLayout.setOnTouchListener(touchListener);
            commentLayout.setOnClickListener(clickListener);

            creatorImage = (ImageView) view.findViewById(R.id.creater_abata);
            creatorImage.setOnClickListener(clickListener);
            newCreatorText = (TextView) view.findViewById(R.id.txt_new_creator);

            nameText = (TextView) view.findViewById(R.id.txt_comment_name);
            nameText.setOnClickListener(clickListener);

            dateText = (TextView) view.findViewById(R.id.txt_comment_date);

            contentText = (TextView) view.findViewById(R.id.txt_comment_content);
            contentText.setOnLongClickListener(longClickListener);
            contentText.setOnTouchListener(touchListener);
            contentText.setOnClickListener(clickListener);

            commentImage = (ImageView) view.findViewById(R.id.img_comments);
            commentImage.setOnClickListener(clickListener);
            commentImage.setOnLongClickListener(longClickListener);

            likeCountText = (TextView) view.findViewById(R.id.txt_comment_like_cnt);
            likeCountText.setOnClickListener(clickListener);

            view.setTag(this);
        }
    }

    public AngelCommentArrayAdapter(Context context, int resource, Long postId, List<AngelComment> angelComments,
                                    List<Long> likedIds, RequestManager requestManager,
                                    View.OnClickListener clickListener, View.OnLongClickListener longClickListener,
                                    View.OnTouchListener touchListener) {
        super(context, resource, angelComments);
        this.context = context;
        this.requestManager = requestManager;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.touchListener = touchListener;

        this.comments = angelComments;
        this.postId = postId;
        this.likedIds = likedIds;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if(view == null){
            view = LayoutInflater.from(getContext()).inflate(R.layout.comment_item, null);
        }

        // The holder is cached under the id_holder tag key, so a recycled view reuses it and its
        // listeners are not attached a second time.
        CommentViewHolder holder = (CommentViewHolder) view.getTag(R.id.id_holder);
        if(holder == null) {
            holder = new CommentViewHolder(view);
            view.setTag(R.id.id_holder, holder);
        }

        final AngelComment comment = getItem(position);

        Long creatorId = Long.valueOf(-1);
        // A missing creator id becomes -1 for the avatar tag. comment.creator itself must be
        // non-null.
        creatorId = (comment.creator.id == null) ? Long.valueOf(-1)
                : comment.creator.id;

        String creatorImgUrl= (comment.creator.small_photo_url == null) ? ""
                : comment.creator.small_photo_url;

        // For the avatar, a relative path gets the domain prepended and the image is cropped to a
        // circle. With no URL, the default profile icon is used.
        if(creatorImgUrl.length() > 0){
            if(!creatorImgUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                creatorImgUrl = AngelServiceHelper.MOYAMO_DOMAIN + creatorImgUrl;

            requestManager.load(creatorImgUrl)
                    .transform(new CropCircleTransformation())
                    .into(holder.creatorImage);
        } else {
            requestManager.load(R.drawable.profile_icon_defalt)
                    .transform(new CropCircleTransformation())
                    .into(holder.creatorImage);
        }

        holder.creatorImage.setTag(R.id.TAG_CREATOR_ID, creatorId);

        if(Boolean.valueOf(comment.creator.is_new_user))
            holder.newCreatorText.setVisibility(View.VISIBLE);
        else
            holder.newCreatorText.setVisibility(View.GONE);

        String creatorName = (comment.creator.name == null) ? ""
                : comment.creator.name.trim();

        // Length of the trimmed name before the country is added. The red span starts here, so
        // only text past the bare name is coloured.
        int startNum = creatorName.length();

        String iso = (comment.creator.country_iso == null) ? ""
                : comment.creator.country_iso.trim().toUpperCase();

        String nameWithCountry = CommonUtils.AddCountryName(context, creatorName, iso);

        SpannableStringBuilder stringBuildercreatorName = new SpannableStringBuilder();
        stringBuildercreatorName.append(nameWithCountry);
        stringBuildercreatorName.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                startNum, nameWithCountry.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.nameText.setText(stringBuildercreatorName);
        // This tag holds the plain trimmed name, without the country, for listeners to read.
        holder.nameText.setTag(creatorName);

        String strNew = (comment.create_date == null) ? ""
                : comment.create_date;
        CommonUtils.setDateFormat(strNew, 2);
        // The shown date is derived from create_date and the shared serverTime. A missing
        // create_date is passed as an empty string.
        strNew = CommonUtils.Time_Difference(strNew, serverTime);

        holder.dateText.setText(strNew);

        // The heart is filled when the comment id is in likedIds and outlined otherwise. The label
        // includes the count only when it is above zero.
        boolean isLiked = isLiked(getItem(position).id);
        String strLikeCnt = likeCountLabel(getItem(position).like_count);
        if(isLiked)
            holder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_red_24dp,
                    0, 0, 0);
        else
            holder.likeCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_border_red_24dp,
                    0, 0, 0);
        holder.likeCountText.setText(strLikeCnt);
        holder.likeCountText.setTag(R.id.TAG_COMMENT_ID, getItem(position).id);
        // The like view carries the comment id and list position, so its click can tell which
        // comment to like or unlike.
        holder.likeCountText.setTag(R.id.TAG_POSITION_ID, position);

        String commentText = (comment.text == null) ? ""
                :comment.text;

        // Text that is empty or only whitespace hides the text view. Otherwise colour and link
        // spans are added to a builder before it is set.
        if(commentText.trim().length() > 0){
            holder.contentText.setVisibility(View.VISIBLE);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(commentText);

            // Each match of the comment-name pattern is coloured purple. These spans are separate
            // from the link spans added next.
            Matcher matcher = StrPatternChecker.Str_Comment_Name().matcher(commentText);
            while (matcher.find()) {
                // change the style of matched text
                stringBuilder.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(R.color.pupple)),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Each Linkify pass turns its matches into URL spans prefixed with its own custom
            // scheme, so a tapped link carries a scheme naming its kind. LinkMovementMethod below
            // makes these spans respond to taps.
            Pattern url = StrPatternChecker.Web_Pattern();
            Linkify.addLinks(stringBuilder, url, "angel-detailweb:");

            Pattern email = StrPatternChecker.Email_Pattern();
            Linkify.addLinks(stringBuilder, email, "angel-detailemail:");

            Pattern sharp_tag = StrPatternChecker.Sharp_Tag_Pattern();
            Linkify.addLinks(stringBuilder, sharp_tag, "angel-godic:");


            Pattern phone = StrPatternChecker.Phone_Pattern();
            Linkify.addLinks(stringBuilder, phone, "angel-detailphone:");

            holder.contentText.setLinkTextColor(Color.parseColor("#005fc1"));
            holder.contentText.setText( stringBuilder);
            holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        // The same id, creator, position and text tags go on the layout, the text view and the
        // root, so whichever view a listener receives carries what it needs. The plain tag holds
        // the bare name.
        holder.commentLayout.setTag(R.id.TAG_COMMENT_ID, comment.id);
        holder.commentLayout.setTag(R.id.TAG_CREATOR_ID, comment.creator.id);
        holder.commentLayout.setTag(R.id.TAG_POSITION_ID, position);
        holder.commentLayout.setTag(R.id.TAG_COMMENT_CONTENT, commentText);
        holder.commentLayout.setTag(creatorName);

        holder.contentText.setTag(R.id.TAG_COMMENT_ID, comment.id);
        holder.contentText.setTag(R.id.TAG_CREATOR_ID, comment.creator.id);
        holder.contentText.setTag(R.id.TAG_POSITION_ID, position);
        holder.contentText.setTag(R.id.TAG_COMMENT_CONTENT, commentText);
        holder.contentText.setTag(creatorName);

        // Builds one ShareInfo per attached file using the original-size URL and stores the list
        // on the image view. The image itself shows the medium-size URL of the last file in the
        // loop.
        if(comment.files != null){
            List<AngelFiles> mAngelFiles = new ArrayList<AngelFiles>();
            String strUrl ="";
            String strOriUrl ="";
            int imgCnt = comment.files.size();
            if(imgCnt > 0){
                mAngelFiles.clear();
                mAngelFiles.addAll(comment.files);

                List<ShareInfo> infos = new ArrayList<ShareInfo>();

                for(int x = 0 ; x < imgCnt ; x++){
                    strUrl = mAngelFiles.get(x).medium_photo_url;

                    if(!strUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                        strUrl = AngelServiceHelper.MOYAMO_DOMAIN + strUrl;

                    strOriUrl = mAngelFiles.get(x).original_photo_url;

                    if(!strOriUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                        strOriUrl = AngelServiceHelper.MOYAMO_DOMAIN + strOriUrl;

                    ShareInfo angelInfo = new ShareInfo();

                    angelInfo.set_id(comment.id);
                    angelInfo.set_file_id(mAngelFiles.get(x).id);
                    angelInfo.set_img_url(strOriUrl);
                    angelInfo.set_download(mAngelFiles.get(x).download);
                    angelInfo.set_share(mAngelFiles.get(x).share);
                    angelInfo.set_post_content(commentText);

                    infos.add(x, angelInfo);
                }

                requestManager.load(strUrl)
                        .into(holder.commentImage);
                holder.commentImage.setTag(R.id.TAG_COMMENT_IMG_INFO, infos);
                holder.commentImage.setTag(R.id.TAG_COMMENT_ID, comment.id);
                holder.commentImage.setTag(R.id.TAG_CREATOR_ID, comment.creator.id);
                holder.commentImage.setTag(R.id.TAG_POSITION_ID, position);
                holder.commentImage.setTag(R.id.TAG_COMMENT_CONTENT, commentText);
            }
            // Visibility follows strUrl. A non-null but empty file list leaves strUrl empty and
            // hides the image, as does a null list.
            if(strUrl.length() > 0){
                holder.commentImage.setVisibility(View.VISIBLE);
            } else{
                holder.commentImage.setVisibility(View.GONE);
            }
        } else {
            holder.commentImage.setVisibility(View.GONE);
        }

        view.setTag(R.id.TAG_COMMENT_ID, comment.id);
        view.setTag(R.id.TAG_CREATOR_ID, comment.creator.id);
        view.setTag(R.id.TAG_POSITION_ID, position);
        view.setTag(R.id.TAG_COMMENT_CONTENT, commentText);

        return view;
    }

    /**
     * Sets the server time used for the dates shown by every instance of this adapter.
     */
    public static void set_Server_time(String serverTime){
        AngelCommentArrayAdapter.serverTime = serverTime;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows, so getView is not called for either.
        if(comments ==null || comments.size() <= 0)
            return 0;
        else
            return comments.size();
    }

    @Nullable
    @Override
    public AngelComment getItem(int position) {
        return comments.get(position);
    }

    private boolean isLiked(Long commentId){
        // Membership is decided by indexOf, which compares the boxed ids with Long.equals. A null
        // commentId matches only a null entry.
        return (likedIds != null && likedIds.indexOf(commentId) > -1);
    }

    /**
     * A count of 0 or less returns just the label, while a count of 5 returns the label, a space
     * and 5.
     */
    private String likeCountLabel(int likeCnt){
        String label = context.getResources().getString(R.string.txt_like_story);
        return (likeCnt > 0) ? (label + " " + String.valueOf(likeCnt)) : label;
    }

}
