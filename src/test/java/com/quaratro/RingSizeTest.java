/*
 * Checks the ring sizer: the wheel's chosen size sets the ring view's label and its radius at the
 * screen's density.
 */
package com.quaratro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.jeffcooper.R;

import wheel.LovelyView;
import wheel.WheelView;

public class RingSizeTest extends StoreTest {

	@Test
	public void turningTheWheelShowsThatSizesInnerDiameterAtTheScreensScale() {
		SlotMachineActivity sizer = Robolectric.buildActivity(SlotMachineActivity.class).setup().get();
		WheelView wheel = (WheelView) sizer.findViewById(R.id.slot_1);
		LovelyView ring = (LovelyView) sizer.findViewById(R.id.custView);
		float pixelsPerInch = sizer.getResources().getDisplayMetrics().ydpi;
		wheel.setCurrentItem(4);
		assertEquals("1.0", sizer.ringSizes[wheel.getCurrentItem()]);
		assertEquals("12.4 mm", ring.getLabelText());
		// The radius is half the 0.490 inch diameter in pixels at the rounded ydpi; at 160 dpi
		// that is 0.490 × 160 / 2 = 39.2 px, and 0.490 inch is 12.446 mm, shown as 12.4 mm.
		assertEquals(0.490 * Math.round(pixelsPerInch) / 2, ring.getRadius(), 0.01);
		wheel.setCurrentItem(0);
		assertEquals("11.6 mm", ring.getLabelText());
	}
}
