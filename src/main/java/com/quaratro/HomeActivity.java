/*
 * Builds the app's tabbed home screen and lets other screens reach into its embedded tab
 * activities. onCreate creates one TabSpec per tag, and createTab turns each into a tab with an
 * inflated indicator and an Intent. The set and order of tabs depend on the app title string. The
 * tags double as the ids under which the local activity manager keeps each tab's activity. The
 * public forward and add methods therefore fetch the "tab_id1" activity by tag and cast it to
 * MainActivity, and resetCatalogTab does the same for the "tab_id2" catalog activity. They only
 * work after onCreate has added those tabs.
 */
package com.quaratro;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import app.model.ProductList;

import com.jeffcooper.R;

import java.util.List;

public class HomeActivity extends TabActivity {

	/**
	 * Destroys the catalog tab activity and resets it.
	 */
	public void resetCatalogTab() {
		// The lookup returns null until the catalog tab's activity has been created, for example
		// before the user first opens that tab.
		CatalogTapGroupActivity tabHost2 = (CatalogTapGroupActivity) getLocalActivityManager()
				.getActivity("tab_id2");

		if (tabHost2 != null) {
			// Destroying with finish set to true ends the embedded activity; reload is then called
			// on the instance fetched before the destroy.
			getLocalActivityManager().destroyActivity("tab_id2", true);
			tabHost2.reload();
		}
	}

	/**
	 * forwardItemToTryOn
	 * 
	 * @param item
	 */
	public void forwardItemToTryOn(ProductList item) {
		((MainActivity) getLocalActivityManager().getActivity("tab_id1"))
				.tryOnItem(item);
	}

	/**
	 * forwardListToTryOn
	 * 
	 * @param item
	 */
	public void forwardListToTryOn(List item) {
		((MainActivity) getLocalActivityManager().getActivity("tab_id1"))
				.tryOnItems(item);
	}

	/**
	 * showExitDialog
	 */
	public void showExitDialog() {
		// The dialog cannot be cancelled, so the user must answer Yes or No; each answer is
		// handled by its own listener.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to Exit?").setCancelable(false)
				.setPositiveButton("Yes", new ExitConfirmListener(this))
				.setNegativeButton("No", new DialogDismissListener(this));
		builder.show();
	}

	/**
	 * addItemToTryOn
	 * 
	 * @param item
	 */
	public void addItemToTryOn(ProductList item) {
		((MainActivity) getLocalActivityManager().getActivity("tab_id1"))
				.requestItemUpdate(0, item.getFooter(), item);
	}

	/**
	 * addItemWithTagToTryOn
	 * 
	 * @param item
	 */
	public void addItemWithTagToTryOn(ProductList item) {
		((MainActivity) getLocalActivityManager().getActivity("tab_id1"))
				.performCartAction(0, item.getFooter(), "0", item);
	}

	/**
	 * Builds one tab with an indicator inflated from tab_indicator, showing the given title and
	 * icon, and an Intent for cls as content. Tabs appear in the order this is called.
	 */
	private void createTab(String text, int iconId,
			Class<?> cls, TabHost.TabSpec tabSpec) {
		// Each call appends one tab, so the calling order in onCreate is the left-to-right tab
		// order.
		TabHost tabHost = getTabHost();
		Intent intent = new Intent(this, cls);
		// The indicator is inflated against the tab widget without being attached, so its layout
		// params fit the widget while addTab places it.
		View indicator = LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, getTabWidget(), false);
		TextView textView = (TextView) indicator.findViewById(R.id.title);
		textView.setText(text);
		((ImageView) indicator.findViewById(R.id.icon))
				.setImageResource(iconId);
		tabSpec.setIndicator(indicator);
		// The tab content is an Intent, so the TabHost starts cls as an embedded activity whose id
		// is the tab's tag.
		tabSpec.setContent(intent);
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onBackPressed() {
		// Back does not leave directly. It asks for confirmation in a dialog that back itself
		// cannot dismiss, and it uses different listeners from showExitDialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to Exit?").setCancelable(false)
				.setPositiveButton("Yes", new ExitDialogOkListener(this))
				.setNegativeButton("No", new HomeDialogCancelListener(this));
		builder.show();
	}

	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		getResources();
		TabHost tabHost = getTabHost();
		// These tags are the ids other methods look up. "tab_id1" must host MainActivity and
		// "tab_id2" CatalogTapGroupActivity, or their casts fail.
		TabHost.TabSpec localTabSpec1 = tabHost.newTabSpec("tab_id1");
		TabHost.TabSpec localTabSpec2 = tabHost.newTabSpec("tab_id2");
		TabHost.TabSpec localTabSpec3 = tabHost.newTabSpec("tab_id3");
		TabHost.TabSpec localTabSpec4 = tabHost
				.newTabSpec("tab_id4_nearme");
		TabHost.TabSpec localTabSpec5 = tabHost.newTabSpec("tab_id4");
		TabHost.TabSpec localTabSpec7 = tabHost.newTabSpec("tab_id4");
		TabHost.TabSpec localTabSpec6 = tabHost.newTabSpec("tab_id6");
		TabHost.TabSpec localTabSpec8 = tabHost.newTabSpec("tab_id7");
		createTab("Try on", R.xml.tab_home, MainActivity.class, localTabSpec1);
		createTab("Catalog", R.xml.tab_search, CatalogTapGroupActivity.class,
				localTabSpec2);
		// For the title "Sample Jewelers" the tabs are Try on, Catalog, Ring Size, Near Me,
		// Contact, Scan, Help. For any other title they are Try on, Catalog, Scan, Ring Size, Near
		// Me, More.
		if (getResources().getString(R.string.title).equals("Sample Jewelers")) {
			createTab("Ring Size", R.xml.tab_fitme, SlotMachineActivity.class,
					localTabSpec8);
			createTab("Near Me", R.xml.tab_nearme, Google_Map_Activity.class,
					localTabSpec4);
			createTab("Contact", R.xml.tab_contact,
					ContactTabGroupActivity.class, localTabSpec7);
			createTab("Scan", R.xml.tab_scan, CaptureGroupActivity.class,
					localTabSpec3);
			createTab("Help", R.xml.tab_help, ImagePagerActivityHelp.class,
					localTabSpec6);
		} else {
			createTab("Scan", R.xml.tab_scan, CaptureGroupActivity.class,
					localTabSpec3);
			createTab("Ring Size", R.xml.tab_fitme, SlotMachineActivity.class,
					localTabSpec8);
			createTab("Near Me", R.xml.tab_nearme, Google_Map_Activity.class,
					localTabSpec4);
			createTab("More", R.xml.tab_more, MoreTapGroupActivity.class,
					localTabSpec5);
		}
		// The listener is set after all tabs exist, so adding tabs does not trigger it.
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
	}
}
