/*
 * Plays a product video when one is set. The URL comes from the product's getErrorMessage value
 * and is sent to VideoViewActivity under the VideoURl extra. A null value instead shows "No Video
 * available" through the MainActivity held in AppState.context.
 */
package com.quaratro;

import android.content.Intent;
import android.view.View;

import app.model.ProductList;
import app.AppState;

class VideoClickListener
  implements View.OnClickListener
{
  private final int position;
  final ProductPagerAdapter adapter;
  
  VideoClickListener(ProductPagerAdapter adapter,int position)
  {
	this.adapter=adapter;
     this.position = position;
  }
  
  public void onClick(View view)
  {
    if ( (((ProductList) adapter.products.get(position)).getErrorMessage() != null))
    {
      Intent intent = new Intent(adapter.activity, VideoViewActivity.class);
      intent.putExtra("VideoURl", ((ProductList) adapter.products.get(position)).getErrorMessage());
     adapter.activity.startActivity(intent);
   
    }
    else
    {
      ((MainActivity)AppState.context).showMessage("No Video available");
    }
  }
}
