/*
 * Supplies ListView rows for the files of a post detail. Each row shows one AngelFiles image sized
 * to the device width, its description and its tags. Web, email, hashtag and phone matches in the
 * text become clickable links under custom schemes. A DetailViewHolder is built once per inflated
 * row, cached as a view tag, and keeps the image's original layout params so a recycled row can be
 * reset. Image clicks go to the single listener passed in, and the image view is tagged with its
 * row index.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelFiles;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.qualevel.moyamo.utils.CommonUtils;
import com.qualevel.moyamo.utils.StrPatternChecker;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class DetailContentsArrayAdapter extends ArrayAdapter<AngelFiles> {

    private Context context;
    private View.OnClickListener clickListener;

    /**
     * The same list handed to ArrayAdapter's constructor; getCount reads it directly.
     */
    private List<AngelFiles> files;

    private RequestManager requestManager;
    /**
     * Index of the row bound most recently; getView writes it just before tagging the image with
     * it.
     */
    private int position = 0;

    public DetailContentsArrayAdapter(Context context, int resource, List<AngelFiles> files, RequestManager requestManager, View.OnClickListener clickListener) {
        super(context, resource, files);
        this.context = context;

        this.requestManager = requestManager;
        this.files = files;

        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        if (files == null || files.size() <= 0)
            return 0;
        else
            return files.size();
    }

    @Override
    public View getView(int mode, View contextView, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle.
        if (contextView == null) {
            contextView = LayoutInflater.from(getContext()).inflate(R.layout.board_detail_list_item, null);
        }

        // The holder is cached under its own id tag, so a recycled view skips the findViewById
        // lookups.
        DetailViewHolder viewHolder = (DetailViewHolder) contextView.getTag(R.id.id_holder);
        if (viewHolder == null) {
            viewHolder = new DetailViewHolder(contextView);
            contextView.setTag(R.id.id_holder, viewHolder);
        }

        // The mode parameter is the row position.
        final AngelFiles boardItem = getItem(mode);
        position = mode;

        try {

            String url = (boardItem.medium_photo_url == null) ? "" : boardItem.medium_photo_url;
            if (url.length() > 0) {
                // The target width is the device width as reported by CommonUtils.
                int view_width = CommonUtils.DeviceWidth(context);
                int view_height = 0;
                // Height keeps the original aspect ratio in integer math: width 1080 with an
                // original of 4000x3000 gives 1080*3000/4000 = 810. If sizes is null, height stays
                // 0 and the default layout params are applied.
                if (boardItem.sizes != null)
                    view_height = view_width * boardItem.sizes.original.h / boardItem.sizes.original.w;

                // An original width of zero makes the division above throw; the catch below then
                // logs it and returns the row as bound so far.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(view_width, view_height);

                // Relative urls get the service domain in front.
                if (!url.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                    url = AngelServiceHelper.MOYAMO_DOMAIN + url;

                // GIFs load as animated GIFs, with only the source data cached, and keep whatever
                // layout params the view already has.
                if (url.endsWith(".gif"))
                    requestManager.asGif().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.boardImage);
                else {
                    // The computed size is used only when both sides are positive; otherwise the
                    // params captured when the holder was built restore the layout's own size.
                    if (view_width > 0 && view_height > 0)
                        viewHolder.boardImage.setLayoutParams(param);
                    else
                        viewHolder.boardImage.setLayoutParams(viewHolder.defaultParams);

                    requestManager.load(url).into(viewHolder.boardImage);
                }
            } else {
                // With no url, any pending load is cancelled and the image is cleared and resized,
                // so a recycled row does not show the previous file.
                requestManager.clear(viewHolder.boardImage);
                viewHolder.boardImage.setImageDrawable(null);
                viewHolder.boardImage.setLayoutParams(viewHolder.defaultParams);
            }

            // Lets the shared click listener find which file's image was tapped.
            viewHolder.boardImage.setTag(R.id.TAG_GLIDE_IMG_POSITION, position);

            final String description = (boardItem.description == null)? "":boardItem.description;

            if (description.trim().length() > 0) {
                viewHolder.descriptionText.setVisibility(View.VISIBLE);
                SpannableStringBuilder weblinkable = new SpannableStringBuilder();
                weblinkable.append(description);
                // Each match becomes a link whose url starts with the given scheme, so taps are
                // routed by scheme rather than opened as plain web, mail or phone links.
                Linkify.addLinks(weblinkable, StrPatternChecker.Web_Pattern(), "angel-detailweb:");
                Linkify.addLinks(weblinkable, StrPatternChecker.Email_Pattern(), "angel-detailemail:");
                Linkify.addLinks(weblinkable, StrPatternChecker.Sharp_Tag_Pattern(), "angel-godic:");
                Linkify.addLinks(weblinkable, StrPatternChecker.Phone_Pattern(), "angel-detailphone:");

                viewHolder.descriptionText.setLinkTextColor(Color.parseColor("#005fc1"));
                viewHolder.descriptionText.setText(weblinkable);
                // LinkMovementMethod is needed for the link spans to respond to taps.
                viewHolder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // A description that is null, empty or only whitespace hides the text view.
                viewHolder.descriptionText.setText("");
                viewHolder.descriptionText.setVisibility(View.GONE);
            }

            List<String> chips = new ArrayList<>();
            String tagname = "";

            if (boardItem.tags != null && boardItem.tags.size() > 0) {

                chips.clear();
                chips.addAll(boardItem.tags);

                viewHolder.tagContainer.setVisibility(View.VISIBLE);

                for (int i = 0; i < chips.size(); i++) {
                    // Tags ["rose","tulip"] build "#rose   #tulip   ", with three spaces after
                    // each tag.
                    tagname += "#" + chips.get(i) + "   ";
                }

                viewHolder.tagNameText.setText(tagname);

                SpannableStringBuilder weblinkable = new SpannableStringBuilder();
                weblinkable.append(tagname);
                // The tag line goes through the same four link passes as the description.
                Linkify.addLinks(weblinkable, StrPatternChecker.Web_Pattern(), "angel-detailweb:");
                Linkify.addLinks(weblinkable, StrPatternChecker.Email_Pattern(), "angel-detailemail:");
                Linkify.addLinks(weblinkable, StrPatternChecker.Sharp_Tag_Pattern(), "angel-godic:");
                Linkify.addLinks(weblinkable, StrPatternChecker.Phone_Pattern(), "angel-detailphone:");

                viewHolder.tagNameText.setLinkTextColor(Color.parseColor("#005fc1"));
                viewHolder.tagNameText.setText(weblinkable);
                viewHolder.tagNameText.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                // With no tags, the whole tag container is hidden.
                viewHolder.tagNameText.setText("");
                viewHolder.tagContainer.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any exception while binding is only printed; the row is still returned with whatever
            // was set before the failure.
            ex.printStackTrace();
        }


        return contextView;
    }

    private class DetailViewHolder {
        ImageView boardImage;
        ViewGroup.LayoutParams defaultParams;
        TextView descriptionText, tagNameText;
        FrameLayout tagContainer;

        public DetailViewHolder(View contextView) {

            boardImage = (ImageView) contextView.findViewById(R.id.board_img);
            // Captured once from the inflated layout and reused to undo a per-row size.
            defaultParams = boardImage.getLayoutParams();
            boardImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    boardImage.getDrawable();
                }
            });

            // Image taps go to the adapter's listener.
            boardImage.setOnClickListener(clickListener);
            descriptionText = (TextView) contextView.findViewById(R.id.txt_img_description);

            tagNameText = (TextView) contextView.findViewById(R.id.txt_tag_name);
            tagContainer = (FrameLayout) contextView.findViewById(R.id.chipsTextViewContainer);
            // Hidden until a row with tags is bound.
            tagContainer.setVisibility(View.GONE);

            contextView.setTag(this);
        }
    }

}
