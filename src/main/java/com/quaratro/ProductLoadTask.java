/*
 * Fills ImageGridActivity.gridItems with the products that match a scanned code and shows them in
 * a grid. When ContentFetcher.cacheEnabled is set, the match is made against in-memory AppState
 * data; otherwise the URL given to the constructor is fetched and parsed as JSON. showResult then
 * closes the progress dialog and does one of three things: it finishes with a network toast, shows
 * a no-match alert whose button closes the activity through DismissDialogListener, or attaches an
 * ImageGridAdapter. The dialog from onPreExecute is not cancelable, so the user waits for the load
 * to end.
 */
package com.quaratro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ProductList;
import app.model.ProductLayout;
import app.model.ProductGroup;
import app2.ContentFetcher;
import app.AppState;

class ProductLoadTask extends AsyncTask
{
  public ProgressDialog progressDialog;
  JSONArray jsonItems;
  Context context;
  String url;
  final ImageGridActivity activity;
  
  public ProductLoadTask(ImageGridActivity activity, ImageGridActivity context, String text)
  {
    this.activity = activity;
    this.progressDialog = new ProgressDialog(activity.getContextOrParent());
    this.context = context;
    this.url = text;
  }
  
  protected String loadProducts(String... paramVarArgs)
  {
    if (ContentFetcher.cacheEnabled) {
    	System.out.println("qrcode_result---" + activity.requestParam);
    	// The first character of requestParam selects the lookup and the rest is the code: for
    	// example, "P123" gives kind P and code "123".
    	String str4 = activity.requestParam.substring(1, activity.requestParam.length());
        System.out.println("qrcode_result---" + str4);
    	if (activity.requestParam.startsWith("P"))
    	{
    		// some product codes are mapped to other codes
    		if (str4.equalsIgnoreCase("771")) {
    			str4 = "798";
    		}
    		
    		if (str4.equalsIgnoreCase("765")) {;
    			str4 = "792";
    		}
    		
    		System.out.println("qrcode_result---" + str4);
    		// A fresh list is built, so products from earlier lookups do not carry over. Every
    		// product in every category whose footer equals the code, ignoring case, is added, and
    		// a product listed under two categories is added twice.
    		activity.gridItems = new ArrayList();
    		for (int k=0;k < AppState.categories.size();k++)
    		{
    			List localList = ((List)AppState.categoryProducts.get(((ProductLayout)AppState.categories.get(k)).getSource()));
    			for (int ii = 0; ii < localList.size(); ++ii)
    			{
    				System.out.println("------------------"+((ProductList)localList.get(ii)).getFooter());
    			if (((ProductList)localList.get(ii)).getFooter().equalsIgnoreCase(str4) )
    			{
    				System.out.println("-------------success---------");
    				activity.gridItems.add((ProductList)localList.get(ii));
    			}
    			else
    			{
    				System.out.println("-------------failed---------");
    			}
    			}	
          }
    			// Returning here skips the group lookup below, which therefore runs only for codes
    			// not starting with P.
    			return "Executed";
    	}
      {
        int k = 0;
        while (k < AppState.groups.size())
        {
          // The group's own list is assigned, not a copy, and a later matching group replaces an
          // earlier one; if none matches, gridItems keeps its previous value.
          if (((ProductGroup)AppState.groups.get(k)).getGroupId().equals(str4)) {
            this.activity.gridItems = ((List)AppState.groupProducts.get(((ProductGroup)AppState.groups.get(k)).getGroupId()));
          }
          k += 1;
        }
      }
    }
    else
    {
      String str2;
      try {
    	  if (false) throw new IOException();
       str2 = ContentFetcher.fetchContent(this.url);
      }
      catch (IOException e1) {
    	  str2 = null;
    	  e1.printStackTrace();
      }
      // Error is the only value showResult treats as failure. It is returned only when the fetch
      // gives null, while JSON errors still return Executed.
      if (str2 == null) {
          return "Error";
        }
        try
        {
        	this.jsonItems = new JSONArray(str2);
          CatalogParser catalogParser = new CatalogParser();
          int i = 0;
          while (i < this.jsonItems.length())
          {
            try
            {
              JSONObject jsonObject = this.jsonItems.getJSONObject(i);
              try
              {
                // Each element replaces gridItems, so the grid shows the products of the last
                // element that parsed.
                this.activity.gridItems = catalogParser.parseProductsByQrCode(jsonObject, false, true);
              }
              catch (Exception localException2)
              {
                Log.d("Exception", localException2.toString());
                localException2.printStackTrace();
              }
            }
            catch (JSONException localJSONException)
            {
              localJSONException.printStackTrace();
            }
            i += 1;
          }
        }
        catch (JSONException localJSONException1)
        {
          localJSONException1.printStackTrace();
        }
    }
    
    return "Executed";
  }
  
  protected void showResult(String text)
  {
    this.progressDialog.dismiss();
    if (text.equals("Error"))
    {
      Toast.makeText(this.activity, "Network Problem...Please try again...", 0).show();
      this.activity.finish();
     
    }
    else if (this.activity.gridItems.size() == 0)
    {
      this.activity.dialogBuilder = new AlertDialog.Builder(this.activity.getContextOrParent());
      this.activity.dialogBuilder.setTitle("Sorry!").setMessage("No matching product with QRCode").setCancelable(false).setPositiveButton("Cancel", new DismissDialogListener(this));
      this.activity.dialogBuilder.create().show();
    }
    else
    {
      ((GridView)this.activity.listView).setAdapter(new ImageGridAdapter(this.activity));
    }
  }
  
  protected void updateProgress(Void... paramVarArgs) {}
  
  protected Object doInBackground(Object... paramArrayOfObject)
  {
    return loadProducts((String[])paramArrayOfObject);
  }
  
  protected void onPostExecute(Object result)
  {
    showResult((String)result);
  }
  
  protected void onPreExecute()
  {
    super.onPreExecute();
    this.progressDialog.setMessage("Loading...please wait...");
    this.progressDialog.setIndeterminate(true);
    this.progressDialog.setCancelable(false);
    this.progressDialog.show();
  }
  
  protected void onProgressUpdate(Object... paramArrayOfObject)
  {
    updateProgress((Void[])paramArrayOfObject);
  }
}
