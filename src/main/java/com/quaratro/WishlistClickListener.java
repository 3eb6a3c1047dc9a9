package com.quaratro;

import android.view.View;

import app.model.ProductList;

/**
 * Wishlist button: hands this page's product to the parent's showDetail. The activity's parent
 * must be a TabGroupActivity.
 */
class WishlistClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  
  WishlistClickListener(ProductPagerAdapter paramProductPagerAdapter,int paramInt)
  {
	this.adapter=paramProductPagerAdapter;
     this.position = paramInt;
  }
  
  public void onClick(View paramView)
  {
    ((TabGroupActivity)this.adapter.activity.getParent()).showDetail((ProductList)this.adapter.products.get(position));
  }
}
