/*
 * Builds an ACTION_SEND email about one pager product. The recipient comes from siteInfo when
 * present, the CC from the cached client email, the subject from the app title and the body from
 * the page text the adapter collected. The first product image, resolved to a local file by the
 * activity, is attached. Without a readable local copy no email is sent, and the product screen is
 * closed instead.
 */
package com.quaratro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.jeffcooper.R;

import java.io.File;

import app.model.ProductList;
import app.AppState;

class EmailClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  /** The text of this listener's page, which the adapter fills after creating the listener. */
  private final StringBuffer details;
  
  EmailClickListener(ProductPagerAdapter paramProductPagerAdapter,int paramInt)
  {
	this.adapter=paramProductPagerAdapter;
	this.details=paramProductPagerAdapter.details;
     this. position = paramInt;
  }
  
  @SuppressLint({"WorldReadableFiles"})
  public void onClick(View paramView)
  {
    try
    {
      Intent localIntent1 = new Intent("android.intent.action.SEND");
      localIntent1.setType("text/html");
      if (AppState.siteInfo != null) {
        // Without siteInfo no To address is set, so the message goes out with only the CC.
        localIntent1.putExtra("android.intent.extra.EMAIL", new String[] { AppState.siteInfo.getHeight() });
      }
      localIntent1.putExtra("android.intent.extra.CC", new String[] { (String)AppState.cacheMap.get(AppState.clientInfoEmail) });
      localIntent1.putExtra("android.intent.extra.SUBJECT", "Contact " + adapter.activity.getResources().getString(R.string.title));
      localIntent1.putExtra("android.intent.extra.TEXT", details.toString());
      // Only the first entry of getOptions() is attached. A null path is treated below the same as
      // a missing file.
      String str = adapter.activity.getLocalImagePath(((ProductList)this.adapter.products.get(position)).getOptions()[0]);
      Environment.getExternalStorageDirectory();
      File localFile = str == null ? null : new File(str);
      if (localFile != null && localFile.exists() && localFile.canRead()) {
        localIntent1.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + localFile));
        adapter.activity.startActivity(localIntent1);
      } else {
        Toast.makeText(adapter.activity, "Attachment Error", 0).show();
        adapter.activity.finish();
      }
    }
    catch (Exception localException1)
    {
      // Any exception while building or starting the intent ends here with the same
      // no-email-client message, not only a missing mail app.
      localException1.printStackTrace();
      ((MainActivity)AppState.context).showMessage("There are no email clients installed.");
    }
  }
}
