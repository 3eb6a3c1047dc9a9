/*
 * Supplies square image views to the cover-flow gallery, reading its data from the static lists on
 * CoverFlowActivity. The static categoryMode flag picks the source: categories when true, groups
 * otherwise. getCount and getView both read that flag, so positions stay in range for the same
 * list. Images come through the activity's shared imageLoader and imageOptions, and the adapter
 * keeps no data of its own.
 */
package com.quaratro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.jeffcooper.R;

import app.model.ProductLayout;
import app.model.ProductGroup;

public class CoverFlowAdapter extends BaseAdapter {
	Context context;
	final CoverFlowActivity activity;
	int offset = 0;
	int position;

	public CoverFlowAdapter(CoverFlowActivity activity) {
		this.activity = activity;
	}

	/**
	 * Halves the scale for each step away from the center: offset 0 gives 1.0, ±1 gives 0.5 and ±2
	 * gives 0.25. The snapToCenter flag does not change the result.
	 */
	public float scaleForOffset(boolean snapToCenter, int offsetFromCenter) {
		return Math.max(0,
				1.0f / (float) Math.pow(2, Math.abs(offsetFromCenter)));
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int count = 0;
		// A null list counts as empty, so the gallery shows nothing instead of failing before the
		// data loads.
		if (CoverFlowActivity.categoryMode) {
			if (CoverFlowActivity.categories != null) {
				count = CoverFlowActivity.categories.size();
			}
		} else {
			if (CoverFlowActivity.groups != null) {
				count = CoverFlowActivity.groups.size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// The position stands in for the item; the real entry is looked up in the static lists.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		try {
			// A recycled view is reused as it is; a new one is inflated from the cover layout only
			// when none is given.
			if (image == null) {
				LayoutInflater inflator = activity.getLayoutInflater();
				image = (ImageView) inflator.inflate(R.layout.cover, parent,
						false);
			}
			// Category entries use getMode() as the image URI, and group entries use
			// getImagePath().
			if (CoverFlowActivity.categoryMode) {
				activity.imageLoader
						.displayImage(((ProductLayout) CoverFlowActivity.categories
								.get(position)).getMode(), image,
								activity.imageOptions);
			} else {
				activity.imageLoader.displayImage(
						((ProductGroup) CoverFlowActivity.groups.get(position))
								.getImagePath(), image, activity.imageOptions);
			}
			// FIT_XY stretches every image to fill the fixed 200 by 200 square set below.
			image.setAdjustViewBounds(true);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setLayoutParams(new Gallery.LayoutParams(200, 200));
			System.out.println("Item positon: " + getItem(position));
		} catch (Exception e) {
			// A cast or index error is logged, and the view is returned anyway.
			e.printStackTrace();
		}
		return image;

	}
}
