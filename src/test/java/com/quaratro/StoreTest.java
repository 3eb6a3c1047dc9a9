package com.quaratro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TabHost;
import app.AppState;
import app2.ContentFetcher;
import backend.StoreServer;

/**
 * Runs each test against its own store backend on a free port, with the app's shared state fresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostedScreens.class)
public abstract class StoreTest {

	protected StoreServer server;

	@Before
	public void startStore() throws Exception {
		// each test has its own server: no connection may be kept for a later one on the same port
		System.setProperty("http.keepAlive", "false");
		server = StoreServer.start(0);
		ContentFetcher.baseUrl = server.baseUrl();
		ContentFetcher.lastResponse = null;
		ContentFetcher.loggingEnabled = false;
		AppState.cacheMap = new HashMap();
		AppState.context = null;
		AppState.categoryProducts = null;
		AppState.groupProducts = null;
		AppState.categories = null;
		AppState.groups = null;
		AppState.loggedIn = false;
		AppState.initialized = false;
		AppState.pagerProducts = null;
		WithOutLoginActivity.loaded = false;
		LoginActivity.loginDisabled = false;
		MainActivity.useCache = false;
		MainActivity.useGroupCache = false;
		MainActivity.categoryLoaded = false;
		MainActivity.categoryRequested = false;
		MainActivity.groupRequested = false;
		MainActivity.catBgLoad = true;
		// the try-on images are downloaded for offline use in their own test only
		RuntimeEnvironment.getApplication().getSharedPreferences("Local_App_Info", 0).edit().putBoolean("loaded", true).commit();
	}

	@After
	public void stopStore() throws Exception {
		// a Try on screen's list loader that is still waiting for its lists stops, and the app's queued
		// background work, and what it queues in turn, ends before its server does
		MainActivity.categoryPending = false;
		MainActivity.groupPending = false;
		Thread.sleep(50);
		for (int round = 0; round < 2; round++) {
			final boolean[] drained = { false };
			AsyncTask.SERIAL_EXECUTOR.execute(() -> drained[0] = true);
			waitFor(() -> drained[0]);
		}
		server.stop();
	}

	/**
	 * Opens the home tabs. Robolectric's TabHost keeps its tabs without starting their screens, so
	 * this does the host's part: it starts the first tab's screen, as the platform's TabHost does.
	 */
	protected static HomeActivity openHome(Intent intent) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		startTab(home, "tab_id1");
		return home;
	}

	/** The guest start, up to the home tabs with the Try on screen's lists and product caches loaded. */
	protected static HomeActivity startAsGuest() throws Exception {
		final WithOutLoginActivity guest = Robolectric.buildActivity(WithOutLoginActivity.class).setup().get();
		waitFor(() -> shadowOf(guest).peekNextStartedActivity() != null);
		HomeActivity home = openHome(shadowOf(guest).getNextStartedActivity());
		final MainActivity tryOn = (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
		waitFor(() -> tryOn.categoryListView.getAdapter() != null && tryOn.groupCategoryListView.getAdapter() != null
				&& MainActivity.useCache && MainActivity.useGroupCache);
		return home;
	}

	/** Selects a tab, starting its screen first as the platform's TabHost does. */
	protected static Activity showTab(HomeActivity home, String tag) {
		Activity screen = startTab(home, tag);
		home.getTabHost().setCurrentTabByTag(tag);
		return screen;
	}

	private static Activity startTab(HomeActivity home, String tag) {
		Intent content = shadowOf(shadowOf(home.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		home.getLocalActivityManager().startActivity(tag, content);
		return home.getLocalActivityManager().getActivity(tag);
	}

	/**
	 * A tab group's screen that has finished hands itself to the group, as the platform's finish()
	 * does for a screen with a parent; Robolectric's finish() only marks it.
	 */
	protected static void finishedChildToGroup(TabGroupActivity group) {
		Activity child = group.getLocalActivityManager().getCurrentActivity();
		if (child != null && child.isFinishing()) {
			group.finishFromChild(child);
		}
	}

	/** Runs the main looper, and lets background work go on, until the condition holds. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
