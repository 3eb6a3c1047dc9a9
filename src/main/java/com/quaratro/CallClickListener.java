/*
 * Starts a phone call from a product page's call button. The number comes from
 * AppState.siteInfo.getMaxHeight() when siteInfo is set, and otherwise from the cached client
 * phone entry.
 */
package com.quaratro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.AppState;

class CallClickListener
  implements View.OnClickListener
{
  final ProductPagerAdapter adapter;
  
  CallClickListener(ProductPagerAdapter adapter)
  {
	  this.adapter=adapter;
  }
  
  public void onClick(View view)
  {
    Intent intent = new Intent("android.intent.action.CALL");
    // siteInfo takes priority, so the cache is read only when siteInfo is null.
    if (AppState.siteInfo != null) {
      intent.setData(Uri.parse("tel:" + AppState.siteInfo.getMaxHeight()));
    } else {
      intent.setData(Uri.parse("tel:" + (String)AppState.cacheMap.get(AppState.clientInfoPhone)));
    }
    this.adapter.activity.startActivity(intent);
  }
}
