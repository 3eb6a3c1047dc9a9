/*
 * Adapter that shows one image per product. The count is the list size, or zero when the list is
 * null. Each cell reuses a recycled view whose holder keeps the ImageView. The image loader
 * fetches the picture from the string form of the product's first option, using the shared display
 * options and the fade-in listener.
 */
package com.quaratro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model.ProductList;

import com.jeffcooper.R;

import java.util.List;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class SimilarProductAdapter extends BaseAdapter {

	private Activity activity;
	private List items;
	private ImageLoader imageLoader;
	
	DisplayImageOptions options;
	private ImageLoadingListener imageListener = new SimilarProductFadeInListener();
	
	/**
	 * Static, so each new adapter replaces the inflater used by all instances.
	 */
	private static LayoutInflater inflater = null;
	
	public SimilarProductAdapter(Activity a, List d, ImageLoader iloader, DisplayImageOptions opn) {
		activity = a;
		imageLoader=iloader;
		options = opn;
		items = d;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself, boxed, rather than the product at that position.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		SimilarProductViewHolder holder;	
		
		try {
			// A recycled view already carries the holder set as its tag at creation below.
			if (convertView != null) {
				holder = (SimilarProductViewHolder) convertView.getTag();
			} else {

				vi = inflater.inflate(R.layout.categories, parent, false);
				holder = new SimilarProductViewHolder(this);
				holder.image = (ImageView) vi.findViewById(R.id.categoryImage);					
				vi.setTag(holder);
			}
			
			// Items must be ProductList; any exception here, such as a bad cast or index, is
			// printed and the view is returned without a new image.
			imageLoader.displayImage(((ProductList) items.get(position)).getFirstOption().toString(), holder.image, options, imageListener);
				
			
	    } catch(Exception e){
	        e.printStackTrace();
	    }
		return vi;
	}
	
	
}
