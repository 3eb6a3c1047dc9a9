/*
 * Hosts the contact tab, starting the contact screen as its first child activity on creation.
 */
package com.quaratro;

import android.content.Intent;
import android.os.Bundle;

public class ContactTabGroupActivity extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("ContactsUs", new Intent(this,ContactsUs.class));
	}
}
