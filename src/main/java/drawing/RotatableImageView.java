/*
 * An on-screen product image the user can move, zoom and rotate, whose placement starts from a
 * ModelPlacement and is written back on every draw. The constructor picks the left or right
 * placement values. Each onDraw rebuilds the unrotated rectangle from origin plus drag offset,
 * computes the rotated and scaled corners, and draws the bitmap on a canvas scaled and rotated
 * about the image center. It then copies X, Y, W, H and angle into a label, the placement and
 * MainActivity.userProfile. containsPoint relies on the corners from the last draw.
 */
package drawing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import app.model.ProductLayout;
import app.model.ProductList;
import app.model.ModelPlacement;
import app.AppState;

import com.jeffcooper.R;
import com.quaratro.ImageHolder;
import com.quaratro.MainActivity;
import com.quaratro.QuickActionPopup;

import java.text.DecimalFormat;

public class RotatableImageView extends View {

	static final int HANDLE_RADIUS = 15;
	static final float DEFAULT_ANGLE = 0.0f;
	static final int MAX_MARGIN = 5;
	static final int PADDING = 10;

	public Bitmap normalBitmap;
	public Bitmap pressedBitmap;

	public Context context;
	/**
	 * Degrees about the image center, passed straight to Canvas.rotate, so positive turns
	 * clockwise on screen.
	 */
	private float angle;
	private float width;
	private float height;
	/**
	 * Extra pixels around the image for the selection border and halo, capped at MAX_MARGIN by the
	 * constructor.
	 */
	private int margin;
	/**
	 * Square around the transformed image, rebuilt by updateBounds and used as the area for
	 * partial invalidation.
	 */
	private Rect bounds;
	/**
	 * Set by move, zoom and setAngle; once true, onDraw shows pressedBitmap instead of
	 * normalBitmap.
	 */
	public boolean changed;
	/**
	 * Unrotated, unscaled image rectangle, recomputed by computeBounds from origin and offset.
	 */
	private float left, top, right, bottom;
	/**
	 * Accumulated drag distance from move, added to the origin.
	 */
	private float offsetX, offsetY;
	/**
	 * Stored top-left of the image; when both are zero, computeBounds anchors the image at the
	 * view center instead.
	 */
	private float originX, originY;
	private float scaleX, scaleY;
	/**
	 * Image corners after rotation and then scaling about the center, refreshed in onDraw and read
	 * by containsPoint and the W/H readout.
	 */
	private PointF topLeft, topRight, bottomLeft, bottomRight;
	public boolean selected;
	private String label;
	private Paint paint;

	/**
	 * While true, move, zoom and setEnableClick change nothing.
	 */
	public boolean locked;

	private float aspectRatio;
	public Activity activity;

	/**
	 * Up to three touch contacts; addContact fills the first null slot and drops the contact when
	 * all slots are taken.
	 */
	private ContactPoint[] pointsOfContact = new ContactPoint[3];
	public Object tag;
	public Handler handler = new Handler();
	public boolean clickEnabled;
	public boolean highlighted;
	public QuickActionPopup menu;
	public ProductLayout dataSet;
	/**
	 * settings and output receive the same ModelPlacement, so onDraw writes back into the
	 * placement the view was built from.
	 */
	public ModelPlacement settings;
	public ModelPlacement output;
	public ProductList item;
	/**
	 * True only when the placement alignment equals "Left"; chooses which pairPlacement fields
	 * onDraw writes.
	 */
	public boolean leftSide;

	public boolean marker;
	private int count;
	public boolean showRotateHandle;

