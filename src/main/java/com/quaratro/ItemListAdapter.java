/*
 * Feeds the cover-flow activity's product list into list rows, each with a title and an image with
 * a spinner. Rows are recycled through an ItemViewHolder stored as the view tag, so findViewById
 * runs only when a row is first inflated. Images load through the activity's shared imageLoader
 * and imageOptions. A fresh ImageErrorToastListener per bind drives that row's spinner and error
 * toasts.
 */
package com.quaratro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jeffcooper.R;

import app.model.ProductList;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ItemListAdapter extends BaseAdapter {

	final CoverFlowActivity activity;
	private ImageLoadingListener imageListener = null;

	ItemListAdapter(CoverFlowActivity activity) {
		this.activity = activity;
		imageListener = new FadeInImageListener();
	}

	@Override
	public int getCount() {
		// Read straight from activity.products, which must be non-null whenever the list asks for
		// its size.
		return (activity.products.size());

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
		View view = convertView;
		ItemViewHolder holder;
		try {
			// A recycled row already carries its holder in the tag, so the view lookups are
			// skipped.
			if (view != null) {// View Reuse - Continuing scroll
				holder = (ItemViewHolder) view.getTag();
			} else {
				LayoutInflater vi = activity.getLayoutInflater();
				view = vi.inflate(R.layout.item_list_image, parent, false);
				holder = new ItemViewHolder(this);
				holder.title = (TextView) view.findViewById(R.id.text);
				holder.image = (ImageView) view.findViewById(R.id.image);
				holder.progressBar = (ProgressBar) view.findViewById(R.id.pbar);
				view.setTag(holder);
			}
			// The title text comes from getImageUrl(), and the image URI comes from
			// getFirstOption().
			holder.title.setText(((ProductList) activity.products.get(position))
					.getImageUrl());
			activity.imageLoader.displayImage(((ProductList) activity.products.get(position))
					.getFirstOption(), holder.image, activity.imageOptions,
					new ImageErrorToastListener(this, holder));
		} catch (Exception e) {
			// Any error while binding is logged, and the row is returned as far as it was filled.
			e.printStackTrace();
		}
		return view;

	}

}
