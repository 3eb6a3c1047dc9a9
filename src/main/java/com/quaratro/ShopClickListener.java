package com.quaratro;

import android.view.View;

import app.model.ProductList;

/**
 * Shop button: hands this page's product to the parent's showSubCategory. The activity's parent
 * must be a TabGroupActivity.
 */
class ShopClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  
  ShopClickListener(ProductPagerAdapter paramProductPagerAdapter,int paramInt)
  {
	this.adapter=paramProductPagerAdapter;
     this.position = paramInt;
  }
  
  public void onClick(View paramView)
  {
    ((TabGroupActivity)this.adapter.activity.getParent()).showSubCategory((ProductList)this.adapter.products.get(position));
  }
}
