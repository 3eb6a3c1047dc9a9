/*
 * Builds one swipeable page per product, holding a cover-flow of its images, action buttons and a
 * text panel with names and prices. instantiateItem inflates the page, wires listeners that each
 * carry the page position, fills the text views and builds a plain-text summary in details for the
 * email button. It then inserts the page into the ViewPager, and destroyItem removes it again. It
 * also writes the cover-flow and toolbar buttons into fields on ImagePagerActivity, so those
 * fields point at the most recently built page rather than the visible one.
 */
package com.quaratro;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeffcooper.R;

import java.util.ArrayList;
import java.util.List;

import app.model.KeyValuePair;
import app.model.ProductList;
import app2.ContentFetcher;

class ProductPagerAdapter extends PagerAdapter
{
  private LayoutInflater inflater;
  /**
   * Indexed by pager position, and every listener looks up its product here by the position it was
   * given, so the list must keep its order while pages exist.
   */
  List products;
  /**
   * Rebuilt by every instantiateItem call, so it holds the text of the page created last. That can
   * be a neighbour of the visible page; each page's EmailClickListener keeps its own.
   */
  StringBuffer details;
  final ImagePagerActivity activity;
  ProductPagerAdapter(ImagePagerActivity activity,List products)
  {
	  this.activity=activity;
	  this.products=products;
	  this.inflater = activity.getLayoutInflater();
  }
  
  /**
   * Returning null means the pager saves nothing for this adapter, and restoreState below ignores
   * its input.
   */
  public Parcelable saveState()
  {
    return null;
  }
  
