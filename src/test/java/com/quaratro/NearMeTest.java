/*
 * Checks the Near me tab's map screen after a guest start: its markers, a branch's info panel with
 * its call, email and route actions, the map type buttons, the prompt shown when GPS is off, and
 * what the screen does with no known position. openMap optionally sets a position before the tab
 * opens and points route requests at the test server. map takes the GoogleMap from the screen's
 * map fragment for the checks.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jeffcooper.R;

public class NearMeTest extends StoreTest {

	/**
	 * The app's location service, whose shadow lets the tests set known positions and enabled
	 * providers.
	 */
	private static LocationManager locations() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	private Google_Map_Activity openMap(boolean withPosition) throws Exception {
		if (withPosition) {
			Location here = new Location(LocationManager.GPS_PROVIDER);
			here.setLatitude(39.78);
			here.setLongitude(-89.65);
			// The same fixed point is stored as the last known location for every provider, so the
			// screen finds it whichever provider it asks.
			for (String provider : locations().getAllProviders()) {
				shadowOf(locations()).setLastKnownLocation(provider, here);
			}
		}
		// Route requests go to the test server's directions/ path; the static field is set before
		// the tab's screen is built.
		Google_Map_Activity.directionsUrl = server.baseUrl() + "directions/";
		return (Google_Map_Activity) showTab(startAsGuest(), "tab_id4_nearme");
	}

	private static GoogleMap map(Google_Map_Activity screen) {
		return ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@Test
	public void theMapShowsTheBranchesAndTheUsersPosition() throws Exception {
		Google_Map_Activity screen = openMap(true);
		GoogleMap map = map(screen);
		// Three markers: the user's position first, then the two branches in order, so index 2 is
		// the second branch.
		assertEquals(3, map.markers.size());
		assertEquals("User Location", map.markers.get(0).getTitle());
		assertEquals("Downtown", map.markers.get(1).getTitle());
		assertEquals("12 High Street, Springfield", map.markers.get(1).getSnippet());
		screen.onDestroy();
		// After onDestroy the screen must no longer be registered for location updates.
		assertTrue(!shadowOf(locations()).getRequestLocationUpdateListeners().contains(screen));
	}

	@Test
	public void aBranchsPanelCallsEmailsAndRoutesToIt() throws Exception {
		Google_Map_Activity screen = openMap(true);
		GoogleMap map = map(screen);
		Marker mall = map.markers.get(2);
		map.tapInfoWindow(mall);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.info).getVisibility());
		TextView phone = (TextView) screen.findViewById(R.id.phone);
		assertEquals("5550122", phone.getText().toString());
		assertEquals("mall@jewellers.example", ((TextView) screen.findViewById(R.id.email)).getText().toString());
		phone.performClick();
		// A phone tap starts an activity whose data is the number's tel: URI;
		// getNextStartedActivity also takes it off the queue, so the next check sees the email's
		// intent.
		assertEquals("tel:5550122", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		screen.findViewById(R.id.email).performClick();
		assertEquals(Intent.ACTION_SEND, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

		screen.findViewById(R.id.address).performClick();
		// The route is drawn from background work, so the test waits for the one polyline; the
		// test server's reply yields 11 points, the last at latitude 39.75.
		waitFor(() -> map.polylines.size() == 1);
		assertEquals(11, map.polylines.get(0).options.points.size());
		assertEquals(39.75, map.polylines.get(0).options.points.get(10).latitude, 0.0001);
		screen.findViewById(R.id.close).performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.info).getVisibility());
	}

	@Test
	public void theMapTypeButtonsSwitchTheMap() throws Exception {
		Google_Map_Activity screen = openMap(true);
		screen.findViewById(R.id.sat_map).performClick();
		// These are GoogleMap's map type constants: 2 satellite, 4 hybrid, 1 normal.
		assertEquals(2, map(screen).mapType);
		screen.findViewById(R.id.hybrid_map).performClick();
		assertEquals(4, map(screen).mapType);
		screen.findViewById(R.id.street_map).performClick();
		assertEquals(1, map(screen).mapType);
	}

	@Test
	public void enableGpsOpensTheLocationSettingsOnce() throws Exception {
		shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Google_Map_Activity screen = openMap(false);
		// Each shown dialog whose message begins "GPS is disabled" has its positive button
		// pressed.
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (dialog instanceof android.app.AlertDialog
					&& String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage()).startsWith("GPS is disabled")) {
				((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
			}
		}
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
		// Settings were started exactly once: after that intent is taken, nothing more is queued.
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void withoutAPositionTheMapSaysSoAndRoutesNowhere() throws Exception {
		Google_Map_Activity screen = openMap(false);
		assertEquals("Current Location can't be retrieved", ShadowToast.getTextOfLatestToast());
		GoogleMap map = map(screen);
		// Only the two branch markers, with no user marker when there is no position.
		assertEquals(2, map.markers.size());
		map.tapInfoWindow(map.markers.get(0));
		// Asking for a route from an unknown position shows an alert instead of a route.
		screen.findViewById(R.id.address).performClick();
		assertEquals("Current location is not available in your phone",
				String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
	}
}
