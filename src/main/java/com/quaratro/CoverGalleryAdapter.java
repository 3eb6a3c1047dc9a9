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
	
	public CoverGalleryAdapter(ImagePagerActivity paramImagePagerActivity, String[] imageUrls) {
		super();
		this.activity = paramImagePagerActivity;
		this.imageUrls = imageUrls;
	}

	/**
	 * The scale halves with each step from the centre: distance 0 gives 1.0, 1 gives 0.5, and -2
	 * gives 0.25.
	 */
	public float scaleForDistance(boolean paramBoolean, int paramInt) {
		return Math.max(0.0F,
				1.0F / (float) Math.pow(2.0D, Math.abs(paramInt)));
	}

	/**
	 * A null imageUrls gives a count of 0 instead of an exception.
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

	public Object getItem(int paramInt) {
		return paramInt;
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View convertView, ViewGroup paramViewGroup) {
		ImageView localImageView = (ImageView) convertView;
		// If inflation fails, the null view is returned.
		if (localImageView == null) {
			try {
				localImageView = (ImageView) this.activity.getLayoutInflater()
						.inflate(R.layout.cover, paramViewGroup, false);
			} catch (Exception localException2) {
				localException2.printStackTrace();
				return localImageView;
			}

		}

		
		// Every bind, fresh or recycled, reloads the image. It also fixes the cell at 200 by 200
		// with FIT_XY, stretching the image to that box.
		try
		{
			this.activity.imageLoader.displayImage( imageUrls[paramInt],localImageView, this.activity.displayOptions);
			localImageView.setAdjustViewBounds(true);
			localImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			localImageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
			System.out.println("Item positon: "+getItem(paramInt));
			
		}
		
		catch (Exception localException1)
		{
			localException1.printStackTrace();
			
		}
		return localImageView;
	}
}
