/*
 * Click handler for one popup action row: it reports the row's fixed index to the popup's
 * listener, if one is set, then dismisses the popup and clears the row's background.
 */
package com.quaratro;

import android.graphics.Color;
import android.view.View;

class ActionClickListener implements View.OnClickListener {
	
	final QuickActionPopup owner;
	
	ActionClickListener(QuickActionPopup p, int pos) {
		this.owner = p;
		position = pos;
	}

	private final int position;

	@Override
	public void onClick(View v) {
		if (owner.listener != null) {
			owner.listener.onItemSelected(position);
		}
		
		owner.dismiss();
		
		v.setBackgroundColor(Color.TRANSPARENT);
	}
}