	public RotatableImageView(Activity a, Context context, Bitmap bitmap,
			Bitmap normal, float angle, ProductLayout dataSet,
			ProductList item, ModelPlacement tower, int margin, int count,
			boolean showRotate) {
		super(context);

		this.pressedBitmap = bitmap;
		this.context = context;
		this.activity = a;

		this.count = count;

		this.normalBitmap = normal;
		this.dataSet = dataSet;
		this.item = item;
		this.settings = tower;
		this.output = tower;

		this.angle = angle;

		// The aspect ratio comes from pressedBitmap. If either bitmap is missing, both are dropped
		// and a ratio of 1 is used, so no bitmap is drawn.
		if (pressedBitmap != null && normalBitmap != null) {
			aspectRatio = (float) pressedBitmap.getWidth()
					/ pressedBitmap.getHeight();
		} else {
			aspectRatio = 1.0f;
			normalBitmap = null;
			pressedBitmap = null;
		}

		if (!tower.getAlignment().equals("Left")) {
			leftSide = false;
		} else
			leftSide = true;

		// Right-side values are used only when the placement is hidden and not left-aligned; every
		// other case reads the left-side values.
		if (!tower.isVisible()
				&& !this.settings.getAlignment().equals("Left")) {
			width = tower.getRightWidth();

			// A stored Y of zero means no stored size, so height is derived from width: width 200
			// with aspect ratio 0.5 gives height 400.
			if (tower.getRightY() == 0)
				height = (int) (width / aspectRatio);
			else
				height = tower.getRightHeight();

			originX = tower.getRightX();
			originY = tower.getRightY();

			this.angle = tower.getRightAngle();
		} else {
			width = tower.getLeftWidth();

			if (tower.getLeftY() == 0)
				height = (int) (width / aspectRatio);
			else
				height = tower.getLeftHeight();

			originX = tower.getLeftX();
			originY = tower.getLeftY();

			this.angle = tower.getLeftAngle();
		}

		// A placement without a size (none is stored for the category) shows the image at its own.
		if (width == 0 && pressedBitmap != null) {
			width = pressedBitmap.getWidth();
			height = pressedBitmap.getHeight();
		}

		// A margin of 12 becomes 5; smaller values, negatives included, pass through unchanged.
		this.margin = (margin > MAX_MARGIN) ? MAX_MARGIN : margin;

		scaleX = 1.0f;
		scaleY = 1.0f;
		offsetX = 0;
		offsetY = 0;
		selected = false;

		// Runs before layout, so with a zero origin getWidth and getHeight are still zero here;
		// onDraw recomputes the rectangle anyway.
		computeBounds();

		pointsOfContact[0] = null;
		pointsOfContact[1] = null;

		// bounds must exist before setAngle, setLabel or setMarker invalidate it; it stays empty
		// until the first onDraw.
		bounds = new Rect();
		label = "";
		changed = false;
		highlighted = false;
		marker = false;
		this.showRotateHandle = showRotate;
		locked = false;
		clickEnabled = false;

		MainActivity.prepareView();

	}

	/**
	 * Z component of (a - o) × (b - o) on integer-truncated coordinates; its sign tells which side
	 * of edge o→a the point b lies. For o=(0,0), a=(10,0), b=(0,5): 10·5 − 0·0 = 50.
	 */
	private int cross(PointF o, PointF a, PointF b) {
		int x1, x2, y1, y2, x0, y0;
		x0 = (int) o.x;
		y0 = (int) o.y;
		x1 = (int) a.x;
		y1 = (int) a.y;
		x2 = (int) b.x;
		y2 = (int) b.y;
		return (x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0);
	}

	private PointF translatePoint(float x, float y, float offsetX,
			float offsetY) {
		return new PointF(x + offsetX, y + offsetY);
	}

