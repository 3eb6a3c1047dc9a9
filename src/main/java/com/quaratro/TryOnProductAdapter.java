/*
 * Binds product rows by reusing the category adapter's holder and loading listener with the
 * lv_layout row. Each row's text comes from the product's getImageUrl value and its picture from
 * getFirstOption, loaded through the shared ImageLoader with the inherited display options.
 */
package com.quaratro;

import java.util.List;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.model.ProductList;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The product rows of the Try on screen's list: each product's short name and image, in the rows
 * the category list uses.
 */
class TryOnProductAdapter extends CategoryAdapter {

	private final Activity activity;
	private final List items;
	private final ImageLoader imageLoader;

	TryOnProductAdapter(Activity activity, List items, ImageLoader imageLoader, DisplayImageOptions displayImageOptions) {
		super(activity, items, imageLoader, displayImageOptions);
		this.activity = activity;
		this.items = items;
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		CategoryViewHolder holder;
		// A new row is inflated and its three views are looked up once and stored in the tag;
		// recycled rows read them back from there.
		if (convertView == null) {
			vi = LayoutInflater.from(activity).inflate(R.layout.lv_layout, parent, false);
			holder = new CategoryViewHolder(this);
			holder.title = (TextView) vi.findViewById(R.id.menu_label);
			holder.image = (ImageView) vi.findViewById(R.id.categoryImage);
			holder.progressBar = (ProgressBar) vi.findViewById(R.id.pbar);
			vi.setTag(holder);
		} else {
			holder = (CategoryViewHolder) vi.getTag();
		}
		ProductList product = (ProductList) items.get(position);
		holder.title.setText(product.getImageUrl());
		// Each bind makes a new listener that gets this row's holder, so its callbacks act on the
		// views of the row being shown.
		imageLoader.displayImage(product.getFirstOption(), holder.image, displayOptions, new CategoryLoadingListener(this, holder));
		return vi;
	}
}
