package com.quaratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import app.AppState;
import app.model.ProductLayout;
import drawing.RotatableImageView;

public class TryOnTest extends StoreTest {

	private static MainActivity tryOn(HomeActivity home) {
		return (MainActivity) home.getLocalActivityManager().getActivity("tab_id1");
	}

	@Test
	public void aCategoryTapListsItsProducts() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		assertEquals("Rings", ((ProductLayout) AppState.groupList.get(0)).getKind());
		screen.categoryListView.performItemClick(null, 0, 0);
		waitFor(() -> MainActivity.categoryLoaded);
		assertEquals(View.VISIBLE, screen.productListView2.getVisibility());
		assertEquals(2, screen.productListView2.getAdapter().getCount());
		assertEquals("Rings", screen.categoryTitle.getText().toString());
	}

	@Test
	public void aGroupTapListsItsProductsAndPutsThemAllOnTheModel() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.groupCategoryListView.performItemClick(null, 0, 0);
		waitFor(() -> screen.rotatableViews.size() == 3);
		assertEquals(2, screen.productListView2.getAdapter().getCount());
		assertEquals("Bridal", screen.titleView.getText().toString());
	}

	@Test
	public void tappingAProductPutsItOnTheModelAtItsCategorysPlacement() throws Exception {
		final MainActivity screen = tryOn(startAsGuest());
		screen.categoryListView.performItemClick(null, 0, 0);
		waitFor(() -> MainActivity.categoryLoaded);
		screen.productListView2.performItemClick(null, 0, 0);
		waitFor(() -> screen.rotatableViews.size() == 1);
		RotatableImageView ring = (RotatableImageView) screen.rotatableViews.get("1");
		assertEquals(140f, ring.settings.getMinHeight(), 0);
		assertEquals(60f, ring.settings.getMaxWidth(), 0);
		assertTrue(ring.getParent() == screen.previewView);
	}
}
