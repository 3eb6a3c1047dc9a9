package com.quaratro;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;
import app.AppState;
import app.image.DiskCache;
import app.model.ProductLayout;
import app.model.ProductList;
import app.model.ModelPlacement;
import app2.AugmenteDbHelper;
import app2.ContentFetcher;

import com.jeffcooper.R;

import drawing.RotatableImageView;
import social.TwitterApp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * The Try on screen, the first tab: the model photo with the chosen jewellery placed on it, the
 * category, group and product lists in the side drawer, and the camera, share, similar-products
 * and clear tools in the bottom drawer. Its parts are the helper classes that hold "activity".
 *
 * captureMode tells ModelPhotoLoadListener how to show a model photo once it has loaded: 1 a photo from
 * the device camera, 5 and 7 a photo from this screen's own camera (7 from the front camera, shown
 * mirrored), 8 the client's room model (the default background), 9 the room model again after a
 * category's model image failed, 10 the last photo again after the own camera closed unused.
 */
public class MainActivity extends BaseActivity implements View.OnTouchListener, LocationListener {

	static volatile int captureMode;
	static volatile boolean catBgLoad = true;
	static volatile boolean categoryLoaded;
	static volatile boolean categoryPending;
	static volatile boolean groupPending;
	static volatile boolean categoryRequested;
	static volatile boolean groupRequested;
	static volatile boolean categorySelected;
	static volatile boolean categoryTabActive = true;
	static volatile boolean groupTabActive;
	static volatile boolean deviceCameraMode;
	static volatile boolean loadingImage;
	static volatile boolean refreshRequested;
	static volatile boolean useCache;
	static volatile boolean useGroupCache;

	Context activityContext;
	ProgressDialog progressDialog;
	/** The same dialog as progressDialog, which the list loaders dismiss. */
	ProgressDialog loadingDialog;
	Handler handler;
	/** The client info; null until the app has loaded it. */
	Object appSettings;
	DisplayImageOptions displayOptions;
	ImageLoadingListener imageLoadListener;
	SharedPreferences preferences;
	SharedPreferences twitterPrefs;
	AugmenteDbHelper database;
	DiskCache fileStore;
	LocationManager locationManager;

	String categoryUrl;
	String groupUrl;
	String modelAttributeUrl;
	String catImageModelUrl;
	String tempFilePath;
	String errorMessage;
	String pendingMessage;
	/** The last model photo shown, as an image URI. */
	String currentPhotoUri;

	List<ProductLayout> categoryItems = new ArrayList<ProductLayout>();
	List groupItems = new ArrayList();
	List<ProductList> productItems = new ArrayList<ProductList>();
	List similarItems = new ArrayList();
	CategoryAdapter categoryAdapter;
	GroupListAdapter groupAdapter;
	Hashtable rotatableViews = new Hashtable();
	RotatableImageView selectedView;
	RotatableImageView tryOnView;
	/** The screen runs its own try-on view. */
	MainActivity tryOnController;
	/** The placement of the product being moved, which "Update" sends. */
	public ModelPlacement selectedModel;
	/** The placement of the product drawn last, which each drawn product writes. */
	public ModelPlacement userProfile;
	QuickActionPopup activePopup;
	Bitmap pendingBitmap;
	boolean initialLoad = true;
	boolean statusEnabled = true;

	ViewGroup rootLayout;
	ImageView previewImageView;
	/** The own camera's preview while it is open. */
	View overlayImageView;
	FrameLayout previewView;
	View loadingIndicator;
	View loadingOverlay;
	public TextView locateLabel;
	View locateOverlay;
	Button locateButton;
	Button captureButton;
	Button cameraButton;
	SlidingDrawer leftDrawer;
	SlidingDrawer bottomDrawer;
	View leftDrawerHandle;
	View bottomDrawerHandle;
	View contentLayout;
	View headerView;
	View panelToggleView;
	Button categoryTabButton;
	Button groupTabButton;
	Button backButton;
	TextView titleView;
	TextView categoryTitle;
	ListView categoryListView;
	ListView groupCategoryListView;
	ListView productListView2;
	View productPanelView;
	View bottomBarView;
	View similarPanel;
	View similarProductLayout;
	GridView similarGridView;
	Animation fadeInAnimation;
	Animation slideInAnimation;

