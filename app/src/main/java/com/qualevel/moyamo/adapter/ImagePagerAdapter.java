/*
 * Creates each page's image view on demand in instantiateItem and removes it in destroyItem. The
 * view itself is the key object the pager keeps for the page. Local paths are decoded on the
 * calling thread into a bitmap. Remote URLs go to a NetworkImageView that fetches through the
 * given Volley ImageLoader. The scale type and the three listeners apply to every page alike.
 */
package com.qualevel.moyamo.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

/**
 * One full-screen image per page: a server image through the Volley image loader, or a file of
 * this device when localImages is true.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> images;
    private final ImageLoader imageLoader;
    private final View.OnClickListener clickListener;
    private final boolean localImages;
    private final ImageView.ScaleType scaleType;
    private final View.OnTouchListener touchListener;
    private final View.OnLongClickListener longClickListener;

    public ImagePagerAdapter(Context context, List<String> images, ImageLoader imageLoader,
                             View.OnClickListener clickListener, boolean localImages,
                             ImageView.ScaleType scaleType, View.OnTouchListener touchListener,
                             View.OnLongClickListener longClickListener) {
        this.context = context;
        this.images = images;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        this.localImages = localImages;
        this.scaleType = scaleType;
        this.touchListener = touchListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page view, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView;
        if (localImages) {
            imageView = new ImageView(context);
            // BitmapFactory returns null for a file it cannot decode, which leaves that page
            // blank.
            imageView.setImageBitmap(BitmapFactory.decodeFile(images.get(position)));
        } else {
            NetworkImageView networkImageView = new NetworkImageView(context);
            networkImageView.setImageUrl(images.get(position), imageLoader);
            imageView = networkImageView;
        }
        // A null scale type keeps the ImageView's own default.
        if (scaleType != null) imageView.setScaleType(scaleType);
        // Set even when null; the click and long-click listeners below are attached only when
        // given.
        imageView.setOnTouchListener(touchListener);
        if (clickListener != null) imageView.setOnClickListener(clickListener);
        if (longClickListener != null) imageView.setOnLongClickListener(longClickListener);
        // Each page fills the whole pager.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view built for this page, which is the same object instantiateItem returned.
        container.removeView((View) object);
    }
}
