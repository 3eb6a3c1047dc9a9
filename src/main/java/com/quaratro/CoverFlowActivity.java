/*
 * Shows a cover flow of product categories or groups above a list of the selected item's products.
 * Static state is shared across instances and screens: categoryMode decides whether a cover-flow
 * position indexes categories or groups, and the caches are taken from AppState. Selecting an item
 * sets the title and may load its products, from the cache when it exists or else from the server.
 * Tapping a product hands the list to AppState and opens the image pager inside the parent tab
 * group. Dialog show and dismiss steps are queued through a Handler bound to the thread that ran
 * onCreate.
 */
package com.quaratro;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.AppState;
import app2.ContentFetcher;
import app.model.ProductLayout;
import app.model.ProductGroup;

import com.jeffcooper.R;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CoverFlowActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
	ListView productList;
	CoverFlow coverFlow;
	Handler handler;
	Context context;
	Button groupButton, singleButton;
	/**
	 * Built once, when the activity object is constructed, so later changes to
	 * ContentFetcher.lastResponse or the cached client id are not picked up; the same holds for
	 * groupUrl.
	 */
	String categoryUrl= ContentFetcher.lastResponse + ContentFetcher.getSimilarProductsPath + 
            ContentFetcher.clientIdParam + (String) AppState.cacheMap.get(AppState.clientIdKey);
	String groupUrl=ContentFetcher.lastResponse + ContentFetcher.getProductsFromGroupPath + 
            ContentFetcher.clientIdParam + (String) AppState.cacheMap.get(AppState.clientIdKey);
	TextView titleText;
	DisplayImageOptions imageOptions;
	ProgressDialog progressDialog;
	/**
	 * Static, so the mode persists across instances of this screen; categories and groups are the
	 * lists that cover-flow positions index into in each mode.
	 */
	public static boolean categoryMode = true;
	public static HashMap categoryCache = null;
	public static HashMap groupCache = null;
    public static List categories = null, groups = null;
    int selectedPosition;
    List products = null;
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	setContentView(R.layout.activity_cpr);
    	context = this;
    	
    	progressDialog = new ProgressDialog(getDialogContext());
    	  
    	handler = new Handler();    	
    	
    	groupButton = (Button)findViewById(R.id.group);
    	singleButton = (Button)findViewById(R.id.single);
    	
    	categoryCache = AppState.categoryProducts;
    	groupCache = AppState.groupProducts;  
    	
	    imageOptions = new DisplayImageOptions.Builder()
	    .showStubImage(R.drawable.oval)
		.showImageForEmptyUri(R.drawable.ic_empty)
		.showImageOnFail(R.drawable.ic_error)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();    	
        productList = (ListView)findViewById(R.id.listView_productList);
        // Clicks on the list go to onItemClick below; clicks on the cover flow go to a separate
        // listener.
        productList.setOnItemClickListener(this);
        
        titleText = (TextView)findViewById(R.id.title_product);
        
        // Find the Coverflow Object View
        coverFlow = (CoverFlow) findViewById(R.id.coverFlow1);

        // Update the title and the product list when the selection changes
        coverFlow.setOnItemSelectedListener(this);

        // Handle clicks on the cover flow items
        coverFlow.setOnItemClickListener(new CoverFlowItemClickListener(this));

        // Load the cover flow content in the background
        new CoverFlowLoaderThread(this).start();
        
        groupButton.setOnClickListener(new ListModeClickListener(this));
        singleButton.setOnClickListener(new CoverModeClickListener(this));
    }
	
    private Context getDialogContext() {
        Context context;
        // Returns the parent when this screen runs inside a tab group, otherwise this activity,
        // for use as the dialog's context.
        if (getParent() != null) context = getParent();
        else context = this;
        return context;
    }
    
    public List getProducts() {
    	return products;
    }
    
    @Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
    	// With both fields set, CatalogTapGroupActivity opens the cover flow the next time it is
    	// created; the pager receives the tapped row's position as an extra.
    	AppState.pagerProducts = products;
     	AppState.initialized = true;
    	final Intent intent = new Intent(getParent(), ImagePagerActivity.class);  	
    	intent.putExtra("com.augmente.IMAGE_POSITION", position);
		((TabGroupActivity) getParent()).startChildActivity("EditActivity", intent);
		overridePendingTransition(R.anim.push_left, R.anim.push_right);   		
	}
    
    @Override
   	public void onItemSelected(AdapterView parent, View view, int position, long id) {
    	if (categoryMode) {
    		titleText.setText(((ProductLayout)categories.get(position)).getKind());
    	}
    	else {
    		titleText.setText(((ProductGroup)groups.get(position)).getName());
    	}
     	// When the parent view has scrollbar fading enabled, the position is only recorded;
     	// otherwise the products for that position load at once.
     	if (parent.isScrollbarFadingEnabled()) {
     		selectedPosition = position;
     		System.out.println("Position" + selectedPosition);
     	}
     	else {
     		selectedPosition = position;
     		System.out.println("Position" + selectedPosition);
     		loadProducts(selectedPosition);
     	}
   	}
    
    /**
     * Loads the products for the cover flow item at position. When the cache map exists, products
     * come from it, keyed by category source or group id, and the list changes only on a hit.
     * Otherwise they are fetched from the server and parsed.
     */
    private void loadProducts(int position) {
    	try { 					 				 
		     String productUrl = null;
		     if (categoryMode) {
				// The cache is re-read from AppState on each call, so a cache filled after
				// onCreate is used.
				categoryCache = AppState.categoryProducts;
				if (categoryCache!=null)
				{
					// Category entries are keyed by their source value; group entries below are
					// keyed by group id.
					String productList1 = ((ProductLayout)categories.get(position)).getSource();
					products = (List) categoryCache.get(productList1); 
	
					if (products != null)
						productList.setAdapter(new ItemListAdapter(CoverFlowActivity.this));	
					
	       			handler.post(new NullSafeDismissRunnable(this));
				}
				else
				{     
		    		// The show is posted first, so it is queued ahead of the dismiss posts that
		    		// follow the fetch.
		    		handler.post(new ShowActivityProgressRunnable(this));
		            String response=null;		    	      				 				
					try {
						 // Example: a source of 12 gives categoryUrl + &CategoryID=12, followed by
						 // the security token parameter; the source is appended without URL
						 // encoding.
						 productUrl = categoryUrl + "&CategoryID=" + ((ProductLayout) categories.get(position)).getSource() + ContentFetcher.securityTokenParam;	
						 // An IOException leaves response null, which takes the else branch below
						 // and only dismisses the dialog.
						 response = ContentFetcher.loadContent(productUrl);
					} catch (IOException e) {
						e.printStackTrace();
					}
			        CatalogParser parser = new CatalogParser();
			        JSONObject jObj;
			        
			    	try {
						if (response != null) {
						    JSONArray jArray = new JSONArray(response);
			
							// Each array element is parsed and replaces both products and the
							// adapter, so with three elements the list ends up showing the third
							// element's products.
							for (int i = 0; i < jArray.length(); i++) {
							    try {
							         jObj = jArray.getJSONObject(i);
							         try {
										// The true flag is the only difference from the group
										// branch, which passes false.
										products = parser.parseProductsByQrCode(jObj, true, false);
										productList.setAdapter(new ItemListAdapter(CoverFlowActivity.this));	
										handler.post(new DismissActivityProgressRunnable(this));
									} catch (Exception e) {
									    Log.d("Exception",e.toString());
										e.printStackTrace();
									}
							    } catch (JSONException e) {
							         e.printStackTrace();
							    }
							}
					    }
			    	    else
			    	    {
			    	    	handler.post(new DismissListRunnable(this));
			    	    }
			    	 }
			    	 catch (Exception e) {
			  			Log.d("JSON Exception1",e.toString());
			    	 }
			    	 // The dialog goes whatever the reply held.
			    	 handler.post(new DismissListRunnable(this));
				}
		    } else {
				groupCache = AppState.groupProducts;
				if (groupCache!=null)
				{
					String productList1 = ((ProductGroup)groups.get(position)).getGroupId();
					products = (List) groupCache.get(productList1); 
	
					if (products != null)
					    productList.setAdapter(new ItemListAdapter(CoverFlowActivity.this));
					
	    			// No fetch runs on the cache path, so only a dismiss is posted.
	    			handler.post(new DismissCoverRunnable(this));
				}
				else
				{     
		    		handler.post(new ShowProgressRunnable(this));
		    		String response=null;	       
		            try {
						 // GroupID is the group's id, matching the cache key used above.
						 productUrl = groupUrl + "&GroupID=" + URLEncoder.encode(((ProductGroup) groups.get(position)).getGroupId(), "UTF-8") + ContentFetcher.securityTokenParam;			    
						 response = ContentFetcher.loadContent(productUrl);
					} catch (IOException e1) {
						e1.printStackTrace();
					}			
			        CatalogParser parser = new CatalogParser();
		
			    	try {
						 if (response != null) {	 
						    JSONArray jArray = new JSONArray(response);
			
							for (int i = 0; i < jArray.length(); i++) {
							    JSONObject jObj;
							    try {
							         jObj = jArray.getJSONObject(i);
							         try {
										products = parser.parseProductsByQrCode(jObj, false, false);
										productList.setAdapter(new ItemListAdapter(CoverFlowActivity.this));
										handler.post(new DismissProgressRunnable(this));
									} catch (Exception e) {
									    Log.d("Exception",e.toString());
										e.printStackTrace();
									}
							    } catch (JSONException e) {
								    e.printStackTrace();
							    }
							}
					    }
			    	    else
			    	    {
			    	    	handler.post(new HideProgressRunnable(this));
			    	    }
			    	}
			    	catch (Exception e) {
			  			Log.d("JSON Exception1",e.toString());
			    	}
			    	// The dialog goes whatever the reply held.
			    	handler.post(new HideProgressRunnable(this));
				}
		   }
    	}
    	catch (Exception e) {
    		// Exceptions not caught above, such as a position past the end of categories or
    		// groups, are printed here.
    		e.printStackTrace();
    	}
    }

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
	
}