	Camera camera;
	boolean frontCamera;
	TwitterApp twitterApp;
	Twitter twitter;
	File shareImage;
	FacebookHelper facebookHelper;

	private float lastX, lastY, lastDistance, lastAngle;
	private boolean moved;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basic_example);
		AppState.context = this;
		activityContext = getParent() != null ? getParent() : this;
		progressDialog = new ProgressDialog(activityContext);
		progressDialog.setMessage("Loading...please wait...");
		loadingDialog = progressDialog;
		handler = new MainHandler(this);
		tryOnController = this;
		appSettings = AppState.cacheMap.get(AppState.clientIdKey);

		displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.cat_bg).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		imageLoadListener = new ModelPhotoLoadListener(this);
		preferences = getSharedPreferences("Local_App_Info", MODE_PRIVATE);
		twitterPrefs = getSharedPreferences("twitter", MODE_PRIVATE);
		database = new AugmenteDbHelper(this);
		fileStore = new DiskCache(this);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		String clientId = ContentFetcher.clientIdParam + AppState.cacheMap.get(AppState.clientIdKey);
		categoryUrl = ContentFetcher.lastResponse + ContentFetcher.getSimilarProductsPath + clientId;
		groupUrl = ContentFetcher.lastResponse + ContentFetcher.getProductsFromGroupPath + clientId;
		modelAttributeUrl = ContentFetcher.lastResponse + ContentFetcher.modelAttributePath + clientId;

		fadeInAnimation = new AlphaAnimation(0f, 1f);
		fadeInAnimation.setDuration(300);
		slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		slideInAnimation.setDuration(300);

		findViews();
		wireViews();

		new GroupLoadTask(this).execute(ContentFetcher.lastResponse + ContentFetcher.categoryListPath + clientId
				+ ContentFetcher.securityTokenParam);
		new GroupFetchTask(this).execute(ContentFetcher.lastResponse + ContentFetcher.groupListPath + clientId
				+ ContentFetcher.securityTokenParam);
		categoryPending = true;
		groupPending = true;
		new ListLoaderThread(this).start();

		String roomModel = (String) AppState.cacheMap.get(AppState.clientRoomModelImagePath);
		if (roomModel != null) {
			new ImageDownloadTask(this).execute(roomModel);
		}
		new NotificationLoadTask(this).execute(ContentFetcher.lastResponse + ContentFetcher.notificationPath + clientId
				+ ContentFetcher.securityTokenParam);
		facebookHelper = FacebookHelper.create(this);
	}

	private void findViews() {
		rootLayout = (ViewGroup) findViewById(R.id.ParentLayout);
		previewImageView = new ImageView(this);
		previewImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		rootLayout.addView(previewImageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		previewView = (FrameLayout) findViewById(R.id.framelayout);
		loadingIndicator = findViewById(R.id.framelayout1111);
		loadingOverlay = findViewById(R.id.LoadingLayout);
		locateLabel = (TextView) findViewById(R.id.locateposition);
		locateOverlay = locateLabel;
		locateButton = (Button) findViewById(R.id.Locate);
		captureButton = (Button) findViewById(R.id.Capture);
		leftDrawer = (SlidingDrawer) findViewById(R.id.SlidingDrawerRight);
		bottomDrawer = (SlidingDrawer) findViewById(R.id.SlidingDrawerBottom);
		leftDrawerHandle = findViewById(R.id.HandleButtonRight);
		bottomDrawerHandle = findViewById(R.id.HandleButtonBottom);
		contentLayout = findViewById(R.id.contentLayout);
		headerView = findViewById(R.id.llaySingleGroup);
		panelToggleView = headerView;
		categoryTabButton = (Button) findViewById(R.id.single);
		groupTabButton = (Button) findViewById(R.id.group);
		backButton = (Button) findViewById(R.id.backbutton);
		titleView = (TextView) findViewById(R.id.ProductTitle);
		categoryTitle = titleView;
		categoryListView = (ListView) findViewById(R.id.listView);
		groupCategoryListView = (ListView) findViewById(R.id.GroupCatagorylistView);
		productListView2 = (ListView) findViewById(R.id.productlistView);
		productPanelView = productListView2;
		// the product panel's bar, which Back hides with it; the tool row in the bottom drawer stays
		bottomBarView = productPanelView;
		cameraButton = (Button) findViewById(R.id.bottom_slide_button_one);
		similarPanel = findViewById(R.id.rlay_similarProduct);
		similarProductLayout = similarPanel;
		similarGridView = (GridView) findViewById(R.id.similarproduct);
	}

	private void wireViews() {
		categoryListView.setOnItemClickListener(new CategoryClickListener(this));
		groupCategoryListView.setOnItemClickListener(new CategoryItemClickListener(this));
		productListView2.setOnItemClickListener(new ItemClickListener(this));
		productListView2.setOnItemLongClickListener(new ItemLongClickListener(this));
		similarGridView.setOnItemClickListener(new MainItemClickListener(this));
		categoryTabButton.setOnClickListener(new ShowLeftPanelListener(this));
		groupTabButton.setOnClickListener(new ShowRightPanelListener(this));
		backButton.setOnClickListener(new ShowPanelListener(this));
		locateButton.setOnClickListener(new LocateButtonListener(this));
		leftDrawer.setOnDrawerOpenListener(new TopDrawerOpenListener(this));
		leftDrawer.setOnDrawerCloseListener(new TopDrawerCloseListener(this));
		bottomDrawer.setOnDrawerOpenListener(new BottomDrawerOpenListener(this));
		bottomDrawer.setOnDrawerCloseListener(new BottomDrawerCloseListener(this));
		previewView.setOnTouchListener(this);
		cameraButton.setOnClickListener(new CameraButtonListener(this));
		captureButton.setOnClickListener(new CaptureButtonListener(this));
		findViewById(R.id.bottom_slide_button_two).setOnClickListener(new ShareButtonListener(this));
		findViewById(R.id.bottom_slide_button_three).setOnClickListener(new SimilarButtonListener(this));
		findViewById(R.id.bottom_slide_button_four).setOnClickListener(new ClearButtonListener(this));
	}

	/** Kilobytes the app can still allocate. */
	static long availableMemory() {
		Runtime runtime = Runtime.getRuntime();
		return (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / 1024;
	}

	/** Leaving the tab drops the list selection; the list that Back reopens stays. */
	static void clearState() {
		categorySelected = false;
		categoryTabActive = true;
	}

	/** Each placed product's view draws itself; nothing is shared to prepare. */
	public static void prepareView() {
	}

	void log(String message) {
		Log.d("MainActivity", String.valueOf(message));
	}

	void showMessage(String message) {
		Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
	}

	void hideLoading() {
		progressDialog.dismiss();
		loadingOverlay.setVisibility(View.GONE);
	}

	// ---- products on the model

	void tryOnItem(ProductList item) {
		addProductItem(item, true);
	}

	void tryOnItems(List items) {
		for (int i = 0; i < items.size(); i++) {
			addProductItem((ProductList) items.get(i), false);
		}
	}

	/** A tap replaces the product of that kind on the model; a long press adds another. */
	void setOverlayProduct(ProductList item, boolean tap) {
		addProductItem(item, tap);
	}

	void addProductItem(ProductList item, boolean useCache) {
		progressDialog.show();
		new BitmapLoaderThread(this, item.getSku(), useCache, item, item.getFooter()).start();
	}

	/** The try-on image, from the offline copy when there is one. */
	Bitmap loadBitmap(String url) throws IOException {
		File file = fileStore.getCacheFile(url);
		if (file.exists()) {
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		}
		InputStream in = open(url);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	/** Downloads the products' try-on images for offline use. */
	void cacheImages(List products) throws IOException {
		for (int i = 0; products != null && i < products.size(); i++) {
			String url = ((ProductList) products.get(i)).getSku();
			if (url == null || url.length() == 0) {
				continue;
			}
			File file = fileStore.getCacheFile(url);
			if (!file.exists()) {
				InputStream in = open(url);
				FileOutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
			}
		}
	}

	private static InputStream open(String url) throws IOException {
		URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(30000);
		connection.setReadTimeout(30000);
		return connection.getInputStream();
	}

	/** The stored placement of a category type, or null. */
	ModelPlacement findStyle(String categoryType) {
		database.openReadableDatabase();
		try {
			return database.getModelByCategory(categoryType);
		} finally {
			database.close();
		}
	}

	/** Puts a product on the model at its placement; right is the second copy of a pair. */
	void applyStyle(Bitmap bitmap, ProductList item, ProductLayout layout, ModelPlacement style, boolean right) {
		RotatableImageView view = new RotatableImageView(this, this, bitmap, bitmap, 0, layout, item, style, 5,
				rotatableViews.size(), false);
		previewView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		rotatableViews.put(right ? item.getNote() + "!@" : item.getNote(), view);
		selectedView = view;
		tryOnView = view;
		selectedModel = style;
	}

	void clearList() {
		closePopup();
		previewView.removeAllViews();
		rotatableViews.clear();
		selectedView = null;
		tryOnView = null;
	}

	/** Removes the chosen product and its pair copy, which shares its placement. */
	public void deleteSelected() {
		if (selectedView == null) {
			return;
		}
		for (int i = previewView.getChildCount() - 1; i >= 0; i--) {
			RotatableImageView view = (RotatableImageView) previewView.getChildAt(i);
			if (view == selectedView || view.settings == selectedView.settings) {
				previewView.removeView(view);
				rotatableViews.values().remove(view);
			}
		}
		selectedView = null;
		tryOnView = null;
	}

	public void setActivePopup(QuickActionPopup popup, boolean active) {
		activePopup = active ? popup : null;
	}

	public void closePopup() {
		if (activePopup != null) {
			activePopup.dismiss();
			activePopup = null;
		}
		if (selectedView != null) {
			selectedView.setEnableClick(false);
		}
	}

	/** Opens the product's page in the catalog tab. */
	public void showProduct(ProductList item) {
		showProduct(item, false);
	}

	/** Puts the product on the model, or opens its page in the catalog tab. */
	void showProduct(ProductList item, boolean tryOn) {
		if (tryOn) {
			addProductItem(item, true);
			return;
		}
		List products = new ArrayList();
		products.add(item);
		AppState.pagerProducts = products;
		AppState.initialized = true;
		TabActivity home = (TabActivity) getParent();
		home.getTabHost().setCurrentTabByTag("tab_id2");
		TabGroupActivity catalog = (TabGroupActivity) home.getLocalActivityManager().getActivity("tab_id2");
		// a product page opened before is closed, so the new one reads the chosen product
		catalog.finishAllChildren();
		catalog.startChildActivity("ImagePagerActivity", new Intent(catalog, ImagePagerActivity.class));
	}

	/** Opens the side drawer with the catalogue lists, or keeps it open. */
	public void showIndex() {
		if (!leftDrawer.isOpened())
			leftDrawer.animateOpen();
	}

	public void showNearMe(ProductList item) {
		((TabActivity) getParent()).getTabHost().setCurrentTabByTag("tab_id4_nearme");
	}

	/** A group tap passes null: Back then reopens the group list. */
	void setSelectedCategory(ProductLayout category) {
		categorySelected = category != null;
		groupTabActive = category == null;
	}

	// ---- similar products

	void showSimilarProducts() {
		if (selectedView == null) {
			showMessage("Put a product on the photo first");
			return;
		}
		new CategoryLoadTask(this).execute(categoryUrl + "&CategoryID=" + selectedView.item.getHeader()
				+ ContentFetcher.securityTokenParam);
	}

	/** The first similar products open the bottom drawer, or keep it open. */
	void initialize() {
		bottomDrawer.open();
	}

	// ---- the model photo

	/** Shows the client's room model, downloaded to the file cache. */
	void showImage(String path) {
		captureMode = 8;
		showPhoto("file://" + path);
	}

	void loadCatImageModel(String url) {
		captureMode = 9;
		currentPhotoUri = url;
		imageLoader.displayImage(url, previewImageView, new ImageLoadMonitor(this));
	}

	private void showPhoto(String uri) {
		currentPhotoUri = uri;
		imageLoader.displayImage(uri, previewImageView, imageLoadListener);
	}

	String createImageFile() {
		File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (dir == null) {
			dir = getFilesDir();
		}
		return new File(dir, "model_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0) {
			captureMode = 1;
			if (resultCode == RESULT_OK) {
				catBgLoad = false;
				showPhoto("file://" + tempFilePath);
			} else {
				handleModeOne();
			}
		} else if (requestCode == 2) {
			requestNetworkLocation();
		}
	}

	/** Shows the camera's preview behind the jewellery, the front camera when there is one. */
	void openCustomCamera() {
		frontCamera = false;
		int cameraId = 0;
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				cameraId = i;
				frontCamera = true;
			}
		}
		try {
			camera = Camera.open(cameraId);
		} catch (RuntimeException e) {
			showMessage("The camera can't be opened");
			handleModeTen();
			return;
		}
		// the live preview shows in place of the last photo, which comes back after the shot or on closing
		rootLayout.removeView(previewImageView);
		overlayImageView = new CameraPreview(this, camera, null, null);
		if (frontCamera) {
			overlayImageView.setScaleX(-1);
		}
		rootLayout.addView(overlayImageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		captureButton.setVisibility(View.VISIBLE);
	}

	void takePicture() {
		if (camera == null) {
			return;
		}
		camera.takePicture(null, null, new PhotoTakenCallback(this));
	}

	/** Saves the own camera's photo and shows it as the model. */
	void savePhoto(byte[] data) {
		try {
			String path = createImageFile();
			FileOutputStream out = new FileOutputStream(path);
			out.write(data);
			out.close();
			captureMode = frontCamera ? 7 : 5;
			catBgLoad = false;
			showPhoto("file://" + path);
		} catch (IOException e) {
			showMessage("The photo can't be saved");
		}
	}

	private void closeCustomCamera() {
		if (camera != null) {
			camera.release();
			camera = null;
			captureMode = 10;
			showPhoto(currentPhotoUri);
		}
	}

	private void showPreview(boolean mirrored) {
		if (camera != null) {
			camera.release();
			camera = null;
		}
		overlayImageView = null;
		previewImageView.setScaleX(mirrored ? -1 : 1);
		if (previewImageView.getParent() == null) {
			rootLayout.addView(previewImageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		captureButton.setVisibility(View.GONE);
		cameraButton.setVisibility(View.VISIBLE);
		handler.post(new InvalidateViewTask(this));
	}

	void handleModeOne() {
		showPreview(false);
	}

	void handleModeFive() {
		showPreview(false);
	}

	void handleModeSeven() {
		showPreview(true);
	}

	void handleModeEight() {
		showPreview(false);
	}

	void handleModeNine() {
		showPreview(false);
	}

	void handleModeTen() {
		showPreview(false);
	}

	// ---- moving, turning and sizing the products with one and two fingers

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			selectedView = viewAt((int) event.getX(), (int) event.getY());
			if (selectedView == null) {
				return false;
			}
			selectedModel = selectedView.output;
			lastX = event.getX();
			lastY = event.getY();
			moved = false;
			return true;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() == 2) {
				lastDistance = distance(event);
				lastAngle = angle(event);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (selectedView == null) {
				return false;
			}
			if (event.getPointerCount() >= 2) {
				float distance = distance(event);
				float angle = angle(event);
				if (lastDistance > 0) {
					selectedView.zoom(1, (distance - lastDistance) / lastDistance);
				}
				selectedView.setAngle(selectedView.getAngle() + angle - lastAngle);
				lastDistance = distance;
				lastAngle = angle;
				moved = true;
			} else {
				int dx = (int) (event.getX() - lastX);
				int dy = (int) (event.getY() - lastY);
				if (moved || Math.abs(dx) + Math.abs(dy) > 8) {
					selectedView.move(dx, dy);
					// the fractions left over count in the next move
					lastX += dx;
					lastY += dy;
					moved = true;
				}
			}
			return true;
		case MotionEvent.ACTION_POINTER_UP:
			// a move goes on from the finger that stays
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			return true;
		case MotionEvent.ACTION_UP:
			if (selectedView != null && !moved) {
				selectedView.setEnableClick(!selectedView.clickEnabled);
			}
			return true;
		}
		return true;
	}

	/** The topmost product under the point. */
	private RotatableImageView viewAt(int x, int y) {
		for (int i = previewView.getChildCount() - 1; i >= 0; i--) {
			RotatableImageView view = (RotatableImageView) previewView.getChildAt(i);
			try {
				if (view.containsPoint(x, y)) {
					return view;
				}
			} catch (NullPointerException notDrawnYet) {
				// its corners are known once it has been drawn
			}
		}
		return null;
	}

	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}

	// ---- cart and wishlist

	/** Action 0 adds the product to the cart, 1 sets a row's quantity, 2 and 3 remove a row. */
	public void performCartAction(int action, String id, String quantity, ProductList product) {
		if (ContentFetcher.cacheEnabled) {
			database.openWritableDatabase();
			if (action == 0) {
				database.addToCart(null, product);
			} else if (action == 1) {
				database.updateCartCount(null, id, quantity);
			} else {
				database.removeFromCart(null, id);
			}
			database.close();
			return;
		}
		// 3 removes a row that moved to the wishlist, whose own answer is the one shown
		(action == 3 ? new ServerStatusSilentTask(this) : new ServerStatusTask(this)).execute(ContentFetcher.lastResponse
				+ ContentFetcher.cartActionPath
				+ "UserID=" + AppState.cacheMap.get(AppState.userIdKey) + "&Action=" + action + "&ID=" + id
				+ "&Quantity=" + quantity + ContentFetcher.securityTokenParam);
	}

	/** Action 0 adds the product to the wishlist, 2 and 3 remove a row. */
	void requestItemUpdate(int action, String id, ProductList product) {
		if (ContentFetcher.cacheEnabled) {
			database.openWritableDatabase();
			if (action == 0) {
				database.addToWishlist(null, product);
			} else {
				database.removeFromWishlist(null, id);
			}
			database.close();
			return;
		}
		// 3 removes a row that moved to the cart, whose own answer is the one shown
		(action == 3 ? new ServerStatusQuietTask(this) : new ServerMessageTask(this)).execute(ContentFetcher.lastResponse
				+ ContentFetcher.wishListActionPath
				+ "UserID=" + AppState.cacheMap.get(AppState.userIdKey) + "&Action=" + action + "&ID=" + id
				+ ContentFetcher.securityTokenParam);
	}

	// ---- sharing

	void shareTryOn() {
		try {
			Bitmap picture = Bitmap.createBitmap(Math.max(1, rootLayout.getWidth()), Math.max(1, rootLayout.getHeight()),
					Bitmap.Config.ARGB_8888);
			rootLayout.draw(new Canvas(picture));
			shareImage = new File(getCacheDir(), "tryon.png");
			FileOutputStream out = new FileOutputStream(shareImage);
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			showMessage("The picture can't be saved");
			return;
		}
		twitterApp = new TwitterApp(twitterPrefs, new TwitterPostCallback(this));
		twitterApp.authorize();
	}

	void postToTwitter(File image, String text, Twitter twitter) throws TwitterException {
		twitter.updateStatus(new StatusUpdate(text).media(image));
	}

	void updateShareStatus(TwitterAction action, UploadResult result) {
		if (result == UploadResult.SUCCESS) {
			showMessage("Posted to Twitter");
		} else if (result == UploadResult.DUPLICATE) {
			showMessage("This picture is already on Twitter");
		} else {
			showMessage(action == TwitterAction.TWITTER_LOGIN ? "Twitter sign-in failed" : "Posting to Twitter failed");
		}
	}

	// ---- location

	void requestGpsLocation() {
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 100, this);
	}

	void requestNetworkLocation() {
		if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, this);
		} else {
			new AlertDialog.Builder(activityContext).setMessage("Location is off. Turn it on in the settings?")
					.setPositiveButton("Settings", new TryOnLocationSettingsClickListener(this))
					.setNegativeButton("Cancel", new TryOnDialogCancelListener(this)).show();
		}
	}

	public void onLocationChanged(Location location) {
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onProviderDisabled(String provider) {
	}

	// ---- the tab's life cycle

	@Override
	protected void onResume() {
		super.onResume();
		AppState.context = this;
		facebookHelper.register(this);
	}

	@Override
	protected void onPause() {
		facebookHelper.unregister();
		super.onPause();
	}

	void onTabHidden() {
		closePopup();
		closeCustomCamera();
	}

	/** The Near Me and Scan tabs need the camera and the screen, so the popup and own camera close. */
	void refreshView() {
		closePopup();
		closeCustomCamera();
		previewView.invalidate();
	}
}