	/**
	 * Rotates (x, y) about the origin point and truncates to whole pixels; a zero angle returns
	 * the input untouched. Rotating (10,0) about (0,0) by 90 gives (0,10), which is clockwise on a
	 * y-down screen, matching Canvas.rotate.
	 */
	private PointF rotatePoint(float x, float y, float originX, float originY,
			float angle) {
		PointF p = new PointF();

		if (angle != 0) {
			float newAngle = (float) (angle * Math.PI / 180);
			float cosAngle = (float) Math.cos(newAngle);
			float sinAngle = (float) Math.sin(newAngle);

			p.x = (int) ((cosAngle * (x - originX)) + (-sinAngle * (y - originY)) + originX);
			p.y = (int) ((sinAngle * (x - originX)) + (cosAngle * (y - originY)) + originY);
		} else {
			p.x = x;
			p.y = y;
		}

		return p;
	}

	/**
	 * x·s − (s−1)·ox equals ox + s·(x − ox), a scale about the origin: x=150, origin 100, scale 2
	 * gives 300 − 100 = 200.
	 */
	private PointF scalePoint(float x, float y, float originX, float originY,
			float scaleX, float scaleY) {

		PointF p = new PointF();

		p.x = (x * scaleX) - ((scaleX - 1) * originX);
		p.y = (y * scaleY) - ((scaleY - 1) * originY);

		return p;
	}

	/**
	 * canvas.scale followed by canvas.rotate in onDraw applies rotation to points first and
	 * scaling second, so the corners rotate and then scale in the same order to land where the
	 * image is drawn.
	 */
	private void updateCorners(float cx, float cy) {
		topLeft = rotatePoint(left, top, cx, cy, angle);
		topRight = rotatePoint(right, top, cx, cy, angle);
		bottomLeft = rotatePoint(left, bottom, cx, cy, angle);
		bottomRight = rotatePoint(right, bottom, cx, cy, angle);

		// apply scale
		topLeft = scalePoint(topLeft.x, topLeft.y, cx, cy, scaleX, scaleY);
		topRight = scalePoint(topRight.x, topRight.y, cx, cy, scaleX, scaleY);
		bottomLeft = scalePoint(bottomLeft.x, bottomLeft.y, cx, cy, scaleX,
				scaleY);
		bottomRight = scalePoint(bottomRight.x, bottomRight.y, cx, cy, scaleX,
				scaleY);
	}

	/**
	 * Needs paint, bounds and the corners already set by onDraw.
	 */
	private void drawHandles(Canvas canvas) {
		paint.setColor(Color.LTGRAY);
		paint.setAlpha(150);
		canvas.drawRect(bounds, paint);

		// draw the points
		paint.setColor(Color.RED);
		canvas.drawCircle(topLeft.x, topLeft.y, HANDLE_RADIUS, paint);

		paint.setColor(Color.BLUE);
		canvas.drawCircle(topRight.x, topRight.y, HANDLE_RADIUS, paint);

		paint.setColor(Color.GREEN);
		canvas.drawCircle(bottomRight.x, bottomRight.y, HANDLE_RADIUS, paint);

		paint.setColor(Color.YELLOW);
		canvas.drawCircle(bottomLeft.x, bottomLeft.y, HANDLE_RADIUS, paint);
	}

	/**
	 * left and top are truncated to whole pixels while width and height keep their fractions.
	 */
	private void computeBounds() {
		if (originX == 0 && originY == 0) {
			left = (int) ((getWidth() / 2) + offsetX);
			top = (int) ((getHeight() / 2) + offsetY);
			right = left + width;
			bottom = top + height;
		} else {
			left = (int) (originX + offsetX);
			top = (int) (originY + offsetY);
			right = left + width;
			bottom = top + height;
		}
	}

	/**
	 * The half-side is the full transformed left-edge length: a 100×100 image at scale 1 gives a
	 * 200-pixel square centered on the image.
	 */
	private void updateBounds() {
		// length of the left edge between the transformed corners
		int dist_center_to_top_left = (int) Math.sqrt((int) (Math.pow(
				(bottomLeft.x - topLeft.x), 2))
				+ (int) (Math.pow((bottomLeft.y - topLeft.y), 2)));

		float cx = left + width / 2;
		float cy = top + height / 2;

		// square around the center that covers the rotated image
		bounds.left = (int) cx - dist_center_to_top_left;
		bounds.top = (int) cy - dist_center_to_top_left;
		bounds.bottom = (int) cy + dist_center_to_top_left;
		bounds.right = (int) cx + dist_center_to_top_left;
	}

