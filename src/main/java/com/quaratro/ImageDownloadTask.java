/*
 * Downloads an image URL into the file that activity.fileStore maps it to, unless that file
 * already exists, then asks the activity to show the local path. downloadFile runs on the
 * background thread, and notifyFileReady runs on the UI thread with the path it returned. The file
 * field carries the target from the cache lookup to the returned path.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.util.ByteArrayBuffer;

/*******************************************************************************
 * Image file downloader class.
 *******************************************************************************/
class ImageDownloadTask extends AsyncTask<String, Void, String>{
	final MainActivity activity; 
	File file = null;
	ImageDownloadTask(MainActivity parentActivity){
		activity = parentActivity;
	}
	@Override
	protected String doInBackground(String... params) {
		return downloadFile(params[0]);
	}
	 @Override  
	 protected void onPostExecute(String imageFilePath) {
		 notifyFileReady(imageFilePath);
	 }
	protected String downloadFile(String imageURL){
		try{
			file = activity.fileStore.getCacheFile(imageURL);
			if(!file.exists()){
				URL url = new URL(imageURL);
				HttpURLConnection connection = (HttpURLConnection)url.openConnection();
				// Connecting and reading each wait at most 30000 ms, 30 seconds, before a timeout
				// exception, which the IOException branch logs.
				connection.setConnectTimeout(30000);
				connection.setReadTimeout(30000);
				connection.setInstanceFollowRedirects(true);
				InputStream is = connection.getInputStream();
				// Read the bytes and write them to the file
				BufferedInputStream bis = new BufferedInputStream(is);
				// The buffer starts at 100 bytes and grows as bytes are appended, so the whole
				// image is held in memory before it is written.
				ByteArrayBuffer baf = new ByteArrayBuffer(100);
				int current = 0;
				// read returns one byte at a time as 0 to 255, or -1 at end of stream.
				while((current = bis.read()) != -1){
					baf.append((byte)current);
				}
				// The file is made only once the whole response is read.
				FileOutputStream fos = new FileOutputStream(file);
				fos.write(baf.toByteArray());
				fos.close();		
			}
	    }catch(MalformedURLException mue){
	        Log.e("DOWNLOAD", "ERROR : "+mue);
	    }catch (IOException ioe) {
	        Log.e("DOWNLOAD", "ERROR : "+ioe);
	    }
		// The path is also returned after a logged error, so the caller gets the cache location
		// even when nothing was written there.
		return file.getAbsolutePath();
	}
	
	 protected void notifyFileReady(String imageFile) {
			try {
				System.out.println("-----------------------"+imageFile);
				// Exceptions thrown while showing the image are printed and not passed on.
				activity.showImage(imageFile);
			} catch (Exception e) {
				e.printStackTrace();
			}			 
	 }
}
