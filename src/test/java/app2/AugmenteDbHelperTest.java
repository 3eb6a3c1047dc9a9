/*
 * Robolectric tests of AugmenteDbHelper on the test application's database. They cover model
 * placements, the cart, the wishlist and a transaction table, and check the values read back after
 * each write.
 */
package app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.ContentValues;
import app.model.ProductInfo;
import app.model.ProductList;
import app.model.ModelPlacement;

@RunWith(RobolectricTestRunner.class)
public class AugmenteDbHelperTest {

	private AugmenteDbHelper db;

	@Before
	public void open() {
		db = new AugmenteDbHelper(RuntimeEnvironment.getApplication());
		db.openWritableDatabase();
	}

	/**
	 * Only the category and left X vary; every other value is fixed, so reads can expect a left
	 * angle of 15.
	 */
	private static ModelPlacement style(String type, String leftX) {
		ModelPlacement style = new ModelPlacement();
		style.setCategoryTypeId(type);
		style.setLeftHeight("50");
		style.setLeftWidth("40");
		style.setLeftX(leftX);
		style.setLeftY("20");
		style.setRightHeight("0");
		style.setRightWidth("0");
		style.setRightX("0");
		style.setRightY("0");
		style.setLeftAngle("15");
		style.setRightAngle("0");
		return style;
	}

	@Test
	public void aModelPlacementIsStoredOncePerCategoryUpdatedAndCleared() {
		db.insertModel(style("3", "10"));
		// The second insert for category 3 does not replace the first: the read still gives left X
		// 10, not 99.
		db.insertModel(style("3", "99"));
		ModelPlacement read = db.getModelByCategory("3");
		assertEquals(10f, read.getLeftX(), 0);
		assertEquals(15f, read.getLeftAngle(), 0);

		// updateModel finds its row by the Catagory_Type_Id inside the same ContentValues, here
		// moving left X from 10 to 77.
		ContentValues values = new ContentValues();
		values.put("Catagory_Type_Id", "3");
		values.put("Left_X", 77);
		db.updateModel(values);
		assertEquals(77f, db.getModelByCategory("3").getLeftX(), 0);

		db.clearModels();
		assertNull(db.getModelByCategory("3"));
	}

	private static ProductList product(String id) {
		// The cart reads these back under other getters: footer as image URL, description as
		// title, first option as status.
		ProductList product = new ProductList();
		product.setFooter(id);
		product.setDescription("SKU" + id);
		product.setFirstOption("http://h/" + id + ".png");
		product.setBrand("99");
		return product;
	}

	@Test
	public void theCartKeepsOneRowAProductCountsAndRemoves() {
		// Adding product 7 twice leaves one row with count "1".
		db.addToCart(null, product("7"));
		db.addToCart(null, product("7"));
		db.addToCart(null, product("8"));
		ArrayList items = db.getCartItems();
		assertEquals(2, items.size());
		ProductInfo row = (ProductInfo) items.get(0);
		assertEquals("7", row.getImageUrl());
		assertEquals("SKU7", row.getTitle());
		assertEquals("1", row.getCode());
		assertEquals("http://h/7.png", row.getStatus());

		db.updateCartCount("7", row.getSubtitle(), "3");
		assertEquals("3", ((ProductInfo) db.getCartItems().get(0)).getCode());

		// Removal is keyed by product id plus the row's subtitle. Once both rows are gone,
		// getCartItems returns null rather than an empty list.
		db.removeFromCart("7", row.getSubtitle());
		db.removeFromCart("8", ((ProductInfo) items.get(1)).getSubtitle());
		assertNull(db.getCartItems());
	}

	@Test
	public void theWishlistKeepsOneRowAProductAndRemoves() {
		db.addToWishlist(null, product("7"));
		db.addToWishlist(null, product("7"));
		ArrayList items = db.getWishlistItems();
		assertEquals(1, items.size());
		ProductInfo row = (ProductInfo) items.get(0);
		// Brand 99 comes back as the note, and removal takes the description as its second key.
		assertEquals("99", row.getNote());
		db.removeFromWishlist("7", row.getDescription());
		assertNull(db.getWishlistItems());
	}

	@Test
	public void aTransactionMarkedValidLeavesTheHelperReadyForTheNextCall() {
		// the lesson tables come with the database file, not from onCreate
		db.getWritableDatabase().execSQL("create table transactiontable(branchid, semesterid, subjectid, unitid, lessonid, typename, filename, flag, valid)");
		db.getWritableDatabase().execSQL("insert into transactiontable values(?,?,?,?,?,?,?,?,?)",
				new Object[] { "3", "5", "7", "2", "9", "slide", "a.jpg", "0", null });
		// The row starts with flag "0" and valid null. After the update, the database is reopened
		// before the query, and the lesson yields no document paths.
		db.updateTransactionValid("1", "3", "5", "7", "2", "9", "slide", "a.jpg");
		db.openWritableDatabase();
		assertEquals(0, db.getDocumentPaths("3", "5", "7", "2", "9").size());
	}
}
