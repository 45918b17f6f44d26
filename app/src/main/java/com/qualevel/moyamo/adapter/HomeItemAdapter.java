/*
 * Turns a list of AngelFeed posts into home-feed cards in a RecyclerView: question, story, event,
 * featured-event and issue cards, each with its own layout and holder. getItemViewType maps each
 * post's post_type string to a number from 0 to 5. onCreateViewHolder inflates the layout for that
 * number, and onBindViewHolder casts the holder back and fills it. Filling covers text, counters,
 * badges and Glide image loads, and puts ids and flags on the views as tags. The same click
 * listener is passed to every holder. A static server time, set through set_Server_time, is the
 * reference for the relative post dates. Instance scratch lists are cleared and refilled on each
 * bind.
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
import com.qualevel.moyamo.service.AngelFeed;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelPoster;
import com.qualevel.moyamo.service.AngelSearchResult;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.service.ShareInfo;
import com.qualevel.moyamo.utils.CommonConst;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.viewholders.QSViewHolder;
import com.qualevel.moyamo.viewholders.REViewHolder;
import com.qualevel.moyamo.viewholders.RIViewHolder;
import com.qualevel.moyamo.viewholders.TEViewHolder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The holder type follows the view type: 0, 1 and 5 get QSViewHolder, 2 gets TEViewHolder, 3 gets
 * REViewHolder and 4 gets RIViewHolder. onBindViewHolder casts on that basis, so both switch
 * statements must change together.
 */
