/*
 * Renders search result rows with a thumbnail, a name and, for results that carry points, a score
 * line. getView reuses each row's ResultHolder through the R.id.id_holder tag, fills it from the
 * result at that position, and stores the type, score text, URL and name as keyed tags for whoever
 * handles the click. The results list is handed to ArrayAdapter as well as kept in a field, so
 * getItem and getCount read the same list.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelSearchResult;
import com.qualevel.moyamo.service.AngelServiceHelper;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class SearchColAdapter extends ArrayAdapter<AngelSearchResult> {

    private Context context;
    private List<AngelSearchResult> results;
    private RequestManager glideManager;

    public SearchColAdapter(Context context, int resource, List<AngelSearchResult> results, RequestManager glideManager) {
        super(context, resource, results);
        this.context = context;
        this.glideManager = glideManager;
        this.results = results;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            view = vi.inflate(R.layout.search_col_item, null);
        }

        // The holder is cached under a keyed tag, so a recycled row skips the findViewById
        // lookups.
        ResultHolder titleHolder = (ResultHolder) view.getTag(R.id.id_holder);

        if(titleHolder == null) {
            titleHolder = new ResultHolder(view);
            view.setTag(R.id.id_holder, titleHolder);
        }

        final AngelSearchResult result = getItem(position);
        String pictureUrl = "";
        String nameText = "";
        String typeText = "";

        Integer points = -1;
        String url = "";
        String typeName = "";
        Long id = -1L;
        boolean unread = false;
        String signType = "exam";

        // result.type must not be null, since equals is called on it below.
        unread = result.unread;
        typeName = result.type;

        // Rows of type "exam" always get a white background; other types show the unread color
        // while unread and white once read.
        if(!typeName.equals(signType)) {
            if (unread)
                titleHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.alarm_noti_unread));
            else
                titleHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else
            titleHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // A null or empty thumbnail URL shows ic_no_photo; a relative path is prefixed with
        // MOYAMO_DOMAIN before loading.
        if (result.thumbnail_url != null) {
            pictureUrl = (result.thumbnail_url == null)? "" : result.thumbnail_url;

            if (pictureUrl.length() > 0) {
                if (!pictureUrl.startsWith(AngelServiceHelper.MOYAMO_HTTP))
                    pictureUrl = AngelServiceHelper.MOYAMO_DOMAIN + pictureUrl;
                glideManager.load(pictureUrl).into(titleHolder.thumbnail);
            } else
                glideManager.load(R.drawable.ic_no_photo).into(titleHolder.thumbnail);

        } else
            glideManager.load(R.drawable.ic_no_photo).into(titleHolder.thumbnail);

        nameText = (result.name == null)? "" : result.name;

        titleHolder.nameText.setText(nameText);

        typeText = "";
        // The score text is the integer points followed by the txt_exam_score string, e.g. 85
        // gives "85" plus that suffix; without points the text is empty.
        if(result.sum_points != null) {
            points = result.sum_points.intValue();
            typeText = String.valueOf(points.intValue()) + context.getResources().getString(R.string.txt_exam_score);
        }

        titleHolder.pointsText.setText(typeText);

        // url must not be null, because it is trimmed when stored as a tag.
        url = result.url;

        // Stored trimmed under keyed tags so that they do not collide with the holder tag or with
        // each other.
        view.setTag(R.id.TAG_SEARCH_TOP_TYPE, typeName.trim());
        view.setTag(R.id.TAG_EXAM_SUM_POINTS, typeText.trim());
        view.setTag(R.id.TAG_SEARCH_TOP_URL, url.trim());
        view.setTag(R.id.TAG_SEARCH_TOP_NAME, nameText.trim());

        return view;
    }

    @Override
    public int getCount(){

        // A null list counts as empty.
        if(results!=null && results.size() > 0)
            return results.size();

        return 0;
    }

    /**
     * Looks up the row's views once; it also sets itself as the row's plain tag, which getView
     * does not overwrite.
     */
    private class ResultHolder {

        ImageView thumbnail;
        TextView nameText, pointsText;
        LinearLayout layout;

        public ResultHolder(View base) {
            layout = (LinearLayout) base.findViewById(R.id.srch_col_item_layout);
            thumbnail = (ImageView) base.findViewById(R.id.noti_item_image);
            nameText = (TextView) base.findViewById(R.id.txt_srch_col_title);
            pointsText = (TextView) base.findViewById(R.id.txt_srch_sum_points);
            base.setTag(this);
        }
    }
}
