/*
 * Shows a product popup next to a screen rectangle. The constructor inflates the layout and caches
 * its views. addAction appends tappable rows, and each row reports its index through the listener.
 * showAt fills in the price and name texts, measures the content, and picks a horizontal position
 * and a side above or below the rectangle. It then shows the matching arrow and opens the window.
 * The popup goes above when there is more screen space there, and the scroller's height is capped
 * when the content does not fit.
 */
package com.quaratro;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.model.KeyValuePair;
import app.model.ProductList;

import com.jeffcooper.R;

public class QuickActionPopup extends quickaction.BasePopupWindow {

	protected static final int MODE_FIRST = 1;
	protected static final int MODE_SECOND = 2;
	protected static final int MODE_THIRD = 3;
	protected static final int MODE_FOURTH = 4;
	protected static final int MODE_FIFTH = 5;

	private View rootView;
	private ImageView arrowUp;
	private ImageView arrowDown;
	private LayoutInflater inflater;
	private ViewGroup actionContainer;

	private int maxItems;
	/**
	 * Index the next added action row receives, which is also its insertion index in
	 * actionContainer.
	 */
	private int itemCount;

	private TextView priceText;
	private TextView shortNameText;
	private ScrollView scroller;

	/**
	 * Package-private so ActionClickListener can read it; while it is null, a tap only dismisses
	 * the popup.
	 */
	ActionSelectListener listener;

	public QuickActionPopup(Context context) {
		super(context);

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Must come after the inflater is assigned, because inflateLayout uses it to build every
		// view that addAction and showAt later touch.
		inflateLayout(R.layout.popup1);

		maxItems = 5;
		itemCount = 0;
	}

	/**
	 * Shows the arrow chosen by idxArrow and hides the other; the up arrow's measured width is
	 * used to centre whichever arrow is shown at idxTrack pixels from the popup's left edge.
	 */
	private void positionArrow(int idxArrow, int idxTrack) {
		ImageView showArrow = (idxArrow == R.id.arrow_up) ? arrowUp : arrowDown;
		ImageView hideArrow = (idxArrow == R.id.arrow_up) ? arrowDown : arrowUp;

		int arrowWidth = arrowUp.getMeasuredWidth();

		showArrow.setVisibility(View.VISIBLE);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow.getLayoutParams();

		param.leftMargin = idxTrack - arrowWidth / 2;

		hideArrow.setVisibility(View.INVISIBLE);
	}

	private void alignArrow(int popupWidth, int popupOriginX, boolean arrowAtTop) {
		int xPos = popupOriginX - arrowUp.getMeasuredWidth() / 2;
		int items = maxItems;
	}

	public void showAt(View anchor, Rect rect, ProductList productList) {

		prepare();
		
		// When selected, the first entry of getItems must exist and be a KeyValuePair, and its
		// value becomes the price text; otherwise the brand is shown.
		if(productList.isSelected())
			priceText.setText(((KeyValuePair) productList.getItems().get(0)).getValue());
		else
			priceText.setText(productList.getBrand());
		
		shortNameText.setText(productList.getImageUrl());

		int rectWidth = rect.right - rect.left;
		int rectHeight = rect.bottom - rect.top;

		System.out.println("---------left---------" + rect.left);
		System.out.println("---------top---------" + rect.top);
		System.out.println("---------bottom---------" + rect.bottom);
		System.out.println("---------right---------" + rect.right);
		rootView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// Measuring before the window opens supplies the width and height used for placement
		// below.
		rootView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		int rootHeight = rootView.getMeasuredHeight();
		int rootWidth = rootView.getMeasuredWidth();

		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		// automatically get X coord of popup (top left)
		int xPos;
		// Example: screen 480 wide, rectangle left 400 and width 60, popup 200 wide; 400 + 200 >
		// 480, so xPos = 400 - (200 - 60) = 260 and the popup's right edge meets the rectangle's
		// at 460. Otherwise a rectangle wider than the popup gets the popup centred on it, and a
		// narrower one gets its left edge aligned.
		if ((rect.left + rootWidth) > screenWidth) {
			xPos = rect.left - (rootWidth - rectWidth);

		} else {
			if (rectWidth > rootWidth) {
				xPos = rect.centerX() - (rootWidth / 2);

			} else {
				xPos = rect.left;
			}
		}

		int popupY = rect.top;
		int popupAbove = rect.top;
		// Free vertical space above and below the rectangle, compared to choose the side.
		int popupBelow = screenHeight - rect.bottom;

		// show above the anchor when there is more room there
		boolean onTop = (popupAbove > popupBelow) ? true : false;

		int yPos;
		if (onTop) {
			// Content taller than the space above is pinned at y 15, and the scroller is limited
			// to that space minus the rectangle's height.
			if (rootHeight > popupAbove) {
				yPos = 15;
				LayoutParams l = scroller.getLayoutParams();
				l.height = popupAbove - rectHeight;

			}
			else{
				yPos = popupY - rootHeight;
			}

		} else {
			yPos = rect.bottom;

			// Below the rectangle, the scroller is capped at the space left under it.
			if (rootHeight > popupBelow) {
				LayoutParams l = scroller.getLayoutParams();
				l.height = popupBelow;
			}
		}

		// The arrow sits on the popup edge facing the rectangle: at the bottom when the popup is
		// above it, at the top when below.
		int arrowPos = (onTop) ? R.id.arrow_down : R.id.arrow_up;

		// The track is the rectangle's centre relative to the popup: with centerX 430 and xPos 260
		// it is 170, so a 20-pixel arrow gets a left margin of 160.
		positionArrow(arrowPos, rect.centerX() - xPos);
		alignArrow(screenWidth, rect.centerX(), onTop);

		System.out.println("---------xPos---------" + xPos);
		System.out.println("---------yPos---------" + yPos);
			
		// With NO_GRAVITY, xPos and yPos are offsets from the top-left of the anchor's window.
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	public void addAction(ImageHolder image) {

		String title = image.getUrl();
		Drawable icon = image.getDrawable();

		// Rows are inflated without a parent; a null icon or title hides the matching view instead
		// of leaving it empty.
		View container = (View) inflater.inflate(R.layout.action_item1, null);

		ImageView img = (ImageView) container.findViewById(R.id.iv_icon);
		TextView text = (TextView) container.findViewById(R.id.tv_title);

		if (icon != null) {
			img.setImageDrawable(icon);

		} else {
			img.setVisibility(View.GONE);
		}

		if (title != null) {
			text.setText(title);

		} else {
			text.setVisibility(View.GONE);
		}

		// Captured before the increment, so rows report 0, 1, 2… in the order they were added.
		final int pos = itemCount;

		container.setOnClickListener(new ActionClickListener(this, pos));
		container.setFocusable(true);
		container.setClickable(true);

		actionContainer.addView(container, itemCount);

		itemCount++;
	}

	public void setListener(ActionSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * Replaces every cached view; rows added before a later call stay in the old layout while
	 * itemCount keeps counting.
	 */
	public void inflateLayout(int res) {
		rootView = (ViewGroup) inflater.inflate(res, null);

		actionContainer = (ViewGroup) rootView.findViewById(R.id.tracks);
		arrowDown = (ImageView) rootView.findViewById(R.id.arrow_down);
		arrowUp = (ImageView) rootView.findViewById(R.id.arrow_up);
		priceText = (TextView) rootView.findViewById(R.id.price);
		shortNameText = (TextView) rootView.findViewById(R.id.shortname);
		scroller = (ScrollView) rootView.findViewById(R.id.scroller);
		
		setContentView(rootView);
	}

	public void setMaxItems(int number) {
		maxItems = number;
	}
}
