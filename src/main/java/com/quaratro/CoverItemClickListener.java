/*
 * Opens the full-image screen for a tapped cover inside the tab group. The pager position fixed at
 * construction picks the product, and the tapped cover index becomes the starting image; these
 * line up because the gallery was filled from the same getOptionsWithoutSecond array.
 */
package com.quaratro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductList;

class CoverItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ProductPagerAdapter adapter;
  private final int position;
  CoverItemClickListener(ProductPagerAdapter adapter, int position)
  {
	this.adapter=adapter;
    this.position = position;
  }
  
  public void onItemClick(AdapterView parent, View view, int coverIndex, long id)
  {
	  System.out.println("Position1----"+coverIndex);
	  try
	  {
		  System.out.println("Position1----"+coverIndex);
		  Intent intent = new Intent(this.adapter.activity.getParent(), WholeImage.class);
	      intent.putExtra("com.augmente.IMAGE_POSITION", coverIndex);
	      intent.putExtra("com.augmente.IMAGES", ((ProductList)this.adapter.products.get(position)).getOptionsWithoutSecond());
	      ((TabGroupActivity)this.adapter.activity.getParent()).startChildActivity("WholeImageActivity1", intent);
	      System.out.println("Position1----"+coverIndex);
    
	  }
	  catch( Exception e)
	  {
		  e.printStackTrace();  
	  }
	 
  }
}
