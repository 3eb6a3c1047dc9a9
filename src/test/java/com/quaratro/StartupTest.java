package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;
import app.AppState;

public class StartupTest extends StoreTest {

	@Test
	public void theGuestStartLoadsTheClientAndOpensTheHomeTabs() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(WithOutLoginActivity.class.getName(), next.getComponent().getClassName());

		final WithOutLoginActivity guest = Robolectric.buildActivity(WithOutLoginActivity.class, next).setup().get();
		waitFor(() -> shadowOf(guest).peekNextStartedActivity() != null);
		Intent home = shadowOf(guest).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("1", AppState.cacheMap.get(AppState.clientIdKey));
		assertEquals(2, AppState.productList.size());

		HomeActivity tabs = openHome(home);
		final MainActivity tryOn = (MainActivity) tabs.getLocalActivityManager().getActivity("tab_id1");
		waitFor(() -> tryOn.categoryListView.getAdapter() != null && tryOn.groupCategoryListView.getAdapter() != null
				&& AppState.categoryMap != null && AppState.productMap != null);
		assertEquals(2, tryOn.categoryListView.getAdapter().getCount());
	}
}
