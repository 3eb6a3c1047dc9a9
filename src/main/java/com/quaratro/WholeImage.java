/*
 * Shows a swipeable pager of images whose URLs and starting page come from the intent extras, with
 * stub, empty and error drawables while images load or fail. The current page is saved when the
 * activity's state is saved. On recreation that saved page takes priority over the starting page
 * from the intent.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class WholeImage extends BaseActivity {
   ImageView imageView;
   ViewPager pager;

   String[] imageUrls;

   DisplayImageOptions displayOptions;


   private static final String statePositionKey = "STATE_POSITION";

   @Override
   protected void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      setContentView(R.layout.ac_image_pager);

      System.out.println("Position123----");

      // RGB_565 stores two bytes per pixel instead of four and drops alpha. Images are cached both
      // in memory and on disc.
      displayOptions = new DisplayImageOptions.Builder()
            .showStubImage(R.drawable.ic_stub)
            .showImageForEmptyUri(R.drawable.ic_empty)
            .showImageOnFail(R.drawable.ic_error)
            .cacheInMemory().cacheOnDisc()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
      System.out.println("Position123----");
      try
      {

         System.out.println("Position123----");

         Bundle bundle = getIntent().getExtras();
         imageUrls = bundle.getStringArray("com.augmente.IMAGES");
         // Defaults to page 0 when the extra is absent.
         int pagerPosition = bundle.getInt("com.augmente.IMAGE_POSITION", 0);

         // A restored state wins over the intent, so recreating the activity keeps the page that
         // was showing.
         if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(statePositionKey);
         }
         pager =   (ViewPager) findViewById(R.id.pager);
         pager.setAdapter(new WholeImagePagerAdapter(this, imageUrls));
         pager.setCurrentItem(pagerPosition);
      }
      catch(Exception ex)
      {
         // Missing extras or views end up here and are only logged. This can leave the pager null
         // or without an adapter.
         ex.printStackTrace();
      }

   }


   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      try
      {
         // Caught because pager is still null if onCreate failed before finding it.
         outState.putInt(statePositionKey, pager.getCurrentItem());
      }

      catch(Exception ex)
      {
         ex.printStackTrace();
      }
   }


}
