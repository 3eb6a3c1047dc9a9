/*
 * Passes the page's product to the parent TabGroupActivity's showCategory, picked by the position
 * captured when the pager built this page.
 */
package com.quaratro;

import android.view.View;

import app.model.ProductList;

class TryOnClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  
  TryOnClickListener(ProductPagerAdapter adapter,int position)
  {
	this.adapter=adapter;
    this.position = position;
  }
  
  public void onClick(View view)
  {
    ((TabGroupActivity)this.adapter.activity.getParent()).showCategory((ProductList)this.adapter.products.get(position));
  }
}
