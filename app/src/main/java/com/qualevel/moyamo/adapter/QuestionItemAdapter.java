/*
 * Binds a list of board posts to RecyclerView cards, using the question card layout when the
 * adapter's content type is the question name and the story card layout otherwise. getItemViewType
 * picks the layout from the single contentType string, onCreateViewHolder inflates it into a
 * QSViewHolder that looks up the child views once, and onBindViewHolder fills those views from one
 * AngelBoardItem. Relative photo paths are made absolute with the service domain and loaded
 * through the supplied Glide RequestManager. The server time set through set_Server_time is static
 * and shared by every instance, and it should be set before binding so that relative post times
 * are measured against it. After binding, the post id, creator id, position, content type and
 * share flag are stored as view tags for the shared click listener to read.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class QuestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Static, so one value serves every adapter instance; set_Server_time writes it and each bind
     * passes it to Time_Difference as the reference time.
     */
    private static String serverTime;
    private View.OnClickListener clickListener;

    /**
     * Scratch lists reused by every onBindViewHolder call; each bind clears imageUrls and, when
     * the post has files, refills files from that post, so their contents describe only the most
     * recently bound item.
     */
    private List<String> imageUrls = new ArrayList<String>();
    private List<AngelFiles> files  = new ArrayList<AngelFiles>();
    private RequestManager glideManager;
    /**
     * Reset during each bind and set when any displayed image of that post allows sharing, then
     * copied into the card's TAG_CAN_SHARE tag.
     */
    boolean canShare = false;
    private List<AngelBoardItem> items = new ArrayList<AngelBoardItem>();
    /**
     * Replaced by the constructor argument; compared with the ContentType names in getItemViewType
     * and also stored on each card as TAG_CONTENT_TYPE.
     */
    private String contentType = CommonConst.ContentType.question.name().toString();

    /**
     * The items list is kept by reference, not copied, so changes made to it later need a notify
     * call before the RecyclerView shows them.
     */
    public QuestionItemAdapter(Context context, List<AngelBoardItem> items, RequestManager glideManager
            , View.OnClickListener clickListener, String itemsControl) {

        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.contentType = itemsControl;
        this.glideManager = glideManager;
    }

    /**
     * Both layouts go through the same QSViewHolder, so each must contain the view ids it looks
     * up; the holder calls setOnClickListener on the avatar at once, which throws a
     * NullPointerException if that id is missing. Unknown view types fall back to the story
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder  = null;
        View view = null;

        // 0: question card, 1: story card
        switch (viewType) {

            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.question_card_layout, parent, false);

                holder = new QSViewHolder(view);
                break;

            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_card_layout, parent, false);

                holder = new QSViewHolder(view);
                break;

            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_card_layout, parent, false);
                holder = new QSViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Fills one card from items[position]. The item's creator and files list must be non-null,
     * because their fields and size() are read without checks, while a null item returns before
     * any view is touched.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        int type = holder.getItemViewType();
        AngelBoardItem item = items.get(position);
        String url = "";
        String file_url = "";
        String attachedUrl = "";
        String postOwner = "";
        String postTime = "";
        String tooltext = "";
        String postMsg = "";
        String tags = "";
        String likeLabel = "";
        String commentLabel = "";
        String countryIso = "";

        int Read_cnt = 0;
        int comment_cnt = 0;
        int like_cnt = 0;
        Long postId = -1L;
        Long creatorId = -1L;
        int nameCount = 0;

        if (item == null)
            return;

        final QSViewHolder itemHolder = (QSViewHolder)holder;

        // Missing ids become -1, so the tags set at the end always hold a Long.
        url = (item.creator.small_photo_url==null)?"":item.creator.small_photo_url;
        creatorId = (item.creator.id==null)?-1:item.creator.id.longValue();
        postId = (item.id == null)?  -1 : item.id.longValue();

        // A path that does not already start with MOYAMO_HTTP is treated as relative and prefixed
        // with MOYAMO_DOMAIN, e.g. "/p/a.jpg" becomes MOYAMO_DOMAIN + "/p/a.jpg"; an empty URL
        // shows the default profile drawable, cropped to a circle like a real photo.
        if( url.length() > 0 ) {
            if(!url.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                url  = AngelServiceHelper.MOYAMO_DOMAIN + url;
            glideManager.load(url).transform(new CropCircleTransformation()).into(itemHolder.creatorAvatar);
        } else {
            glideManager.load(R.drawable.profile_icon_defalt).transform(new CropCircleTransformation()).into(itemHolder.creatorAvatar);
        }

        // The avatar has its own click listener, so it carries the creator id directly for taps on
        // the photo.
        itemHolder.creatorAvatar.setTag(R.id.TAG_CREATOR_ID, creatorId);

        if(Boolean.valueOf(item.creator.is_new_user) ) {
            itemHolder.newCreatorText.setVisibility(View.VISIBLE);
        } else
            itemHolder.newCreatorText.setVisibility(View.GONE);

        postOwner = (item.creator.name == null)? "" : item.creator.name;
        // Length of the bare name, taken before AddCountryName changes postOwner; it marks where
        // the red span starts.
        nameCount = postOwner.length();
        countryIso = (item.creator.country_iso == null)? "" : item.creator.country_iso.trim().toUpperCase();

        postOwner = CommonUtils.AddCountryName(context, postOwner, countryIso);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(postOwner);

        // Colors everything from nameCount to the end red, which assumes AddCountryName returns
        // the name followed by extra text: a 3-letter name expanded to 8 characters gets a span
        // over indexes 3 to 8, and an unchanged name gets an empty span.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                nameCount, postOwner.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemHolder.ownerText.setText(builder);

        postTime = (item.create_date == null)? "" : item.create_date;
        CommonUtils.setDateFormat(postTime, 2);

        // Relative time text built from the post's creation date and the shared serverTime.
        tooltext = CommonUtils.Time_Difference(postTime, serverTime);

        itemHolder.dateText.setText(tooltext);
        Read_cnt = (item.read_count == 0)? 0 : item.read_count;
        // The count is appended only when positive: 5 reads give the label plus " 5", while 0
        // reads leave the bare label. Comment and like labels below follow the same rule.
        tooltext = context.getResources().getString(R.string.txt_read_cnt_h);

        if(Read_cnt > 0)
            tooltext += " " + String.valueOf(Read_cnt);

        itemHolder.readCountText.setText(tooltext);
        postMsg = (item.text == null)? "" : item.text;
        itemHolder.contentText.setText(postMsg);
        tags = "";

        // Each tag becomes "#tag" followed by three spaces, so [rose, fern] yields "#rose   #fern
        // "; a null or empty tag list sets empty text.
        if(item.tags != null) {
            int items_count = item.tags.size();

            if(items_count > 0) {

                ArrayList<String> arr_list = new ArrayList<String>();
                arr_list.clear();
                arr_list.addAll(item.tags);

                for(int i=0; i < arr_list.size(); i++)
                    tags += "#" +arr_list.get(i) + "   ";
            }
        }
        itemHolder.tagText.setText(tags);


        if(item.plant_care)
            itemHolder.plantCareLayout.setVisibility(View.VISIBLE);
        else
            itemHolder.plantCareLayout.setVisibility(View.GONE);

        // Only entries whose mime_type equals "image" and that have a non-empty medium photo URL
        // are shown; mime_type must not be null, because equals is called on it.
        int file_cnt = item.files.size();
        attachedUrl = "";
        imageUrls.clear();
        // Reset before the loop so that a recycled card does not keep the previous post's image
        // list or share state.
        canShare = false;

        if(file_cnt > 0) {
            files.clear();
            files.addAll(item.files);

            int img_cnt = 0;

            ArrayList<ShareInfo> shareInfos = new ArrayList<ShareInfo>();

            if(file_cnt > 0) {

                for(int i=0; i<file_cnt; i++) {

                    if (files.get(i).mime_type.equals("image")) {

                        file_url = (files.get(i).medium_photo_url == null) ?
                                "" : files.get(i).medium_photo_url;

                        attachedUrl = (files.get(i).original_photo_url == null) ?
                                "" : files.get(i).original_photo_url;

                        if (file_url.length() > 0) {

                            if (!file_url.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                                file_url = AngelServiceHelper.MOYAMO_DOMAIN + file_url;

                            imageUrls.add(file_url);

                            // One shareable image is enough to mark the whole post as shareable.
                            if (files.get(i).share)
                                canShare = true;

                            ShareInfo shareInfo = new ShareInfo();

                            shareInfo.set_id(item.id);
                            shareInfo.set_file_id(files.get(i).id);

                            // The original photo URL gets the same relative-path prefixing as the
                            // medium URL, but an empty one is left empty.
                            if (attachedUrl.length() > 0 && !attachedUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                                attachedUrl = AngelServiceHelper.MOYAMO_DOMAIN + attachedUrl;

                            shareInfo.set_img_url(attachedUrl);
                            shareInfo.set_download(files.get(i).download);
                            shareInfo.set_share(files.get(i).share);
                            shareInfo.set_post_content(postMsg);

                            shareInfos.add(img_cnt, shareInfo);
                            img_cnt++;
                        }
                    }
                }

                // Only the first image is loaded; the rest are summarised as a count, e.g. 4
                // images show "+3", and a single image hides the count frame.
                if(imageUrls.size() > 0) {
                    itemHolder.imageFrame.setVisibility(View.VISIBLE);
                    glideManager.load(imageUrls.get(0)).into(itemHolder.contentImage);

                    if(imageUrls.size() > 1) {
                        int addImgCnt = imageUrls.size() - 1;
                        itemHolder.imageCountFrame.setVisibility(View.VISIBLE);
                        itemHolder.imageCountText.setText("+"+String.valueOf(addImgCnt));
                    } else
                        itemHolder.imageCountFrame.setVisibility(View.GONE);

                } else
                    itemHolder.imageFrame.setVisibility(View.GONE);

            } else
                itemHolder.imageFrame.setVisibility(View.GONE);

        } else {
            // A post with no files hides the image area, so a recycled card does not show a
            // picture from an earlier post.
            imageUrls.clear();
            itemHolder.imageFrame.setVisibility(View.GONE);
        }

        comment_cnt = (item.comment_count == 0)? 0 : item.comment_count;

        // Label strings depend on the view type from getItemViewType: question cards use the
        // question comment and like texts, and story cards use the story ones.
        if(type == 0) {
            commentLabel = context.getResources().getString(R.string.txt_comment_h);
            likeLabel = context.getResources().getString(R.string.txt_good_q_h);
        } else if (type == 1) {
            commentLabel = context.getResources().getString(R.string.txt_story_comment_h);
            likeLabel = context.getResources().getString(R.string.txt_good_h);
        }

        if(comment_cnt > 0)
            commentLabel += " " + String.valueOf(comment_cnt);
        itemHolder.commentCountText.setText(commentLabel);

        // like_count can be null, which is treated as zero.
        like_cnt = (item.like_count == null || item.like_count == 0)? 0 : item.like_count;
        if(like_cnt > 0)
            likeLabel += " " + String.valueOf(like_cnt);
        itemHolder.likeCountText.setText(likeLabel);

        // The root view shares clickListener with the avatar, so these tags tell the listener
        // which post, creator and adapter position was tapped; TAG_POSITION_ID holds the position
        // as it was at bind time.
        View itemrecyclerView = itemHolder.mView;

        itemrecyclerView.setTag(R.id.TAG_CAN_SHARE, Boolean.valueOf(canShare));
        itemrecyclerView.setTag(R.id.TAG_POST_ID, postId);
        itemrecyclerView.setTag(R.id.TAG_CREATOR_ID, creatorId);
        itemrecyclerView.setTag(R.id.TAG_CONTENT_TYPE, contentType);
        itemrecyclerView.setTag(R.id.TAG_POSITION_ID, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Ignores position, so every row of one adapter has the same type: 0 for the question name, 1
     * for the story name, and 0 for any other content type.
     */
    @Override
    public int getItemViewType(int position) {

        int k = 0;

        if(contentType.equals(CommonConst.ContentType.question.name()))
            k = 0;

        else if(contentType.equals(CommonConst.ContentType.story.name()))
            k = 1;

        return k;
    }

    /**
     * An inner, non-static class so it can reach the adapter's clickListener; the views are looked
     * up once per created card and reused on every rebind.
     */
    public class QSViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        ImageView creatorAvatar;
        TextView newCreatorText;
        TextView ownerText;
        TextView dateText;
        TextView readCountText;

        LinearLayout plantCareLayout;

        TextView contentText;
        TextView tagText;

        RelativeLayout imageFrame;
        ImageView contentImage;
        FrameLayout imageCountFrame;
        TextView imageCountText;

        TextView commentCountText;
        TextView likeCountText;

        public QSViewHolder(View view) {
            super(view);
            mView = view;
            // The same listener handles taps on the whole card and on the avatar; each view
            // carries its own tags from onBindViewHolder.
            mView.setOnClickListener(clickListener);
            creatorAvatar = (ImageView) view.findViewById(R.id.creater_abata);
            creatorAvatar.setOnClickListener(clickListener);
            newCreatorText = (TextView) view.findViewById(R.id.txt_new_creator);
            ownerText = (TextView) view.findViewById(R.id.txt_board_owner);
            dateText = (TextView) view.findViewById(R.id.txt_board_date);
            readCountText = (TextView) view.findViewById(R.id.txt_board_read_cnt);
            plantCareLayout = (LinearLayout) view.findViewById(R.id.ll_plant_hospital);

            contentText = (TextView) view.findViewById(R.id.txt_board_content);
            tagText = (TextView) view.findViewById(R.id.txt_board_tag);

            imageFrame = (RelativeLayout) view.findViewById(R.id.rl_imb_board_frame);
            contentImage = (ImageView) view.findViewById(R.id.img_board_content);
            imageCountFrame = (FrameLayout) view.findViewById(R.id.fr_board_img_cnt);
            imageCountText = (TextView) view.findViewById(R.id.txt_board_img_cnt);

            commentCountText = (TextView) view.findViewById(R.id.txt_board_comment_cnt);
            likeCountText = (TextView) view.findViewById(R.id.txt_board_good_cnt);
        }
    }

    /**
     * Writes the static field, so the new time applies to every instance on its next bind; cards
     * that are already bound keep their time text until they are rebound.
     */
    public void set_Server_time(String server_time) {
        QuestionItemAdapter.serverTime = server_time;
    }
}
