/*
 * Downloads the body at a URL with a blocking HTTP GET and parses it as a JSON array, returning
 * null instead of throwing when a step fails. The three steps sit in separate try blocks. A failed
 * request returns null at once. A read error leaves result as the empty string, because result is
 * only assigned after the loop finishes, and that empty string then fails to parse. A parse
 * failure also yields null.
 */
package com.quaratro;

import android.content.Context;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

public class JsonFetcher {
	Context context;
	public JsonFetcher(Context context){
		this.context=context;
	}
	public JSONArray fetchJsonArray(String url){
		
		
		InputStream is = null;
		String result = "";
		JSONArray jArray=null;

		try{
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		HttpResponse response = httpclient.execute(httpGet);
		HttpEntity entity = response.getEntity();
		is = entity.getContent();
		}
		catch(Exception e)
		{
			return jArray;
		}

		//convert response to string
			try{
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		    StringBuilder sb = new StringBuilder();
		    String line = null;
		    while ((line = reader.readLine()) != null) {
		                // readLine strips line endings, so "\n" is added back after each line; the
		                // JSON parser ignores this whitespace.
		                sb.append(line + "\n");
		    }
		    is.close();
		    result=sb.toString();
	    	}catch(Exception e){
		    e.printStackTrace();
	    	}
				
			
			
			//try parse the string to a JSON array

try{
			 jArray = new JSONArray(result);
			

			}
			catch(JSONException e)
			{
			e.printStackTrace();
			jArray=null;
			}catch(NullPointerException e){
				Toast.makeText(context.getApplicationContext(), "Network Problem...Please try again...", Toast.LENGTH_SHORT).show();
				jArray=null;
			}
			

		return jArray;
	}
}
