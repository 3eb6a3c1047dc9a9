// Replacement for the store's JSON backend, which can't be had: a local server on loopback that answers
// every call the app makes from the sample store in store.json and the state it keeps while it runs
// (users, carts, wishlists, appointments, model placements). Start it alone with
//   mvn -q compile exec:java -Dexec.mainClass=backend.StoreServer -Dexec.classpathScope=compile
package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app2.ContentFetcher;

public class StoreServer {

	public static final int DEFAULT_PORT = 18080;
	public static final String DATA_FILE = "stubs/backend/store.json";

	private final HttpServer server;
	private final ExecutorService executor;
	private final JSONObject store;
	private final List<JSONObject> users = new ArrayList<JSONObject>();
	private final Map<String, List<JSONObject>> carts = new HashMap<String, List<JSONObject>>();
	private final Map<String, List<JSONObject>> wishlists = new HashMap<String, List<JSONObject>>();
	private final List<JSONObject> appointments = new ArrayList<JSONObject>();
	/** The texts posted to the Twitter stand-in at twitter/, where a run or test points twitter4j.restBaseURL. */
	private final List<String> tweets = new ArrayList<String>();
	private final Map<String, JSONObject> placements = new LinkedHashMap<String, JSONObject>();
	private int nextId = 1000;

