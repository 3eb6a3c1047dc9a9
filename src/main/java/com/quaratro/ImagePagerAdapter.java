/*
 * ViewPager adapter that shows one page per image URL. Each page is inflated from
 * item_pager_image_help, and its image is loaded asynchronously through the activity's imageLoader
 * and displayOptions, with a new ImageLoadListener toggling that page's spinner. Left and right
 * arrow images are shown or hidden by position, so they mark which directions hold more pages, and
 * the first page carries a video button when AppState holds a help video URL. The page view is
 * itself the key object: instantiateItem returns it, isViewFromObject compares by equality and
 * destroyItem removes it. saveState returns null and restoreState does nothing, so no pager state
 * is kept.
 */
package com.quaratro;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jeffcooper.R;
import app.AppState;

class ImagePagerAdapter extends PagerAdapter {

    private String[] imageUrls;
    private LayoutInflater inflater;
    final ImagePagerActivityHelp activity;


    ImagePagerAdapter(ImagePagerActivityHelp activity, String[] imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.item_pager_image_help, view, false);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image12);
        Button videoBtn = (Button) imageLayout.findViewById(R.id.video1);
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        ImageView left = (ImageView) imageLayout.findViewById(R.id.imageView1);
        ImageView right = (ImageView) imageLayout.findViewById(R.id.imageView2);

        // Only the first page offers the help video, and only when one is known
        if (position == 0) {
            if (AppState.cacheMap.containsKey(AppState.clientHelpVideoUrlKey))
                videoBtn.setVisibility(View.VISIBLE);
            else
                videoBtn.setVisibility(View.GONE);
        } else {
            videoBtn.setVisibility(View.GONE);
        }
        // With 3 URLs, page 0 shows only the right arrow, page 1 shows both and page 2 shows only
        // the left; with 1 URL, page 0 takes the first branch and shows neither.
        if (position == 0) {
            left.setVisibility(View.GONE);
            right.setVisibility(imageUrls.length > 1 ? View.VISIBLE : View.GONE);
        } else if (position == imageUrls.length - 1) {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.GONE);
        } else {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
        }
        activity.imageLoader.displayImage(imageUrls[position], imageView, activity.displayOptions, new ImageLoadListener(this,spinner));
        // Each page gets its own click listener, which reads AppState again at click time rather
        // than relying on the visibility set above.
        videoBtn.setOnClickListener(new VideoButtonClickListener(this));
        ((ViewPager) view).addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void startUpdate(View arg0) {
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0.equals(arg1);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void finishUpdate(View arg0) {

    }

}
