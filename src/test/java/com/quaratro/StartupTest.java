/*
 * Checks the guest start. The splash screen hands over to WithOutLoginActivity, which loads the
 * client info into AppState and opens the home tabs. Further checks cover what it shows when the
 * server is down or its replies are not JSON.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import app.AppState;
import app2.ContentFetcher;

public class StartupTest extends StoreTest {

	@Test
	public void theGuestStartLoadsTheClientAndOpensTheHomeTabs() throws Exception {
		// The splash screen starts its next screen from posted work, so 500 ms of looper time runs
		// that work before the intent is read.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(WithOutLoginActivity.class.getName(), next.getComponent().getClassName());

		final WithOutLoginActivity guest = Robolectric.buildActivity(WithOutLoginActivity.class, next).setup().get();
		waitFor(() -> shadowOf(guest).peekNextStartedActivity() != null);
		Intent home = shadowOf(guest).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		// The client info reply left client id 1, address id 1, the branch address and two
		// branches in AppState.
		assertEquals("1", AppState.cacheMap.get(AppState.clientIdKey));
		assertEquals("1", AppState.cacheMap.get(AppState.addressIdKey));
		assertEquals("12 High Street, Springfield", AppState.cacheMap.get(AppState.addressLocation));
		assertEquals(2, AppState.branches.size());

		HomeActivity tabs = openHome(home);
		final MainActivity tryOn = (MainActivity) tabs.getLocalActivityManager().getActivity("tab_id1");
		// Both lists' adapters and both product caches must be set before the category count is
		// read.
		waitFor(() -> tryOn.categoryListView.getAdapter() != null && tryOn.groupCategoryListView.getAdapter() != null
				&& AppState.categoryProducts != null && AppState.groupProducts != null);
		assertEquals(2, tryOn.categoryListView.getAdapter().getCount());
	}

	@Test
	public void theGuestStartWithoutTheServerSaysSo() throws Exception {
		server.stop();
		Robolectric.buildActivity(WithOutLoginActivity.class).setup();
		// ProgressDialog is an AlertDialog too, so the wait skips the loading dialog and takes the
		// error alert.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals("Please Check Internet Connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// the client info load waits for the home URL: let it fail too, so it ends
		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		WithOutLoginActivity.loaded = true;
		waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Unable To Connect Server"));
	}

	@Test
	public void theGuestStartWithRepliesThatAreNoJsonSaysSo() throws Exception {
		// Local_App_Info is the same preferences file StoreTest writes its loaded flag to.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Local_App_Info", 0);
		// A stored login id other than this client's makes the start treat the client as changed;
		// StoreTest's setup stored loaded as true, so the final false can only come from the app
		// clearing it.
		prefs.edit().putString("loginId", "another client").commit();
		// the server's files are plain text, not the JSON that the app asks for
		ContentFetcher.baseUrl = server.baseUrl() + "files/";
		Robolectric.buildActivity(WithOutLoginActivity.class).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// Text replies fail with the same two alerts as the stopped server.
		assertEquals("Please Check Internet Connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ContentFetcher.lastResponse = server.baseUrl() + "files/";
		WithOutLoginActivity.loaded = true;
		waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Unable To Connect Server"));
		// the client changed, so the stored try-on images are to be loaded again
		assertEquals(false, prefs.getBoolean("loaded", true));
	}
}
