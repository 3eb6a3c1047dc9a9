/*
 * Selection listener for HelpActivity2 whose two callbacks have empty bodies, so selecting or
 * clearing an item changes nothing.
 */
package com.quaratro;

import android.view.View;
import android.widget.AdapterView;

class Help2ItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final HelpActivity2 activity;

	Help2ItemSelectedListener(HelpActivity2 helpActivity2) {
		super();
		this.activity = helpActivity2;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
