/*
 * Grid adapter for HelpActivity that shows one image per entry of the activity's imageUrls array,
 * reading the array on every call rather than keeping its own copy. Rows are recycled through a
 * HelpGridViewHolder kept in the view tag, and each image is loaded by the activity's image loader
 * and display options with a HelpGridImageListener bound to that row's holder.
 */
package com.quaratro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jeffcooper.R;

public class HelpGridAdapter extends BaseAdapter {

	final HelpActivity activity;

	public HelpGridAdapter(HelpActivity helpActivity) {
		super();
		this.activity = helpActivity;
	}

	@Override
	public int getCount() {
		// A null array counts as zero items, so the grid stays empty until URLs are set.
		return (activity.imageUrls != null) ? activity.imageUrls.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}
	
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HelpGridViewHolder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.item_grid_image, parent, false);
			holder = new HelpGridViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.image_1);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.loading);
			convertView.setTag(holder);
		} else {
			holder = (HelpGridViewHolder) convertView.getTag();
		}

		System.out.println("-------------------------------------------------------------------------------------------"+ activity.imageUrls[position]);
		activity.imageLoader.displayImage(activity.imageUrls[position],
				holder.image, activity.displayOptions,
				new HelpGridImageListener(this, holder));

		return convertView;
	}
}
