/*
 * Feeds a cover-flow gallery with one ImageView per image URL, loading each through the owning
 * activity's image loader with its display options. A view is inflated from the cover layout only
 * when no recycled view is passed in, then sized to 200 by 200 and stretched to fit.
 */
package com.quaratro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.jeffcooper.R;

public class CoverGalleryAdapter extends BaseAdapter {

	String[] imageUrls;
	
	int selected = 0;
	int selectedIndex;
	Context context;
	final ImagePagerActivity activity;
	
	public CoverGalleryAdapter(ImagePagerActivity activity, String[] imageUrls) {
		super();
		this.activity = activity;
		this.imageUrls = imageUrls;
	}

	/**
	 * Halves the scale for each step away from the centre and ignores focused: distance 0 gives
	 * 1.0, 1 or -1 gives 0.5, and 3 gives 0.125.
	 */
	public float scaleForDistance(boolean focused, int distance) {
		return Math.max(0.0F,
				1.0F / (float) Math.pow(2.0D, Math.abs(distance)));
	}

	/**
	 * Reports zero items when imageUrls is null, because the resulting exception is caught and
	 * length stays 0.
	 */
	public int getCount() {
		int length = 0;
		try
		{
			length = this.imageUrls.length;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return length;
		
		

	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			try {
				imageView = (ImageView) this.activity.getLayoutInflater()
						.inflate(R.layout.cover, parent, false);
			} catch (Exception e) {
				e.printStackTrace();
				// With no recycled view and a failed inflate, this returns null.
				return imageView;
			}

		}

		
		try
		{
			this.activity.imageLoader.displayImage( imageUrls[position],imageView, this.activity.displayOptions);
			imageView.setAdjustViewBounds(true);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
			System.out.println("Item positon: "+getItem(position));
			
		}
		
		catch (Exception e)
		{
			e.printStackTrace();
			
		}
		return imageView;
	}
}
