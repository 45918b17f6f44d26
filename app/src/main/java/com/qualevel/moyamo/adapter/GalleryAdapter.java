/*
 * Keeps the grid's images in items and the chosen ones in picked, an insertion-ordered list that
 * changeSelection grows. Each CustomGallery also carries its own isSeleted flag, which getView and
 * changeSelection read to shade the cell. setMultiplePick must be on before a tap can add a pick.
 * Cells are square ImageViews sized from the grid's width and filled from the device path by the
 * Universal Image Loader.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualevel.moyamo.service.CustomGallery;

import java.util.ArrayList;

/**
 * The grid of the device's images. With multiple pick, a tap selects or unselects an image, up to
 * maxCount together with the selectedCount images chosen before; getSelected gives them in the
 * order they were picked.
 */
public class GalleryAdapter extends BaseAdapter {

    private final Context context;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions options;
    /**
     * Images chosen before this grid opened; they count against maxCount even though they are not
     * in picked.
     */
    private final int selectedCount;
    private final int maxCount;
    private final ArrayList<CustomGallery> items = new ArrayList<>();
    /**
     * Pick order is kept here, and getSelected returns it in that order.
     */
    private final ArrayList<CustomGallery> picked = new ArrayList<>();
    private boolean multiplePick;

    public GalleryAdapter(Context context, ImageLoader imageLoader, DisplayImageOptions options,
                          int selectedCount, int maxCount) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.options = options;
        this.selectedCount = selectedCount;
        this.maxCount = maxCount;
    }

    public void setMultiplePick(boolean multiplePick) {
        this.multiplePick = multiplePick;
    }

    public void addAll(ArrayList<CustomGallery> files) {
        items.addAll(files);
    }

    public void clear() {
        items.clear();
        picked.clear();
    }

    /** How many images are picked in this grid. */
    public int get_available_cnt() {
        return picked.size();
    }

    public ArrayList<CustomGallery> getSelected() {
        // Returns a copy, so changes the caller makes do not reach picked.
        return new ArrayList<>(picked);
    }

    public void changeSelection(View view, int position) {
        CustomGallery item = items.get(position);
        // Tapping a picked image unpicks it, even with multiple pick off. A new pick needs
        // multiple pick and room. With selectedCount 2 and maxCount 5, the third new pick passes
        // (2+2<5) and a fourth is refused (2+3=5). A refused tap still redraws the cell.
        if (item.isSeleted) {
            item.isSeleted = false;
            picked.remove(item);
        } else if (multiplePick && selectedCount + picked.size() < maxCount) {
            item.isSeleted = true;
            // Records where the image sits in the grid at the moment it was picked.
            item.mposition = position;
            picked.add(item);
        }
        showSelection((ImageView) view, item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CustomGallery getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(context);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A 900 px wide parent gives 300 px square cells, three per row. Before layout the
            // width is 0, so the cell falls back to WRAP_CONTENT.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        CustomGallery item = items.get(position);
        // The image is requested only once the loader is initialised; the path is turned into a
        // file URI for it.
        if (imageLoader != null && imageLoader.isInited()) {
            imageLoader.displayImage("file://" + item.sdcardPath, cell, options);
        }
        showSelection(cell, item);
        return cell;
    }

    /** A picked image is shaded. */
    private void showSelection(ImageView cell, CustomGallery item) {
        // Picked cells get a translucent green tint, and other cells lose any tint left from a
        // recycled view.
        if (item.isSeleted) cell.setColorFilter(Color.argb(120, 0, 120, 60));
        else cell.clearColorFilter();
    }
}
