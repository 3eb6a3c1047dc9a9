/*
 * Shows six labelled rows with icons and, on a tap, opens the matching screen inside the parent
 * tab group. LABELS, ICONS and the screens array in onItemClick are all indexed by the row's
 * position, so a row added to one must be added to all three.
 */
package com.quaratro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.jeffcooper.R;

/**
 * The More tab's first screen: a list whose rows open appointments, the cart, the wishlist, contact,
 * change password and help as children of the tab group.
 */
public class MoreActivity extends Activity implements AdapterView.OnItemClickListener {

	private static final String[] LABELS = { "Appointments", "Cart", "Wishlist", "Contact Us", "Change Password", "Help" };
	private static final int[] ICONS = { R.drawable.appointment_nor, R.drawable.cart_nor, R.drawable.wishlist_nor,
			R.drawable.contact_nor, 0, R.drawable.help_nor };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arrowspage);
		ListView list = (ListView) findViewById(R.id.listView_more);
		// The stock adapter puts the label into R.id.label of each list_mobile row, and getView
		// adds the icon for the same position.
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.list_mobile, R.id.label, LABELS) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.logo)).setImageResource(ICONS[position]);
				return row;
			}
		});
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Cart and Wishlist both open AddtoCart, and only the status extra set below tells them
		// apart.
		Class<?>[] screens = { Appointment.class, AddtoCart.class, AddtoCart.class, ContactsUs.class, ChangePassword.class,
				ImagePagerActivityHelp.class };
		// The intent is built on the parent because the screen runs inside a TabGroupActivity; if
		// the parent were anything else, the cast below would throw.
		Intent intent = new Intent(getParent(), screens[position]);
		if (position == 1) {
			intent.putExtra("status", "AddToCart");
		} else if (position == 2) {
			intent.putExtra("status", "WishList");
		}
		((TabGroupActivity) getParent()).startChildActivity(LABELS[position], intent);
	}
}
