/*
 * Scans each camera preview frame for barcodes with ZBar; on a hit it stops the preview, stores
 * the decoded text in CameraTestActivity.scannedText, marks the activity as scanned and finishes
 * it.
 */
package com.quaratro;

import android.hardware.Camera;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

class ScanPreviewCallback implements Camera.PreviewCallback {
	final CameraTestActivity activity;
	
	ScanPreviewCallback( CameraTestActivity initialValue) {
		activity = initialValue;
	}
	
	@Override
	public void onPreviewFrame( byte[] data, Camera camera) {
		try {
			Camera.Parameters parameters = camera.getParameters();
			Camera.Size size = parameters.getPreviewSize();
			// Y800 is ZBar's 8-bit greyscale format, sized from the camera's current preview size.
			Image barcode = new Image( size.width, size.height, "Y800");
			barcode.setData( data);
			
			int result = activity.scanner.scanImage( barcode);
			
			// A nonzero result means at least one symbol was found; clearing the preview callback
			// stops further frames from reaching this method.
			if (result != 0) {
				activity.previewing = false;
				activity.camera.setPreviewCallback( null);
				activity.camera.stopPreview();
				
				SymbolSet syms = activity.scanner.getResults();
				// If several symbols are found, the last one's text is what remains in
				// scannedText.
				for (Symbol sym : syms) {
					CameraTestActivity.scannedText = sym.getData().toString();
					activity.scanned = true;
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
