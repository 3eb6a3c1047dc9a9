/*
 * Fetches a JSON document from the URL passed to execute, off the UI thread, and pulls the home
 * URL out of it. doInBackground turns the Object params into strings for fetchInBackground, which
 * keeps the raw reply in result; onPostExecute then hands that reply to handleHomeUrl on the UI
 * thread. A home URL found there goes into ContentFetcher.lastResponse, which RegisterThread later
 * uses as the base of its request URL, and LoginActivity.loginDisabled is set. A null reply or a
 * parse failure instead posts an alert runnable through the activity's handler.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import app2.ContentFetcher;

class FetchHomeUrlTask extends AsyncTask {

    final LoginActivity activity;
    String result = null;

    FetchHomeUrlTask(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Any fetch exception is logged and swallowed, so the method returns null and handleHomeUrl
     * posts the no-response alert.
     */
    protected String fetchInBackground(String... params) {
        try {
            System.out.println("--------------" + params[0]);
            result = ContentFetcher.fetchContent(params[0]);

        } catch (Exception e) {
            Log.d("Background Task", e.toString());
            e.printStackTrace();


        }
        return result;
    }


    protected void handleHomeUrl(String result) {

        try {

            if (result != null) {
                System.out.println("------onPostExecute--------");
                // Expected shape: an array whose first object holds a "URLInfo" array, whose own
                // first object has a "HomeURL" string.
                JSONArray jArray = new JSONArray(
                        result);

                JSONObject json_data = jArray
                        .getJSONObject(0);

                JSONArray ar = json_data
                        .getJSONArray("URLInfo");
                JSONObject jo = ar.getJSONObject(0);
                String homeUrl = jo.getString("HomeURL");
                if (homeUrl != null) {

                    ContentFetcher.lastResponse = homeUrl;
                    LoginActivity.loginDisabled = true;
                } else {
                    activity.handler.post(new NoHomeUrlRunnable(this));
                }

            } else {
                activity.handler.post(new NoResponseRunnable(this));
            }
        } catch (Exception e) {
            // Missing keys or empty arrays land here and get the no-home-URL alert.
            Log.d("JSON Exception1", e.toString());
            e.printStackTrace();
            activity.handler.post(new NoHomeUrlRunnable(this));
        }

    }

    @Override
    protected Object doInBackground(Object... params) {
        // Arrays.copyOf with String[].class copies the Object varargs into a String array; a
        // non-String param would throw ArrayStoreException.
        return fetchInBackground(Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        handleHomeUrl((String) result);
    }
}
