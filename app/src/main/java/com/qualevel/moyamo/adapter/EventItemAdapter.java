/*
 * Binds event posts (AngelBoardItem) to TEViewHolder cards in a RecyclerView. Each bind computes
 * the post's relative age against a server time that all instances share through a static field.
 * It shows the read, comment and like counts and picks one image: the first poster, otherwise the
 * first image file plus a "+N" count of the rest. The event title, text and link preview come from
 * the first event and the item's metadata. Last, it writes tags on the card root for the click
 * listener. The photoUrls, files and canShare fields are scratch state rebuilt on each bind.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelPoster;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.viewholders.TEViewHolder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class EventItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private View.OnClickListener clickListener;

    /**
     * Static, so a value set through any instance is used by all of them. Until it is set, it is
     * null and is passed as null to Time_Difference.
     */
    private static String serverTime;
    /**
     * Scratch lists, cleared and refilled on each bind; they only describe the row being bound.
     */
    private List<String> photoUrls = new ArrayList<>();
    private List<AngelFiles> files = new ArrayList<>();

    boolean canShare = false;

    private List<AngelBoardItem> boardItems = new ArrayList<>();
    private String contentType = CommonConst.ContentType.event.name();

    private RequestManager requestManager;

    public EventItemAdapter(Context context, List<AngelBoardItem> boardItems, RequestManager requestManager, View.OnClickListener clickListener, String contentType) {

        this.context = context;
        this.boardItems = boardItems;
        this.clickListener = clickListener;
        this.contentType = contentType;
        this.requestManager = requestManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_card_layout, parent, false);

        // TEViewHolder receives the click listener when it is created, so the listener is not set
        // again on each bind.
        return new TEViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        AngelBoardItem boardItem = boardItems.get(position);
        if (boardItem == null)
            return;

        TEViewHolder viewHolder = (TEViewHolder) holder;

        // A null id becomes -1 in the post-id tag.
        Long boardId = (boardItem.id == null) ? (long) -1 : (long) boardItem.id;
        String post_type = boardItem.post_type;

        String khrDateTime = null;
        // A null create date becomes empty before the time difference against the shared server
        // time is computed.
        khrDateTime = (boardItem.create_date == null) ? "" : boardItem.create_date;

        CommonUtils.setDateFormat(khrDateTime, 2);

        String time_txt = CommonUtils.Time_Difference(khrDateTime, serverTime);

        viewHolder.txt_board_date.setText(time_txt);

        String str_comment, str_viewCnt;

        str_comment = str_viewCnt = "";

        int view_cnt = (boardItem.read_count == 0) ? 0 : boardItem.read_count;

        // With zero reads only the label is shown; with 12 reads the text is the label, a space
        // and 12.
        str_viewCnt = context.getResources().getString(R.string.txt_read_cnt_h);

        if (view_cnt > 0)
            str_viewCnt += " " + String.valueOf(view_cnt);

        viewHolder.txt_board_read_cnt.setText(str_viewCnt);

        // The files list must be non-null at this point.
        int file_size = boardItem.files.size();

        // Reset because these fields outlive each bind; otherwise the previous row's photos and
        // share flag would carry into this one.
        photoUrls.clear();
        canShare = false;

        if (file_size > 0) {
            files.clear();
            files.addAll(boardItem.files);

            if (file_size > 0) {
                String url, thumbnail_url;

                // Only files whose mime_type is exactly "image" and whose medium url is non-empty
                // are collected, with relative paths given the domain. With three such files where
                // only the second is shareable, canShare is still true.
                for (int j = 0; j < file_size; j++) {
                    if (files.get(j).mime_type.equals("image")) {
                        url = (files.get(j).medium_photo_url == null) ? "" : files.get(j).medium_photo_url;
                        thumbnail_url = (files.get(j).original_photo_url == null) ? "" : files.get(j).original_photo_url;

                        if (url.length() > 0) {
                            if (!url.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                                url = AngelServiceHelper.MOYAMO_DOMAIN + url;

                            photoUrls.add(url);

                            if (files.get(j).share)
                                canShare = true;
                        }
                    }
                }
            } else
                viewHolder.rl_imb_board_frame.setVisibility(View.GONE);
        } else {
            photoUrls.clear();
            // With no files, the image frame is hidden.
            viewHolder.rl_imb_board_frame.setVisibility(View.GONE);
        }

        // Poster 우선 표출!
        if (boardItem.posters != null && boardItem.posters.size() > 0) {
            AngelPoster poster = null;
            // Only the first poster is used, however many there are.
            poster = boardItem.posters.get(0);

            String posterUrl = (poster.medium_photo_url == null) ? "" : poster.medium_photo_url;
            if (posterUrl.length() > 0) {
                if (!posterUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                    posterUrl = AngelServiceHelper.MOYAMO_DOMAIN + posterUrl;

                // A poster is shown alone, so the "+N" badge is hidden.
                viewHolder.fr_board_img_cnt.setVisibility(View.GONE);
                viewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);
                // GIF urls load as animated GIFs caching only the source data; other urls load
                // normally.
                if (posterUrl.endsWith(".gif"))
                    requestManager.asGif().load(posterUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.img_board_content);    // glide gif processing
                else
                    requestManager.load(posterUrl).into(viewHolder.img_board_content);
            } else {
                // poster have not been setted by server, so this time display photo url.

                if (photoUrls.size() > 0) {
                    viewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);

                    if (photoUrls.get(0).endsWith(".gif"))
                        requestManager.asGif().load(photoUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.img_board_content);    // glide gif processing
                    else
                        requestManager.load(photoUrls.get(0)).into(viewHolder.img_board_content);

                    // The badge counts the photos beyond the one shown: 4 photos display "+3", and
                    // a single photo hides the badge.
                    if (photoUrls.size() > 1) {

                        int photoSize = photoUrls.size() - 1;

                        viewHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                        viewHolder.txt_board_img_cnt.setText("+" + String.valueOf(photoSize));
                    } else
                        viewHolder.fr_board_img_cnt.setVisibility(View.GONE);

                } else    // not have photo url
                    viewHolder.rl_imb_board_frame.setVisibility(View.GONE);
            }
        } else {
            // no poster, so display photo url.
            if (photoUrls.size() > 0) {

                viewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);

                if (photoUrls.get(0).endsWith(".gif"))
                    requestManager.asGif().load(photoUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.img_board_content);    // glide gif processing
                else
                    requestManager.load(photoUrls.get(0)).into(viewHolder.img_board_content);


                // Same badge rule as in the poster fallback above.
                if (photoUrls.size() > 1) {

                    int photoSize = photoUrls.size() - 1;

                    viewHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                    viewHolder.txt_board_img_cnt.setText("+" + String.valueOf(photoSize));
                } else
                    viewHolder.fr_board_img_cnt.setVisibility(View.GONE);
            } else   // not have photo url..
                viewHolder.rl_imb_board_frame.setVisibility(View.GONE);
        }

        String title = null;
        String description = null;

        // Only the first event's name and description are shown; null fields become empty.
        if (boardItem.events != null && boardItem.events.size() > 0) {
            title = (boardItem.events.get(0).name == null)? "":boardItem.events.get(0).name;
            viewHolder.txt_board_title.setText(title);

            description = (boardItem.events.get(0).description == null)? "":boardItem.events.get(0).description;
            viewHolder.txt_board_content.setText(description);
            String link = boardItem.getMetaUrl();

            // Shown first, then hidden again below when the item has no metadata url.
            viewHolder.ll_go_event.setVisibility(View.VISIBLE);

            if (link != null && link.length() > 0) {
                // The first event's goods number is stored on the link view, for a listener that
                // reads this view's tags.
                viewHolder.ll_go_event.setTag(R.id.TAG_GOODS_NO, boardItem.events.get(0).goods_no);

                viewHolder.txt_event_title.setText(boardItem.getMetaTitle());
                viewHolder.txt_event_info1.setText(boardItem.getMetaDescription());
                // The link preview's title, description and image come from the item's metadata
                // getters, not from the event.
                requestManager.load(boardItem.getMetaImage()).into(viewHolder.event_img);
            } else {
                viewHolder.ll_go_event.setVisibility(View.GONE);
            }
        } else {
            // Cleared so a recycled card with no events keeps no stale title, text or link box.
            viewHolder.txt_board_title.setText("");
            viewHolder.txt_board_content.setText("");
            viewHolder.ll_go_event.setVisibility(View.GONE);
        }

        String goodTxt = context.getResources().getString(R.string.txt_good_h);
        int commentCnt, likeCnt;
        commentCnt = (boardItem.comment_count == 0) ? 0 : boardItem.comment_count;
        // like_count is checked for null, so both null and zero show the bare label.
        likeCnt = (boardItem.like_count == null || boardItem.like_count == 0) ? 0 : boardItem.like_count;

        str_comment = context.getResources().getString(R.string.txt_story_comment_h);
        goodTxt = context.getResources().getString(R.string.txt_good_h);

        // Comment and like labels follow the read-count rule: the number is appended only when it
        // is above zero.
        if (commentCnt > 0)
            str_comment += " " + String.valueOf(commentCnt);

        viewHolder.txt_board_comment_cnt.setText(str_comment);

        if (likeCnt > 0)
            goodTxt += " " + String.valueOf(likeCnt);

        viewHolder.txt_board_good_cnt.setText(goodTxt);

        View mView = null;
        mView = viewHolder.mView;
        // The card root carries the share flag (true if any collected image is shareable), the
        // post id (-1 if null), the post type, the bind position and a marker that this card is an
        // event item.
        mView.setTag(R.id.TAG_CAN_SHARE, canShare);
        mView.setTag(R.id.TAG_POST_ID, boardId);
        mView.setTag(R.id.TAG_CONTENT_TYPE, post_type);
        mView.setTag(R.id.TAG_POSITION_ID, position);
        mView.setTag(R.id.TAG_EVENT_ITEM, true);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return boardItems.size();
    }

    public void set_Server_time(String server_time) {
        // Writes the static field, so every instance's later binds use this time; cards already
        // bound keep their text until they are bound again.
        serverTime = server_time;
    }
}
