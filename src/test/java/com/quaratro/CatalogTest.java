/*
 * Drives the catalogue tab end to end against the store server that StoreTest provides. It covers
 * the cover flow of categories and groups, the product pager shown on a first visit, a product
 * page with its option images, and the try-on, cart, wishlist, enquiry-mail and video buttons. The
 * helpers chain together: openCatalog waits for the covers, openProduct selects a cover and clicks
 * a product row, and page builds the current pager page. Some tests clear AppState lists or stop
 * the server to reach the failure paths.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;
import app.AppState;
import app2.ContentFetcher;

import com.jeffcooper.R;

public class CatalogTest extends StoreTest {

	/**
	 * This is kept in a field because the try-on test reads the try-on screen from the home
	 * activity's own local activity manager.
	 */
	private HomeActivity home;

	private CoverFlowActivity openCatalog() throws Exception {
		home = startAsGuest();
		// Another tab is shown first because, when the catalogue tab is the first one shown, it
		// opens on the product pager instead of the covers, as
		// theFirstVisitOpensThePagerOnTheFirstCategorysProducts shows.
		showTab(home, "tab_id7");
		TabGroupActivity catalog = (TabGroupActivity) showTab(home, "tab_id2");
		final CoverFlowActivity covers = (CoverFlowActivity) catalog.getLocalActivityManager().getCurrentActivity();
		// The cover flow's adapter is set only after the categories arrive, so the test polls
		// until it exists.
		waitFor(() -> covers.coverFlow.getAdapter() != null);
		return covers;
	}

	private static ListView products(CoverFlowActivity covers) {
		return (ListView) covers.findViewById(R.id.listView_productList);
	}

	@Test
	public void coversListACategorysProductsAndTheGroupsTheirs() throws Exception {
		CoverFlowActivity covers = openCatalog();
		assertEquals(2, covers.coverFlow.getAdapter().getCount());
		// Selecting position 1 picks the second category, "Earrings", and the server returns two
		// products for it.
		covers.onItemSelected(covers.coverFlow, null, 1, 1);
		assertEquals("Earrings", ((TextView) covers.findViewById(R.id.title_product)).getText().toString());
		assertEquals(2, products(covers).getAdapter().getCount());

		// The group button switches the covers to groups, so the same position now stands for the
		// group "Everyday".
		covers.groupButton.performClick();
		covers.onItemSelected(covers.coverFlow, null, 1, 1);
		assertEquals("Everyday", ((TextView) covers.findViewById(R.id.title_product)).getText().toString());
		assertEquals(2, products(covers).getAdapter().getCount());
		// The single button switches back to categories, which the static categoryMode flag
		// records.
		covers.singleButton.performClick();
		assertTrue(CoverFlowActivity.categoryMode);

		// without the cached lists, a reply that is no product list still ends the wait
		AppState.categoryProducts = null;
		covers.categoryUrl = server.baseUrl() + "files/products?";
		covers.onItemSelected(covers.coverFlow, null, 0, 0);
		// Idling the main looper runs the posted handling of the non-list reply, and that handling
		// must dismiss the progress dialog.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(!covers.progressDialog.isShowing());
	}

	@Test
	public void theFirstVisitOpensThePagerOnTheFirstCategorysProducts() throws Exception {
		home = startAsGuest();
		TabGroupActivity catalog = (TabGroupActivity) showTab(home, "tab_id2");
		ImagePagerActivity pager = (ImagePagerActivity) catalog.getLocalActivityManager().getCurrentActivity();
		// The pager holds one page for each of the first category's two products.
		assertEquals(2, ((ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
	}

	@Test
	public void theFirstVisitWhileTheCatalogueLoadsShowsTheCovers() throws Exception {
		home = startAsGuest();
		// the first category's products are not there yet
		AppState.pagerProducts = null;
		TabGroupActivity catalog = (TabGroupActivity) showTab(home, "tab_id2");
		assertTrue(catalog.getLocalActivityManager().getCurrentActivity() instanceof CoverFlowActivity);
	}

	/**
	 * The product click starts an ImagePagerActivity inside the same tab group, so the result is
	 * read from the covers' parent group.
	 */
	private ImagePagerActivity openProduct(CoverFlowActivity covers, int category, int product) {
		covers.onItemSelected(covers.coverFlow, null, category, category);
		products(covers).performItemClick(null, product, product);
		TabGroupActivity catalog = (TabGroupActivity) covers.getParent();
		return (ImagePagerActivity) catalog.getLocalActivityManager().getCurrentActivity();
	}

	private static android.view.View page(ImagePagerActivity pager) {
		ViewPager view = (ViewPager) pager.findViewById(R.id.pager);
		// Asking the adapter to instantiate the current item gives the page view, so its fields
		// can be inspected.
		return (android.view.View) view.getAdapter().instantiateItem(view, view.getCurrentItem());
	}

	@Test
	public void aProductPageShowsItsDetailsPricesAndOptionImages() throws Exception {
		ImagePagerActivity pager = openProduct(openCatalog(), 0, 0);
		android.view.View page = page(pager);
		assertEquals("Solitaire", ((TextView) page.findViewById(R.id.text_shortname)).getText().toString());
		assertEquals("Platinum", ((TextView) page.findViewById(R.id.price_title2)).getText().toString());
		// A GONE loading indicator means the product image has been shown. The pager's own cover
		// flow holds the product's two option images.
		assertEquals(android.view.View.GONE, page.findViewById(R.id.loading).getVisibility());
		assertEquals(2, pager.coverFlow.getAdapter().getCount());

		// Clicking option image 1 opens WholeImage, a pager over the same two images that starts
		// at index 1.
		pager.coverFlow.performItemClick(null, 1, 1);
		TabGroupActivity catalog = (TabGroupActivity) pager.getParent();
		WholeImage whole = (WholeImage) catalog.getLocalActivityManager().getCurrentActivity();
		assertEquals(2, ((ViewPager) whole.findViewById(R.id.pager)).getAdapter().getCount());
		assertEquals(1, ((ViewPager) whole.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void tryOnCartAndWishlistButtonsReachTheTryOnScreenAndTheServer() throws Exception {
		ImagePagerActivity pager = openProduct(openCatalog(), 0, 0);
		android.view.View page = page(pager);
		// Try on switches home to tab_id1, and the try-on screen then adds a rotatable view keyed
		// "1".
		page.findViewById(R.id.tryOn).performClick();
		final MainActivity tryOn = (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
		assertEquals("tab_id1", home.getTabHost().getCurrentTabTag());
		waitFor(() -> tryOn.rotatableViews.containsKey("1"));

		page.findViewById(R.id.shop).performClick();
		waitFor(() -> "Added to your cart".equals(ShadowToast.getTextOfLatestToast()));
		page.findViewById(R.id.addTowishlist).performClick();
		waitFor(() -> "Added to your wishlist".equals(ShadowToast.getTextOfLatestToast()));
		// The toasts appear only after the server replies. The wishlist is then read straight from
		// the server to confirm that RG-100 was stored.
		assertTrue(ContentFetcher.loadContent(server.baseUrl() + "api/ViewWishLists?UserID=1").contains("RG-100"));
	}

	@Test
	public void enquiryEmailAndVideoOpenTheirScreensOrSayWhyNot() throws Exception {
		ImagePagerActivity pager = openProduct(openCatalog(), 0, 0);
		android.view.View page = page(pager);
		ViewPager pages = (ViewPager) pager.findViewById(R.id.pager);
		// the pager builds the next page beside the one shown
		pages.getAdapter().instantiateItem(pages, 1);
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		page.findViewById(R.id.emailus).performClick();
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Short Name : Solitaire") && text.contains("SKU : RG-100"));
		assertTrue(mail.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("file://"));
		// With activity checking on, Robolectric fails the start when nothing resolves the send
		// intent, which leads to the no-email-client toast. Checking is turned off again so later
		// starts are recorded normally.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		page.findViewById(R.id.emailus).performClick();
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

		page.findViewById(R.id.videoview).performClick();
		Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The player receives the product's video address under the extra key "VideoURl", spelled
		// as the app uses it.
		assertEquals(server.baseUrl() + "files/solitaire.mp4", video.getStringExtra("VideoURl"));

		TabGroupActivity catalog = (TabGroupActivity) pager.getParent();
		catalog.onBackPressed();
		finishedChildToGroup(catalog);
		// After going back to the covers, product 1 of the first category is opened, and it has no
		// video.
		ImagePagerActivity band = openProduct((CoverFlowActivity) catalog.getLocalActivityManager().getCurrentActivity(), 0, 1);
		page(band).findViewById(R.id.videoview).performClick();
		assertEquals("No Video available", ShadowToast.getTextOfLatestToast());
		// With the server down the attachment cannot be fetched, so the enquiry gives "Attachment
		// Error". A new server is then started and stored in the shared field.
		server.stop();
		page(band).findViewById(R.id.emailus).performClick();
		assertEquals("Attachment Error", ShadowToast.getTextOfLatestToast());
		server = backend.StoreServer.start(0);
	}
}
