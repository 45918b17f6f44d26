/*
 * Shows search results as a numbered list of names. The results list is kept only in a field and
 * is not given to ArrayAdapter, so getCount and getView read that field directly; each row caches
 * its ListHolder under R.id.id_holder and stores the trimmed name as a keyed tag.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.AngelSearchResult;

import java.util.ArrayList;

public class SearchListAdapter extends ArrayAdapter<AngelSearchResult> {

    private Context context;
    private ArrayList<AngelSearchResult> results = new ArrayList<AngelSearchResult>();

    public SearchListAdapter(Context context, int resource, ArrayList<AngelSearchResult> results) {
        super(context, resource);
        this.context = context;
        this.results = results;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            view = vi.inflate(R.layout.search_top_item, null);
        }

        ListHolder holder = (ListHolder) view.getTag(R.id.id_holder);

        if(holder == null) {
            holder = new ListHolder(view);
            view.setTag(R.id.id_holder, holder);
        }

        final AngelSearchResult result = results.get(position);

        Long id = -1L;

        String nameText = (result.name == null)? "" : result.name;
        // Numbering starts at 1, e.g. position 0 with the name "Rose" reads "1. Rose"; a null name
        // leaves only the number and the dot.
        holder.titleText.setText(String.valueOf(position + 1) + ". " + nameText);
        view.setTag(R.id.TAG_SEARCH_TOP_NAME, nameText.trim());

        return view;
    }

    @Override
    public int getCount(){

        if(results!=null && results.size() > 0)
            return results.size();

        return 0;
    }

    /**
     * Finds the title view once per row and also stores itself as the row's plain tag.
     */
    private class ListHolder {
        TextView titleText;
        public ListHolder(View base) {
            titleText = (TextView) base.findViewById(R.id.txt_topkeyword_title);
            base.setTag(this);
        }
    }
}
