/*
 * Shows a portrait camera preview for barcode scanning with a zbar ImageScanner. onCreate opens
 * the camera and hands it to a CameraPreview added to the layout, along with preview and autofocus
 * callbacks built from this activity. onPause releases the camera; onResume opens it again and
 * replaces the preview view. The scanned text lives in a static field, so every instance shares
 * it, and onCreate resets it to empty.
 */
package com.quaratro;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import com.jeffcooper.R;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.ImageScanner;

public class CameraTestActivity extends Activity{
	
	 Handler handler;

	static String scannedText = new String();
	 
	Camera camera;
	
	 private CameraPreview cameraPreview;
	 FrameLayout previewLayout;
	 
	 boolean scanned = false;
	 boolean previewing = true;
	
	 Runnable autoFocusRunnable = new CameraAutoFocusRunnable(this);
	 ImageScanner scanner;

	 /**
	  * Camera.open throws when the camera is unavailable, for example when another app holds it;
	  * that exception is swallowed, so callers get null and must cope with it.
	  */
	 public static Camera openCamera() {
	        Camera camera=null;
	        try {
	            camera=Camera.open();
	        }catch (Exception e){
	        }

	        return camera;

	    }
	 
	  private void releaseCamera() {
		    if (camera != null) {
		    	previewing = false;
		        // The preview callback is removed before release so no frame is delivered after
		        // the camera is released.
		        camera.setPreviewCallback(null);
		        camera.release();        
		        camera = null;
		    }
		}
	
	/**
	 * Returns the static text, so it reflects the last scan by any instance until onCreate resets
	 * it.
	 */
	public String getScanResult(){
		
		return scannedText;
	}
	
	Camera.PreviewCallback previewCallback = new ScanPreviewCallback(this);

	Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan_activity);
		
		System.out.println("-----------1-------------------");
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
		handler = new Handler();
		
		camera = openCamera();
		
		scannedText="";
		
		/* Instance barcode scanner */
        scanner = new ImageScanner();
        scanner.setConfig(0, Config.X_DENSITY, 3);
        scanner.setConfig(0, Config.Y_DENSITY, 3);
		
		cameraPreview = new CameraPreview(this, camera, previewCallback, autoFocusCallback);
		previewLayout = (FrameLayout) findViewById(R.id.cameraPreview);
		previewLayout.addView(cameraPreview);
		
		System.out.println("-----------2-------------------");
		
		System.out.println("-----------3-------------------");
	}

	 @Override
	 public void onPause() {
		 super.onPause();
		 
		 // The camera is released whenever the activity leaves the foreground; onResume opens it
		 // again.
		 releaseCamera();
		 
	}
	 
	@Override
	protected void onResume(){
		super.onResume();
		// A camera released on pause is opened again, with a preview of its own.
		if (camera == null) {
			camera = openCamera();
			previewing = true;
			previewLayout.removeView(cameraPreview);
			cameraPreview = new CameraPreview(this, camera, previewCallback, autoFocusCallback);
			previewLayout.addView(cameraPreview);
		}
	}
	

	static {
	    System.out.println("-------------System.loadLibrary();-------------------");
		try{
			
			// Runs once, when the class is loaded, before any instance exists. A missing library
			// raises UnsatisfiedLinkError; the scanner works without it.
			System.loadLibrary("iconv");
		
		}catch(UnsatisfiedLinkError e){
			
			e.printStackTrace();
		}
	    
	    System.out.println("-------------System.loadLibrary(iconv);-------------------");
	}
}
