/*
 * Tests that CatalogParser turns catalogue JSON replies into model lists. Categories, groups and
 * products come back sorted by their display priority strings, and entries with no Status object
 * are dropped. An entry whose status is not "0" becomes a placeholder that carries its status id
 * and message. Help image paths are read in order. Each test builds its JSON from string
 * fragments, so the product id alone shows which entry ended up at which index.
 */
package com.quaratro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.KeyValuePair;
import app.model.ProductLayout;
import app.model.ProductList;
import app.model.ProductGroup;

@RunWith(RobolectricTestRunner.class)
public class CatalogParserTest {

	/**
	 * A Status object with STATUS_ID "0" and an empty message. Every well-formed entry below
	 * embeds it, while the error tests use a non-zero STATUS_ID to get a placeholder or a message
	 * instead.
	 */
	private static final String OK = "\"Status\":{\"STATUS_ID\":\"0\",\"STATUS_MESSAGE\":\"\"}";

	/**
	 * The category name is "Rings " plus the id, and its image path ends in "c" plus the id plus
	 * ".png", so each assertion can tell which category sits at which index. The priority is
	 * passed as a string, as the replies carry it.
	 */
	private static String category(String id, String priority) {
		return "{" + OK + ",\"Category Name\":\"Rings " + id + "\",\"IMAGE_FILE_PATH\":\"http://h/c" + id + ".png\","
				+ "\"CLIENT_ID\":\"1\",\"CATEGORY_ID\":\"" + id + "\",\"CATEGORY_DISPLAY_PRIORITY\":\"" + priority + "\","
				+ "\"CATEGORY_TYPE_ID\":\"1\",\"CAT_MODEL_IMAGE_FILE_PATH\":\"http://h/m.png\",\"REFRESH_FLAG\":\"0\",\"ModelAttributes\":null}";
	}

	/**
	 * Every product gets three ProductImages (a, b, c), two TrilRoomImages, one price row for Gold
	 * and a video path. Only the id and the priority vary, so the order of the results shows
	 * through the product id.
	 */
	private static String product(String id, String priority) {
		return "{" + OK + ",\"SKU\":\"SKU" + id + "\",\"CATEGORY_ID\":\"10\",\"PRODUCT_ID\":\"" + id + "\","
				+ "\"PRODUCT_DISPLAY_PRIORITY\":\"" + priority + "\",\"Short Name\":\"Ring\",\"Long Name\":\"Gold ring\","
				+ "\"Price\":\"99\",\"PRODUCT_SPEC\":\"18k\",\"STYLE_ID\":\"s\",\"Collection\":\"Classic\",\"Highlights\":\"h\","
				+ "\"PRODUCT_TYPE_ID\":\"1\",\"PRODUCT_LOCATION\":\"l\",\"Video\":{\"VIDEO_FILE_PATH\":\"http://h/v.mp4\"},\"Audio\":null,"
				+ "\"ProductImages\":[{\"IMAGE_FILE_PATH\":\"http://h/a.png\"},{\"IMAGE_FILE_PATH\":\"http://h/b.png\"},{\"IMAGE_FILE_PATH\":\"http://h/c.png\"}],"
				+ "\"TrilRoomImages\":[{\"IMAGE_FILE_PATH\":\"http://h/t1.png\"},{\"IMAGE_FILE_PATH\":\"http://h/t2.png\"}],"
				+ "\"ProductPrices\":[{\"Metal\":\"Gold\",\"Price\":\"99\"}]}";
	}

	@Test
	public void categoriesAreSortedByPriorityAndEntriesWithoutStatusDropped() throws Exception {
		// Category 10 has priority 2 and category 11 has priority 1, so an ascending sort puts 11
		// first. The third entry has no Status object and must be dropped, which leaves a size of
		// two.
		JSONObject json = new JSONObject("{\"Category\":[" + category("10", "2") + "," + category("11", "1")
				+ ",{\"Category Name\":\"no status\"}]}");
		List categories = new CatalogParser().parseCategories(json);
		assertEquals(2, categories.size());
		ProductLayout first = (ProductLayout) categories.get(0);
		// This asserts how the JSON fields map onto the ProductLayout getters: CATEGORY_ID goes to
		// getSource, the name to getKind, IMAGE_FILE_PATH to getMode and CAT_MODEL_IMAGE_FILE_PATH
		// to getParent.
		assertEquals("11", first.getSource());
		assertEquals("Rings 11", first.getKind());
		assertEquals("http://h/c11.png", first.getMode());
		assertEquals("1", first.getTarget());
		assertEquals("http://h/m.png", first.getParent());
		assertEquals("10", ((ProductLayout) categories.get(1)).getSource());
	}

