/*
 * Hosts the More tab: as soon as it is created it starts MoreActivity as its child under the id
 * "MoreActivity".
 */
package com.quaratro;

import android.content.Intent;
import android.os.Bundle;

public class MoreTapGroupActivity extends TabGroupActivity {

	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(this, MoreActivity.class);
		startChildActivity("MoreActivity", i);
	}
}
