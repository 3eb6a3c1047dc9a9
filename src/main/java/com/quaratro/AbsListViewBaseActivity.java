package com.quaratro;

import android.widget.AbsListView;

/**
 * A screen built on BaseActivity around one list or grid view.
 */
public abstract class AbsListViewBaseActivity extends BaseActivity {

	protected AbsListView listView;
}