	public void invalidateBounds() {
		invalidate(bounds);
	}

	/**
	 * Clears only the first slot with a matching pointer id; an unknown id leaves the array
	 * unchanged.
	 */
	public void removeContact(int pointerId) {
		for (int i = 0; i < pointsOfContact.length; i++) {
			if (pointsOfContact[i] != null
					&& pointsOfContact[i].pointerId == pointerId) {
				pointsOfContact[i] = null;
				break;
			}
		}
	}

	/**
	 * 
	 * @param add
	 *            multiplier of step added to the current image scale
	 */
	public void zoom(int add, float step) {
		if (locked == false) {
			// A result of zero or below is ignored per axis: scale 1.0 with add -1 and step 0.5
			// becomes 0.5, and a second such call would reach 0, so the scale stays 0.5.
			float newScaleX = (scaleX + (add * (step)));
			float newScaleY = (scaleY + (add * (step)));

			if (newScaleX > 0) {
				scaleX = newScaleX;
			}

			if (newScaleY > 0) {
				scaleY = newScaleY;
			}

			changed = true;
			invalidate();
		}
	}

	/**
	 * Builds a popup of five icons whose order defines the positions MenuActionListener handles:
	 * view, index, then near-me or cart depending on the title resource, delete, and a last
	 * near-me icon that gets no drawable when the title matches. The popup is shown at the given
	 * rectangle and registered with MainActivity as the active popup.
	 */
	public void showMenu(View v, Rect bounds, ProductList item) {
		menu = new QuickActionPopup(context);

		// Get the icon
		Drawable d = getResources().getDrawable(R.drawable.viewicon);
		ImageHolder i = new ImageHolder();
		i.setDrawable(d);

		Drawable d2 = getResources().getDrawable(R.drawable.index);
		ImageHolder i2 = new ImageHolder();
		i2.setDrawable(d2);

		ImageHolder i3 = new ImageHolder();
		ImageHolder i4 = new ImageHolder();

		if (this.getResources().getString(R.string.title).equals("Sample Brand")) {
			Drawable d3 = getResources().getDrawable(R.drawable.nearme);
			i3.setDrawable(d3);
		} else {
			Drawable d3 = getResources().getDrawable(R.drawable.cart_sel);
			i3.setDrawable(d3);
		}

		Drawable d4 = getResources().getDrawable(R.drawable.delete);
		ImageHolder i5 = new ImageHolder();
		i5.setDrawable(d4);

		if (!this.getResources().getString(R.string.title)
				.equals("Sample Brand")) {
			Drawable d5 = getResources().getDrawable(R.drawable.nearme);
			i4.setDrawable(d5);
		}

		// Add it to quickaction
		menu.addAction(i);
		menu.addAction(i2);
		menu.addAction(i3);
		menu.addAction(i5);
		menu.addAction(i4);

		menu.setListener(new MenuActionListener(this, item));

		menu.showAt(v, bounds, item);
		((MainActivity) context).setActivePopup(menu, true);

	}

	public void addContact(ContactPoint contactPoint) {
		for (int i = 0; i < pointsOfContact.length; i++) {
			if (pointsOfContact[i] == null) {
				pointsOfContact[i] = contactPoint;
				break;
			}

		}
	}

