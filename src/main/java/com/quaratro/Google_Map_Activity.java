/*
 * Shows branch locations on a Google map, opens a contact panel for a tapped branch, and requests
 * a route from the device to that branch from a directions service. onCreate finds the views,
 * loads the marker icons and the map, and registers this activity as the listener for clicks and
 * map taps. It then either runs initLocation or asks the user to turn on GPS. initLocation and
 * addClientMarkers fill the map and the shared markerInfo table, which onInfoWindowClick reads to
 * fill the panel and to record the destination. A tap on the address text then calls drawRoute,
 * which builds the request with buildDirectionsUrl and hands it to FetchDataTask.
 */
package com.quaratro;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.jeffcooper.R;

import app.model.BusinessInfo;
import app.AppState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Map screen that puts a marker on each business in AppState.branches, opens an info panel for
 * the tapped one, and requests a route from the device position to it. onInfoWindowClick and
 * onMarkerClick below implement the two map listeners.
 */
public class Google_Map_Activity extends FragmentActivity implements
		LocationListener, View.OnClickListener,
		GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener {
	String locationProvider;
	/**
	 * Decimal text of the last known position. Both stay empty until initLocation gets a location,
	 * and the address-tap handler checks them to decide whether a route can be drawn.
	 */
	String latitudeText = "";
	String longitudeText = "";
	LocationManager locationManager;
	GoogleMap googleMap;
	AlertDialog.Builder alertBuilder;
	BitmapDescriptor clientMarkerIcon;
	BitmapDescriptor userMarkerIcon;
	ArrayList markers = new ArrayList();
	/**
	 * Set from AppState.branches in onCreate, and each element is cast to BusinessInfo. While this
	 * is null, initLocation only shows a toast.
	 */
	ArrayList clients = null;
	/**
	 * Removed at the start of drawRoute, before a new route request is sent.
	 */
	Polyline routeLine = null;
	public ProgressDialog progressDialog;
	public ProgressDialog progressDialog2;
	View popupView;
	SupportMapFragment mapFragment;
	/**
	 * Keyed by the value of marker.getId(). Each value maps "Image", "Phone" and "Email" to strings
	 * that onInfoWindowClick reads back. It is only created in initLocation, which runs before any
	 * marker is added.
	 */
	HashMap markerInfo;
	Marker userMarker;
	DisplayImageOptions displayOptions;
	LatLng userLatLng;
	DistanceUtils routeHelper;
	/**
	 * Rebuilt on each drawRoute call, holding the device position and then the chosen branch.
	 */
	ArrayList routePoints;
	/**
	 * Set by onInfoWindowClick from the tapped branch marker's position, and unboxed by drawRoute.
	 */
	Double destinationLat;
	Double destinationLng;
	ImageView clientImage;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	WithOutLoginActivity withOutLoginActivity;
	LoginActivity loginActivity;
	AlarmManager alarmManager;
	Calendar calendar;
	LinearLayout infoLayout;
	RelativeLayout parentLayout;
	Button closeButton;
	TextView addressView;
	TextView phoneView;
	TextView emailView;

	/**
	 * bounce plays when the info panel appears; pump_top plays when it is dismissed with the close
	 * button or replaced by another branch.
	 */
	Animation bounceAnimation;
	Animation pumpTopAnimation;
	Button streetButton, satelliteButton, hybridButton;
	/** The route service's address; runs and tests point it at the store backend's directions/. */
	static String directionsUrl = "https://maps.googleapis.com/maps/api/directions/";

	/**
	 * Builds a GET URL for a JSON directions reply with origin, destination and sensor=false. For
	 * origin (1.5, 2.25) and destination (3.0, 4.0) the result is directionsUrl followed by
	 * json?origin=1.5,2.25&destination=3.0,4.0&sensor=false, because coordinates use Double's
	 * default text form.
	 */
	private String buildDirectionsUrl(LatLng origin, LatLng dest) {
		// Origin of route
		String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

		// Destination of route
		String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

		// Sensor disabled
		String sensor = "sensor=false";

		// Building the parameters to the web service
		String parameters = str_origin + "&" + str_dest + "&" + sensor;

		// Output format
		String output = "json";

		// Building the url to the web service
		String url = directionsUrl + output + "?" + parameters;

		return url;
	}

	/**
	 * Shows a modal prompt that back or an outside tap cannot dismiss. Its positive button goes
	 * through LocationSettingsClickListener and its negative button through CancelDialogListener.
	 * onActivityResult shows it again when GPS is still off.
	 */
	private void showEnableGpsDialog() {
		alertBuilder = new AlertDialog.Builder(Google_Map_Activity.this);
		alertBuilder
				.setMessage(
						"GPS is disabled in your device. Would you like to enable it?")
				.setCancelable(false)
				.setPositiveButton("Enable GPS",
						new LocationSettingsClickListener(Google_Map_Activity.this));
		alertBuilder.setNegativeButton("Cancel", new CancelDialogListener(Google_Map_Activity.this));
		AlertDialog alert = alertBuilder.create();
		alert.show();
	}

	/**
	 * Needs googleMap, clients, locationManager and both marker icons, so onCreate must assign
	 * them before calling this. Each run creates a fresh markerInfo table, matching the
	 * googleMap.clear calls that drop the old markers.
	 */
	private void initLocation() {
		try {
			markerInfo = new HashMap();
			Criteria criteria = new Criteria();
			// An empty Criteria sets no requirements, and false lets a provider that is currently
			// disabled be returned.
			locationProvider = locationManager.getBestProvider(criteria, false);
			if (locationProvider != null && !locationProvider.equals("")
					&& clients != null) {
				Location location = locationManager
						.getLastKnownLocation(locationProvider);
				// Asks for updates at most every 20,000 ms (20 seconds) and after at least 1 metre
				// of movement; onDestroy removes them.
				locationManager.requestLocationUpdates(locationProvider,
						20 * 1000, 1, this);
				if (location != null) {
					latitudeText = Double.toString(location.getLatitude());
					longitudeText = Double.toString(location.getLongitude());
					// The position is stored as text first, so latitudeText and longitudeText
					// always match userLatLng.
					userLatLng = new LatLng(Double.valueOf(latitudeText),Double.valueOf(longitudeText));

					// Clearing first leaves exactly one user marker plus one marker per branch
					// after each run.
					googleMap.clear();
					userMarker = googleMap
							.addMarker(new MarkerOptions()
									.position(userLatLng)
									.title("User Location")
									.snippet("")
									.icon(userMarkerIcon));
					// This loop repeats addClientMarkers. Keep the "Image", "Phone" and "Email"
					// keys the same in both places, because onInfoWindowClick looks them up by these
					// names.
					for (int i = 0; i < clients.size(); i++) {
						HashMap infoMap = new HashMap();
						LatLng myCoordinates = new LatLng(
								((BusinessInfo) clients.get(i)).getLatitude(),
								((BusinessInfo) clients.get(i)).getLongitude());
						MarkerOptions markerOptions = new MarkerOptions();
						markerOptions.position(myCoordinates);
						markerOptions.title("Position");
						markerOptions.snippet("Latitude:"
								+ ((BusinessInfo) clients.get(i)).getLatitude()
								+ ",Longitude:"
								+ ((BusinessInfo) clients.get(i)).getLongitude());
						// To draw markers
						Marker mark = googleMap.addMarker(new MarkerOptions().position(myCoordinates).title(( (BusinessInfo) clients.get(i)).getName())
										.snippet(((BusinessInfo )clients.get(i)).getAddress())
										.icon(clientMarkerIcon));
						infoMap.put("Image", (((BusinessInfo) clients.get(i)).getImageUrl()).toString());
						infoMap.put("Phone", ((BusinessInfo) clients.get(i)).getPhone().toString());
						infoMap.put("Email", ((BusinessInfo) clients.get(i)).getEmail().toString());
						// Marker ids are the keys, so a later lookup needs the Marker object the
						// map returns here. A null image URL, phone or email throws on toString
						// above, and the outer catch then ends the loop, so later branches get no
						// marker.
						markerInfo.put(mark.getId(), infoMap);

					}
					CameraUpdate center = null;
					CameraUpdate zoom = null;
					// With site info present, the camera centres on the site's coordinates, parsed
					// from text; otherwise it centres on the device position.
					if (AppState.siteInfo != null) {
						center = CameraUpdateFactory
								.newLatLng(new LatLng(
										(Double.valueOf(AppState.siteInfo.getLatitude()))
												.doubleValue(),
										(Double.valueOf(AppState.siteInfo.getLongitude()))
												.doubleValue()));

					} else {

						center = CameraUpdateFactory
								.newLatLng(new LatLng(
										(Double.valueOf(latitudeText))
												.doubleValue(),
										(Double.valueOf(longitudeText))
												.doubleValue()));
					}

					// Zoom level 10 is animated after the instant move to the centre.
					zoom = CameraUpdateFactory.zoomTo(10);

					googleMap.moveCamera(center);
					googleMap.animateCamera(zoom);
					// Passes the first known position straight to the location callback, the same
					// path later updates take.
					onLocationChanged(location);
				} else {
					// Without a last known location the branches still get markers, but no user
					// marker is added and the position texts stay empty.
					Toast.makeText(getBaseContext(),
							"Current Location can't be retrieved",
							Toast.LENGTH_SHORT).show();
					addClientMarkers();
				}

			} else {
				// Reached both when no provider is returned and when clients is null.
				Toast.makeText(getBaseContext(), "No Provider Found",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same branch markers and markerInfo entries as the loop in initLocation, without
	 * the user marker. markerInfo must already exist; initLocation creates it before calling this.
	 */
	private void addClientMarkers() {
		try {
			googleMap.clear();
			for (int i = 0; i < clients.size(); i++) {
				HashMap infoMap = new HashMap();
				LatLng myCoordinates = new LatLng(
						((BusinessInfo) clients.get(i)).getLatitude(),
						((BusinessInfo) clients.get(i)).getLongitude());
				MarkerOptions markerOptions = new MarkerOptions();
				markerOptions.position(myCoordinates);
				markerOptions.title("Position");
				markerOptions.snippet("Latitude:"
						+ ((BusinessInfo) clients.get(i)).getLatitude()
						+ ",Longitude:"
						+ ((BusinessInfo) clients.get(i)).getLongitude());
				// To draw markers
				Marker mark = googleMap
						.addMarker(new MarkerOptions().position(myCoordinates)
								.title(((BusinessInfo) clients.get(i)).getName())
								.snippet(((BusinessInfo) clients.get(i)).getAddress())
								.icon(clientMarkerIcon));
				infoMap.put("Image", (((BusinessInfo) clients.get(i)).getImageUrl())
						.toString());
				infoMap.put("Phone",
						((BusinessInfo) clients.get(i)).getPhone().toString());
				infoMap.put("Email",
						((BusinessInfo) clients.get(i)).getEmail().toString());
				markerInfo.put(mark.getId(), infoMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes any earlier route line first. The origin comes from the stored texts and the
	 * destination from the last branch marker tap, so both must be set before this runs.
	 */
	private void drawRoute() {
		if (routeLine != null)
			routeLine.remove();

		routePoints = new ArrayList();
		LatLng origin = new LatLng(Double.valueOf(latitudeText),
				Double.valueOf(longitudeText));
		LatLng dest = new LatLng(destinationLat, destinationLng);
		routePoints.add(origin);
		routePoints.add(dest);

		// Always true here, since two points were just added: from is the device position and to
		// is the chosen branch.
		if (routePoints.size() >= 2) {
			LatLng from = (LatLng) routePoints.get(0);
			LatLng to = (LatLng) routePoints.get(1);

			// Getting URL to the Google Directions API
			String url = buildDirectionsUrl(from, to);
			// FetchDataTask receives this activity and the single URL, and the reply is handled
			// there rather than here.
			FetchDataTask downloadTask = new FetchDataTask(
					Google_Map_Activity.this);

			downloadTask.execute(new String[] { url });
		}
	}

	/**
	 * A tap on the marker titled "User Location" neither changes the destination nor opens a panel.
	 * Every other marker must have a markerInfo entry, or the reads below fail.
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		// Looked up before the title check, so for the user marker the value is null but never
		// read.
		HashMap userMap = (HashMap) markerInfo.get(marker.getId());
		// The title match ignores case, so any marker titled User Location in any casing is
		// skipped.
		if (!(marker.getTitle().equalsIgnoreCase("User Location"))) {
			destinationLat = marker.getPosition().latitude;
			destinationLng = marker.getPosition().longitude;
			// When the panel is already open, it plays pump_top, is refilled and bounces back in
			// so the change is visible. When it is closed, it is only filled and bounced in.
			if (infoLayout.isShown()) {
				marker.hideInfoWindow();
				infoLayout.startAnimation(pumpTopAnimation);
				infoLayout.setVisibility(View.GONE);
				addressView.setText(marker.getSnippet().toString());
				phoneView.setText(((String) userMap.get("Phone")).toString());
				emailView.setText(((String) userMap.get("Email")).toString());
				infoLayout.setVisibility(View.VISIBLE);
				infoLayout.startAnimation(bounceAnimation);
				// The loader fills clientImage with the stub, empty-URI and error pictures
				// configured in onCreate while or instead of loading.
				imageLoader.displayImage(((String) userMap.get("Image"))
						.toString(), clientImage, displayOptions);
			} else {
				marker.hideInfoWindow();
				addressView.setText(marker.getSnippet());
				phoneView.setText(((String) userMap.get("Phone"))
						.toString());
				emailView.setText(((String) userMap.get("Email"))
						.toString());
				infoLayout.setVisibility(View.VISIBLE);
				infoLayout.startAnimation(bounceAnimation);
				imageLoader.displayImage(((String) userMap.get("Image"))
						.toString(), clientImage, displayOptions);

			}
		}
	}

	/**
	 * Returning false keeps the map's default marker tap, which centres the marker and opens its
	 * info window through MapInfoWindowAdapter.
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}

	public void removePopupViews() {
		// Guards against a call before onCreate has found the layout, or after onCreate failed
		// before reaching it.
		if (parentLayout != null) {
			parentLayout.removeAllViews();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 is handled. GPS is checked again, so the dialog comes back each time
		// this result arrives with GPS still off.
		if (requestCode == 1) {
			try {
				if (locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					initLocation();
				} else {
					showEnableGpsDialog();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Back is forwarded to the parent activity, which must be a HomeActivity; getParent() is null
	 * when this activity is not hosted inside another.
	 */
	@Override
	public void onBackPressed() {
		((HomeActivity) getParent()).onBackPressed();

	}

	@Override
	public void onClick(View v) {
		// A tap on the background hides the panel at once, without the pump_top animation the
		// close button plays.
		if (v == parentLayout) {
			if (infoLayout.isShown()) {
				infoLayout.setVisibility(View.GONE);
			}
		} else if (v == closeButton) {
			infoLayout.startAnimation(pumpTopAnimation);
			infoLayout.setVisibility(View.GONE);
		} else if (v == phoneView) {
			// ACTION_CALL dials straight away and needs the CALL_PHONE permission. The number is
			// the panel's trimmed phone text.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:"
					+ phoneView.getText().toString().trim()));
			startActivity(callIntent);
		} else if (v == emailView) {
			try {
				// The mail goes to the site's address when site info exists. The cached client
				// email is the CC and the subject is Contact plus the app title string.
				Intent mailIntent = new Intent(Intent.ACTION_SEND);
				mailIntent.setType("text/html");
				if (AppState.siteInfo != null) {
					mailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { AppState.siteInfo.getEmail() });
				}
				mailIntent.putExtra(
						Intent.EXTRA_CC,
						new String[] { (String) AppState.cacheMap
								.get(AppState.clientInfoEmail) });
				mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact "
						+ getResources().getString(R.string.title));
				mailIntent.putExtra(Intent.EXTRA_TEXT, "");
				startActivity(mailIntent);
			} catch (Exception e) {
				// Any failure here, such as no activity handling ACTION_SEND, is reported through
				// the MainActivity held in AppState.context.
				e.printStackTrace();
				MainActivity mainActivity = (MainActivity) AppState.context;
				mainActivity.showMessage("There are no email clients installed.");
			}
		} else if (v == streetButton) {
			try {
				// Normal map type
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == satelliteButton) {
			try {
				// Satellite map type
				googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == hybridButton) {
			try {
				// Hybrid map type
				googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == addressView) {
			// The alert shows only when both texts are empty; initLocation always fills them
			// together.
			boolean b3 = latitudeText.length() == 0;
			boolean b2 = longitudeText.length() == 0;
			if ((b3 & b2)) {
				alertBuilder = new AlertDialog.Builder(Google_Map_Activity.this);
				alertBuilder
						.setMessage("Current location is not available in your phone")
						.setCancelable(false)
						.setPositiveButton("Ok",
								new CancelLocationDialogListener(Google_Map_Activity.this));

				AlertDialog alert = alertBuilder.create();
				alert.show();
			} else {
				drawRoute();

			}

		}
	}

	/**
	 * Views, animations, clients, icons and the map are all set up before the GPS check, because
	 * initLocation reads each of them. Any exception is printed and leaves the rest of onCreate
	 * undone.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_google__map_);

		try {
			displayOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_empty)
					.showImageOnFail(R.drawable.ic_error).cacheInMemory().cacheOnDisc()
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			clientImage = (ImageView) findViewById(R.id.image_client);

			streetButton = (Button) findViewById(R.id.street_map);
			satelliteButton = (Button) findViewById(R.id.sat_map);
			hybridButton = (Button) findViewById(R.id.hybrid_map);
			streetButton.setOnClickListener(this);
			satelliteButton.setOnClickListener(this);
			hybridButton.setOnClickListener(this);

			closeButton = (Button) findViewById(R.id.close);
			closeButton.setOnClickListener(this);

			infoLayout = (LinearLayout) findViewById(R.id.info);
			infoLayout.setVisibility(View.GONE);
			parentLayout = (RelativeLayout) findViewById(R.id.parent);
			parentLayout.setOnClickListener(this);

			addressView = (TextView) findViewById(R.id.address);
			phoneView = (TextView) findViewById(R.id.phone);
			phoneView.setOnClickListener(this);
			emailView = (TextView) findViewById(R.id.email);
			emailView.setOnClickListener(this);

			bounceAnimation = AnimationUtils.loadAnimation(this,
					R.anim.bounce);
			pumpTopAnimation = AnimationUtils.loadAnimation(
					this, R.anim.pump_top);

			// The shared branch list from AppState; initLocation and addClientMarkers both read
			// it.
			clients = AppState.branches;
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			popupView = this.getLayoutInflater().inflate(R.layout.map_popup,
					null);
			mapFragment = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map));

			clientMarkerIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
			userMarkerIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE);
			// getMap returns the map synchronously, and it must be non-null for the listener setup
			// and for initLocation's clear and addMarker calls.
			googleMap = mapFragment.getMap();
			// Normal map type
			googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(Google_Map_Activity.this));
			googleMap.setOnInfoWindowClickListener(this);
			googleMap.setOnMarkerClickListener(this);
			// Also shows the map's own location layer next to the blue user marker.
			googleMap.setMyLocationEnabled(true);
			addressView.setOnClickListener(this);
			try {
				if (locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					initLocation();
				}

				else {
					showEnableGpsDialog();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives the updates requested in initLocation, and the one direct call it makes with the
	 * first position.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the updates that initLocation requested.
		locationManager.removeUpdates(this);
	}

}
