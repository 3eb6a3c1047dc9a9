/*
 * Holds a CoverFlowActivity so that it can answer item clicks on an AdapterView; its handler takes
 * no action on a click.
 */
package com.quaratro;

import android.view.View;
import android.widget.AdapterView;

class CoverFlowItemClickListener implements AdapterView.OnItemClickListener {

    final CoverFlowActivity activity;

    CoverFlowItemClickListener(CoverFlowActivity coverflowactivity) {
        this.activity = coverflowactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    }
}