	@Test
	public void groupsAreSortedByPriority() throws Exception {
		// The format template has three %s slots, filled in order with the name suffix, GROUP_ID
		// and GROUP_DISP_PRIORITY.
		String group = "{" + OK + ",\"Group Name\":\"G%s\",\"Price\":\"1\",\"GROUP_ID\":\"%s\",\"CLIENT_ID\":\"1\","
				+ "\"GROUP_DISP_PRIORITY\":\"%s\",\"IMAGE_FILE_PATH\":\"http://h/g.png\",\"Highlights\":\"\"}";
		// Group 5 has priority 9 and group 6 has priority 3, so group 6 must come first although
		// it is listed second.
		JSONObject json = new JSONObject("{\"Group\":[" + String.format(group, "5", "5", "9") + ","
				+ String.format(group, "6", "6", "3") + "]}");
		List groups = new CatalogParser().parseGroupList(json);
		assertEquals("6", ((ProductGroup) groups.get(0)).getGroupId());
		assertEquals("G6", ((ProductGroup) groups.get(0)).getName());
		assertEquals("http://h/g.png", ((ProductGroup) groups.get(0)).getImagePath());
		assertEquals("5", ((ProductGroup) groups.get(1)).getGroupId());
	}

	@Test
	public void productsCarryImagesPricesAndVideoInPriorityOrder() throws Exception {
		// Product 7 has priority 4 and product 8 has priority 1, so product 8 is expected at index
		// 0.
		JSONObject json = new JSONObject("{\"ProductByQRCode\":[" + product("7", "4") + "," + product("8", "1") + "]}");
		List products = new CatalogParser().parseProductsByQrCode(json, false, true);
		ProductList first = (ProductList) products.get(0);
		// For ProductList the PRODUCT_ID is read through getFooter, the SKU through
		// getDescription, the short and long names through getImageUrl and getCategory, and the
		// price through getBrand.
		assertEquals("8", first.getFooter());
		assertEquals("SKU8", first.getDescription());
		assertEquals("Ring", first.getImageUrl());
		assertEquals("Gold ring", first.getCategory());
		assertEquals("99", first.getBrand());
		assertEquals("http://h/a.png", first.getFirstOption());
		// Of the three images a, b and c, the second one is left out, which gives a and c.
		assertArrayEquals(new String[] { "http://h/a.png", "http://h/c.png" }, first.getOptionsWithoutSecond());
		assertEquals("http://h/v.mp4", first.getErrorMessage());
		assertTrue(first.isSelected());
		// The single ProductPrices row becomes a KeyValuePair keyed by its Metal value.
		assertEquals("Gold", ((KeyValuePair) first.getItems().get(0)).getKey());
		assertEquals("7", ((ProductList) products.get(1)).getFooter());

		// a category's product without images is kept
		List listed = new CatalogParser().parseProductsByCategoryOrGroup(
				new JSONObject("{\"ProductByCategory\":[" + product("9", "1").replace("ProductImages", "NoImages") + "]}"), true);
		assertEquals("SKU9", ((ProductList) listed.get(0)).getDescription());
	}

	@Test
	public void anErrorEntryBecomesAPlaceholderWithItsMessage() throws Exception {
		// The only entry is an error with STATUS_ID "2", so the parser has no product fields to
		// read.
		JSONObject json = new JSONObject("{\"ProductByCategory\":[{\"Status\":{\"STATUS_ID\":\"2\",\"STATUS_MESSAGE\":\"No products\"}}]}");
		List products = new CatalogParser().parseProductsByCategoryOrGroup(json, true);
		ProductList placeholder = (ProductList) products.get(0);
		// The placeholder keeps the status id as its title and the message as its subtitle, and
		// its null footer shows that no product id was set.
		assertEquals("2", placeholder.getTitle());
		assertEquals("No products", placeholder.getSubtitle());
		assertNull(placeholder.getFooter());
	}

	@Test
	public void helpImagesAreReadInOrderAndAnErrorGivesItsMessage() throws Exception {
		CatalogParser parser = new CatalogParser();
		// The field name "AppHelplImagePath" is spelled exactly as the reply carries it.
		String[] images = parser.parseHelpImages(new JSONObject("{\"Help\":[{" + OK + ",\"AppHelplImagePath\":\"http://h/1.png\"},{"
				+ OK + ",\"AppHelplImagePath\":\"http://h/2.png\"}]}"));
		assertArrayEquals(new String[] { "http://h/1.png", "http://h/2.png" }, images);
		String[] error = parser.parseHelpImages(new JSONObject("{\"Help\":[{\"Status\":{\"STATUS_ID\":\"1\",\"STATUS_MESSAGE\":\"No help\"}}]}"));
		// An error entry yields a one-element array that holds the status message in place of
		// image paths.
		assertArrayEquals(new String[] { "No help" }, error);
	}
}
