/*
 * Lists share targets as text rows built from the strings handed to ArrayAdapter, reusing one
 * ShareHolder per row through the R.id.id_holder tag.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevel.moyamo.R;

import java.util.List;

public class ShareArrayAdapter extends ArrayAdapter<String> {

    private Context context;
    private View.OnClickListener clickListener;

    public ShareArrayAdapter(Context context, int resource, List<String> lists, View.OnClickListener clickListener) {
        super(context, resource, lists);
        this.context = context;
        this.clickListener = clickListener;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            view = vi.inflate(R.layout.share_item, null);
        }

        // The holder is cached under a keyed tag, so a recycled row skips the view lookup.
        ShareHolder holder = (ShareHolder) view.getTag(R.id.id_holder);

        if(holder == null) {
            holder = new ShareHolder(view);
            view.setTag(R.id.id_holder, holder);
        }

        String titleText = getItem(position);

        holder.titleView.setText(titleText);
        // The plain tag now holds the title, replacing the holder that the ShareHolder constructor
        // stored there; the holder itself is still found through the keyed tag.
        view.setTag(titleText);

        return view;
    }

    private class ShareHolder {
        TextView titleView;

        public ShareHolder(View base) {
            titleView = (TextView) base.findViewById(R.id.share_title);
            base.setTag(this);
        }
    }
}
