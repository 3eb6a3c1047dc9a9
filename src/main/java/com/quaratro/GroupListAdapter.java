/*
 * List adapter that shows one row per product group, with the group's name and an image loaded
 * asynchronously through the image loader it is given. Rows are recycled: a new row is inflated
 * only when no view is passed in, and its child views are cached in a GroupViewHolder stored as
 * the row's tag. Each image load gets a GroupImageListener built with that row's holder.
 */
package com.quaratro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jeffcooper.R;
import app.model.ProductGroup;

import java.util.List;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class GroupListAdapter extends BaseAdapter {

	private Activity activity;
	private List items;
	
	private ImageLoader imageLoader;
	private ImageLoadingListener fadeListener = new GroupFadeInListener();
	DisplayImageOptions displayOptions;
	
	
	/**
	 * Static, so it is shared by all instances and replaced by each constructor call.
	 */
	private static LayoutInflater inflater = null;

	/**
	 * data must be non-null and hold ProductGroup objects; getCount and getView use it without
	 * checks.
	 */
	public GroupListAdapter(Activity context, List data,ImageLoader imageLoaderObj,
			DisplayImageOptions options) {
		activity = context;
		imageLoader = imageLoaderObj;
		displayOptions = options;
		items = data;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the ProductGroup at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		GroupViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lv_layout, parent, false);
			holder = new GroupViewHolder(this);
			holder.label = (TextView) convertView.findViewById(R.id.menu_label);
			holder.image = (ImageView) convertView
					.findViewById(R.id.categoryImage);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.pbar);

			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set as its tag in the branch above.
			holder = (GroupViewHolder) convertView.getTag();
		}

		ProductGroup obj = (ProductGroup)items.get(position);
		
		// getName and getImagePath must be non-null, since toString is called on both.
		holder.label.setText(obj.getName().toString());

		imageLoader.displayImage(obj.getImagePath().toString(),holder.image,
				displayOptions, new GroupImageListener(this, holder));

		return convertView;
	}
}
