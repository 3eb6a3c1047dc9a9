/*
 * Pages through an array of image URLs, one full-size image per page. Each page inflates the
 * whole_image layout and asks the owning WholeImage's image loader to fill its image view with the
 * shared display options. The inflated layout doubles as the page key that isViewFromObject
 * compares.
 */
package com.quaratro;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jeffcooper.R;

class WholeImagePagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	final WholeImage image;
	String[] imageUrls;

	WholeImagePagerAdapter(WholeImage image, String[] imageUrls) {
		this.image = image;
		this.imageUrls = imageUrls;
		inflater = image.getLayoutInflater();
	}

	@Override
	public void startUpdate(View container) {

	}

	/**
	 * Removes the page view that instantiateItem returned as the key.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		// One page per URL; the array is used as given, so a null array throws here.
		return imageUrls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each page is inflated and added to the container here; destroyItem takes it out
		// again.
		View imageLayout = inflater.inflate(R.layout.whole_image, container, false);
		ImageView wholeImageShow = (ImageView) imageLayout
				.findViewById(R.id.wholeImageShow);
		
		image.imageLoader.displayImage(imageUrls[position], wholeImageShow, image.displayOptions);

		((ViewPager) container).addView(imageLayout, 0);

		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public Parcelable saveState() {
		// No state is saved, so nothing is restored by restoreState below.
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}
}
