/*
 * Hosts the scan tab; on creation it starts the capture screen as its first child activity.
 */
package com.quaratro;

import android.content.Intent;
import android.os.Bundle;

public class CaptureGroupActivity extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("CaptureActivity", new Intent(this,CaptureActivity.class));
	}
}
