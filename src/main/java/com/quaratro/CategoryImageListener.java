package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The two-argument a shows the holder's progress bar; the failure and bitmap overloads hide it
 * again.
 */
class CategoryImageListener implements com.b.b.b.a.e_2 {
	final CategoryListAdapter adapter;
	private final CategoryViewHolder2 holder;

	CategoryImageListener(CategoryListAdapter categoryListAdapter, CategoryViewHolder2 categoryViewHolder2) {
		this.adapter = categoryListAdapter;
		holder=categoryViewHolder2;
	}

	@Override
	public void a(String imageUri, View view) {
		holder.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view, com.b.b.b.a.b_2 failReason) {

		switch (failReason.a()) {
		case IO_ERROR:
			break;
		case DECODING_ERROR:
			break;
		case NETWORK_DENIED:
			break;
		case OUT_OF_MEMORY:
			break;
		case UNKNOWN:
			break;
		}

		// Hidden whatever reason failReason.a() reports.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void b(String imageUri, View view) {
	}

}
