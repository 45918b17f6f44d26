/*
 * Both the closed spinner and its drop-down are built by one row builder, so they show the same
 * text. Each row is a single TextView, reused when the list hands one back.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.CustomGalleryDirList;

import java.util.List;

/**
 * The gallery's folder spinner: each row shows a folder's title (with its image count), and carries
 * its CustomGalleryDirList in its tag.
 */
public class ImgDirectoryArrayAdapter extends ArrayAdapter<CustomGalleryDirList> {

    public ImgDirectoryArrayAdapter(Context context, int resource, List<CustomGalleryDirList> dirs) {
        super(context, resource, dirs);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent);
    }

    private View row(int position, View convertView, ViewGroup parent) {
        // The cast requires the root of directory_item to be a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.directory_item, parent, false));
        CustomGalleryDirList dir = getItem(position);
        row.setText(dir._title);
        // Lets a listener read the folder back from the row view alone.
        row.setTag(dir);
        return row;
    }
}