	/**
	 * A point is inside when the cross product is non-negative for all four edges taken
	 * topLeft→topRight→bottomRight→bottomLeft, so edge points count as inside. For corners
	 * (0,0),(10,0),(10,10),(0,10), point (5,5) gives 50 on the first edge. Needs corners from at
	 * least one onDraw.
	 */
	public boolean containsPoint(int x, int y) {
		PointF point = new PointF(x, y);

		int dotProduct1, dotProduct2, dotProduct3, dotProduct4;

		dotProduct1 = cross(topLeft, topRight, point);
		dotProduct2 = cross(topRight, bottomRight, point);
		dotProduct3 = cross(bottomRight, bottomLeft, point);
		dotProduct4 = cross(bottomLeft, topLeft, point);

		return (dotProduct1 >= 0 && dotProduct2 >= 0 && dotProduct3 >= 0 && dotProduct4 >= 0);
	}

	/**
	 * Restores a fixed placement and clears scale and drag offset; changed keeps its current
	 * value.
	 */
	public void reset() {
		originX = 122;
		originY = 346;

		width = 127.1f;
		height = 127.1f;

		angle = -79.44f;

		scaleX = 1.0f;
		scaleY = 1.0f;
		offsetX = 0;
		offsetY = 0;

		this.invalidate();

	}

	/**
	 * Offsets accumulate, so x and y are deltas since the last call, not absolute positions.
	 */
	public void move(int x, int y) {
		if (locked == false) {
			offsetX += x;
			offsetY += y;
			changed = true;
			invalidate();
		}
	}

	public void onPositionChanged(int centerX, int centerY) {
	}

	public float getAngle() {
		return angle;
	}

	/**
	 * Center of the unscaled rectangle as of the last computeBounds, which is also the pivot for
	 * rotation and scaling in onDraw.
	 */
	public PointF getCenterImage() {
		float cx = left + width / 2;
		float cy = top + height / 2;

		return new PointF(cx, cy);
	}

	public int getCountPointsOfContact() {
		int count = 0;

		for (int i = 0; i < pointsOfContact.length; i++) {
			if (pointsOfContact[i] != null)
				count++;
		}

		return count;
	}

	public ContactPoint[] getPointsOfContact() {
		return pointsOfContact;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		ElapsedTimer timer = new ElapsedTimer();
		timer.start();

		paint = new Paint();

		// Rectangle, corners and square are computed before the canvas transform, so they are in
		// plain view coordinates.
		computeBounds();

		float cx = left + width / 2;
		float cy = top + height / 2;

		updateCorners(cx, cy);

		updateBounds();

		// Both transforms pivot on the same center; the restore at the end undoes them.
		canvas.save();
		canvas.scale(scaleX, scaleY, cx, cy);
		canvas.rotate(angle, cx, cy); // rotate on the center of the image

		// While clicks are enabled, each draw dismisses any open popup and shows a new one at the
		// border. A yellow halo is added while any contact is held.
		if (clickEnabled) {
			if (getCountPointsOfContact() > 0) {
				paint.setColor(Color.YELLOW);
				paint.setAlpha(50);

				RectF box = new RectF(left - margin - PADDING, top - margin
						- PADDING, right + margin + PADDING, bottom + margin
						+ PADDING);
				canvas.drawRoundRect(box, 15, 15, paint);
			}

			// The border is drawn in the rotated frame, so it turns with the image, but showMenu
			// receives the same unrotated rectangle.
			Rect b = new Rect((int) (left - margin), (int) (top - margin),
					(int) (right + margin), (int) (bottom + margin));
			Paint border = new Paint();
			border.setARGB(255, 255, 128, 0);
			border.setStyle(Paint.Style.STROKE);
			border.setStrokeWidth(4);

			canvas.drawRect(b, border);

			if (menu != null) {
				menu.dismiss();
			}

			showMenu(this, b, item);

		}

		Rect _bounds = new Rect((int) left, (int) top, (int) right,
				(int) bottom);
		paint.setAlpha(255);

		// pressedBitmap is shown after any move, zoom or setAngle, normalBitmap before that.
		if (pressedBitmap != null && changed) {
			canvas.drawBitmap(pressedBitmap, null, _bounds, paint);
		} else if (normalBitmap != null && !changed) {
			canvas.drawBitmap(normalBitmap, null, _bounds, paint);
		}

		// Ring and triangle are sized from the unscaled width: width 120 gives a ring radius of 20
		// and a triangle 20 high.
		if (showRotateHandle) {

			paint.setColor(Color.WHITE);
			paint.setAlpha(200);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5);
			canvas.drawCircle(cx, cy, width / 6, paint);

			paint.setStyle(Paint.Style.FILL);
			Path path = new Path();

			path.moveTo(cx - width / 24, cy - width / 12);
			path.lineTo(cx - width / 24, cy + width / 12);
			path.lineTo(cx + width / 12, cy);

			canvas.drawPath(path, paint);

		}

