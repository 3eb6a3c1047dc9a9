/*
 * Drives the Scan tab from the capture screen through the camera screen to the result screen.
 * scanCode feeds the camera screen's preview callback a blank frame, then one holding a QR code
 * drawn with ZXing, and the capture screen's onRestart then opens the result inside the tab group.
 * The tests check the listed products, the hand-off to Try on, closing the result, an unknown code
 * and a stopped server.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.GridView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jeffcooper.R;

public class ScanTest extends StoreTest {

	private TabGroupActivity scan;

	/** A Y800 preview frame of the camera's preview size, holding the code when there is one. */
	private static byte[] frame(Camera camera, String code) throws Exception {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// One byte per pixel and all white at first; the preview must be at least 220 by 220
		// pixels, since the 200-pixel code is drawn at offset 20, 20.
		byte[] frame = new byte[size.width * size.height];
		java.util.Arrays.fill(frame, (byte) 255);
		if (code != null) {
			BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
			for (int y = 0; y < 200; y++) {
				for (int x = 0; x < 200; x++) {
					// Dark modules become 0 and light ones 255, written row by row into the flat
					// buffer.
					frame[(y + 20) * size.width + x + 20] = (byte) (qr.get(x, y) ? 0 : 255);
				}
			}
		}
		return frame;
	}

	/** Scans the code with the Scan tab's camera and returns the result screen it opens. */
	private ImageGridActivity scanCode(String code) throws Exception {
		scan = (TabGroupActivity) showTab(startAsGuest(), "tab_id3");
		CaptureActivity capture = (CaptureActivity) scan.getLocalActivityManager().getCurrentActivity();
		capture.findViewById(R.id.ScanButton).performClick();
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// the user leaves the scan screen for a moment and comes back to it
		CameraTestActivity camera = Robolectric.buildActivity(CameraTestActivity.class, open).setup().pause().resume().get();
		// A blank frame must leave the screen open; only the frame holding the code finishes it.
		camera.previewCallback.onPreviewFrame(frame(camera.camera, null), camera.camera);
		assertTrue(!camera.isFinishing());
		camera.previewCallback.onPreviewFrame(frame(camera.camera, code), camera.camera);
		assertTrue(camera.isFinishing());
		// Returning to the capture screen is what opens the result screen in the tab group.
		capture.onRestart();
		return (ImageGridActivity) scan.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void aScannedCodeShowsItsProductsToTryOn() throws Exception {
		final ImageGridActivity grid = scanCode("G20");
		waitFor(() -> ((GridView) grid.listView).getAdapter() != null);
		// The test server lists two products for code G20.
		assertEquals(2, ((GridView) grid.listView).getAdapter().getCount());
		HomeActivity home = (HomeActivity) scan.getParent();
		// Try on switches the home tabs to tab_id1 and places three jewels there.
		grid.findViewById(R.id.try_ON).performClick();
		final MainActivity tryOn = (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
		assertEquals("tab_id1", home.getTabHost().getCurrentTabTag());
		waitFor(() -> tryOn.rotatableViews.size() == 3);
	}

	@Test
	public void aClosedResultDoesNotComeBackOnTheNextReturn() throws Exception {
		scanCode("G20");
		scan.onBackPressed();
		// Hands the finished result screen to its group, as the platform does after back.
		finishedChildToGroup(scan);
		CaptureActivity capture = (CaptureActivity) scan.getLocalActivityManager().getCurrentActivity();
		capture.onRestart();
		// A second return to the capture screen must not reopen the closed result.
		assertTrue(scan.getLocalActivityManager().getCurrentActivity() == capture);
	}

	@Test
	public void aCodeThatMatchesNoProductSaysSo() throws Exception {
		scanCode("P999");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "No matching product with QRCode".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("Sorry!", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
	}

	@Test
	public void withoutTheServerTheResultSaysSoAndCloses() throws Exception {
		scan = (TabGroupActivity) showTab(startAsGuest(), "tab_id3");
		server.stop();
		// The scanned text is set directly, without going through the camera screen.
		CameraTestActivity.scannedText = "P100";
		CaptureActivity capture = (CaptureActivity) scan.getLocalActivityManager().getCurrentActivity();
		capture.onRestart();
		final ImageGridActivity grid = (ImageGridActivity) scan.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> grid.isFinishing());
		assertEquals("Network Problem...Please try again...", ShadowToast.getTextOfLatestToast());
		// A fresh server on a free port, which stopStore stops at the end like any other.
		server = backend.StoreServer.start(0);
	}
}
