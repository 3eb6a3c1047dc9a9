/*
 * Loads help images in the background and shows them in a pager. doInBackground fetches the
 * content of the first argument through ContentFetcher. On the UI thread, showResult parses that
 * content as a JSON array, stores the parsed URLs on the activity and in ShareStrings.photoUrls,
 * and attaches an ImagePagerAdapter at the activity's currentPosition. The activity's loading
 * dialog, when present, is shown before the fetch and dismissed afterwards, whether or not the
 * load succeeded.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.jeffcooper.R;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app2.ContentFetcher;

class ImagePagerLoadTask
  extends AsyncTask
{
	final ImagePagerActivityHelp activity;
	String response=null;
	
	 ImagePagerLoadTask(ImagePagerActivityHelp paramImagePagerActivityHelp)
  {
    this.activity = paramImagePagerActivityHelp;
    
  }
  
  protected String fetchData(String... paramVarArgs)
  {
    try
    {
    	try
    	{
    		if (false) throw new IOException();
    		// The result is also kept in response, which showResult parses instead of its
    		// argument; both hold the same string.
    		this.response = ContentFetcher.loadContent(paramVarArgs[0]);
    	}
    	catch (IOException e) 
    	{
    		e.printStackTrace();
    	}
      
     
    }
    catch (Exception e)
    {
      Log.d("Background Task", e.toString());
      e.printStackTrace();
    }
    return this.response;
  }
  
  protected void showResult(String text)
  {
    if (text != null) {
      try
      {
        CatalogParser catalogParser = new CatalogParser();
        JSONArray jsonArray = new JSONArray(this.response);
        int i = 0;
        // Each array element overwrites imageUrls, so with several objects only the last one's
        // images reach the pager.
        while (i < jsonArray.length())
        {
          try
          {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            try
            {
              this.activity.imageUrls = catalogParser.parseHelpImages(jsonObject);
              ShareStrings.photoUrls = this.activity.imageUrls;
            }
            catch (Exception localException1)
            {
              Log.d("Exception", localException1.toString());
              localException1.printStackTrace();
            }
          }
          catch (JSONException localJSONException)
          {
            localJSONException.printStackTrace();
          }
          i += 1;
        }
       
        // Reached even when no element parsed, in which case the adapter gets whatever imageUrls
        // the activity already held.
        this.activity.viewPager = (ViewPager)this.activity.findViewById(R.id.pager);
        this.activity.viewPager.setAdapter(new ImagePagerAdapter(this.activity, this.activity.imageUrls));
        this.activity.viewPager.setCurrentItem(this.activity.currentPosition);
        
        
      }
      catch (Exception localException2)
      {
        try
        {
          Log.d("JSON Exception1", localException2.toString());
        }
        catch (Exception localException4)
        {
          localException4.printStackTrace();
        }
      }
    }
    if (this.activity.loadingDialog != null) {
      this.activity.loadingDialog.dismiss();
    }
    
  }
  
  protected Object doInBackground(Object... paramArrayOfObject)
  {
    return fetchData((String[])paramArrayOfObject);
  }
  
  protected void onPostExecute(Object paramObject)
  {
    showResult((String)paramObject);
  }
  
  protected void onPreExecute()
  {
	  if (this.activity.loadingDialog != null) {
	    this.activity.loadingDialog.show();
	  }
  }
}