	private StoreServer(int port) throws IOException, JSONException {
		store = new JSONObject(new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8));
		JSONArray given = store.getJSONArray("users");
		for (int i = 0; i < given.length(); i++) {
			users.add(given.getJSONObject(i));
		}
		JSONArray models = store.getJSONArray("placements");
		for (int i = 0; i < models.length(); i++) {
			placements.put(models.getJSONObject(i).getString("CATEGORY_TYPE_ID"), models.getJSONObject(i));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange));
		executor = Executors.newCachedThreadPool(task -> {
			Thread thread = new Thread(task, "store-backend");
			thread.setDaemon(true);
			return thread;
		});
		server.setExecutor(executor);
		server.start();
	}

	/** Starts a server on loopback at the port; 0 takes a free one. */
	public static StoreServer start(int port) throws IOException {
		try {
			return new StoreServer(port);
		} catch (JSONException e) {
			throw new IOException("Bad " + DATA_FILE, e);
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The root the app's ContentFetcher.baseUrl points at. */
	public String baseUrl() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
		System.out.println("Store backend at " + server.baseUrl());
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		byte[] body;
		String type = "application/json; charset=utf-8";
		int code = 200;
		try {
			synchronized (this) {
				if (path.startsWith("/files/")) {
					String name = path.substring("/files/".length());
					body = name.endsWith(".png") ? placeholderPng(name) : name.getBytes(StandardCharsets.UTF_8);
					type = name.endsWith(".png") ? "image/png" : "video/mp4";
				} else if (path.equals("/directions/json")) {
					body = route(query.get("origin"), query.get("destination")).getBytes(StandardCharsets.UTF_8);
				} else if (path.startsWith("/twitter/statuses/update")) {
					String text = tweetText(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
					if (tweets.contains(text)) {
						code = 403;
						body = "{\"errors\":[{\"code\":187,\"message\":\"Status is a duplicate.\"}]}".getBytes(StandardCharsets.UTF_8);
					} else {
						tweets.add(text);
						// The answer holds only id, text, a fixed created_at and a small fixed
						// user, with ids counting up from 1, unlike Twitter, which stamps the
						// post's own time and returns a large unique id and many more fields.
						body = new JSONObject().put("id", tweets.size()).put("text", text).put("created_at", "Wed Dec 16 08:00:00 +0000 2026")
								.put("user", new JSONObject().put("id", 1).put("name", "Demo").put("screen_name", "demo")).toString()
								.getBytes(StandardCharsets.UTF_8);
					}
				} else if (path.equals("/ShoppingCart/Index")) {
					body = cartPage(query.get("UserID")).getBytes(StandardCharsets.UTF_8);
					type = "text/html; charset=utf-8";
				} else if (path.startsWith("/api/")) {
					body = api(path.substring("/api/".length()) + "?", query, exchange).getBytes(StandardCharsets.UTF_8);
				} else {
					code = 404;
					body = "Not found".getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (JSONException e) {
			code = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private String api(String call, Map<String, String> q, HttpExchange exchange) throws JSONException {
		if (call.equals(ContentFetcher.homeSiteUrlPath.substring(4))) {
			String home = "http://127.0.0.1:" + port() + "/api/";
			return new JSONArray().put(new JSONObject().put("URLInfo", new JSONArray().put(new JSONObject().put("HomeURL", home)))).toString();
		}
		if (call.equals(ContentFetcher.getClientInfoPath)) {
			return clientAnswer(store.getJSONObject("guest"));
		}
		if (call.equals(ContentFetcher.validateUserPath)) {
			JSONObject user = user(q.get("UserID"));
			if (user == null) {
				return wrap(ContentFetcher.clientInfoPath, error("Unknown user name"));
			}
			if (!user.getString("password").equals(q.get("UserPassword"))) {
				return wrap(ContentFetcher.clientInfoPath, error("Wrong password"));
			}
			return clientAnswer(user);
		}
		if (call.equals(ContentFetcher.registerUserPath)) {
			if (user(q.get("EMailID")) != null) {
				return status("1", "A user with this e-mail is already registered");
			}
			users.add(new JSONObject().put("USER_ID", String.valueOf(nextId++)).put("ROLE_ID", "2").put("ROLE_NAME", "Customer")
					.put("USER_LOGIN_ID", q.get("EMailID")).put("USER_FNAME", q.get("FirstName")).put("USER_LNAME", q.get("LastName"))
					.put("USER_MOBILE", q.get("ContactNo")).put("USER_EMAIL", q.get("EMailID")).put("password", q.get("Password")));
			return status("0", "Registered. You can now log in.");
		}
		if (call.equals(ContentFetcher.forgotPasswordPath)) {
			JSONObject user = user(q.get("UserLoginID"));
			return user == null ? status("1", "No user with this e-mail")
					: status("0", "Your password has been sent to " + user.getString("USER_EMAIL"));
		}
		if (call.equals(ContentFetcher.changePasswordPath)) {
			JSONObject user = user(q.get("UserLoginID"));
			if (user == null) {
				return status("1", "Unknown user name");
			}
			if (!user.getString("password").equals(q.get("OldPassword"))) {
				return status("1", "The old password is wrong");
			}
			user.put("password", q.get("NewPassword"));
			return status("0", "Password changed");
		}
		if (!store.getJSONObject("client").getString("CLIENT_ID").equals(q.containsKey("ClientID") ? q.get("ClientID") : "1")) {
			return wrap("Error", error("Unknown client"));
		}
		if (call.equals(ContentFetcher.categoryListPath)) {
			JSONArray list = new JSONArray();
			for (JSONObject c : each(store.getJSONArray("categories"))) {
				list.put(ok().put("Category Name", c.getString("Category Name")).put("IMAGE_FILE_PATH", file(c.getString("image")))
						.put("CLIENT_ID", "1").put("CATEGORY_ID", c.getString("CATEGORY_ID"))
						.put("CATEGORY_DISPLAY_PRIORITY", c.getString("CATEGORY_DISPLAY_PRIORITY"))
						.put("CATEGORY_TYPE_ID", c.getString("CATEGORY_TYPE_ID")).put("CAT_MODEL_IMAGE_FILE_PATH", file(c.getString("modelImage")))
						.put("REFRESH_FLAG", "0").put("ModelAttributes", new JSONArray().put(placements.get(c.getString("CATEGORY_TYPE_ID")))));
			}
			return new JSONArray().put(new JSONObject().put("Category", list)).toString();
		}
		if (call.equals(ContentFetcher.groupListPath)) {
			JSONArray list = new JSONArray();
			for (JSONObject g : each(store.getJSONArray("groups"))) {
				list.put(ok().put("Group Name", g.getString("Group Name")).put("Price", g.getString("Price")).put("GROUP_ID", g.getString("GROUP_ID"))
						.put("CLIENT_ID", "1").put("GROUP_DISP_PRIORITY", g.getString("GROUP_DISP_PRIORITY"))
						.put("IMAGE_FILE_PATH", file(g.getString("image"))).put("Highlights", g.getString("Highlights")));
			}
			return new JSONArray().put(new JSONObject().put("Group", list)).toString();
		}
		if (call.equals(ContentFetcher.getSimilarProductsPath)) {
			JSONArray list = products("CATEGORY_ID", q.get("CategoryID"));
			if (list.length() == 0) {
				list.put(error("No such category"));
			}
			return new JSONArray().put(new JSONObject().put("ProductByCategory", list).put("ProductSimilar", list)).toString();
		}
		if (call.equals(ContentFetcher.getProductsFromGroupPath)) {
			JSONArray list = products("groups", q.get("GroupID"));
			if (list.length() == 0) {
				list.put(error("No such group"));
			}
			return wrap("ProductByGroup", list);
		}
		if (call.equals(ContentFetcher.qrCodePath)) {
			String code = q.containsKey(ContentFetcher.qrCodeKey) ? q.get(ContentFetcher.qrCodeKey) : "";
			JSONArray list = code.startsWith("P") ? products("PRODUCT_ID", code.substring(1))
					: code.length() > 1 ? products("groups", code.substring(1)) : new JSONArray();
			return wrap("ProductByQRCode", list);
		}
		if (call.equals(ContentFetcher.helpContentPath)) {
			JSONArray list = new JSONArray();
			for (int i = 0; i < store.getJSONArray("help").length(); i++) {
				list.put(ok().put("AppHelplImagePath", file(store.getJSONArray("help").getString(i))));
			}
			return wrap("Help", list);
		}
		if (call.equals(ContentFetcher.viewCartPath)) {
			return cartAnswer(q.get("UserID"));
		}
		if (call.equals(ContentFetcher.viewWishListsPath)) {
			return wishlistAnswer(q.get("UserID"));
		}
		if (call.equals(ContentFetcher.cartActionPath)) {
			return cartAction(q.get("UserID"), q.get("Action"), q.get("ID"), q.get("Quantity"));
		}
		if (call.equals(ContentFetcher.wishListActionPath)) {
			return wishlistAction(q.get("UserID"), q.get("Action"), q.get("ID"));
		}
		if (call.equals(ContentFetcher.modelAttributePath)) {
			return placementUpdate(q);
		}
		if (call.equals(ContentFetcher.notificationPath)) {
			return wrap("Notification", store.getJSONArray("notifications"));
		}
		if (call.equals(ContentFetcher.viewAppointmentPath)) {
			JSONArray list = new JSONArray();
			for (JSONObject a : appointments) {
				if (a.getString("UserID").equals(q.get("UserID")) && a.getString("DeviceCode").equals(q.get("DeviceCode"))) {
					list.put(new JSONObject().put("Description", a.getString("Description")).put("RequestedDate", a.getString("RequestedDate"))
							.put("EMail", a.getString("EMail")).put("AppmtID", a.getString("AppmtID")));
				}
			}
			return wrap("apmt", list);
		}
		if (call.equals(ContentFetcher.requestAppointmentPath)) {
			String date = isoDate(q.get("RequestedDate"));
			if (date == null) {
				return status("1", "Please give the date as M/D/YYYY HH:mm");
			}
			appointments.add(new JSONObject().put("AppmtID", String.valueOf(nextId++)).put("UserID", q.get("UserID"))
					.put("DeviceCode", String.valueOf(q.get("DeviceCode"))).put("BranchID", q.get("BranchID")).put("Name", q.get("Name"))
					.put("Description", q.get("Description")).put("Mobile", q.get("Mobile")).put("EMail", q.get("EMail"))
					.put("RequestedDate", date));
			return status("0", "Your appointment request has been sent.");
		}
		if (call.equals(ContentFetcher.cancelAppointmentPath)) {
			for (JSONObject a : appointments) {
				if (a.getString("AppmtID").equals(q.get("AppoitmentID"))) {
					appointments.remove(a);
					return status("0", "Your appointment has been cancelled.");
				}
			}
			return status("1", "No such appointment");
		}
		return status("1", "Unknown call " + call);
	}

	private String clientAnswer(JSONObject user) throws JSONException {
		JSONObject c = store.getJSONObject("client");
		JSONObject client = ok();
		for (String key : new String[] { ContentFetcher.clientIdColumn, ContentFetcher.clientCodeColumn, ContentFetcher.clientNameLabel,
				ContentFetcher.webLabel, ContentFetcher.contactPersonLabel, ContentFetcher.phoneLabel, ContentFetcher.emailLabel,
				ContentFetcher.faxLabel, ContentFetcher.designationLabel, ContentFetcher.twitterLinkColumn,
				ContentFetcher.facebookLinkColumn, ContentFetcher.pinterestLinkColumn, ContentFetcher.youtubeLinkColumn }) {
			client.put(key, c.getString(key));
		}
		client.put(ContentFetcher.clientRoomModelImageKey, new JSONObject().put(ContentFetcher.imageFilePathColumn, file(c.getString("roomModelImage")))
				.put(ContentFetcher.appImageIdColumn, c.getString("roomModelImageId")));
		client.put(ContentFetcher.clientContactUsImageKey, new JSONObject().put(ContentFetcher.imageFilePathColumn, file(c.getString("contactUsImage"))));
		client.put(ContentFetcher.clientLogoImageKey, new JSONObject().put(ContentFetcher.imageFilePathColumn, file(c.getString("logoImage"))));
		client.put(ContentFetcher.addressLabel, c.getJSONObject("Address"));
		JSONObject userInfo = new JSONObject();
		for (String key : new String[] { ContentFetcher.userIdColumn, ContentFetcher.roleIdColumn, ContentFetcher.roleNameColumn,
				ContentFetcher.userLoginIdColumn, ContentFetcher.userFnameColumn, ContentFetcher.userMobileColumn, ContentFetcher.userEmailColumn }) {
			userInfo.put(key, user.getString(key));
		}
		client.put(ContentFetcher.userInfoKey, userInfo);
		client.put("ModelAttributes", new JSONArray(placements.values()));
		if (c.has("helpVideo")) {
			client.put("ClientHelpVideo", new JSONObject().put("VIDEO_FILE_PATH", file(c.getString("helpVideo"))));
		}
		JSONArray branches = new JSONArray();
		for (JSONObject b : each(store.getJSONArray("branches"))) {
			branches.put(new JSONObject(b.toString()).put("BranchImage", new JSONObject().put("IMAGE_FILE_PATH", file(b.getString("image")))));
		}
		client.put(ContentFetcher.clientBranchesKey, branches);
		return wrap(ContentFetcher.clientInfoPath, client);
	}

	private JSONArray products(String key, String value) throws JSONException {
		JSONArray list = new JSONArray();
		for (JSONObject p : each(store.getJSONArray("products"))) {
			boolean match = key.equals("groups") ? p.getJSONArray("groups").toString().contains("\"" + value + "\"")
					: p.getString(key).equals(value);
			if (match) {
				list.put(product(p));
			}
		}
		return list;
	}

	private JSONObject product(JSONObject p) throws JSONException {
		JSONObject product = ok();
		for (String key : new String[] { "SKU", "CATEGORY_ID", "PRODUCT_ID", "PRODUCT_DISPLAY_PRIORITY", "Short Name", "Long Name", "Price",
				"PRODUCT_SPEC", "STYLE_ID", "Collection", "Highlights", "PRODUCT_TYPE_ID", "PRODUCT_LOCATION" }) {
			product.put(key, p.getString(key));
		}
		product.put("Video", p.isNull("video") ? JSONObject.NULL : new JSONObject().put("VIDEO_FILE_PATH", file(p.getString("video"))));
		product.put("Audio", JSONObject.NULL);
		product.put("ProductImages", images(p.getJSONArray("images")));
		product.put("TrilRoomImages", images(p.getJSONArray("tryOn")));
		product.put("ProductPrices", p.getJSONArray("prices").length() == 0 ? JSONObject.NULL : p.getJSONArray("prices"));
		return product;
	}

	private JSONArray images(JSONArray names) throws JSONException {
		JSONArray list = new JSONArray();
		for (int i = 0; i < names.length(); i++) {
			list.put(new JSONObject().put("IMAGE_FILE_PATH", file(names.getString(i))));
		}
		return list;
	}

	private JSONObject productById(String id) throws JSONException {
		for (JSONObject p : each(store.getJSONArray("products"))) {
			if (p.getString("PRODUCT_ID").equals(id)) {
				return p;
			}
		}
		return null;
	}

	private List<JSONObject> rows(Map<String, List<JSONObject>> lists, String userId) {
		List<JSONObject> rows = lists.get(userId);
		if (rows == null) {
			rows = new ArrayList<JSONObject>();
			lists.put(userId, rows);
		}
		return rows;
	}

	private String cartAnswer(String userId) throws JSONException {
		JSONArray detail = new JSONArray();
		double total = 0;
		int count = 0;
		for (JSONObject row : rows(carts, userId)) {
			JSONObject p = productById(row.getString("PRODUCT_ID"));
			int quantity = Integer.parseInt(row.getString("PRODUCT_COUNT"));
			double rowTotal = Double.parseDouble(p.getString("Price")) * quantity;
			total += rowTotal;
			count += quantity;
			detail.put(new JSONObject().put("Product Name", p.getString("Long Name")).put("Product SKU", p.getString("SKU"))
					.put("RowTotal", money(rowTotal)).put("USER_CART_ID", row.getString("USER_CART_ID")).put("PRODUCT_ID", p.getString("PRODUCT_ID"))
					.put("PRODUCT_COUNT", String.valueOf(quantity)).put("PRODUCT_IMAGE_PATH", file(p.getJSONArray("images").getString(0)))
					.put("Price", p.getString("Price")).put("Product Highlights", p.getString("Highlights")));
		}
		return new JSONArray().put(new JSONObject().put("cart", new JSONObject().put("USER_ID", String.valueOf(userId)).put("CartTotal", money(total))
				.put("CartCount", String.valueOf(count)).put("CartDetail", detail))).toString();
	}

	private String wishlistAnswer(String userId) throws JSONException {
		JSONArray detail = new JSONArray();
		for (JSONObject row : rows(wishlists, userId)) {
			JSONObject p = productById(row.getString("PRODUCT_ID"));
			detail.put(new JSONObject().put("Product Name", p.getString("Long Name")).put("Product SKU", p.getString("SKU"))
					.put("USER_WISH_LIST_ID", row.getString("USER_WISH_LIST_ID")).put("PRODUCT_ID", p.getString("PRODUCT_ID"))
					.put("PRODUCT_IMAGE_PATH", file(p.getJSONArray("images").getString(0))).put("Price", p.getString("Price"))
					.put("Product Highlights", p.getString("Highlights")));
		}
		return new JSONArray().put(new JSONObject().put("wishlists", new JSONObject().put("USER_ID", String.valueOf(userId)).put("CartCount", String.valueOf(detail.length()))
				.put("WISH_LIST_ID", String.valueOf(userId)).put("WishListDetail", detail))).toString();
	}

	/** Action 0 adds a product (ID is its PRODUCT_ID), 1 sets a row's quantity, 2 and 3 remove a row (ID is USER_CART_ID). */
	private String cartAction(String userId, String action, String id, String quantity) throws JSONException {
		List<JSONObject> rows = rows(carts, userId);
		if ("0".equals(action)) {
			if (productById(id) == null) {
				return status("1", "No such product");
			}
			for (JSONObject row : rows) {
				if (row.getString("PRODUCT_ID").equals(id)) {
					row.put("PRODUCT_COUNT", String.valueOf(Integer.parseInt(row.getString("PRODUCT_COUNT")) + 1));
					return status("0", "Added to your cart");
				}
			}
			rows.add(new JSONObject().put("USER_CART_ID", String.valueOf(nextId++)).put("PRODUCT_ID", id).put("PRODUCT_COUNT", "1"));
			return status("0", "Added to your cart");
		}
		for (JSONObject row : rows) {
			if (row.getString("USER_CART_ID").equals(id)) {
				if ("1".equals(action)) {
					int count = quantity == null || !quantity.matches("\\d+") ? 0 : Integer.parseInt(quantity);
					if (count == 0) {
						return status("1", "Please enter a quantity above 0");
					}
					row.put("PRODUCT_COUNT", String.valueOf(count));
					return status("0", "Quantity updated");
				}
				rows.remove(row);
				return status("0", "Removed from your cart");
			}
		}
		return status("1", "No such cart item");
	}

	/** Action 0 adds a product (ID is its PRODUCT_ID); 2 and 3 remove a row (ID is USER_WISH_LIST_ID). */
	private String wishlistAction(String userId, String action, String id) throws JSONException {
		List<JSONObject> rows = rows(wishlists, userId);
		if ("0".equals(action)) {
			if (productById(id) == null) {
				return status("1", "No such product");
			}
			for (JSONObject row : rows) {
				if (row.getString("PRODUCT_ID").equals(id)) {
					return status("0", "Already in your wishlist");
				}
			}
			rows.add(new JSONObject().put("USER_WISH_LIST_ID", String.valueOf(nextId++)).put("PRODUCT_ID", id));
			return status("0", "Added to your wishlist");
		}
		for (JSONObject row : rows) {
			if (row.getString("USER_WISH_LIST_ID").equals(id)) {
				rows.remove(row);
				return status("0", "Removed from your wishlist");
			}
		}
		return status("1", "No such wishlist item");
	}

	private String placementUpdate(Map<String, String> q) throws JSONException {
		JSONObject placement = placements.get(q.get("CatType"));
		if (placement == null) {
			return status("1", "No placement for this category type");
		}
		String[][] fields = { { "X", "PLACEMENT_LEFT_X" }, { "Y", "PLACEMENT_LEFT_Y" }, { "W", "PLACEMENT_LEFT_WIDTH" },
				{ "H", "PLACEMENT_LEFT_HEIGHT" }, { "RX", "PLACEMENT_RIGHT_X" }, { "RY", "PLACEMENT_RIGHT_Y" },
				{ "RW", "PLACEMENT_RIGHT_WIDTH" }, { "RH", "PLACEMENT_RIGHT_HEIGHT" }, { "LAng", "PLACEMENT_LEFT_ANGLE" },
				{ "RAng", "PLACEMENT_RIGHT_ANGLE" } };
		for (String[] field : fields) {
			if (q.get(field[0]) == null || !q.get(field[0]).matches("-?\\d+")) {
				return status("1", "Bad value for " + field[0]);
			}
		}
		for (String[] field : fields) {
			placement.put(field[1], q.get(field[0]));
		}
		return status("0", "Placement saved");
	}

	private String cartPage(String userId) throws JSONException {
		JSONObject cart = new JSONArray(cartAnswer(userId)).getJSONObject(0).getJSONObject("cart");
		StringBuilder html = new StringBuilder("<html><body><h1>Your cart</h1><table>");
		JSONArray detail = cart.getJSONArray("CartDetail");
		for (int i = 0; i < detail.length(); i++) {
			JSONObject row = detail.getJSONObject(i);
			html.append("<tr><td>").append(row.getString("Product Name")).append("</td><td>").append(row.getString("PRODUCT_COUNT"))
					.append("</td><td>").append(row.getString("RowTotal")).append("</td></tr>");
		}
		return html.append("</table><p>Total: ").append(cart.getString("CartTotal")).append("</p></body></html>").toString();
	}

	private JSONObject user(String loginId) throws JSONException {
		for (JSONObject user : users) {
			if (user.getString("USER_LOGIN_ID").equalsIgnoreCase(String.valueOf(loginId))) {
				return user;
			}
		}
		return null;
	}

	/**
	 * The route service that the map's directionsUrl points at: a straight route from the origin to
	 * the destination ("lat,lng" each) in ten steps, with its distance and a time at 40 km/h.
	 */
	private static String route(String origin, String destination) throws JSONException {
		JSONArray routes = new JSONArray();
		// Only numeric lat,lng pairs are routed; a place name or address, which a routing service
		// would look up, gives no route and the status NOT_FOUND.
		if (origin != null && destination != null && origin.matches("-?[\\d.]+,-?[\\d.]+")
				&& destination.matches("-?[\\d.]+,-?[\\d.]+")) {
			String[] from = origin.split(",");
			String[] to = destination.split(",");
			double lat1 = Double.parseDouble(from[0]), lng1 = Double.parseDouble(from[1]);
			double lat2 = Double.parseDouble(to[0]), lng2 = Double.parseDouble(to[1]);
			StringBuilder points = new StringBuilder();
			long lastLat = 0, lastLng = 0;
			for (int i = 0; i <= 10; i++) {
				long lat = Math.round((lat1 + (lat2 - lat1) * i / 10) * 1e5);
				long lng = Math.round((lng1 + (lng2 - lng1) * i / 10) * 1e5);
				encode(points, lat - lastLat);
				encode(points, lng - lastLng);
				lastLat = lat;
				lastLng = lng;
			}
			double km = 6371 * 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
					+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2)));
			// Unlike a road-routing service, the route ignores roads and every query parameter
			// other than origin and destination, holds the whole line as one step without
			// instructions, and gives distance and duration as text only, without numeric values.
			routes.put(new JSONObject().put("legs", new JSONArray().put(new JSONObject()
					.put("distance", new JSONObject().put("text", String.format("%.1f km", km)))
					.put("duration", new JSONObject().put("text", Math.round(km / 40 * 60) + " mins"))
					.put("steps", new JSONArray().put(new JSONObject().put("polyline", new JSONObject().put("points", points.toString())))))));
		}
		return new JSONObject().put("routes", routes).put("status", routes.length() > 0 ? "OK" : "NOT_FOUND").toString();
	}

	/** One value of the encoded polyline format. */
	private static void encode(StringBuilder out, long value) {
		long rest = value < 0 ? ~(value << 1) : value << 1;
		while (rest >= 0x20) {
			out.append((char) ((0x20 | (rest & 0x1f)) + 63));
			rest >>= 5;
		}
		out.append((char) (rest + 63));
	}

	/** The status text of a form or multipart post. */
	private static String tweetText(String request) {
		java.util.regex.Matcher multipart = java.util.regex.Pattern.compile("name=\"status\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n").matcher(request);
		if (multipart.find()) {
			return multipart.group(1);
		}
		String status = parse(request).get("status");
		return status == null ? "" : status;
	}

	/** "M/D/YYYY HH:mm" as "YYYY-MM-DDTHH:mm:00", or null. */
	private static String isoDate(String text) {
		if (text == null || !text.matches("\\d{1,2}/\\d{1,2}/\\d{4} \\d{1,2}:\\d{2}")) {
			return null;
		}
		String[] parts = text.split("[/ :]");
		return String.format("%s-%02d-%02dT%02d:%s:00", parts[2], Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
				Integer.parseInt(parts[3]), parts[4]);
	}

	private String file(String name) {
		return "http://127.0.0.1:" + port() + "/files/" + name;
	}

	private static String money(double amount) {
		return String.format("%.2f", amount);
	}

	private static JSONObject ok() throws JSONException {
		return new JSONObject().put(ContentFetcher.errorObjectKey,
				new JSONObject().put(ContentFetcher.errorCodeKey, "0").put(ContentFetcher.errorMsgKey, ""));
	}

	private static JSONObject error(String message) throws JSONException {
		return new JSONObject().put(ContentFetcher.errorObjectKey,
				new JSONObject().put(ContentFetcher.errorCodeKey, "1").put(ContentFetcher.errorMsgKey, message));
	}

	private static String status(String code, String message) throws JSONException {
		return new JSONObject().put("STATUS_ID", code).put("STATUS_MESSAGE", message).toString();
	}

	private static String wrap(String key, Object value) throws JSONException {
		return new JSONArray().put(new JSONObject().put(key, value instanceof JSONArray ? value : new JSONArray().put(value)))
				.toString();
	}

	private static List<JSONObject> each(JSONArray array) throws JSONException {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	private static Map<String, String> parse(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	/** A solid square whose colour comes from the name. */
	private static byte[] placeholderPng(String name) throws IOException {
		int size = 96;
		int rgb = name.hashCode();
		byte[] raw = new byte[size * (size * 3 + 1)];
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				int at = y * (size * 3 + 1) + 1 + x * 3;
				raw[at] = (byte) (rgb >> 16 | 0x40);
				raw[at + 1] = (byte) (rgb >> 8 | 0x40);
				raw[at + 2] = (byte) (rgb | 0x40);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		while (!deflater.finished()) {
			idat.write(buffer, 0, deflater.deflate(buffer));
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(png, "IHDR", new byte[] { 0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0 });
		chunk(png, "IDAT", idat.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
		byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
		png.write(new byte[] { (byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length });
		png.write(typeBytes);
		png.write(data);
		CRC32 crc = new CRC32();
		crc.update(typeBytes);
		crc.update(data);
		long value = crc.getValue();
		png.write(new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value });
	}
}
