/*
 * Tests the help slides reached through row 5 of the More list, the video player activity, the
 * home-screen widget that shows help images, and the menu items that clear the image loader's
 * caches. openHelp is the shared entry point: it opens help, saves the screen's state before the
 * slides arrive, and waits for the pager adapter. The slide addresses end up in the static
 * ShareStrings.photoUrls, which the widget and cache tests then read.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HelpAndMediaTest extends StoreTest {

	private ImagePagerActivityHelp openHelp() throws Exception {
		TabGroupActivity more = (TabGroupActivity) showTab(startAsGuest(), "tab_id4");
		((ListView) more.getLocalActivityManager().getActivity("MoreActivity").findViewById(R.id.listView_more))
				.performItemClick(null, 5, 5);
		final ImagePagerActivityHelp help = (ImagePagerActivityHelp) more.getLocalActivityManager().getCurrentActivity();
		// the screen is put aside before its slides have come
		help.onSaveInstanceState(new android.os.Bundle());
		waitFor(() -> ((ViewPager) help.findViewById(R.id.pager)).getAdapter() != null);
		return help;
	}

	@Test
	public void helpShowsTheSlidesAndTheHelpVideo() throws Exception {
		ImagePagerActivityHelp help = openHelp();
		ViewPager pager = (ViewPager) help.findViewById(R.id.pager);
		// The help reply gives three slides. The first slide shows a video button that plays
		// help.mp4, and the slide addresses are stored in order, so index 1 is help2.png.
		assertEquals(3, pager.getAdapter().getCount());
		View first = (View) pager.getAdapter().instantiateItem(pager, 0);
		View video = first.findViewById(R.id.video1);
		assertEquals(View.VISIBLE, video.getVisibility());
		video.performClick();
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(server.baseUrl() + "files/help.mp4", play.getStringExtra("VideoURl"));
		assertEquals(server.baseUrl() + "files/help2.png", ShareStrings.photoUrls[1]);
	}

	@Test
	public void theVideoPlayerPlaysClosesAtTheEndAndReportsProblems() {
		Intent intent = new Intent().putExtra("VideoURl", server.baseUrl() + "files/help.mp4");
		VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
		VideoView video = (VideoView) player.findViewById(R.id.videov);
		assertEquals(server.baseUrl() + "files/help.mp4", shadowOf(video).getVideoURIString());
		// The completion listener is fired by hand, and the player must finish itself when
		// playback ends.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());

		VideoViewActivity failing = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
		// An error callback with what=1 and extra=0 must show a toast and close the player.
		shadowOf((VideoView) failing.findViewById(R.id.videov)).getOnErrorListener().onError(null, 1, 0);
		assertEquals("Error occured", ShadowToast.getTextOfLatestToast());
		assertTrue(failing.isFinishing());

	}

	@Test
	public void thePlayerWithoutAnAddressSaysSo() {
		// The static address is cleared and the intent has no "VideoURl" extra, so the player has
		// nothing to play and shows an alert instead.
		VideoViewActivity.videoUrl = null;
		Robolectric.buildActivity(VideoViewActivity.class, new Intent()).setup();
		assertEquals("Invalid url..", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
	}

	@Test
	public void theWidgetShowsTheFirstTwoHelpImagesOnceHelpHasLoaded() throws Exception {
		// photoUrls is cleared first, so the widget can get images only from the help reply that
		// openHelp then loads.
		ShareStrings.photoUrls = null;
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		// Robolectric registers a widget for this provider and layout and returns its id, and
		// onUpdate is then called directly for that id.
		final int id = widgets.createWidget(UILWidgetProvider.class, R.layout.widget);
		openHelp();
		new UILWidgetProvider().onUpdate(RuntimeEnvironment.getApplication(),
				AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()), new int[] { id });
		// Both image views are filled asynchronously from the first two help addresses, so the
		// test polls until both have drawables.
		waitFor(() -> ((ImageView) widgets.getViewFor(id).findViewById(R.id.image_left)).getDrawable() != null
				&& ((ImageView) widgets.getViewFor(id).findViewById(R.id.image_right)).getDrawable() != null);
	}

	@Test
	public void theOptionsMenuClearsTheImageCaches() throws Exception {
		ImagePagerActivityHelp help = openHelp();
		ImageLoader.getInstance().getMemoryCache().put("help1", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		// An empty file is put at the disc cache path for the first slide, so its removal can be
		// observed.
		File stored = ImageLoader.getInstance().getDiscCache().get(ShareStrings.photoUrls[0]);
		stored.getParentFile().mkdirs();
		new FileOutputStream(stored).close();
		shadowOf(help).clickMenuItem(R.id.item_clear_memory_cache);
		assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
		// Clearing the memory cache must leave the disc file in place, which shows the two menu
		// items act separately.
		assertTrue(stored.exists());
		shadowOf(help).clickMenuItem(R.id.item_clear_disc_cache);
		assertTrue(!stored.exists());
	}
}
