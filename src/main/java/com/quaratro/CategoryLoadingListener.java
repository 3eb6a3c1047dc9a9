package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Shows and hides the progress bar of the one row it was created for.
 */
class CategoryLoadingListener implements com.b.b.b.a.e_2 {

	private final CategoryViewHolder holder;
	private final CategoryAdapter adapter;

	CategoryLoadingListener(CategoryAdapter categoryAdapter,
			CategoryViewHolder categoryViewHolder) {
		adapter =categoryAdapter;
		holder = categoryViewHolder;
	}

	@Override
	public void b(String imageUri, View view) {

	}

	@Override
	public void a(String imageUri, View view, Bitmap bitmap) {

		holder.progressBar.setVisibility(View.GONE);

	}

	@Override
	public void a(String imageUri, View view, com.b.b.b.a.b_2 failReason) {
		// No fail reason gets special handling. Every failure ends with the bar hidden, as a
		// success does.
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

		holder.progressBar.setVisibility(View.GONE);

	}

	@Override
	public void a(String imageUri, View view) {
		holder.progressBar.setVisibility(View.VISIBLE);

	}

}
