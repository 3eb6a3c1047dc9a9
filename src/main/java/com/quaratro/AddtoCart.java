/*
 * Shows either the shopping cart or the wish list on one screen, depending on the "status" extra
 * in the starting intent. onCreate reads that extra, wires the views and listeners, and calls
 * loadCart, which starts the matching background task. Cart mode shows the review-cart button and
 * wish-list mode hides it.
 */
package com.quaratro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.model.ProductInfo;
import app2.AugmenteDbHelper;

import com.jeffcooper.R;

import java.util.ArrayList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AddtoCart  extends  BaseActivity{
	
	ListView cartList;
	Handler handler;
	Context context;
	
	String status;
	
	/**
	 * Built once per instance from static ContentFetcher fields, so it uses the values present
	 * when the activity object is created.
	 */
	String addToCartUrl = app2.ContentFetcher.lastResponse+app2.ContentFetcher.viewCartPath;
	
	String wishListUrl = app2.ContentFetcher.lastResponse+app2.ContentFetcher.viewWishListsPath;
	
	ArrayList<ProductInfo> items;
	AugmenteDbHelper dbHelper;
	
	boolean loading = true;
	
	Button reviewCartButton;
	DisplayImageOptions imageOptions;
	RelativeLayout loadingLayout;
	
	/**
	 * Resets items to a new empty list and starts one task chosen by status; any status other than
	 * "AddToCart" or "WishList" starts nothing. Status must be set first, since a null status
	 * throws here.
	 */
	final void loadCart(boolean isFreshLoad) {
		this.loading = isFreshLoad;
		items = new ArrayList();
		
		if(status.equals("AddToCart")){
			new CartLoadTask(this).execute(new String[]{""});
		} else if(status.equals("WishList")){
			new WishListLoadTask(this).execute(new String[]{""});
		}
	}
	
	@Override
	// go back <<
	public void onBackPressed() {
	    finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addtocart);
		
		// getExtras() is null when the intent carries no extras, and this line then throws, so the
		// activity needs a "status" extra.
		status=getIntent().getExtras().getString("status");
		
		cartList=(ListView)findViewById(R.id.addtoCart);
		reviewCartButton=(Button)findViewById(R.id.reviewcart);
		loadingLayout=(RelativeLayout)findViewById(R.id.LoadingLayout_addtocart);
		
		handler=new Handler();
		
		imageOptions=new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_stub)
		.showImageForEmptyUri(R.drawable.ic_empty)
		.showImageOnFail(R.drawable.ic_error)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		dbHelper=new AugmenteDbHelper(this);
		
		System.out.println("status"+status);
		
		context = this;
		
		loadCart(true);
		
		if(status.equals("AddToCart")){
			reviewCartButton.setVisibility(View.VISIBLE);
		} else if(status.equals("WishList")){
			cartList.setFocusable(true);
			reviewCartButton.setVisibility(View.GONE);
		}
		
		reviewCartButton.setOnClickListener(new ShoppingCartClickListener(this));
		
		cartList.setOnItemLongClickListener(new WishListLongClickListener(this));
		
	}
}
