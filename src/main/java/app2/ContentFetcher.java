package app2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The client of the store's JSON backend: its address, the API's paths, parameters and JSON keys,
 * the flags that gate screens, and the GET that every screen reads through.
 */
public class ContentFetcher {

	/** The one server setting: the root of the home-URL service. */
	public static String baseUrl = "http://127.0.0.1:18080/";
	public static String homeSiteUrlPath = "api/HomeSite?";
	public static String appVersionParam = "AppVersion=";
	public static String clientVersion = "1.0";

	/** The server's HomeURL, the prefix of every API call; null until fetched. */
	public static String lastResponse;
	public static String securityTokenParam = "&SecurityToken=";
	/** The device class: AndroidTab10, AndroidTab7 or "null". */
	public static String tokenOverride;
	/** The device id, set by the appointment form. */
	public static String currentUrl;

	public static String clientCodeParam = "ClientCode=DEMO";
	public static String clientIdParam = "ClientID=";
	public static String qrCodeKey = "QRCode";

	public static String getClientInfoPath = "GetClientInfo?";
	public static String validateUserPath = "ValidateUser?";
	public static String registerUserPath = "RegisterUser?";
	public static String forgotPasswordPath = "ForgotPassword?";
	public static String changePasswordPath = "ChangePassword?";
	public static String getSimilarProductsPath = "GetProductsByCategory?";
	public static String getProductsFromGroupPath = "GetProductsByGroup?";
	public static String helpContentPath = "GetHelpContent?";
	public static String qrCodePath = "GetProductsByQRCode?";
	public static String viewCartPath = "ViewCart?";
	public static String viewWishListsPath = "ViewWishLists?";
	public static String viewAppointmentPath = "ViewAppointments?";
	public static String requestAppointmentPath = "RequestAppointment?";
	public static String cancelAppointmentPath = "CancelAppointment?";
	public static String categoryListPath = "GetCategories?";
	public static String groupListPath = "GetGroups?";
	/** Action 0 adds a product, 1 sets a row's quantity, 2 and 3 remove a row. */
	public static String cartActionPath = "CartAction?";
	/** Action 0 adds a product, 2 and 3 remove a row. */
	public static String wishListActionPath = "WishListAction?";
	public static String modelAttributePath = "UpdateModelAttributes?";
	public static String notificationPath = "GetNotifications?";

	public static final String errorObjectKey = "Status";
	public static final String errorCodeKey = "STATUS_ID";
	public static final String errorMsgKey = "STATUS_MESSAGE";
	public static final String clientInfoPath = "ClientInfo";
	public static final String addressLabel = "Address";
	public static final String streetNoLabel = "Street No";
	public static final String streetNameLabel = "Street Name";
	public static final String cityLabel = "City";
	public static final String stateLabel = "State";
	public static final String countryLabel = "Country";
	public static final String zipLabel = "Zip";
	public static final String addressIdColumn = "ADDRESS_ID";
	public static final String locationLabel = "Location";
	public static final String imageFilePathColumn = "IMAGE_FILE_PATH";
	public static final String clientIdColumn = "CLIENT_ID";
	public static final String clientCodeColumn = "CLIENT_CODE";
	public static final String appImageIdColumn = "APP_IMAGE_ID";
	public static final String userInfoKey = "UserInfo";
	public static final String clientRoomModelImageKey = "ClientRoomModelImage";
	public static final String clientContactUsImageKey = "ClientContactUsImage";
	public static final String clientLogoImageKey = "ClientLogoImage";
	public static final String clientBranchesKey = "ClientBranches";
	public static final String twitterLinkColumn = "TWITTER_LINK";
	public static final String facebookLinkColumn = "FACEBOOK_LINK";
	public static final String pinterestLinkColumn = "PINTEREST_LINK";
	public static final String youtubeLinkColumn = "YOUTUBE_LINK";
	public static final String userIdColumn = "USER_ID";
	public static final String roleIdColumn = "ROLE_ID";
	public static final String roleNameColumn = "ROLE_NAME";
	public static final String userLoginIdColumn = "USER_LOGIN_ID";
	public static final String userFnameColumn = "USER_FNAME";
	public static final String userMobileColumn = "USER_MOBILE";
	public static final String userEmailColumn = "USER_EMAIL";
	public static final String clientNameLabel = "Client Name";
	public static final String webLabel = "Web";
	public static final String contactPersonLabel = "Contact Person";
	public static final String phoneLabel = "Phone";
	public static final String emailLabel = "Email";
	public static final String faxLabel = "Fax";
	public static final String designationLabel = "Designation";

	/** Start at the login screen instead of the guest start. */
	public static boolean loggingEnabled = false;
	/** Read the cart and wishlist from the local database instead of the server. */
	public static boolean cacheEnabled = false;
	/** Show the contact call and e-mail buttons. */
	public static boolean registered = true;
	/** Show the contact address. */
	public static boolean syncEnabled = true;
	/** Show the product page's cart button. */
	public static boolean debugMode = true;
	/** Show the product page's wishlist button. */
	public static boolean firstRun = true;

	/**
	 * GETs the URL as given and returns the body as text; any failure, a non-2xx status included,
	 * throws.
	 */
	public static String loadContent(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(30000);
		try {
			int code = connection.getResponseCode();
			if (code < 200 || code > 299) {
				throw new IOException("HTTP " + code + " for " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/** The same GET; null on any failure. */
	public static String fetchContent(String url) {
		try {
			return loadContent(url);
		} catch (Exception e) {
			return null;
		}
	}
}
