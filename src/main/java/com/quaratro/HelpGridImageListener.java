package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/**
 * The progress bar is visible from the two-argument a until the failure or bitmap overload hides
 * it.
 */
class HelpGridImageListener implements com.b.b.b.a.e_2 {

	final HelpGridAdapter adapter;
	private final HelpGridViewHolder holder;

	HelpGridImageListener(HelpGridAdapter helpGridAdapter, HelpGridViewHolder helpGridViewHolder) {
		this.adapter = helpGridAdapter;
		this.holder = helpGridViewHolder;
	}

	@Override
	public void a(String imageUri, View view) {
		holder.progressBar
		.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view,
			com.b.b.b.a.b_2 failReason) {
		// Stays null for any reason the switch does not list.
		String message = null;
		switch (failReason.a()) {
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

		// The toast uses the adapter's activity as context; the bar is hidden after any failure.
		Toast.makeText(adapter.activity, message,
				Toast.LENGTH_SHORT).show();

		holder.progressBar
				.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view,
			Bitmap loadedImage) {
		holder.progressBar
				.setVisibility(View.GONE);
	}

	@Override
	public void b(String imageUri, View view) {
	}

}