  public Object instantiateItem(ViewGroup container, int position)
  {

	    // attachToRoot is false because the page is added to the pager explicitly at the end of
	    // this method.
	    View view = inflater.inflate(R.layout.item_pager_image, container, false);
	    System.out.println("Position----"+position);
	    // A new buffer is made per page before the EmailClickListener is created, so that listener
	    // captures this page's buffer and not the previous one.
	    details=new StringBuffer();
      
      this.activity.coverFlow=(CoverFlow) view.findViewById(R.id.coverflow);
  
      // Listeners capture position, so each page acts on its own product even after the activity
      // fields move on.
      this.activity.coverFlow.setOnItemClickListener(new CoverItemClickListener(this,position));
      // The gallery shows getOptionsWithoutSecond, the same array CoverItemClickListener sends on
      // a tap, so cover indexes match.
      CoverGalleryAdapter adapter = new CoverGalleryAdapter(activity,((ProductList) products.get(position)).getOptionsWithoutSecond());
      this.activity.coverFlow.setAdapter(adapter);
      this.activity.coverFlow.setSelection(0);
         
      this.activity.coverFlow.setSpacing(25);
      this.activity.coverFlow.setAnimationDuration(500);
      Button callus =(Button) view.findViewById(R.id.callus);
      // The call listener takes no position because its number is read from app-wide state, not
      // from the product.
      callus.setOnClickListener(new CallClickListener(this));
      this.activity.toolbarButtonThree = ((Button)view.findViewById(R.id.shop));
      this.activity.toolbarButtonFour= ((Button)view.findViewById(R.id.tryOn));
      this.activity.toolbarButtonFive= ((Button)view.findViewById(R.id.addTowishlist));
      // The shop button is hidden unless ContentFetcher.debugMode is set; the wishlist button is hidden
      // unless ContentFetcher.firstRun is set.
      if (!ContentFetcher.debugMode) {
    	  this.activity.toolbarButtonThree.setVisibility(Button.GONE);
                }
            if (!ContentFetcher.firstRun) {
            	this.activity.toolbarButtonFive.setVisibility(Button.GONE);

                }
          this.activity.toolbarButtonSix= ((Button)view.findViewById(R.id.videoview));
          this.activity.toolbarButtonFour.setOnClickListener(new TryOnClickListener(this,position));
          this.activity.toolbarButtonThree.setOnClickListener(new ShopClickListener(this,position));
          this.activity.toolbarButtonFive.setOnClickListener(new WishlistClickListener(this,position));
          this.activity.toolbarButtonSix.setOnClickListener(new VideoClickListener(this,position));
          this.activity.toolbarButtonTwo =  ((Button)view.findViewById(R.id.emailus));
          this.activity.toolbarButtonTwo.setOnClickListener(new EmailClickListener(this,position));
          RelativeLayout normalLay=(RelativeLayout)view.findViewById(R.id.normal_price);
          RelativeLayout specialLay=(RelativeLayout)view.findViewById(R.id.special_price);
          TextView description = (TextView) view.findViewById(R.id.description);
          TextView collection = (TextView) view.findViewById(R.id.text_collection);
          TextView shortName = (TextView) view.findViewById(R.id.text_shortname);
          TextView sku = (TextView) view.findViewById(R.id.text_sku);
          TextView price = (TextView) view.findViewById(R.id.text_price);
          TextView longname = (TextView) view.findViewById(R.id.text_longname);
          TextView price1 = (TextView) view.findViewById(R.id.price1);
          TextView price2 = (TextView) view.findViewById(R.id.price2);
          TextView price3 = (TextView) view.findViewById(R.id.price3);
          TextView price4 = (TextView) view.findViewById(R.id.price4);
          TextView price_text1 = (TextView) view.findViewById(R.id.price_title1);
          TextView price_text2= (TextView) view.findViewById(R.id.price_title2);
          TextView price_text3 = (TextView) view.findViewById(R.id.price_title3);
          TextView price_text4= (TextView) view.findViewById(R.id.price_title4);
          ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
          
          // Field mapping as coded: getColor fills description, getSortKey the collection,
          // getImageUrl the short name, getDescription the sku view and the "SKU" line, and
          // getCategory the long name. A null field throws on toString.
          ProductList product = (ProductList) products.get(position);
          description.setText(product.getColor().toString());
          collection.setText(product.getSortKey().toString());
          shortName.setText(product.getImageUrl().toString());
          sku.setText(product.getDescription().toString());
          longname.setText(product.getCategory().toString());
          details.append("Collection : "+product.getSortKey().toString()+"\n\n");
          details.append("Short Name : "+product.getImageUrl().toString()+"\n\n");
          details.append("SKU : "+product.getDescription().toString()+"\n\n");
          // Selected products show the special-price panel with up to four key/value rows, and
          // other products show a single price from getBrand. For example, five pairs fill rows
          // one to four, and the fifth appears only in the email text.
          if (product.isSelected()) {
        	  normalLay.setVisibility(View.GONE);
        	  specialLay.setVisibility(View.VISIBLE);
        	  ArrayList arrayList = product.getItems();
                
        	  // Rows past the number of pairs keep their inflated text: with two pairs, rows three
        	  // and four are left untouched.
        	  for(int i = 0; i < arrayList.size(); i++){
        		KeyValuePair pair = (KeyValuePair) arrayList.get(i);
        		if(i==0)  
        		{price_text1.setText(pair.getKey());
        		price1.setText(pair.getValue());
        		}
        		if(i==1)
        		{
        			price_text2.setText(pair.getKey());
            		price2.setText(pair.getValue());
        		}
        		if(i==2)
        		{
        			price_text3.setText(pair.getKey());
            		price3.setText(pair.getValue());
        		}
        		if(i==3)
        		{
        			price_text4.setText(pair.getKey());
            		price4.setText(pair.getValue());
        		}
        		// Every pair goes into details, whether or not a row was shown for it.
        		details.append(pair.getKey() +" : "+pair.getValue()+"\n\n");

        	  }
          } else {
        	  price.setText(product.getBrand().toString());
        	  specialLay.setVisibility(View.GONE);
        	  normalLay.setVisibility(View.VISIBLE);
        	  details.append("Price : "+product.getBrand().toString()+"\n\n");

          }
      ((ViewPager) container).addView(view, 0);
      return view;
  }
  
  public void restoreState(Parcelable paramParcelable, ClassLoader paramClassLoader) {}
  
  public void startUpdate(View view) {}
  
  public boolean isViewFromObject(View view, Object object)
  {
    // Scrolls each checked view back to its top as a side effect, which runs whenever the pager
    // matches views to keys.
    view.scrollTo(0, 0);
    // The key object is the page view itself, so a match means the same object.
    return view.equals(object);
  }
  
	public void finishUpdate(View view) {
	}

	/**
	 * Removes the exact view returned by instantiateItem; the activity's button and cover-flow
	 * fields may still reference it.
	 */
	public void destroyItem(ViewGroup container, int position,
			Object object) {
		((ViewPager) container).removeView((View) object);
	}
  
  public int getCount()
  {
    // Pages are counted straight from products, with no extra placeholder pages.
    return this.products.size();
  }
  
 
}
