/*
 * Feeds keyword suggestions to an auto-complete field from a list of strings. The constructor
 * keeps the passed list for display and a shallow copy of it, allKeywords, as the source that the
 * Filter copies from. getCount, getItem and getView read the keywords list, while publishResults
 * rebuilds the ArrayAdapter's own contents from the filter result and notifies observers.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.qualevel.moyamo.R;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchAutoCompleteAdapter extends ArrayAdapter<String> {

    /**
     * A copy taken at construction, so later changes to the caller's list do not reach the filter.
     */
    private ArrayList<String> allKeywords;
    private ArrayList<String> filteredKeywords;
    private ArrayList<String> keywords;

    private boolean pendingFilter = false;
    public static String search_id;

    public SearchAutoCompleteAdapter(Context context, int resource, ArrayList<String> words) {
        super(context, resource);
        this.keywords = words;
        this.allKeywords = (ArrayList<String>)this.keywords.clone();
        this.filteredKeywords = new ArrayList<String>();
    }

    @Override
    public int getCount() {
        if(keywords!=null)
            return keywords.size();
        return 0;
    }

    @Override
    public String getItem(int position) {
        return keywords.get(position);
    }

    /**
     * Reuses convertView when one is given; each row shows its keyword and also carries it as the
     * view's plain tag, so a click handler can read the word from the view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            view = vi.inflate(R.layout.search_top_item, null);
        }

        final String word = keywords.get(position);

        if (word != null) {

            TextView name = (TextView) view.findViewById(R.id.txt_topkeyword_title);

            if(name != null) {
                name.setText(word);
            }
        }

        view.setTag(word);
        return view;
    }

    public Filter getFilter() {
        return filter;
    }

    Filter filter = new Filter() {

        // The chosen result is already a String, so it is returned unchanged as the text placed in
        // the field.
        @Override
        public CharSequence convertResultToString(Object resultValue) {

            return toKeyword(resultValue);
        }

        public String toKeyword(Object resultValue) {
            return (String)(resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A null constraint returns empty FilterResults, whose null values make publishResults
            // leave the adapter unchanged.
            if (constraint != null) {

                // Filter runs this on a worker thread, so each call fills a new filteredKeywords
                // list.
                filteredKeywords = new ArrayList<String>();

                for (String word : allKeywords)
                    filteredKeywords.add(word);

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredKeywords;
                filterResults.count = filteredKeywords.size();
                return filterResults;

            } else
                return new FilterResults();
        }

        // Iterates over a clone of the result list, so adding to the adapter cannot change the
        // list being iterated; a null or empty result keeps the current contents and skips
        // notifyDataSetChanged.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            ArrayList<String> filteredList = (ArrayList<String>) results.values;

            if(filteredList != null && filteredList.size() > 0) {
                Iterator iterator = ((ArrayList<String>) filteredList.clone()).iterator();

                if (results != null && results.count > 0) {
                    clear();

                    while (iterator.hasNext()) {
                        String word = (String) iterator.next();
                        add(word);
                    }
                }

                notifyDataSetChanged();
            }
        }
    };
}
