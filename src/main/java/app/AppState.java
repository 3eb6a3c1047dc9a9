package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.content.Context;

import app.model.ModelPlacement;

/**
 * State shared by every screen.
 */
public class AppState {

	/** The current main screen; the Try on screen sets itself here as it starts. */
	public static Context context;

	/** Client and user values from the client info or login answer, under the keys below. */
	public static HashMap cacheMap = new HashMap();

	public static final String addressStreetNo = "addressStreetNo";
	public static final String addressStreetName = "addressStreetName";
	public static final String addressCity = "addressCity";
	public static final String addressState = "addressState";
	public static final String addressCountry = "addressCountry";
	public static final String addressZip = "addressZip";
	public static final String addressLocation = "addressLocation";
	public static final String addressIdKey = "addressIdKey";
	public static final String userIdKey = "userIdKey";
	public static final String roleIdKey = "roleIdKey";
	public static final String roleNameKey = "roleNameKey";
	public static final String userLoginIdKey = "userLoginIdKey";
	public static final String userFnameKey = "userFnameKey";
	public static final String userMobileKey = "userMobileKey";
	public static final String userEmailKey = "userEmailKey";
	public static final String clientIdKey = "clientIdKey";
	public static final String clientCodeKey = "clientCodeKey";
	public static final String clientInfoName = "clientInfoName";
	public static final String clientInfoWeb = "clientInfoWeb";
	public static final String clientInfoContactPerson = "clientInfoContactPerson";
	public static final String clientInfoPhone = "clientInfoPhone";
	public static final String clientInfoEmail = "clientInfoEmail";
	public static final String clientInfoFax = "clientInfoFax";
	public static final String clientInfoDesignation = "clientInfoDesignation";
	public static final String clientRoomModelImagePath = "clientRoomModelImagePath";
	public static final String clientRoomModelImageId = "clientRoomModelImageId";
	public static final String clientContactUsImagePath = "clientContactUsImagePath";
	public static final String clientLogoImagePath = "clientLogoImagePath";
	public static final String twitterLinkKey = "twitterLinkKey";
	public static final String facebookLinkKey = "facebookLinkKey";
	public static final String pinterestLinkKey = "pinterestLinkKey";
	public static final String youtubeLinkKey = "youtubeLinkKey";
	public static final String clientHelpVideoUrlKey = "clientHelpVideoUrlKey";

	/** Model placements (ModelPlacement) from the server. */
	public static ArrayList modelPlacements = new ArrayList();
	/** The client's branches (BusinessInfo). */
	public static ArrayList branches;
	/** Categories (ProductLayout); null until the Try on screen has loaded them. */
	public static List categories;
	/** Groups (ProductGroup). */
	public static List groups;
	/** CATEGORY_ID to its products (ProductList). */
	public static HashMap categoryProducts;
	/** GROUP_ID to its products (ProductList). */
	public static HashMap groupProducts;
	/** The products handed to the product pager. */
	public static List pagerProducts;
	/** The catalog tab has opened once. */
	public static boolean initialized;
	/** A user has logged in. */
	public static boolean loggedIn;
	public static boolean offlineMode;
	public static boolean networkAvailable;
	/** The placement shared by both sides of a pair. */
	public static ModelPlacement pairPlacement;
	/** A site contact that overrides the client's; nothing sets one. */
	public static SiteInfo siteInfo;

	public static class SiteInfo {
		private String latitude;
		private String longitude;
		private String email;
		private String emailAddress;
		private String maxHeight;
		private String height;

		public String getLatitude() {
			return latitude;
		}

		public String getLongitude() {
			return longitude;
		}

		public String getEmail() {
			return email;
		}

		public String getEmailAddress() {
			return emailAddress;
		}

		public String getMaxHeight() {
			return maxHeight;
		}

		public String getHeight() {
			return height;
		}
	}
}