public class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string and color resources and passed to CommonUtils.AddCountryName when the owner
     * name is built.
     */
    private Context context;
    private View.OnClickListener clickListener;

    /**
     * Scratch list of absolute medium-size image URLs for the post being bound, in file order. It
     * is cleared at the start of every image section, so URLs never carry over from one post to
     * the next.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Scratch copy of the current post's file list. It is cleared and refilled only when the post
     * has at least one file.
     */
    private List<AngelFiles> files = new ArrayList<>();
    /**
     * Reset to false at the start of each bind. It is set to true when any shown image of the post
     * has its share flag. The result is stored in the card's TAG_CAN_SHARE tag.
     */
    boolean canShare = false;

    /**
     * Static, so it is shared by every instance: calling set_Server_time on one adapter changes
     * the reference time used for relative dates in all of them. It stays null until
     * set_Server_time is first called.
     */
    private static String serverTime;
    /**
     * The constructor replaces this empty list with the caller's list, without copying it. Later
     * changes the caller makes to that list show up in getItemCount and binding once the adapter
     * is notified.
     */
    private List<AngelFeed> feeds = new ArrayList<>();
    /**
     * Every image load in this adapter goes through this Glide manager, including avatars, post
     * images, posters, meta images and thumbnails.
     */
    private RequestManager requestManager;

    /**
     * Only stores references. The feed list, listener and Glide manager are all used as given.
     */
    public HomeItemAdapter(Context context, List<AngelFeed> feeds, RequestManager requestManager, View.OnClickListener clickListener) {
        this.context = context;
        this.feeds = feeds;
        this.clickListener = clickListener;
        this.requestManager = requestManager;
    }

    /**
     * Picks a layout and holder class from the number returned by getItemViewType. Question and
     * story cards use different layouts but the same QSViewHolder, so the holder must find the
     * same view ids in both layouts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.question_card_layout, parent, false);
                return new QSViewHolder(itemView, clickListener);

            case 1:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.story_card_layout, parent, false);
                return new QSViewHolder(itemView, clickListener);

            case 2:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.event_today_card_layout, parent, false);
                return new TEViewHolder(itemView, clickListener);

            case 3:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommend_event_card_layout, parent, false);
                return new REViewHolder(itemView, clickListener);

            case 4:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommend_issue_card_layout, parent, false);
                return new RIViewHolder(itemView, clickListener);

            // Reached for type 5, an unrecognized post_type, and gives it the question layout.
            // onBindViewHolder has no branch for 5, so such cards get only the canShare reset and
            // no feed data.
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.question_card_layout, parent, false);
                return new QSViewHolder(itemView, clickListener);


        }
    }

    /**
     * Reads the view type from the holder rather than recomputing it, then fills the card in one
     * of four branches. A null entry in the list is skipped before any view is touched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = holder.getItemViewType();
        AngelFeed feed = feeds.get(position);
        if (feed == null)
            return;
        // Reset before the switch so a share flag found for a previously bound post cannot leak
        // into this one. Only the question/story and event branches can set it back to true.
        canShare = false;

        switch (viewType) {
            case 0:
            case 1:
                QSViewHolder qsHolder = (QSViewHolder) holder;

                // A missing avatar URL becomes "" and missing ids become -1, so the tags set below
                // always hold a Long. The code reads feed.creator without a null check, so every
                // question or story post must carry a creator.
                String creatorThumb = feed.creator.small_photo_url == null ? "" : feed.creator.small_photo_url;
                Long creatorId = feed.creator.id == null ? -1L : feed.creator.id.longValue();
                Long postId = feed.id == null ? -1L : feed.id.longValue();
                // Relative paths are made absolute by prefixing the service domain. For example
                // "/photos/a.jpg", which does not start with MOYAMO_HTTP, becomes MOYAMO_DOMAIN +
                // "/photos/a.jpg". Values already starting with MOYAMO_HTTP are loaded unchanged.
                if (creatorThumb.length() > 0) {
                    if (!creatorThumb.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                        creatorThumb = AngelServiceHelper.MOYAMO_DOMAIN + creatorThumb;
                    }

                    requestManager.load(creatorThumb)
                            .transform(new CropCircleTransformation())
                            .into(qsHolder.creater_abata);
                } else {
                    // The default icon is loaded explicitly, not skipped, so a recycled holder
                    // does not keep showing the previous creator's avatar.
                    requestManager.load(R.drawable.profile_icon_defalt)
                            .transform(new CropCircleTransformation())
                            .into(qsHolder.creater_abata);
                }

                // The avatar view gets its own creator id, position and post type, separate from
                // the card-level tags set at the end of this branch. A tap on the avatar can
                // therefore be told apart from a tap on the card.
                qsHolder.creater_abata.setTag(R.id.TAG_CREATOR_ID, creatorId);
                qsHolder.creater_abata.setTag(R.id.TAG_POSITION_ID, position);
                qsHolder.creater_abata.setTag(R.id.TAG_CONTENT_TYPE, feed.post_type);

                // **********display new user badge
                Boolean isNewUser = Boolean.valueOf(feed.creator.is_new_user);
                // Visibility is set both ways because holders are recycled. Without the else
                // branch, a badge shown for one post would remain for the next.
                if (isNewUser) {
                    qsHolder.txt_new_creator.setVisibility(View.VISIBLE);
                } else {
                    qsHolder.txt_new_creator.setVisibility(View.GONE);
                }

                String boardOwner = feed.creator.name == null ? "" : feed.creator.name;
                // The length is measured before the country name is added, so it marks where the
                // original name ends and the added text begins.
                int boardOwnerLen = boardOwner.length();

                // **********addCountryName to retrieved user name
                String cntCode = feed.creator.country_iso == null ? "" : feed.creator.country_iso.trim().toUpperCase();
                boardOwner = CommonUtils.AddCountryName(context, boardOwner, cntCode);

                // **********display board owner
                SpannableStringBuilder ownerContent = new SpannableStringBuilder();
                ownerContent.append(boardOwner);
                // Only the text added after the original name is colored red. For a 3-character
                // name that comes back as 8 characters, characters 3 to 7 are red and the name
                // itself keeps the default color.
                ownerContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), boardOwnerLen, boardOwner.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                qsHolder.txt_board_owner.setText(ownerContent);

                // **********display board date
                String created_at = feed.create_date == null ? "" : feed.create_date;
                CommonUtils.setDateFormat(created_at, 2);
                // Formats the post's create date relative to the static serverTime, which is null
                // until set_Server_time has been called.
                String timeDiff = CommonUtils.Time_Difference(created_at, serverTime);
                qsHolder.txt_board_date.setText(timeDiff);

                // **********display read count
                int read_cnt = feed.read_count == 0 ? 0 : feed.read_count;
                String ReadCntStr = context.getResources().getString(R.string.txt_read_cnt_h);
                if (read_cnt > 0) {
                    // The header is followed by a space and the number only when the count is
                    // positive. For example 12 reads gives "<header> 12", and 0 reads gives the
                    // header alone.
                    ReadCntStr = ReadCntStr + " " + String.valueOf(read_cnt);
                }
                qsHolder.txt_board_read_cnt.setText(ReadCntStr);

                // ********** display board content
                String content = feed.text == null ? "" : feed.text;
                qsHolder.txt_board_content.setText(content);

                // ********** display board tag
                List<String> tags = feed.tags;

                // Each tag gets a "#" prefix and three trailing spaces. For example ["rose",
                // "tulip"] becomes "#rose   #tulip   ". A null or empty tag list hides the tag
                // view.
                if (tags != null && tags.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    list.clear();
                    list.addAll(tags);

                    String tagStr = "";
                    for (int k = 0; k < list.size(); k++) {
                        tagStr = tagStr + "#" + list.get(k) + "   ";
                    }
                    qsHolder.txt_board_tag.setVisibility(View.VISIBLE);
                    qsHolder.txt_board_tag.setText(tagStr);
                } else {
                    qsHolder.txt_board_tag.setVisibility(View.GONE);
                }


                // The plant-hospital panel appears only on question cards whose post has
                // plant_care set. Story cards always hide it.
                if (viewType == 0) {
                    if (feed.plant_care) {
                        qsHolder.ll_plant_hospital.setVisibility(View.VISIBLE);
                    } else {
                        qsHolder.ll_plant_hospital.setVisibility(View.GONE);
                    }
                } else {
                    qsHolder.ll_plant_hospital.setVisibility(View.GONE);
                }


                //**********display board imgs
                int file_len = feed.files.size();
                // Cleared before the size test so a post without files leaves the list empty
                // rather than holding the previous post's URLs.
                imageUrls.clear();
                if (file_len > 0) {
                    files.clear();
                    files.addAll(feed.files);

                    int cnt = 0;
                    ArrayList<ShareInfo> shareInfos = new ArrayList<>();
                    if (file_len > 0) {
                        for (int k = 0; k < file_len; k++) {
                            String mime_type = files.get(k).mime_type;
                            // Only files whose mime_type is exactly "image" are shown. mime_type
                            // is dereferenced directly, so every file must have one.
                            if (mime_type.equals("image")) {
                                String img_url = files.get(k).medium_photo_url == null ? "" : files.get(k).medium_photo_url;
                                String origin_img_url = files.get(k).original_photo_url == null ? "" : files.get(k).original_photo_url;

                                // A file with an empty medium URL is skipped completely. It gets
                                // no thumbnail entry, does not count toward canShare, and gets no
                                // ShareInfo.
                                if (img_url.length() > 0) {
                                    if (!img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        img_url = AngelServiceHelper.MOYAMO_DOMAIN + img_url;
                                    }
                                    imageUrls.add(img_url);

                                    if (files.get(k).share) {
                                        canShare = true;
                                    }

                                    // Pairs the post id and file id with the full-size URL, the
                                    // download and share flags, and the post text. Inserting at
                                    // index cnt, which always equals the list size, appends the
                                    // entries in the same order as imageUrls.
                                    ShareInfo shareInfo = new ShareInfo();
                                    shareInfo.set_id(feed.id);
                                    shareInfo.set_file_id(files.get(k).id);

                                    // The original URL is prefixed only when it is non-empty, so a
                                    // missing original stays "" instead of becoming the bare
                                    // domain.
                                    if (origin_img_url.length() > 0 && !origin_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        origin_img_url = AngelServiceHelper.MOYAMO_DOMAIN + origin_img_url;
                                    }
                                    shareInfo.set_img_url(origin_img_url);

                                    shareInfo.set_download(files.get(k).download);
                                    shareInfo.set_share(files.get(k).share);
                                    shareInfo.set_post_content(content);

                                    shareInfos.add(cnt, shareInfo);
                                    cnt++;
                                }
                            }
                        }

                        // Only the first image is loaded. The badge shows how many more there are:
                        // with 3 images the first is displayed and the badge reads "+2", and with
                        // one image the badge is hidden.
                        if (imageUrls.size() > 0) {
                            qsHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);
                            requestManager.load(imageUrls.get(0)).into(qsHolder.img_board_content);

                            if (imageUrls.size() > 1) {
                                int imgCount = imageUrls.size() - 1;
                                qsHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                                qsHolder.txt_board_img_cnt.setText("+" + String.valueOf(imgCount));
                            } else {
                                qsHolder.fr_board_img_cnt.setVisibility(View.GONE);
                            }
                        } else {
                            qsHolder.rl_imb_board_frame.setVisibility(View.GONE);
                        }
                    } else {
                        qsHolder.rl_imb_board_frame.setVisibility(View.GONE);
                    }
                } else {
                    imageUrls.clear();
                    qsHolder.rl_imb_board_frame.setVisibility(View.GONE);
                }

                // **********display comment and good count
                String GoodStr = context.getResources().getString(R.string.txt_good_h);

                int comment_cnt = feed.comment_count == 0 ? 0 : feed.comment_count;
                // like_count can be null, and null counts as 0, so the like header stays bare.
                // comment_count is compared directly with 0.
                int good_cnt = (feed.like_count == null || feed.like_count == 0) ? 0 : feed.like_count;

                String CommentCntStr = "";
                // Questions and stories use different comment and like headers. The number is
                // appended afterwards in the same way for both.
                if (viewType == 0) {
                    CommentCntStr = context.getResources().getString(R.string.txt_comment_h);
                    GoodStr = context.getResources().getString(R.string.txt_good_q_h);
                } else if (viewType == 1) {
                    CommentCntStr = context.getResources().getString(R.string.txt_story_comment_h);
                    GoodStr = context.getResources().getString(R.string.txt_good_h);
                }

                if (comment_cnt > 0) {
                    CommentCntStr = CommentCntStr + " " + String.valueOf(comment_cnt);
                }
                qsHolder.txt_board_comment_cnt.setText(CommentCntStr);

                if (good_cnt > 0) {
                    GoodStr = GoodStr + " " + String.valueOf(good_cnt);
                }
                qsHolder.txt_board_good_cnt.setText(GoodStr);

                // These card-level tags are set on every bind. Because holders are recycled, a tag
                // left unset would keep the previous post's value.
                View itemView = qsHolder.mView;
                itemView.setTag(R.id.TAG_CAN_SHARE, canShare);
                itemView.setTag(R.id.TAG_POST_ID, postId);
                itemView.setTag(R.id.TAG_CREATOR_ID, creatorId);
                itemView.setTag(R.id.TAG_CONTENT_TYPE, feed.post_type);
                itemView.setTag(R.id.TAG_POSITION_ID, position);
                // False on question and story cards. Only the event branch sets it to true.
                itemView.setTag(R.id.TAG_EVENT_ITEM, false);
                break;
            case 2:
                // Event cards have no creator avatar or owner line, and their date and read-count
                // views are hidden.
                TEViewHolder teHolder = (TEViewHolder) holder;
                postId = feed.id == null ? -1L : feed.id.longValue();
                created_at = feed.create_date == null ? "" : feed.create_date;
                CommonUtils.setDateFormat(created_at, 2);

                CommonUtils.Time_Difference(created_at, serverTime);

                teHolder.txt_board_date.setVisibility(View.GONE);

                read_cnt = feed.read_count == 0 ? 0 : feed.read_count;
                ReadCntStr = context.getResources().getString(R.string.txt_read_cnt_h);
                if (read_cnt > 0) {
                    ReadCntStr = ReadCntStr + " " + String.valueOf(read_cnt);
                }
                teHolder.txt_board_read_cnt.setVisibility(View.GONE);

                //**********display board imgs
                file_len = feed.files.size();
                imageUrls.clear();
                if (file_len > 0) {
                    files.clear();
                    files.addAll(feed.files);

                    if (file_len > 0) {
                        for (int k = 0; k < file_len; k++) {
                            String mime_type = files.get(k).mime_type;
                            if (mime_type.equals("image")) {
                                String img_url = files.get(k).medium_photo_url == null ? "" : files.get(k).medium_photo_url;
                                String origin_img_url = files.get(k).original_photo_url == null ? "" : files.get(k).original_photo_url;

                                if (img_url.length() > 0) {
                                    if (!img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        img_url = AngelServiceHelper.MOYAMO_DOMAIN + img_url;
                                    }
                                    imageUrls.add(img_url);

                                    if (files.get(k).share) {
                                        canShare = true;
                                    }
                                }
                            }
                        }
                    } else {
                        teHolder.rl_imb_board_frame.setVisibility(View.GONE);
                    }
                } else {
                    imageUrls.clear();
                    teHolder.rl_imb_board_frame.setVisibility(View.GONE);
                }

                // ********** display poster or board imgs
                if (feed.posters == null || feed.posters.size() <= 0) {
                    if (imageUrls.size() > 0) {
                        teHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);

                        // GIFs are recognized only by a ".gif" suffix and loaded with asGif so
                        // they animate. DiskCacheStrategy.DATA caches the downloaded source data
                        // instead of decoded frames.
                        if (imageUrls.get(0).endsWith(".gif")) {
                            requestManager.asGif().load(imageUrls.get(0))
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(teHolder.img_board_content);
                        } else {
                            requestManager.load(imageUrls.get(0)).into(teHolder.img_board_content);
                        }

                        if (imageUrls.size() > 1) {
                            int imgCount = imageUrls.size() - 1;
                            teHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                            teHolder.txt_board_img_cnt.setText("+" + String.valueOf(imgCount));
                        } else {
                            teHolder.fr_board_img_cnt.setVisibility(View.GONE);
                        }
                    } else {
                        teHolder.rl_imb_board_frame.setVisibility(View.GONE);
                    }
                } else {
                    AngelPoster poster = feed.posters.get(0);
                    String post_imageUrl = poster.medium_photo_url == null ? "" : poster.medium_photo_url;

                    if (post_imageUrl.length() > 0) {
                        if (!post_imageUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                            post_imageUrl = AngelServiceHelper.MOYAMO_DOMAIN + post_imageUrl;
                        }

                        // A poster is shown on its own, so the extra-image badge is hidden even
                        // when the post also has file images.
                        teHolder.fr_board_img_cnt.setVisibility(View.GONE);
                        teHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);


                        //확장자가 .gif인 경우
                        if (post_imageUrl.endsWith(".gif")) {
                            requestManager.asGif().load(post_imageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(teHolder.img_board_content);
                        } else {
                            //일반 이미지
                            requestManager.load(post_imageUrl).into(teHolder.img_board_content);
                        }
                    } else {
                        if (imageUrls.size() > 0) {
                            teHolder.rl_imb_board_frame.setVisibility(View.VISIBLE);

                            //확장자가 .gif인 경우
                            if (imageUrls.get(0).endsWith(".gif")) {
                                requestManager.asGif().load(imageUrls.get(0))
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .into(teHolder.img_board_content);
                            } else {
                                //일반 이미지
                                requestManager.load(imageUrls.get(0)).into(teHolder.img_board_content);
                            }

                            if (imageUrls.size() > 1) {
                                int imgCount = imageUrls.size() - 1;
                                teHolder.fr_board_img_cnt.setVisibility(View.VISIBLE);
                                teHolder.txt_board_img_cnt.setText("+" + String.valueOf(imgCount));
                            } else {
                                teHolder.fr_board_img_cnt.setVisibility(View.GONE);
                            }
                        } else {
                            teHolder.rl_imb_board_frame.setVisibility(View.GONE);
                        }
                    }
                }

                // ********** display board title
                if (feed.events != null && feed.events.size() > 0) {
                    String post_title = feed.events.get(0).name == null ? "" : feed.events.get(0).name;
                    teHolder.txt_board_title.setText(post_title);
                } else {
                    teHolder.txt_board_title.setText("");
                }

                // ********** display board content
                if (feed.events != null && feed.events.size() > 0) {
                    content = feed.events.get(0).description == null ? "" : feed.events.get(0).description;
                    teHolder.txt_board_content.setText(content);
                } else {
                    teHolder.txt_board_content.setText("");
                }

                // ********** display meta info
                if (feed.events != null && feed.events.size() > 0) {
                    // The event link box is shown only when the post has events and a non-empty
                    // meta URL. Its title, description and image come from the feed's meta
                    // getters.
                    String meta_url = feed.getMetaUrl();
                    String description = feed.events.get(0).description;

                    teHolder.ll_go_event.setVisibility(View.VISIBLE);
                    if (meta_url != null && meta_url.length() > 0) {
                        // The first event's goods_no is stored on the link box, so whatever
                        // handles a tap there can read it from the view.
                        teHolder.ll_go_event.setTag(R.id.TAG_GOODS_NO, feed.events.get(0).goods_no);

                        String meta_title = feed.getMetaTitle();
                        teHolder.txt_event_title.setText(meta_title);

                        String meta_description = feed.getMetaDescription();
                        teHolder.txt_event_info1.setText(meta_description);

                        String meta_img = feed.getMetaImage();
                        requestManager.load(meta_img).into(teHolder.event_img);
                    } else {
                        teHolder.ll_go_event.setVisibility(View.GONE);
                    }
                } else {
                    teHolder.ll_go_event.setVisibility(View.GONE);
                }

                // **********display comment and good count
                GoodStr = context.getResources().getString(R.string.txt_good_h);

                comment_cnt = feed.comment_count == 0 ? 0 : feed.comment_count;
                good_cnt = (feed.like_count == null || feed.like_count == 0) ? 0 : feed.like_count;

                CommentCntStr = context.getResources().getString(R.string.txt_story_comment_h);
                GoodStr = context.getResources().getString(R.string.txt_good_h);
                if (comment_cnt > 0) {
                    CommentCntStr = CommentCntStr + " " + String.valueOf(comment_cnt);
                }
                teHolder.txt_board_comment_cnt.setText(CommentCntStr);

                if (good_cnt > 0) {
                    GoodStr = GoodStr + " " + String.valueOf(good_cnt);
                }
                teHolder.txt_board_good_cnt.setText(GoodStr);

                itemView = teHolder.mView;
                itemView.setTag(R.id.TAG_CAN_SHARE, canShare);
                itemView.setTag(R.id.TAG_POST_ID, postId);
                itemView.setTag(R.id.TAG_CONTENT_TYPE, feed.post_type);
                itemView.setTag(R.id.TAG_POSITION_ID, position);
                // Event cards are the only ones tagged as event items. Unlike question and story
                // cards, they carry no creator id tag.
                itemView.setTag(R.id.TAG_EVENT_ITEM, true);
                break;
            case 3:
                // Featured-event cards have three fixed slots that are filled from
                // feed.search_results by index.
                REViewHolder reHolder = (REViewHolder) holder;

                // With no search results the branch ends before any slot is hidden or any card tag
                // is set.
                if (feed.search_results == null)
                    break;

                List<AngelSearchResult> search_results = feed.search_results;
                // All three slots are hidden first, so only slots filled for this feed become
                // visible on a recycled holder.
                reHolder.event_item1.setVisibility(View.GONE);
                reHolder.event_item2.setVisibility(View.GONE);
                reHolder.event_item3.setVisibility(View.GONE);

                if (search_results != null && search_results.size() > 0) {
                    // Only indices 0 to 2 are used. Any results past the third are ignored.
                    for (int k = 0; k < search_results.size(); k++) {
                        String thumb_img_url;
                        if (k == 0) {
                            // A slot is shown only when its result's type is "detail", and slots
                            // follow list positions. For example [detail, other, detail] shows
                            // slots 1 and 3 and leaves slot 2 hidden. type must be non-null.
                            if (search_results.get(0).type.equals("detail")) {
                                reHolder.event_item1.setVisibility(View.VISIBLE);
                                reHolder.event_item1.setTag(R.id.TAG_CONTENT_TYPE, search_results.get(0).type);
                                // The result's url field is parsed as the numeric post id for the
                                // slot. A non-numeric value throws NumberFormatException out of
                                // onBindViewHolder.
                                reHolder.event_item1.setTag(R.id.TAG_POST_ID, Long.parseLong(search_results.get(0).url));
                                thumb_img_url = search_results.get(0).thumbnail_url;
                                if (thumb_img_url != null && thumb_img_url.length() > 0) {
                                    if (!thumb_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        thumb_img_url = AngelServiceHelper.MOYAMO_DOMAIN + thumb_img_url;
                                    }

                                    requestManager.load(thumb_img_url).into(reHolder.img_event_thumb1);
                                }
                                reHolder.txt_event_title1.setText(search_results.get(0).name);
                                reHolder.txt_event_info1_1.setText(search_results.get(0).description);
                                // The per-slot counter is always hidden on featured-event cards.
                                reHolder.txt_re_cnt_1.setVisibility(View.GONE);
                            }
                        } else if (k == 1) {
                            if (search_results.get(1).type.equals("detail")) {
                                reHolder.event_item2.setVisibility(View.VISIBLE);
                                reHolder.event_item2.setTag(R.id.TAG_CONTENT_TYPE, search_results.get(1).type);
                                reHolder.event_item2.setTag(R.id.TAG_POST_ID, Long.parseLong(search_results.get(1).url));
                                thumb_img_url = search_results.get(1).thumbnail_url;
                                if (thumb_img_url != null && thumb_img_url.length() > 0) {
                                    if (!thumb_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        thumb_img_url = AngelServiceHelper.MOYAMO_DOMAIN + thumb_img_url;
                                    }

                                    requestManager.load(thumb_img_url).into(reHolder.img_event_thumb2);
                                }
                                reHolder.txt_event_title2.setText(search_results.get(1).name);
                                reHolder.txt_event_info2_1.setText(search_results.get(1).description);
                                reHolder.txt_re_cnt_2.setVisibility(View.GONE);
                            }
                        } else if (k == 2) {
                            if (search_results.get(2).type.equals("detail")) {
                                reHolder.event_item3.setVisibility(View.VISIBLE);
                                reHolder.event_item3.setTag(R.id.TAG_CONTENT_TYPE, search_results.get(2).type);
                                reHolder.event_item3.setTag(R.id.TAG_POST_ID, Long.parseLong(search_results.get(2).url));
                                thumb_img_url = search_results.get(2).thumbnail_url;
                                if (thumb_img_url != null && thumb_img_url.length() > 0) {
                                    if (!thumb_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                        thumb_img_url = AngelServiceHelper.MOYAMO_DOMAIN + thumb_img_url;
                                    }

                                    requestManager.load(thumb_img_url).into(reHolder.img_event_thumb3);
                                }

                                reHolder.txt_event_title3.setText(search_results.get(2).name);
                                reHolder.txt_event_info3_1.setText(search_results.get(2).description);
                                reHolder.txt_re_cnt_3.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                itemView = reHolder.mView;
                itemView.setTag(R.id.TAG_CONTENT_TYPE, feed.post_type);
                itemView.setTag(R.id.TAG_POSITION_ID, position);
                itemView.setTag(R.id.TAG_EVENT_ITEM, false);
                break;
            case 4:
                // Issue cards fill up to three slots like featured events, but show every result
                // without checking its type, and each slot also gets its own comment and like
                // counters.
                RIViewHolder riHolder = (RIViewHolder) holder;
                String thumb_img_url;
                if (feed.search_results == null)
                    break;

                search_results = feed.search_results;
                riHolder.issue_item1.setVisibility(View.GONE);
                riHolder.issue_item2.setVisibility(View.GONE);
                riHolder.issue_item3.setVisibility(View.GONE);

                if (search_results != null && search_results.size() > 0) {
                    for (int k = 0; k < search_results.size(); k++) {
                        if (k == 0) {
                            riHolder.issue_item1.setVisibility(View.VISIBLE);
                            riHolder.issue_item1.setTag(R.id.TAG_CONTENT_TYPE, search_results.get(0).type);
                            // Same numeric parse of url as the featured-event slots. A non-numeric
                            // url throws NumberFormatException.
                            riHolder.issue_item1.setTag(R.id.TAG_POST_ID, Long.parseLong(search_results.get(0).url));
                            thumb_img_url = search_results.get(0).thumbnail_url;
                            if (thumb_img_url != null && thumb_img_url.length() > 0) {
                                if (!thumb_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                    thumb_img_url = AngelServiceHelper.MOYAMO_DOMAIN + thumb_img_url;
                                }

                                requestManager.load(thumb_img_url).into(riHolder.img_issue_thumb1);
                            }

                            riHolder.txt_issue_title1.setText(search_results.get(0).name);

                            // display comment and good cnt
                            CommentCntStr = context.getResources().getString(R.string.txt_story_comment_h);
                            GoodStr = context.getResources().getString(R.string.txt_good_h);

                            // Each slot's counters use that result's own counts. For example 4
                            // comments and 0 likes give "<comment header> 4" and a bare like
                            // header.
                            comment_cnt = search_results.get(0).comment_count == 0 ? 0 : search_results.get(0).comment_count;
                            good_cnt = search_results.get(0).like_count == 0 ? 0 : search_results.get(0).like_count;

                            if (comment_cnt > 0) {
                                CommentCntStr = CommentCntStr + " " + String.valueOf(comment_cnt);
                            }
                            riHolder.txt_board_comment_cnt1.setText(CommentCntStr);

                            if (good_cnt > 0) {
                                GoodStr = GoodStr + " " + String.valueOf(good_cnt);
                            }
                            riHolder.txt_board_good_cnt1.setText(GoodStr);

                        } else if (k == 1) {
                            riHolder.issue_item2.setVisibility(View.VISIBLE);
                            riHolder.issue_item2.setTag(R.id.TAG_CONTENT_TYPE, search_results.get(1).type);
                            riHolder.issue_item2.setTag(R.id.TAG_POST_ID, Long.parseLong(search_results.get(1).url));
                            thumb_img_url = search_results.get(1).thumbnail_url;
                            if (thumb_img_url != null && thumb_img_url.length() > 0) {
                                if (!thumb_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                    thumb_img_url = AngelServiceHelper.MOYAMO_DOMAIN + thumb_img_url;
                                }

                                requestManager.load(thumb_img_url).into(riHolder.img_issue_thumb2);
                            }

                            riHolder.txt_issue_title2.setText(search_results.get(1).name);

                            // display comment and good cnt
                            CommentCntStr = context.getResources().getString(R.string.txt_story_comment_h);
                            GoodStr = context.getResources().getString(R.string.txt_good_h);

                            comment_cnt = search_results.get(1).comment_count == 0 ? 0 : search_results.get(1).comment_count;
                            good_cnt = search_results.get(1).like_count == 0 ? 0 : search_results.get(1).like_count;

                            if (comment_cnt > 0) {
                                CommentCntStr = CommentCntStr + " " + String.valueOf(comment_cnt);
                            }
                            riHolder.txt_board_comment_cnt2.setText(CommentCntStr);

                            if (good_cnt > 0) {
                                GoodStr = GoodStr + " " + String.valueOf(good_cnt);
                            }
                            riHolder.txt_board_good_cnt2.setText(GoodStr);
                        } else if (k == 2) {
                            riHolder.issue_item3.setVisibility(View.VISIBLE);
                            riHolder.issue_item3.setTag(R.id.TAG_CONTENT_TYPE, search_results.get(2).type);
                            riHolder.issue_item3.setTag(R.id.TAG_POST_ID, Long.parseLong(search_results.get(2).url));
                            thumb_img_url = search_results.get(2).thumbnail_url;
                            if (thumb_img_url != null && thumb_img_url.length() > 0) {
                                if (!thumb_img_url.startsWith(AngelServiceHelper.MOYAMO_HTTP)) {
                                    thumb_img_url = AngelServiceHelper.MOYAMO_DOMAIN + thumb_img_url;
                                }

                                requestManager.load(thumb_img_url).into(riHolder.img_issue_thumb3);
                            }

                            riHolder.txt_issue_title3.setText(search_results.get(2).name);

                            // display comment and good cnt
                            CommentCntStr = context.getResources().getString(R.string.txt_story_comment_h);
                            GoodStr = context.getResources().getString(R.string.txt_good_h);

                            comment_cnt = search_results.get(2).comment_count == 0 ? 0 : search_results.get(2).comment_count;
                            good_cnt = search_results.get(2).like_count == 0 ? 0 : search_results.get(2).like_count;

                            if (comment_cnt > 0) {
                                CommentCntStr = CommentCntStr + " " + String.valueOf(comment_cnt);
                            }
                            riHolder.txt_board_comment_cnt3.setText(CommentCntStr);

                            if (good_cnt > 0) {
                                GoodStr = GoodStr + " " + String.valueOf(good_cnt);
                            }
                            riHolder.txt_board_good_cnt3.setText(GoodStr);
                        }
                    }
                }

                // Issue and featured-event cards get only post type, position and the event flag;
                // no post id, creator id or share tag is set on the card itself.
                itemView = riHolder.mView;
                itemView.setTag(R.id.TAG_CONTENT_TYPE, feed.post_type);
                itemView.setTag(R.id.TAG_POSITION_ID, position);
                itemView.setTag(R.id.TAG_EVENT_ITEM, false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so it includes null entries, which
        // onBindViewHolder skips.
        return feeds.size();
    }

    /**
     * No bounds check; an invalid position throws IndexOutOfBoundsException from the list.
     */
    private AngelFeed getFeed(int position) {
        return feeds.get(position);
    }

    // view types: 0 question, 1 story, 2 event, 3 featured event, 4 issue, 5 unknown
    @Override
    public int getItemViewType(int position) {
        // post_type is compared with the FeedsType constant names, so it must match exactly, for
        // example "featured_event". A null post_type throws NullPointerException here.
        String post_type = getFeed(position).post_type;

        if (post_type.equals(CommonConst.FeedsType.question.name())) {
            return 0;
        } else if (post_type.equals(CommonConst.FeedsType.story.name())) {
            return 1;
        } else if (post_type.equals(CommonConst.FeedsType.event.name())) {
            return 2;
        } else if (post_type.equals(CommonConst.FeedsType.featured_event.name())) {
            return 3;
        } else if (post_type.equals(CommonConst.FeedsType.issue.name())) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Writes the static field shared by all instances. No refresh is triggered, so cards already
     * bound keep their old relative dates until they are bound again.
     */
    public void set_Server_time(String time) {
        HomeItemAdapter.serverTime = time;
    }

}
