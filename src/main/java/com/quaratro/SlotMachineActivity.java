/*
 * Ring-size screen. A non-cyclic wheel lists sizes 0.0 to 16.0 in steps of 0.25, and a LovelyView
 * draws a labelled circle scaled by the screen's vertical pixels per inch. The wheel's scroll and
 * change events go to the listener objects held in fields, and those get this activity.
 * scrollWheel spins a wheel by a random amount.
 */
package com.quaratro;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.jeffcooper.R;

import java.util.ArrayList;

import wheel.LovelyView;
import wheel.StringWheelAdapter;
import wheel.WheelChangeListener;
import wheel.WheelScrollListener;
import wheel.WheelView;

public class SlotMachineActivity extends Activity {
	/**
	 * Converts dp to pixels with the display density and rounds, e.g. 10 dp at density 1.5 gives
	 * 15.
	 */
	private int dpToPx(float dp) {
		return Math.round(dp
				* (this.getResources().getDisplayMetrics().density));
	}

	String[] ringSizes;

	ArrayList sizeList = new ArrayList();

	LinearLayout container;

	double currentSize = 0.00;

	double[] ringSizeValues;

	LovelyView lovelyView;
	int scaleFactor;

	/**
	 * The handler and the listeners are created with the activity and take it as their owner.
	 */
	Handler uiHandler = new SlotHandler(this);

	boolean isScrolling = false;

	WheelChangeListener wheelChangedListener = new SlotWheelChangeListener(this);

	AbsListView.OnScrollListener scrollListener = new ToastScrollListener(this);

	private WheelScrollListener wheelScrollListener = new SlotWheelListener(this);

	private wheel.WheelView findWheel(int id) {
		return (wheel.WheelView) findViewById(id);
	}

	private void setupWheel(int id, String[] values) {
		StringWheelAdapter wheelAdapter = new StringWheelAdapter(this, values);
		wheel.WheelView wheel = findWheel(id);
		wheel.setViewAdapter(wheelAdapter);
		// The random start is replaced by setCurrentItem(0) below, so the wheel always opens on
		// 0.0.
		wheel.setCurrentItem((int) (10.0D * Math.random()));
		// Seven rows are visible at once.
		wheel.setVisibleItems(7);
		wheel.addScrollListener(this.wheelScrollListener);
		wheel.addChangeListener(this.wheelChangedListener);
		wheel.setCyclic(false);
		wheel.setEnabled(true);
		wheel.setCurrentItem(0);
	}

	final void scrollWheel(int id) {
		wheel.WheelView wheel = findWheel(id);
		// The scroll distance is between -350 and -301, e.g. random 0.5 gives 25 - 350 = -325, run
		// over 2000 ms.
		int i = (int) (50.0D * Math.random());
		int j = i - 350;
		wheel.scroll(j, 2000);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slot_machine_layout);
		lovelyView = (LovelyView) findViewById(R.id.custView);
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Pixels per inch, so that a size's diameter in inches times scaleFactor is its size on screen.
		scaleFactor = Math.round(dm.ydpi);
		System.out.println("Scaling factor:" + scaleFactor);
		String s = "";
		s += "The logical density of the display: " + dm.density + "\n";
		s += "The screen density expressed as dots-per-inch: " + dm.densityDpi
				+ "\n";
		s += "The absolute height of the display in pixels: " + dm.heightPixels
				+ "\n";
		s += "The absolute width of the display in pixels: " + dm.widthPixels
				+ "\n";
		s += "A scaling factor for fonts displayed on the display: "
				+ dm.scaledDensity + "\n";
		s += "The exact physical pixels per inch of the screen in the X dimension: "
				+ dm.xdpi + "\n";
		s += "The exact physical pixels per inch of the screen in the Y dimension: "
				+ dm.ydpi + "\n";
		// 65 steps of 0.25 from 0.0 give the values "0.0" to "16.0"; 0.25 is exact in binary, so
		// no rounding creeps into the strings.
		for (int i = 0; i < 65; i++) {

			sizeList.add(String.valueOf(currentSize));
			currentSize += 0.25;

		}
		System.out.println("Val: " + sizeList);
		ringSizes = new String[sizeList.size()];
		// toArray fills the presized array, giving the adapter a String[] in wheel order.
		ringSizes = (String[]) sizeList.toArray(ringSizes);
		setupWheel(R.id.slot_1, ringSizes);
		lovelyView.setCircleColor(Color.GRAY);
		lovelyView.setLabelColor(Color.WHITE);
		lovelyView.setLabelText("11.6 mm");
		lovelyView.setLabelTextSize(13);
		// Half of 0.458 inches times pixels per inch is the radius in pixels, e.g. scaleFactor 320
		// gives 0.458 × 320 / 2 = 73.28.
		lovelyView.updateRadius(lovelyView, 0.458 * scaleFactor / 2.0);
		lovelyView.invalidate();
	}
}
