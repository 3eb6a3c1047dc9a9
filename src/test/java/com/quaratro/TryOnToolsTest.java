/*
 * Robolectric tests of the try-on tab and of the prompts the home screen shows at start. Every
 * test starts the app as a guest through the fixture's startAsGuest, then checks started intents,
 * dialogs, toasts and views, and awaits results that come later with waitFor. The try-on screen is
 * fetched from the home activity's local activity manager under tab_id1. Shadows and setup calls
 * arrange the platform side: a media store provider, a front camera, location providers turned
 * off, and Twitter's REST base on the test server.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.jeffcooper.R;

public class TryOnToolsTest extends StoreTest {

	private static MainActivity tryOn(HomeActivity home) {
		return (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
	}

	/** The host's media store, which takes a photo's file as the platform's does. */
	public static class MediaStoreHost extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void theDeviceCamerasPhotoBecomesTheModel() throws Exception {
		// Registering the provider under MediaStore.AUTHORITY sends the app's media store calls in
		// this test to MediaStoreHost.
		Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
		final MainActivity screen = tryOn(startAsGuest());
		screen.cameraButton.performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 of the choice dialog must lead to an image-capture intent started for a result,
		// and the preview view must not yet be attached.
		shadowOf(choice).clickOnItem(0);
		Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		assertTrue(screen.previewImageView.getParent() == null);

		// The photo must already be at the screen's tempFilePath when the result comes, because
		// the result delivered below carries no data intent.
		FileOutputStream photo = new FileOutputStream(screen.tempFilePath);
		Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
		photo.close();
		shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
		// The preview being attached to rootLayout shows that the photo was taken up; afterwards
		// captureMode must be 1 and catBgLoad false.
		waitFor(() -> screen.previewImageView.getParent() == screen.rootLayout);
		assertEquals(1, MainActivity.captureMode);
		assertTrue(!MainActivity.catBgLoad);
	}

	@Test
	public void theScreensOwnCameraShowsItsPreviewUntilItCloses() throws Exception {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		// Robolectric's camera shadow is given one camera, index 0, facing front, which item 1 of
		// the dialog then opens inside the screen; the -1 scaleX checked below is the horizontal
		// mirror expected for its preview.
		org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
		final MainActivity screen = tryOn(startAsGuest());
		screen.cameraButton.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(screen.overlayImageView instanceof CameraPreview);
		assertEquals(-1f, screen.overlayImageView.getScaleX(), 0);
		assertEquals(View.VISIBLE, screen.captureButton.getVisibility());
		assertTrue(screen.previewImageView.getParent() == null);

		// refreshView must close the in-screen camera: camera and overlay go to null, the preview
		// returns to rootLayout, captureMode becomes 10 and the capture button is hidden.
		screen.refreshView();
		waitFor(() -> screen.camera == null && screen.overlayImageView == null
				&& screen.previewImageView.getParent() == screen.rootLayout);
		assertEquals(10, MainActivity.captureMode);
		assertEquals(View.GONE, screen.captureButton.getVisibility());
	}

	@Test
	public void theTryOnImagesAreDownloadedOnceForOfflineUse() throws Exception {
		// Setting loaded to false in Local_App_Info makes the screen download the images on start;
		// the test waits until the screen sets it back to true.
		RuntimeEnvironment.getApplication().getSharedPreferences("Local_App_Info", 0).edit().putBoolean("loaded", false).commit();
		final MainActivity screen = tryOn(startAsGuest());
		waitFor(() -> screen.preferences.getBoolean("loaded", false));
		assertEquals("All TryOn Trial Images are downloaded Sucessfully", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.fileStore.getCacheFile(server.baseUrl() + "files/band-tryon.png").exists());
	}

	@Test
	public void sharingPostsTheTryOnPictureToTwitter() throws Exception {
		// twitter4j takes its REST base from this system property, so the posts go to the server's
		// twitter/ path.
		System.setProperty("twitter4j.restBaseURL", server.baseUrl() + "twitter/");
		final MainActivity screen = tryOn(startAsGuest());
		View share = screen.findViewById(R.id.bottom_slide_button_two);
		share.performClick();
		waitFor(() -> "Twitter sign-in failed".equals(ShadowToast.getTextOfLatestToast()));

		// With an access token and secret stored, the next share must post, the same picture again
		// must give the duplicate message, and after server.stop() posting must fail.
		screen.twitterPrefs.edit().putString("auth_key", "token").putString("auth_secret_key", "secret").commit();
		share.performClick();
		waitFor(() -> "Posted to Twitter".equals(ShadowToast.getTextOfLatestToast()));
		share.performClick();
		waitFor(() -> "This picture is already on Twitter".equals(ShadowToast.getTextOfLatestToast()));
		server.stop();
		share.performClick();
		waitFor(() -> "Posting to Twitter failed".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theServersNotificationOpensItsLink() throws Exception {
		final HomeActivity home = startAsGuest();
		// The test waits for a dialog titled Notification; its positive button must start LoadUrl
		// with the link in the UrlLink extra.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "Notification".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent link = shadowOf(home).getNextStartedActivity();
		assertEquals(LoadUrl.class.getName(), link.getComponent().getClassName());
		assertEquals("http://jewellers.example/sale", link.getStringExtra("UrlLink"));
	}

	@Test
	public void withLocationOffTheScreenOffersTheSettings() throws Exception {
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(
				android.content.Context.LOCATION_SERVICE);
		// With both the GPS and the network provider off, the screen must offer the location
		// settings, and its positive button must start that settings screen.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		final HomeActivity home = startAsGuest();
		waitFor(() -> "Location is off. Turn it on in the settings?".equals(
				String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
	}
}
