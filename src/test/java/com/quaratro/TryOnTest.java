/*
 * Exercises the Try on tab's MainActivity after a guest start. Category and group taps fill the
 * product list from the caches or the test server. A product tap puts a RotatableImageView on
 * previewView, keyed in rotatableViews. touch builds multi-pointer MotionEvents that drag and turn
 * the jewels, and the popup for a tapped jewel views, indexes or deletes it. The screen's static
 * flags, above all categoryLoaded, are cleared before a tap and then polled with waitFor. Each
 * check on a jewel's placement or popup follows a draw of that jewel.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import app.AppState;
import app.model.ProductLayout;
import app2.ContentFetcher;

import com.jeffcooper.R;

import drawing.RotatableImageView;

public class TryOnTest extends StoreTest {

	/**
	 * The screen that openHome started for the first tab.
	 */
	private static MainActivity tryOn(HomeActivity home) {
		return (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
	}

	@Test
	public void aCategoryTapListsItsProducts() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		assertEquals("Rings", ((ProductLayout) AppState.categories.get(0)).getKind());
		// a category missing from the cache comes from the server
		AppState.categoryProducts.remove(((ProductLayout) AppState.categories.get(0)).getSource());
		// Position and id both 0: the first category, clicked with no item view.
		screen.categoryListView.performItemClick(null, 0, 0);
		// categoryLoaded turns true once the tapped category's products are listed.
		waitFor(() -> MainActivity.categoryLoaded);
		assertEquals(View.VISIBLE, screen.productListView2.getVisibility());
		assertEquals(2, screen.productListView2.getAdapter().getCount());
		assertEquals("Rings", screen.categoryTitle.getText().toString());
		// Cleared before the next tap, or the wait below would pass at once on the old true.
		MainActivity.categoryLoaded = false;
		screen.categoryListView.performItemClick(null, 1, 1);
		waitFor(() -> MainActivity.categoryLoaded);
		assertEquals("Earrings", screen.categoryTitle.getText().toString());
		// The product list now holds the earrings, with ER-110 first.
		assertEquals("ER-110", screen.productItems.get(0).getDescription());

		// without the server, the earrings are not listed again as rings
		MainActivity.categoryLoaded = false;
		server.stop();
		screen.categoryListView.performItemClick(null, 0, 0);
		// The loading dialog closing marks the end of the failed request; the flag stays false and
		// only the toast reports it.
		waitFor(() -> !screen.loadingDialog.isShowing());
		assertEquals("Unable To connect server", ShadowToast.getTextOfLatestToast());
		assertTrue(!MainActivity.categoryLoaded);
	}

	@Test
	public void aGroupTapListsItsProductsAndPutsThemAllOnTheModel() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.groupCategoryListView.performItemClick(null, 0, 0);
		// The group tap places three jewels for its two listed products and titles the list
		// Bridal.
		waitFor(() -> screen.rotatableViews.size() == 3);
		assertEquals(2, screen.productListView2.getAdapter().getCount());
		assertEquals("Bridal", screen.titleView.getText().toString());
	}

	@Test
	public void aGroupTapWithoutTheServerListsNothingAndOnlySaysSo() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.categoryListView.performItemClick(null, 1, 1);
		waitFor(() -> MainActivity.categoryLoaded);
		// With the group cache off, the group tap must ask the stopped server.
		MainActivity.useGroupCache = false;
		server.stop();
		// The count before the tap, so exactly one new toast is expected.
		int toasts = ShadowToast.shownToastCount();
		screen.groupCategoryListView.performItemClick(null, 0, 0);
		waitFor(() -> !screen.progressDialog.isShowing());
		// A pause and one more looper run give any late second toast time to appear before
		// counting.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals("Unable To connect server", ShadowToast.getTextOfLatestToast());
		assertEquals(0, screen.rotatableViews.size());
		// The failed load leaves neither a jewel nor a product.
		assertEquals(0, screen.productItems.size());
	}

	@Test
	public void tappingAProductPutsItOnTheModelAtItsCategorysPlacement() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.categoryListView.performItemClick(null, 0, 0);
		waitFor(() -> MainActivity.categoryLoaded);
		screen.productListView2.performItemClick(null, 0, 0);
		waitFor(() -> screen.rotatableViews.size() == 1);
		RotatableImageView ring = (RotatableImageView) screen.rotatableViews.get("1");
		// A new jewel takes its category's placement: left x 140 and width 60.
		assertEquals(140f, ring.settings.getLeftX(), 0);
		assertEquals(60f, ring.settings.getLeftWidth(), 0);
		assertTrue(ring.getParent() == screen.previewView);
	}

	private static RotatableImageView tapFirstProduct(final MainActivity screen, int category) throws Exception {
		// Cleared first, because tests call this more than once and the flag stays true after each
		// load.
		MainActivity.categoryLoaded = false;
		screen.categoryListView.performItemClick(null, category, category);
		waitFor(() -> MainActivity.categoryLoaded);
		final int placed = screen.previewView.getChildCount();
		screen.productListView2.performItemClick(null, 0, 0);
		// Waits for a new child of previewView, whatever count earlier calls left.
		waitFor(() -> screen.previewView.getChildCount() > placed);
		RotatableImageView view = screen.selectedView;
		// The new jewel is drawn once before it is returned, so callers start from a drawn view.
		view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		return view;
	}

	/** Draws the placed jewels in their order, as the screen does. */
	private static void drawJewels(MainActivity screen) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		// Later children are drawn over earlier ones.
		for (int i = 0; i < screen.previewView.getChildCount(); i++) {
			screen.previewView.getChildAt(i).draw(canvas);
		}
	}

	@Test
	public void backReopensTheListTheProductsCameFromAndLeavesTheTools() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.categoryListView.performItemClick(null, 0, 0);
		waitFor(() -> MainActivity.categoryLoaded);
		// An opened product list shows the back button.
		assertEquals(View.VISIBLE, screen.backButton.getVisibility());
		screen.backButton.performClick();
		// Back brings back the category list and hides the products, while the content area stays
		// shown.
		assertEquals(View.VISIBLE, screen.categoryListView.getVisibility());
		assertEquals(View.GONE, screen.productListView2.getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.content).getVisibility());

		screen.groupTabButton.performClick();
		screen.groupCategoryListView.performItemClick(null, 0, 0);
		waitFor(() -> screen.backButton.getVisibility() == View.VISIBLE && screen.rotatableViews.size() == 3);
		screen.backButton.performClick();
		// From a group's products, back returns to the group list, not to the category list.
		assertEquals(View.VISIBLE, screen.groupCategoryListView.getVisibility());
		assertEquals(View.GONE, screen.categoryListView.getVisibility());
	}

	@Test
	public void aPairIsPlacedAsTwoCopiesAtTheirLeftAndRightPlacements() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		tapFirstProduct(screen, 1);
		// A pair is two views: key 2 for the left copy and 2!@ for the right one.
		waitFor(() -> screen.rotatableViews.size() == 2);
		RotatableImageView left = (RotatableImageView) screen.rotatableViews.get("2");
		RotatableImageView right = (RotatableImageView) screen.rotatableViews.get("2!@");
		assertTrue(left.leftSide);
		assertTrue(!right.leftSide);
		// Each copy uses its own side's placement: left x 90 for one and right x 200 for the
		// other.
		assertEquals(90f, left.settings.getLeftX(), 0);
		assertEquals(200f, right.settings.getRightX(), 0);
	}

	@Test
	public void theListsPanelsAndDrawersSwitch() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.groupTabButton.performClick();
		assertEquals(View.VISIBLE, screen.groupCategoryListView.getVisibility());
		assertEquals(View.GONE, screen.categoryListView.getVisibility());
		screen.categoryTabButton.performClick();
		assertEquals(View.VISIBLE, screen.categoryListView.getVisibility());
		screen.leftDrawer.open();
		// The handle's background resource shows the drawer's state: slide_left_arrow when open,
		// slide_left_arrow1 when closed.
		assertEquals(R.drawable.slide_left_arrow, shadowOf(screen.leftDrawerHandle.getBackground()).getCreatedFromResId());
		screen.leftDrawer.close();
		assertEquals(R.drawable.slide_left_arrow1, shadowOf(screen.leftDrawerHandle.getBackground()).getCreatedFromResId());
		screen.bottomDrawer.open();
		assertEquals(R.drawable.bottom_slide_arrow, shadowOf(screen.bottomDrawerHandle.getBackground()).getCreatedFromResId());
	}

	private static void touch(View view, int action, float[]... points) {
		// One pointer per point, with ids 0, 1 and so on in argument order.
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = points[i][1];
		}
		// Down and event times are 0, with no meta or button state and precision 1 on both axes;
		// the event goes straight to the view, not through the window.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void oneFingerMovesTwoFingersTurnAndATapOffersTheProductsActions() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		RotatableImageView ring = tapFirstProduct(screen, 0);
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		// From its placement the ring spans x 140 to 200, and x 170 lies inside that span.
		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 170, 330 });
		touch(screen.previewView, MotionEvent.ACTION_MOVE, new float[] { 200, 350 });
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 200, 350 });
		ring.draw(canvas);
		// A 30 px drag to the right moves left x from 140 to 170.
		assertEquals(170f, screen.selectedModel.getLeftX(), 0);
		assertEquals(320f, screen.selectedModel.getLeftY(), 0);

		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 180, 350 });
		// Pointer index 1 in the action's index bits marks the second finger going down.
		touch(screen.previewView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[] { 180, 350 }, new float[] { 220, 350 });
		touch(screen.previewView, MotionEvent.ACTION_MOVE, new float[] { 200, 330 }, new float[] { 200, 370 });
		// The line between the fingers turns from (40, 0) to (0, 40), a quarter turn, so the angle
		// is 90° within half a degree.
		assertEquals(90f, ring.getAngle(), 0.5f);
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 200, 370 });

		ring.draw(canvas);
		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 200, 350 });
		// A tap without movement brings up the popup after the next draw.
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 200, 350 });
		ring.draw(canvas);
		assertNotNull(screen.activePopup);
		// Item 3 deletes, so both the key map and previewView end empty.
		screen.activePopup.listener.onItemSelected(3);
		assertEquals(0, screen.rotatableViews.size());
		assertEquals(0, screen.previewView.getChildCount());
	}

	@Test
	public void aSlowDragMovesTheJewelByTheFingersWayAndLiftingAFingerLeavesItThere() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		RotatableImageView ring = tapFirstProduct(screen, 0);
		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 170, 330 });
		// 200 half-pixel moves add up to 100 px, so small steps must not be lost.
		for (int step = 1; step <= 200; step++) {
			touch(screen.previewView, MotionEvent.ACTION_MOVE, new float[] { 170 + step * 0.5f, 330 });
		}
		touch(screen.previewView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[] { 270, 330 }, new float[] { 300, 330 });
		// ACTION_POINTER_UP with no index bits lifts pointer index 0, the first finger, and leaves
		// the one at x 300.
		touch(screen.previewView, MotionEvent.ACTION_POINTER_UP, new float[] { 270, 330 }, new float[] { 300, 330 });
		touch(screen.previewView, MotionEvent.ACTION_MOVE, new float[] { 320, 330 });
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 320, 330 });
		ring.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		// 260 is the placement's 140, plus 100 from the slow drag, plus 20 as the remaining finger
		// goes from 300 to 320, without a jump to the lifted finger's x.
		assertEquals(260f, screen.selectedModel.getLeftX(), 0);
	}

	@Test
	public void thePopupDeletesAndViewsTheChosenJewel() throws Exception {
		HomeActivity home = startAsGuest();
		final MainActivity screen = tryOn(home);
		// The catalog tab is started before any view action, whose pager is read below from this
		// tab group.
		TabGroupActivity catalog = (TabGroupActivity) showTab(home, "tab_id2");
		RotatableImageView first = tapFirstProduct(screen, 0);
		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 170, 330 });
		touch(screen.previewView, MotionEvent.ACTION_MOVE, new float[] { 270, 430 });
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 270, 430 });
		// A long press on product 1 puts a second jewel on the model.
		screen.productListView2.getOnItemLongClickListener().onItemLongClick(screen.productListView2, null, 1, 1);
		waitFor(() -> screen.previewView.getChildCount() == 2);
		// Both jewels are drawn in order, as the screen would, before the tap at the first jewel's
		// new spot.
		drawJewels(screen);
		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 270, 430 });
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 270, 430 });
		first.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		// Deleting it leaves only the long-pressed product, footer 101.
		screen.activePopup.listener.onItemSelected(3);
		assertEquals(1, screen.previewView.getChildCount());
		assertEquals("101", ((RotatableImageView) screen.previewView.getChildAt(0)).item.getFooter());

		String[] names = { "Band", "Pearl drops" };
		for (int i = 0; i < 2; i++) {
			// First the remaining band, then the first product of category 1, which is a pair.
			RotatableImageView jewel = i == 0 ? (RotatableImageView) screen.previewView.getChildAt(0) : tapFirstProduct(screen, 1);
			jewel.setEnableClick(true);
			jewel.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
			// Item 0 views the jewel: the catalog group's current screen becomes a pager whose
			// first page names it.
			screen.activePopup.listener.onItemSelected(0);
			ImagePagerActivity pager = (ImagePagerActivity) catalog.getLocalActivityManager().getCurrentActivity();
			android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) pager.findViewById(R.id.pager);
			View page = (View) pages.getAdapter().instantiateItem(pages, 0);
			assertEquals(names[i], ((android.widget.TextView) page.findViewById(R.id.text_shortname)).getText().toString());
		}
		// a pair goes with both its copies
		screen.selectedView.setEnableClick(true);
		screen.selectedView.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		// With the band and both pair copies on the model, one delete takes both copies and leaves
		// 1 child.
		screen.activePopup.listener.onItemSelected(3);
		assertEquals(1, screen.previewView.getChildCount());
	}

	@Test
	public void thePopupsIndexOpensTheSideDrawerAndLeavesItOpen() throws Exception {
		HomeActivity home = startAsGuest();
		final MainActivity screen = tryOn(home);
		// the host shows the tab's screen in its content, where the drawer's animation runs
		home.addContentView(screen.getWindow().getDecorView(), new android.view.ViewGroup.LayoutParams(-1, -1));
		RotatableImageView ring = tapFirstProduct(screen, 0);
		screen.leftDrawer.close();
		// Chosen twice, and the second choice must leave the drawer open rather than close it.
		for (int i = 0; i < 2; i++) {
			ring.setEnableClick(true);
			ring.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
			screen.activePopup.listener.onItemSelected(1);
			// One second of looper time lets the drawer's animation finish before its state is
			// read.
			org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
			assertTrue(screen.leftDrawer.isOpened());
		}
	}

	@Test
	public void similarProductsListAndATapTriesOneOn() throws Exception {
		HomeActivity home = startAsGuest();
		final MainActivity screen = tryOn(home);
		// the host shows the tab's screen in its content, where the drawer's animation runs
		home.addContentView(screen.getWindow().getDecorView(), new android.view.ViewGroup.LayoutParams(-1, -1));
		tapFirstProduct(screen, 0);
		screen.bottomDrawer.open();
		// The third bottom button loads the similar products into the grid.
		screen.findViewById(R.id.bottom_slide_button_three).performClick();
		waitFor(() -> screen.similarGridView.getAdapter() != null);
		org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertTrue(screen.bottomDrawer.isOpened());
		assertEquals(2, screen.similarGridView.getAdapter().getCount());
		assertEquals(View.VISIBLE, screen.similarPanel.getVisibility());
		// A tap on the second similar product hides the panel and puts product 101 on the model.
		screen.similarGridView.performItemClick(null, 1, 1);
		assertEquals(View.GONE, screen.similarPanel.getVisibility());
		waitFor(() -> "101".equals(screen.selectedView.item.getFooter()));
	}

	@Test
	public void locateUpdateSendsTheMovedJewelsPlacementAndStoresIt() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		tapFirstProduct(screen, 0);
		// The drag at x 170 then moves the ring 30 px right, to left x 170.
		tapFirstProduct(screen, 1);
		touch(screen.previewView, MotionEvent.ACTION_DOWN, new float[] { 170, 330 });
		touch(screen.previewView, MotionEvent.ACTION_MOVE, new float[] { 200, 350 });
		touch(screen.previewView, MotionEvent.ACTION_UP, new float[] { 200, 350 });
		drawJewels(screen);
		screen.locateButton.performClick();
		// Confirming the locate prompt turns the button into Update.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Update", screen.locateButton.getText().toString());
		// a reply that is no JSON says so and ends the wait
		String saveUrl = screen.modelAttributeUrl;
		screen.modelAttributeUrl = server.baseUrl() + "files/placement?";
		screen.locateButton.performClick();
		waitFor(() -> "Unable To connect server".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!screen.progressDialog.isShowing());
		// The saved URL is put back so the next Update reaches the placement API again.
		screen.modelAttributeUrl = saveUrl;
		screen.locateButton.performClick();
		waitFor(() -> "Placement saved".equals(ShadowToast.getTextOfLatestToast()));
		// The moved left x 170 is now the stored style for key 1 and appears in the server's model
		// attributes.
		assertEquals(170f, screen.findStyle("1").getLeftX(), 0);
		JSONObject placement = new JSONArray(ContentFetcher.loadContent(server.baseUrl() + "api/GetClientInfo?ClientCode=DEMO"))
				.getJSONObject(0).getJSONArray("ClientInfo").getJSONObject(0).getJSONArray("ModelAttributes").getJSONObject(0);
		assertEquals("170", placement.getString("PLACEMENT_LEFT_X"));
	}

	@Test
	public void cartAndWishlistRequestsReachTheServer() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		// Action 0 adds product 100 to the cart, 1 sets a row's quantity and 2 removes the row.
		screen.performCartAction(0, "100", "0", null);
		waitFor(() -> "Added to your cart".equals(ShadowToast.getTextOfLatestToast()));
		String cart = ContentFetcher.loadContent(server.baseUrl() + "api/ViewCart?UserID=1");
		// The row id for the update and the removal is read from the server's cart.
		String row = new JSONArray(cart).getJSONObject(0).getJSONObject("cart").getJSONArray("CartDetail").getJSONObject(0)
				.getString("USER_CART_ID");
		screen.performCartAction(1, row, "3", null);
		waitFor(() -> "Quantity updated".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(ContentFetcher.loadContent(server.baseUrl() + "api/ViewCart?UserID=1").contains("\"CartCount\":\"3\""));
		screen.performCartAction(2, row, "0", null);
		waitFor(() -> "Removed from your cart".equals(ShadowToast.getTextOfLatestToast()));
		screen.requestItemUpdate(0, "110", null);
		waitFor(() -> "Added to your wishlist".equals(ShadowToast.getTextOfLatestToast()));
		// An unknown row id, 999, gets its own toast.
		screen.performCartAction(1, "999", "2", null);
		waitFor(() -> "No such cart item".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void mistakesTheScreenChecksAreReported() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		app.model.ProductList stray = new app.model.ProductList();
		// The stray's header 999 leads to the mismatch toast checked below.
		stray.setHeader("999");
		stray.setFooter("500");
		stray.setNote("9");
		stray.setSku(server.baseUrl() + "files/stray.png");
		screen.tryOnItem(stray);
		waitFor(() -> "Cataory Id Mismatch".equals(ShadowToast.getTextOfLatestToast()));
		// with no placement the jewel shows at its image's size
		screen.selectedView.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
		assertEquals(96f, screen.selectedView.output.getLeftWidth(), 0);

		tapFirstProduct(screen, 0);
		screen.locateButton.performClick();
		// Declining the locate prompt leaves the button at Locate.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Locate", screen.locateButton.getText().toString());

		// With the cache off, the category tap goes to the stopped server; a new server is then
		// started for stopStore to stop.
		MainActivity.useCache = false;
		server.stop();
		screen.categoryListView.performItemClick(null, 1, 1);
		waitFor(() -> "Unable To connect server".equals(ShadowToast.getTextOfLatestToast()));
		server = backend.StoreServer.start(0);
	}
}
