package com.quaratro;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jeffcooper.R;

public class TabSample extends TabActivity {
	/**
	 * This is called when the Activity is created. It calls the rest of the methods
	 * to setup and create the {@link TabActivity}.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		addTabs();
	}

	/**
	 * This method configures and adds the tabs to the main screen.
	 * 
	 * @see TabActivity
	 */
	private void addTabs() {
		// The order of these calls sets the tab indices, starting at 0 for the home tab.
		addTab("", R.xml.tab_home, MainActivity.class);
		// Tabs 1 and 2 share the tab_search icon.
		addTab("",R.xml.tab_search, CatalogTapGroupActivity.class);
		addTab("",R.xml.tab_search, CaptureGroupActivity.class);
		addTab("", R.xml.tab_scan, Google_Map_Activity.class);
		addTab("", R.xml.tab_contact, WithOutLoginActivity.class);
	}

	/**
	 * This method actually adds the tabs to the {@link TabHost}. It accepts the
	 * label, icon and Intent.
	 * 
	 * @param labelId
	 * Label of the tab to display.
	 * @param drawableId
	 * Resource Id of the drawable to display.
	 * @param c
	 * The Class you want to open when the tab is selected.
	 */
	private void addTab(String labelId, int drawableId, Class<?> c) {
		TabHost tabHost = getTabHost();

		// Create an Intent to launch an Activity for the tab
		Intent intent = new Intent(this, c);

		// Initialize a TabSpec for each tab and add it to the TabHost
		TabHost.TabSpec spec = tabHost.newTabSpec("tab" + labelId + tabHost.getTabWidget().getTabCount());
		spec.setIndicator(createTabView(this,labelId,drawableId));
		spec.setContent(intent);
		tabHost.addTab(spec);
	}
	
	private View createTabView(final Context context, final String text,final int drawableId) {
	    // The tab widget is passed for layout params only and is not attached, because addTab
	    // attaches the indicator itself.
	    View view = LayoutInflater.from(context).inflate(R.layout.tab_indicator, getTabWidget(), false);
	    TextView tv = (TextView) view.findViewById(R.id.title);
	    tv.setText(text);
	    ImageView iv =(ImageView) view.findViewById(R.id.icon);
	    iv.setImageResource(drawableId);
	    return view;
	}
}
