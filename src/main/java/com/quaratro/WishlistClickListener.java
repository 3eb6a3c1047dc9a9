/*
 * Hands the page's product to the parent TabGroupActivity's showDetail, picked by the position
 * fixed when the page was built.
 */
package com.quaratro;

import android.view.View;

import app.model.ProductList;

class WishlistClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  
  WishlistClickListener(ProductPagerAdapter adapter,int position)
  {
	this.adapter=adapter;
     this.position = position;
  }
  
  public void onClick(View view)
  {
    ((TabGroupActivity)this.adapter.activity.getParent()).showDetail((ProductList)this.adapter.products.get(position));
  }
}
