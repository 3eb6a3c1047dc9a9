package com.quaratro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductList;

/**
 * Opens the full-size viewer for a tapped cover inside the parent tab group.
 */
class CoverItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ProductPagerAdapter adapter;
  private final int position;
  CoverItemClickListener(ProductPagerAdapter paramProductPagerAdapter, int paramInt)
  {
	this.adapter=paramProductPagerAdapter;
    this.position = paramInt;
  }
  
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
	  System.out.println("Position1----"+paramInt);
	  try
	  {
		  System.out.println("Position1----"+paramInt);
		  Intent localIntent = new Intent(this.adapter.activity.getParent(), WholeImage.class);
	      // These extra keys must match the ones WholeImage reads. The position is the tapped
	      // cover, while the image list comes from this page's product.
	      localIntent.putExtra("com.augmente.IMAGE_POSITION", paramInt);
	      localIntent.putExtra("com.augmente.IMAGES", ((ProductList)this.adapter.products.get(position)).getOptionsWithoutSecond());
	      ((TabGroupActivity)this.adapter.activity.getParent()).startChildActivity("WholeImageActivity1", localIntent);
	      System.out.println("Position1----"+paramInt);
    
	  }
	  catch( Exception e)
	  {
		  // Any failure, including a parent that is not a TabGroupActivity, is only logged.
		  e.printStackTrace();  
	  }
	 
  }
}
