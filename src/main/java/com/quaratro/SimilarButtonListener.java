package com.quaratro;

import android.view.View;

/**
 * The Similar tool lists the products of the chosen product's category.
 */
class SimilarButtonListener implements View.OnClickListener {
	final MainActivity activity;

	SimilarButtonListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showSimilarProducts();
	}
}
