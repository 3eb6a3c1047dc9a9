package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/**
 * This listener drives one row's progress bar during an image load and shows a toast naming the
 * reason when the load fails.
 */
class ImageErrorToastListener implements com.b.b.b.a.e_2 {
	final ItemListAdapter adapter;
	private final ItemViewHolder holder;

	ImageErrorToastListener(ItemListAdapter adapter, ItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void b(String string, View view) {
	}

	@Override
	public void a(String string, View view) {
		holder.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String string, View view, com.b.b.b.a.b_2 loadFailure) {
		// message stays null if the failure reason matches none of the listed cases.
		String message = null;
		switch (loadFailure.a()) {
			case IO_ERROR:
				message = "Input/Output error";
				break;
			case DECODING_ERROR:
				message = "Image can't be decoded";
				break;
			case NETWORK_DENIED:
				message = "Downloads are denied";
				break;
			case OUT_OF_MEMORY:
				message = "Out Of Memory error";
				break;
			case UNKNOWN:
				message = "Unknown error";
				break;
		}
		Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

		// The bar is hidden on failure as well as on success.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String string, View view, Bitmap bitmap) {
		holder.progressBar.setVisibility(View.GONE);
	}
}
