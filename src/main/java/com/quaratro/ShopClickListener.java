/*
 * Opens the sub-category view for the page's product through the parent activity, which must be a
 * TabGroupActivity or the cast fails.
 */
package com.quaratro;

import android.view.View;

import app.model.ProductList;

class ShopClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  
  ShopClickListener(ProductPagerAdapter adapter,int position)
  {
	this.adapter=adapter;
     this.position = position;
  }
  
  public void onClick(View view)
  {
    ((TabGroupActivity)this.adapter.activity.getParent()).showSubCategory((ProductList)this.adapter.products.get(position));
  }
}
