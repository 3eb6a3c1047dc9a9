/*
 * Walks the launch chain from the splash screen, building each screen it starts in turn, until the
 * home tabs open. There it prints the tab titles, waits for the Try on lists and takes that
 * screen. It then lays out the last screen at 480 by 800 and prints its visible texts. The chain
 * also ends, and that screen is printed, if nothing starts within five seconds.
 */
package com.quaratro;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.jeffcooper.R;

/**
 * The start command (see the README): runs the app in its host, Robolectric, against the store
 * backend, from the launcher screen to the screen it comes to, and prints that screen.
 */
public class StartApp extends StoreTest {

	@Test
	public void start() throws Exception {
		Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Runs 500 ms of main-looper time so work the splash screen posted for that span runs.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = nextScreen(screen)) {
			if (next.getComponent().getClassName().equals(HomeActivity.class.getName())) {
				HomeActivity home = openHome(next);
				StringBuilder tabs = new StringBuilder("Tabs:");
				// A tag with no tab is skipped.
				for (String tag : new String[] { "tab_id1", "tab_id2", "tab_id3", "tab_id7", "tab_id4_nearme", "tab_id4", "tab_id6" }) {
					TabHost.TabSpec spec = shadowOf(home.getTabHost()).getSpecByTag(tag);
					if (spec != null) {
						tabs.append(" [").append(((TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.title)).getText()).append(']');
					}
				}
				System.out.println(tabs);
				final MainActivity tryOn = (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
				waitFor(() -> tryOn.categoryListView.getAdapter() != null);
				screen = tryOn;
				break;
			}
			screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
		}
		View decor = screen.findViewById(android.R.id.content);
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		printTexts(decor);
	}

	private static Intent nextScreen(final Activity screen) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		// Peeks without taking, so the intent stays queued until the final get; after five seconds
		// with nothing started this returns null and the walk ends.
		while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		return shadowOf(screen).getNextStartedActivity();
	}

	private static void printTexts(View view) {
		// A hidden view's whole subtree is skipped, not just the view itself.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons are TextViews too, so their labels print as well; empty texts are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
