/*
 * Tests the home activity's tab host: which tabs it builds, what switching tabs does, and how back
 * behaves at a tab group's first screen compared with deeper screens. home() stores client and
 * user ids of "1" in AppState.cacheMap and sets ContentFetcher.lastResponse to the server's api/
 * address before opening home, so the screens fetch from the test server.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import app.AppState;
import app2.ContentFetcher;

import com.jeffcooper.R;

public class HomeTabsTest extends StoreTest {

	private HomeActivity home() {
		AppState.cacheMap.put(AppState.clientIdKey, "1");
		AppState.cacheMap.put(AppState.userIdKey, "1");
		ContentFetcher.lastResponse = server.baseUrl() + "api/";
		return openHome(new Intent());
	}

	@Test
	public void theStoresTitleGivesTheTabSetWithMore() {
		HomeActivity home = home();
		// Tab tab_id4 must start MoreTapGroupActivity, tab_id6 must not exist, and the try-on
		// MainActivity under tab_id1 is already created when home opens.
		assertEquals(MoreTapGroupActivity.class.getName(),
				shadowOf(shadowOf(home.getTabHost()).getSpecByTag("tab_id4")).getContentAsIntent().getComponent().getClassName());
		assertNull(shadowOf(home.getTabHost()).getSpecByTag("tab_id6"));
		assertTrue(home.getLocalActivityManager().getActivity("tab_id1") instanceof MainActivity);
	}

	@Test
	public void switchingTabsShowsTheTabsScreenAndHidesTheTryOnTools() {
		HomeActivity home = home();
		MainActivity tryOn = (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
		// The flag is set by hand so the test can show that switching to another tab resets it.
		MainActivity.categorySelected = true;
		assertTrue(showTab(home, "tab_id3") instanceof CaptureGroupActivity);
		assertEquals("tab_id3", home.getTabHost().getCurrentTabTag());
		assertFalse(MainActivity.categorySelected);
		assertTrue(showTab(home, "tab_id7") instanceof SlotMachineActivity);
		// Switching tabs keeps the same try-on screen rather than creating a new one.
		assertTrue(tryOn == home.getLocalActivityManager().getActivity("tab_id1"));
	}

	@Test
	public void backAtATabsFirstScreenAsksToExit() throws Exception {
		HomeActivity home = home();
		TabGroupActivity more = (TabGroupActivity) showTab(home, "tab_id4");
		// Back at the group's first screen asks to exit. The negative button keeps home running
		// and the positive button finishes it.
		more.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !ask.isShowing());
		assertFalse(home.isFinishing());

		more.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> home.isFinishing());
	}

	@Test
	public void backInsideATabGroupReturnsToTheScreenBefore() throws Exception {
		HomeActivity home = home();
		TabGroupActivity more = (TabGroupActivity) showTab(home, "tab_id4");
		MoreActivity list = (MoreActivity) more.getLocalActivityManager().getActivity("MoreActivity");
		ListView rows = (ListView) list.findViewById(R.id.listView_more);
		// Row 3 opens ContactsUs inside the group, and back must return to the More list rather
		// than exit.
		rows.performItemClick(null, 3, 3);
		assertTrue(more.getLocalActivityManager().getCurrentActivity() instanceof ContactsUs);
		more.onBackPressed();
		finishedChildToGroup(more);
		assertTrue(more.getLocalActivityManager().getCurrentActivity() instanceof MoreActivity);
	}
}