		timer.stop();
		DecimalFormat df = new DecimalFormat("#.00");

		// H and W are the transformed left and top edge lengths, so they include scale: a 100×50
		// image at scale 2 reads W = 200, H = 100 at any angle.
		float y = (float) Math
				.sqrt((bottomLeft.x - topLeft.x)
						* (bottomLeft.x - topLeft.x)
						+ (bottomLeft.y - topLeft.y) * (bottomLeft.y - topLeft.y));

		float x = (float) Math
				.sqrt((topRight.x - topLeft.x) * (topRight.x - topLeft.x)
						+ (topRight.y - topLeft.y) * (topRight.y - topLeft.y));

		((MainActivity) context).locateLabel.setText("  X = "
				+ df.format(left) + ";  Y = " + df.format(top) + ";  W = "
				+ df.format(x) + ";  H = " + df.format(y) + ";  R = "
				+ df.format(angle) + ";  ");

		// Values are truncated to whole numbers and stored as strings on every draw. A visible
		// placement gets its left-side fields; otherwise AppState.pairPlacement gets its left or
		// right fields according to leftSide. The saved X and Y are the unrotated top-left
		// including the drag offset.
		if (settings.isVisible()) {
			output.setLeftX(String.valueOf((int) left));
			output.setLeftY(String.valueOf((int) top));
			output.setLeftWidth(String.valueOf((int) x));
			output.setLeftHeight(String.valueOf((int) y));
			output.setLeftAngle(String.valueOf((int) angle));
			((MainActivity) context).userProfile = output;
		} else {
			if (leftSide) {
				AppState.pairPlacement.setLeftX(String.valueOf((int) left));
				AppState.pairPlacement.setLeftY(String.valueOf((int) top));
				AppState.pairPlacement.setLeftWidth(String.valueOf((int) x));
				AppState.pairPlacement.setLeftHeight(String.valueOf((int) y));
				AppState.pairPlacement
						.setLeftAngle(String.valueOf((int) angle));
			} else {
				AppState.pairPlacement.setRightX(String.valueOf((int) left));
				AppState.pairPlacement.setRightY(String.valueOf((int) top));
				AppState.pairPlacement.setRightWidth(String.valueOf((int) x));
				AppState.pairPlacement.setRightHeight(String.valueOf((int) y));
				AppState.pairPlacement.setRightAngle(String
						.valueOf((int) angle));
			}
			((MainActivity) context).userProfile = AppState.pairPlacement;
		}

		canvas.restore();
	}

	/**
	 * Replaces the angle rather than adding to it; only the square from the last draw is
	 * invalidated.
	 */
	public void setAngle(float angle) {
		this.angle = angle;
		changed = true;
		invalidate(bounds);
	}

	/**
	 * While clickEnabled is true, each onDraw rebuilds and shows the quick-action menu.
	 */
	public void setEnableClick(boolean enable) {
		if (locked == false) {
			clickEnabled = enable;
			marker = enable;
			invalidate();
		}
	}

	public void setLabel(String l) {
		label = l;
		invalidate(bounds);
	}

	public void setMarker(boolean marker) {
		this.marker = marker;
		invalidate(bounds);
	}
}
