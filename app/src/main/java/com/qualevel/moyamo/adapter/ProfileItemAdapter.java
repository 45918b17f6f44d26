/*
 * Binds a user's board posts to cards in a RecyclerView, picking the card layout from each item's
 * post_type string. getItemViewType maps question, story and event to view types 0, 1 and 2 and
 * anything else to 5; onCreateViewHolder inflates a QSViewHolder for types 0 and 1 and for the
 * fallback, and a TEViewHolder for type 2. onBindViewHolder then fills the card. It resolves
 * relative image paths against the service domain and loads them through the supplied Glide
 * RequestManager. It fills counts and labels from string resources, and stores ids, position,
 * content type and a share flag as view tags so the shared click listener can act on the tapped
 * card. Relative dates are computed against the time last given to set_Server_time.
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

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelBoardItem;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelPoster;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.viewholders.QSViewHolder;
import com.qualevel.moyamo.viewholders.TEViewHolder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ProfileItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so one server time is shared by every instance of this adapter; each bind passes it
     * to CommonUtils.Time_Difference to build the date text.
     */
    private static String serverTime;
    private Context context;
    /**
     * Scratch list reused across binds: each bind clears it and refills it with the resolved
     * medium-size URLs of the item being bound, so it only ever describes the most recent bind.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Scratch copy of the bound item's files; it is refilled only when the item has at least one
     * file, so for a file-less item it still holds the previous item's files.
     */
    private List<AngelFiles> files = new ArrayList<>();
    /**
     * Reset to false at the start of each bind and set true when an image file with a non-empty
     * medium URL has share set. The result ends up in the card's TAG_CAN_SHARE tag.
     */
    boolean canShare = false;

    /**
     * The adapter keeps the caller's list reference rather than copying it, so the caller's later
     * changes show up in getItemCount and at the next bind.
     */
    private List<AngelBoardItem> boardItems = new ArrayList<>();
    private RequestManager requestManager;
    private View.OnClickListener clickListener;

    /**
     * Every view holder receives clickListener, and every image load goes through requestManager.
     */
    public ProfileItemAdapter(Context context, List<AngelBoardItem> boardItems, RequestManager requestManager, final View.OnClickListener clickListener) {
        this.context = context;
        this.boardItems = boardItems;
        this.clickListener = clickListener;
        this.requestManager = requestManager;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView;

        // Types 0 and 1 both use QSViewHolder, with different layouts, and type 2 uses
        // TEViewHolder. The default branch catches type 5, so an unknown post type gets a question
        // card that onBindViewHolder then leaves unfilled, because its switch has no case for 5.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_card_layout, parent, false);
                return new QSViewHolder(itemView, clickListener);
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_card_layout, parent, false);
                return new QSViewHolder(itemView, clickListener);
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_card_layout, parent, false);
                return new TEViewHolder(itemView, clickListener);
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_card_layout, parent, false);
                return new QSViewHolder(itemView, clickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder was created for getItemViewType(position) and recycled within that type only,
        // so the casts in each case match the holder class.
        int typevalue = holder.getItemViewType();
        AngelBoardItem item = boardItems.get(position);

        // A null entry leaves the recycled holder showing whatever it displayed before.
        if (item == null) return;
        canShare = false;

        switch (typevalue) {
            case 0:
            // Questions and stories share this branch; typevalue is tested again below for the
            // plant-care badge and the comment and like labels.
            case 1:
                //set to QSviewholder
                final QSViewHolder qsViewHolder = (QSViewHolder) holder;

                String path = "";
                Long creatorId = -1L;
                Long postId = -1L;

                // A null id becomes -1 and a null photo path becomes empty. A relative path is
                // prefixed with MOYAMO_DOMAIN, e.g. "/img/a.jpg" becomes MOYAMO_DOMAIN +
                // "/img/a.jpg", while a path that already starts with MOYAMO_HTTP is loaded
                // unchanged.
                path = item.creator.small_photo_url == null ? "" : item.creator.small_photo_url;
                creatorId = item.creator.id == null ? -1 : item.creator.id;
                postId = item.id == null ? -1 : item.id;
                if (path.length() > 0) {
                    if (!path.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                        path = AngelServiceHelper.MOYAMO_DOMAIN + path;
                    }
                    requestManager.load(path).transform(new CropCircleTransformation()).into(qsViewHolder.creater_abata);
                }
                else {
                    // With no photo the default icon is loaded, which also replaces any avatar
                    // left over from the card's previous item.
                    requestManager.load(R.drawable.profile_icon_defalt).transform(new CropCircleTransformation()).into(qsViewHolder.creater_abata);
                }

                // These tags on the avatar itself give the click listener the creator id, the
                // position and the post type when the avatar is tapped.
                qsViewHolder.creater_abata.setTag(R.id.TAG_CREATOR_ID, creatorId);
                qsViewHolder.creater_abata.setTag(R.id.TAG_POSITION_ID, position);
                qsViewHolder.creater_abata.setTag(R.id.TAG_CONTENT_TYPE, item.post_type);

                // Both branches set visibility, so a recycled card never keeps the badge from its
                // previous item.
                if (Boolean.valueOf(item.creator.is_new_user)) {
                    qsViewHolder.txt_new_creator.setVisibility(View.VISIBLE);
                } else {
                    qsViewHolder.txt_new_creator.setVisibility(View.GONE);
                }

                // The red span covers index name_length up to the end of the string from
                // AddCountryName. If that string is the name plus a suffix, only the suffix is
                // red: for a 3-character name, red starts at index 3. setSpan requires name_length
                // to be no longer than that string.
                String name = item.creator.name == null ? "" : item.creator.name;
                int name_length = name.length();
                String iso = item.creator.country_iso == null ? "" : item.creator.country_iso.trim().toUpperCase();
                String country_name = CommonUtils.AddCountryName(context, name, iso);
                SpannableStringBuilder str = new SpannableStringBuilder();
                str.append(country_name);
                str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), name_length, country_name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                qsViewHolder.txt_board_owner.setText(str);

                String boardDate = item.create_date == null ? "" : item.create_date;
                CommonUtils.setDateFormat(boardDate, 2);

                // The item's create date and the shared server time give the relative date text
                // shown on the card.
                boardDate = CommonUtils.Time_Difference(boardDate, serverTime);
                qsViewHolder.txt_board_date.setText(boardDate);

                // With zero reads only the label is shown. A positive count is appended after a
                // space, e.g. 12 reads give the label followed by " 12".
                int readCount = item.read_count == 0 ? 0 : item.read_count;
                String value = context.getResources().getString(R.string.txt_read_cnt_h);

                if (readCount > 0) {
                    value = value + " " + String.valueOf(readCount);
                }
                qsViewHolder.txt_board_read_cnt.setText(value);

                String text = item.text == null ? "" : item.text;
                qsViewHolder.txt_board_content.setText(text);

                // Each tag becomes "#" plus the tag plus three spaces, so ["rose","tulip"] gives
                // "#rose   #tulip   ". No tags give an empty string, which also clears a recycled
                // card's tags.
                String hashtagLists = "";
                if (item.tags != null && item.tags.size() > 0) {
                    ArrayList<String> hashtagList = new ArrayList<>();
                    hashtagList.clear();
                    hashtagList.addAll(item.tags);
                    for (int i = 0; i < hashtagList.size(); i++) {
                        hashtagLists += "#";
                        hashtagLists += hashtagList.get(i) + "   ";
                    }
                }
                qsViewHolder.txt_board_tag.setText(hashtagLists);

                // The plant-hospital block shows only for a question with plant_care set; stories
                // always hide it.
                if (typevalue == 0) {
                    if (item.plant_care) {
                        qsViewHolder.ll_plant_hospital.setVisibility(View.VISIBLE);
                    } else {
                        qsViewHolder.ll_plant_hospital.setVisibility(View.GONE);
                    }
                } else qsViewHolder.ll_plant_hospital.setVisibility(View.GONE);

                // item.files is read without a null check, so every item needs a list here,
                // possibly empty.
                int filesSize = item.files.size();
                imageUrls.clear();
                if (filesSize > 0) {
                    files.clear();
                    files.addAll(item.files);

                    // slist gets one ShareInfo for each image that is shown, holding the post id,
                    // file id, original-size URL, download and share flags, and the post text.
                    List<ShareInfo> slist = new ArrayList<>();
                    int jj = 0;
                    if (filesSize > 0) {
                        for (int i = 0; i < filesSize; i++) {
                            // A file counts only when its mime_type is exactly "image" and its
                            // medium URL is non-empty. equals is called on mime_type, so it must
                            // be non-null.
                            if (files.get(i).mime_type.equals("image")) {
                                String s11 = files.get(i).medium_photo_url == null ? "" : files.get(i).medium_photo_url;
                                String s22 = files.get(i).original_photo_url == null ? "" : files.get(i).original_photo_url;
                                if (s11.length() > 0) {
                                    if (!s11.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        s11 = AngelServiceHelper.MOYAMO_DOMAIN + s11;
                                    }
                                    imageUrls.add(s11);
                                    if (files.get(i).share)
                                        canShare = true;

                                    ShareInfo sInfo = new ShareInfo();
                                    sInfo.set_id(item.id);
                                    sInfo.set_file_id(files.get(i).id);
                                    // An empty original URL stays empty instead of becoming the
                                    // bare domain.
                                    if (s22.length() > 0 && !s22.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        s22 = AngelServiceHelper.MOYAMO_DOMAIN + s22;
                                    }
                                    sInfo.set_img_url(s22);
                                    sInfo.set_download(files.get(i).download);
                                    sInfo.set_share(files.get(i).share);
                                    sInfo.set_post_content(text);
                                    slist.add(jj, sInfo);
                                    jj++;
                                }
                            }
                        }
                        // Only the first image is loaded. The badge shows how many more there are,
                        // e.g. 4 images give "+3". If every file is a non-image, the frame is
                        // hidden.
                        if (imageUrls.size() > 0) {
                            qsViewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);
                            requestManager.load(imageUrls.get(0)).into(qsViewHolder.img_board_content);
                            if (imageUrls.size() > 1) {
                                int img_cnt = imageUrls.size() - 1;
                                qsViewHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                                qsViewHolder.txt_board_img_cnt.setText("+" + String.valueOf(img_cnt));
                            } else {
                                qsViewHolder.fr_board_img_cnt.setVisibility(View.GONE);
                            }
                        } else {
                            qsViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                        }
                    } else {
                        qsViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                    }

                } else {
                    // A post with no files hides the image frame so the recycled card shows no
                    // stale picture.
                    imageUrls.clear();
                    qsViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                }
                // Labels depend on the type: questions use txt_comment_h and txt_good_q_h, stories
                // use txt_story_comment_h and txt_good_h. As with reads, a count is appended only
                // when it is positive; value is reused here for the comment label.
                String rightText = context.getResources().getString(R.string.txt_good_h);
                int comment_value = item.comment_count == 0 ? 0 : item.comment_count;
                int like_value = item.like_count != null && item.like_count != 0 ? item.like_count : 0;
                if (typevalue == 0) {
                    value = context.getResources().getString(R.string.txt_comment_h);
                    rightText = context.getResources().getString(R.string.txt_good_q_h);
                } else if (typevalue == 1) {
                    value = context.getResources().getString(R.string.txt_story_comment_h);
                    rightText = context.getResources().getString(R.string.txt_good_h);
                }
                String comment_value_txt = value, like_value_txt = rightText;
                if (comment_value > 0) {
                    comment_value_txt += " " + String.valueOf(comment_value);
                }
                qsViewHolder.txt_board_comment_cnt.setText(comment_value_txt);

                if (like_value > 0) {
                    like_value_txt += " " + String.valueOf(like_value);
                }
                qsViewHolder.txt_board_good_cnt.setText(like_value_txt);

                // The card root carries what the click listener needs; TAG_EVENT_ITEM set to false
                // marks this as a question or story card.
                View arg = qsViewHolder.mView;
                arg.setTag(R.id.TAG_CAN_SHARE, canShare);
                arg.setTag(R.id.TAG_POST_ID, postId);
                arg.setTag(R.id.TAG_CREATOR_ID, creatorId);
                arg.setTag(R.id.TAG_CONTENT_TYPE, item.post_type);
                arg.setTag(R.id.TAG_POSITION_ID, position);
                arg.setTag(R.id.TAG_EVENT_ITEM, false);

                break;
            case 2:
                final TEViewHolder teViewHolder = (TEViewHolder) holder;


                // A null post id becomes -1, as in the question and story branch.
                Long post_id = -1L;
                post_id = item.id == null ? -1 : item.id;

                String date = item.create_date == null ? "" : item.create_date;
                CommonUtils.setDateFormat(date, 2);

                // boardDate, readCount, value and the other reused locals were declared in the
                // case 0/1 block. They share the switch's scope, and each is assigned in this
                // branch before it is read.
                boardDate = CommonUtils.Time_Difference(date, serverTime);
                teViewHolder.txt_board_date.setText(boardDate);

                readCount = item.read_count == 0 ? 0 : item.read_count;
                value = context.getResources().getString(R.string.txt_read_cnt_h);
                if (readCount > 0) {
                    value += " " + String.valueOf(readCount);
                }
                teViewHolder.txt_board_read_cnt.setText(value);
                filesSize = item.files.size();

                // URLs are resolved and the share flag set as for questions and stories, but no
                // ShareInfo list is built. Here the frame is hidden only when there are no files;
                // whether it shows is decided after the poster check below.
                imageUrls.clear();
                if (filesSize > 0) {
                    files.clear();
                    files.addAll(item.files);
                    if (filesSize > 0) {
                        for (int i = 0; i < filesSize; i++) {
                            if (files.get(i).mime_type.equals("image")) {
                                String s1 = files.get(i).medium_photo_url == null ? "" : files.get(i).medium_photo_url;
                                String s2 = files.get(i).original_photo_url == null ? "" : files.get(i).original_photo_url;
                                if (s1.length() > 0) {
                                    if (!s1.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        s1 = AngelServiceHelper.MOYAMO_DOMAIN + s1;
                                    }
                                    imageUrls.add(s1);
                                    if (files.get(i).share)
                                        canShare = true;
                                }
                            }
                        }
                    } else {
                        teViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                    }
                } else {
                    imageUrls.clear();
                    teViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                }

                // The first poster wins over file images and always hides the count badge. If the
                // poster URL ends in ".gif", the poster is loaded as a GIF. SOURCE caching
                // keeps the original bytes on disk, so the animation can be decoded again from the
                // cache.
                if (item.posters != null && item.posters.size() > 0) {
                    AngelPoster poster = item.posters.get(0);
                    String poster_img = poster.medium_photo_url == null ? "" : poster.medium_photo_url;
                    if (poster_img.length() > 0) {
                        if (!poster_img.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                            poster_img = AngelServiceHelper.MOYAMO_DOMAIN + poster_img;
                        }

                        teViewHolder.fr_board_img_cnt.setVisibility(View.GONE);
                        teViewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);
                        if (poster_img.endsWith(".gif")) {
                            requestManager.asGif().load(poster_img).diskCacheStrategy(DiskCacheStrategy.DATA).into(teViewHolder.img_board_content);
                        } else {
                            requestManager.load(poster_img).into(teViewHolder.img_board_content);
                        }
                    } else {
                        // A poster with no medium URL falls back to the file images, handled
                        // exactly as in the no-poster case below.
                        if (imageUrls.size() > 0) {
                            teViewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);
                            // GIF detection uses a case-sensitive URL suffix, so a URL ending in
                            // ".GIF" goes through the plain load path instead of asGif.
                            if (imageUrls.get(0).endsWith(".gif")) {
                                requestManager.asGif().load(imageUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.DATA).into(teViewHolder.img_board_content);
                            } else requestManager.load(imageUrls.get(0)).into(teViewHolder.img_board_content);
                            if (imageUrls.size() > 1) {
                                int img_cnt = imageUrls.size() - 1;
                                teViewHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                                teViewHolder.txt_board_img_cnt.setText("+" + String.valueOf(img_cnt));
                            } else {
                                teViewHolder.fr_board_img_cnt.setVisibility(View.GONE);
                            }
                        } else {
                            teViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                        }
                    }

                } else {
                    if (imageUrls.size() > 0) {
                        teViewHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);
                        if (imageUrls.get(0).endsWith(".gif")) {
                            requestManager.asGif().load(imageUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.DATA).into(teViewHolder.img_board_content);
                        } else requestManager.load(imageUrls.get(0)).into(teViewHolder.img_board_content);
                        if (imageUrls.size() > 1) {
                            int img_cnt = imageUrls.size() - 1;
                            teViewHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                            teViewHolder.txt_board_img_cnt.setText("+" + String.valueOf(img_cnt));
                        } else {
                            teViewHolder.fr_board_img_cnt.setVisibility(View.GONE);
                        }
                    } else {
                        teViewHolder.rl_imb_board_frame.setVisibility(View.GONE);
                    }
                }
                // Only the first event supplies the title, the description and the link block. A
                // post without events clears the title and content and hides the block, so a
                // recycled card shows nothing stale.
                if (item.events != null && item.events.size() > 0) {

                    String title = item.events.get(0).name == null ? "" : item.events.get(0).name;
                    teViewHolder.txt_board_title.setText(title);

                    String contents = item.events.get(0).description == null ? "" : item.events.get(0).description;
                    teViewHolder.txt_board_content.setText(contents);

                    // The link block is shown only when the item has a non-empty meta URL. It then
                    // gets the first event's goods_no as its TAG_GOODS_NO tag, along with the meta
                    // title, description and image.
                    String meta_url = item.getMetaUrl();

                    String item_info = item.events.get(0).description;
                    teViewHolder.ll_go_event.setVisibility(View.VISIBLE);
                    if (meta_url != null && meta_url.length() > 0) {
                        teViewHolder.ll_go_event.setTag(R.id.TAG_GOODS_NO, item.events.get(0).goods_no);
                        teViewHolder.txt_event_title.setText(item.getMetaTitle());
                        teViewHolder.txt_event_info1.setText(item.getMetaDescription());
                        requestManager.load(item.getMetaImage()).into(teViewHolder.event_img);
                    } else {
                        teViewHolder.ll_go_event.setVisibility(View.GONE);
                    }

                } else {
                    teViewHolder.txt_board_title.setText("");
                    teViewHolder.txt_board_content.setText("");
                    teViewHolder.ll_go_event.setVisibility(View.GONE);
                }

                // typevalue is always 2 in this branch, so the else path is the one taken: the
                // story comment label and txt_good_h.
                rightText = context.getResources().getString(R.string.txt_good_h);
                comment_value = item.comment_count == 0 ? 0 : item.comment_count;
                // like_count may be null here. Null and 0 both show the label without a number.
                like_value = item.like_count != null && item.like_count != 0 ? item.like_count : 0;
                if (typevalue == 0) {
                    value = context.getResources().getString(R.string.txt_comment_h);
                    rightText = context.getResources().getString(R.string.txt_good_q_h);
                } else {
                    value = context.getResources().getString(R.string.txt_story_comment_h);
                    rightText = context.getResources().getString(R.string.txt_good_h);
                }
                comment_value_txt = value;
                like_value_txt = rightText;
                if (comment_value > 0) {
                    comment_value_txt += " " + String.valueOf(comment_value);
                }
                teViewHolder.txt_board_comment_cnt.setText(comment_value_txt);

                if (like_value > 0) {
                    like_value_txt += " " + String.valueOf(like_value);
                }
                teViewHolder.txt_board_good_cnt.setText(like_value_txt);

                // Event cards get no TAG_CREATOR_ID, and TAG_EVENT_ITEM set to true tells the
                // click listener this card is an event.
                View arg1 = teViewHolder.mView;
                arg1.setTag(R.id.TAG_CAN_SHARE, canShare);
                arg1.setTag(R.id.TAG_POST_ID, post_id);
                arg1.setTag(R.id.TAG_CONTENT_TYPE, item.post_type);
                arg1.setTag(R.id.TAG_POSITION_ID, position);
                arg1.setTag(R.id.TAG_EVENT_ITEM, true);

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count follows any changes the caller makes to the shared
        // list.
        return this.boardItems.size();
    }

    private AngelBoardItem getItem(int position) {
        return boardItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // post_type must be non-null. It is compared with the ContentType enum constant names, so
        // "question", "story" and "event" map to 0, 1 and 2, and any other value, including a
        // different case, falls through to 5.
        String post_type = getItem(position).post_type;
        if (post_type.equals(CommonConst.ContentType.question.name().toString()))
            return 0;
        else if (post_type.equals(CommonConst.ContentType.story.name().toString()))
            return 1;
        else if (post_type.equals(CommonConst.ContentType.event.name().toString()))
            return 2;

        return 5;
    }

    public void set_Server_time(String time) {
        // Later binds in every instance use the new time; cards that are already bound keep their
        // old date text until they are bound again.
        serverTime = time;
    }
}
