/*
 * Binds a list of ProductLayout items to rows built from the lv_layout layout. Each row shows the
 * item's getKind() text as its title and loads the image whose address is the item's getMode()
 * text through the ImageLoader passed in. Rows are reused through a CategoryViewHolder kept in the
 * view's tag. Each image request gets a new CategoryLoadingListener that shows and hides that
 * row's progress bar.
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

import app.model.ProductLayout;

import com.jeffcooper.R;

import java.util.List;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class CategoryAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * The list is untyped, and getView casts every element it reads to ProductLayout, so any other
	 * element type fails there with a ClassCastException.
	 */
	private List items;
	private static LayoutInflater inflater = null;
	private ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	 private ImageLoadingListener loadingListener = new FadeInListener();

	public CategoryAdapter(Activity activity, List items,
			ImageLoader imageLoader,DisplayImageOptions displayImageOptions) {
		this.activity = activity;
		this.imageLoader =imageLoader;
		this.displayOptions =displayImageOptions;
		this.items = items;
		inflater = (LayoutInflater) this.activity
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the list element, so a caller that needs the
		// ProductLayout must read it from items directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;

		CategoryViewHolder category;
		// A null convertView means there is no row to reuse, so the layout is inflated and its
		// three child views are looked up once and cached in the holder. A reused row skips these
		// lookups by reading the holder back from its tag.
		if (convertView == null) {

			vi = inflater.inflate(R.layout.lv_layout, parent, false);
			category= new CategoryViewHolder(this);
			category.title = (TextView) vi.findViewById(R.id.menu_label);
			category.image = (ImageView) vi.findViewById(R.id.categoryImage);
			category.progressBar =(ProgressBar)vi.findViewById(R.id.pbar);

			vi.setTag(category);
		} else {
			category = (CategoryViewHolder) vi.getTag();
		}

		category.title.setText(((ProductLayout) items.get(position))
				.getKind().toString());
		// A new listener is created on each call so the loading callbacks change the holder of the
		// row being bound now.
		imageLoader.displayImage(((ProductLayout) items.get(position))
				.getMode().toString(), category.image,displayOptions,new CategoryLoadingListener(this,category));

		return vi;
	}



}
