/*
 * Runs the scan screen hosted in a tab group. The scan button hands control to a camera listener.
 * When the stopped activity is shown again, it reads the scan result and, if that is non-empty,
 * opens the image grid as a child of the parent tab group.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import scan.BarcodeReader;
import scan.BarcodeScanner;

import com.jeffcooper.R;

public class CaptureActivity extends Activity {
	private String result = null;
    CameraTestActivity cameraTest;
    BarcodeReader barcodeReader;
    BarcodeScanner scanner;
    ImageView imageView;
    AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.capture_activity);  
        
        cameraTest = new CameraTestActivity();  
        scanner = new BarcodeScanner();
        barcodeReader = new BarcodeReader(getApplicationContext());
         
        ((Button)findViewById(R.id.ScanButton)).setOnClickListener(new OpenCameraListener(this));
    }
   
    @Override
	protected void onRestart() {
	  super.onRestart();
	  // The result is read from the CameraTestActivity instance created in onCreate, so only a
	  // result held by that same instance is seen here.
	  result = cameraTest.getScanResult();
      if(result.length() != 0) {
        Intent intent = new Intent().setClass(getParent(), ImageGridActivity.class);
        ((TabGroupActivity) getParent()).startChildActivity("ResultQRActivity", intent);
	    System.out.println("called");
      } else { 
    	System.out.println("called out");
      }
	}
}
