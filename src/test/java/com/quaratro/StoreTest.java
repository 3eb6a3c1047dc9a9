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
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Intent;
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
		server = StoreServer.start(0);
		ContentFetcher.baseUrl = server.baseUrl();
		ContentFetcher.lastResponse = null;
		ContentFetcher.loggingEnabled = false;
		AppState.cacheMap = new HashMap();
		AppState.context = null;
		AppState.categoryMap = null;
		AppState.productMap = null;
		AppState.groupList = null;
		AppState.categoryList = null;
		AppState.debugEnabled = false;
		AppState.initialized = false;
		WithOutLoginActivity.loaded = false;
		LoginActivity.loginDisabled = false;
		MainActivity.useCache = false;
		MainActivity.useGroupCache = false;
	}

	@After
	public void stopStore() {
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
