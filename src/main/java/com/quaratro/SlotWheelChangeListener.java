/*
 * Keeps a circle view in step with a size wheel: on every wheel change the listener reads the ring
 * size string at the wheel's current item in the activity's ringSizes array and restyles the
 * activity's lovelyView to match. A chain of case-insensitive string matches covers the sizes
 * "0.0" to "16.0" in steps of 0.25. Each branch sets a circle colour, a millimetre label and a
 * radius, most also set a white label colour and a label text size, and each ends with invalidate
 * so the view is redrawn. The radius is a per-size factor times the activity's scaleFactor,
 * halved. A string outside the listed set matches no branch and leaves the view unchanged.
 */
package com.quaratro;

import android.graphics.Color;

import wheel.OnWheelChangedListener;
import wheel.WheelView;

/**
 * Holds the activity only to reach its ringSizes, scaleFactor and lovelyView. It keeps no state of
 * its own, so what it draws depends only on the wheel position at the moment of the call.
 */
class SlotWheelChangeListener implements OnWheelChangedListener {
	final SlotMachineActivity activity;
	
	SlotWheelChangeListener(SlotMachineActivity activity) {
		this.activity = activity;
	}
	/**
	 * oldValue and newValue are not read. The size is looked up through wheel.getCurrentItem(), so
	 * the current item must be a valid index into ringSizes, or the array access throws
	 * ArrayIndexOutOfBoundsException. The same entry is compared against each literal in turn
	 * until one matches, so at most one branch runs per change.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		
		activity.getResources();
		// The match is on exact text apart from case, so ringSizes entries must be spelled as in
		// these literals, for example "1.0" rather than "1" or "1.00". A null entry would throw
		// NullPointerException here.
		if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("0.0")) {
			// Circle colours alternate by step: whole and half sizes ("0.0", "0.5", "1.0") use
			// GRAY and quarter sizes ("0.25", "0.75") use BLUE, so sizes next to each other on the
			// wheel always differ in colour.
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// The label is a fixed string per branch and is not computed from ringSizes or from
			// the factor, so it has to be edited together with the factor whenever a size's table
			// entry changes.
			activity.lovelyView.setLabelText("11.6 mm");
			// Text size 13 covers the seven sizes "0.0" to "1.5". From "1.75" on it rises by 1
			// every six steps, reaching 22 at "15.0".
			activity.lovelyView.setLabelTextSize(13);
			// The radius passed on is half the scaled factor. With scaleFactor 300, val = 0.458 ×
			// 300 = 137.4 and updateRadius receives 68.7. Each later step adds 0.008 to the
			// factor, so at that scale one step grows the radius by 1.2.
			double val = 0.458 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			// invalidate() asks Android to redraw the view, so it stays after all the setters in
			// the branch. Every branch ends with it.
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("0.25")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("11.8 mm");
			activity.lovelyView.setLabelTextSize(13);
			// Factor 0.466 is one 0.008 step above "0.0". At scaleFactor 300 this gives radius
			// 69.9, which is 1.2 more than the previous size.
			double val = 0.466 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("0.5")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("12.0 mm");
			activity.lovelyView.setLabelTextSize(13);
			// Two steps up: 0.474 × 300 / 2 = 71.1.
			double val = 0.474 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("0.75")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("12.2 mm");
			activity.lovelyView.setLabelTextSize(13);
			double val = 0.482 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("1.0")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(13);
			activity.lovelyView.setLabelText("12.4 mm");
			// The factor follows 0.458 + 0.032 × size for every listed size, since each 0.25 of
			// size adds 0.008. Here 0.458 + 0.032 × 1.0 = 0.490.
			double val = 0.490 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("1.25")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(13);
			activity.lovelyView.setLabelText("12.6 mm");
			double val = 0.498 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("1.5")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(13);
			// The label steps 0.3 mm here (12.6 to 12.9), while the factor still steps 0.008.
			// Label and radius therefore come from separate values, and changing one does not move
			// the other.
			activity.lovelyView.setLabelText("12.9 mm");
			double val = 0.506 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("1.75")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// First size drawn with text size 14. That size holds through "3.0".
			activity.lovelyView.setLabelTextSize(14);
			activity.lovelyView.setLabelText("13.1 mm");
			double val = 0.514 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("2.0")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(14);
			activity.lovelyView.setLabelText("13.3 mm");
			// Worked at scaleFactor 300: 0.522 × 300 = 156.6, so the radius is 78.3.
			double val = 0.522 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("2.25")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(14);
			activity.lovelyView.setLabelText("13.5 mm");
			double val = 0.530 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("2.5")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(14);
			activity.lovelyView.setLabelText("13.7 mm");
			double val = 0.538 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("2.75")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(14);
			activity.lovelyView.setLabelText("13.9 mm");
			double val = 0.546 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("3.0")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(14);
			activity.lovelyView.setLabelText("14.1 mm");
			// Formula check: 0.458 + 0.032 × 3.0 = 0.554.
			double val = 0.554 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("3.25")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size rises to 15 here and holds through "4.5".
			activity.lovelyView.setLabelTextSize(15);
			activity.lovelyView.setLabelText("14.3 mm");
			double val = 0.562 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("3.5")) {
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(15);
			activity.lovelyView.setLabelText("14.5 mm");
			double val = 0.570 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("3.75")) {
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(15);
			activity.lovelyView.setLabelText("14.7 mm");
			double val = 0.578 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("4.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(15);
			activity.lovelyView.setLabelText("14.9 mm");
			// Sixteen steps above "0.0": 0.458 + 16 × 0.008 = 0.586. At scaleFactor 300 that gives
			// a radius of 87.9.
			double val = 0.586 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("4.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(15);
			activity.lovelyView.setLabelText("15.1 mm");
			double val = 0.594 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("4.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(15);
			activity.lovelyView.setLabelText("15.3 mm");
			double val = 0.602 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("4.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size 16 from here through "6.0".
			activity.lovelyView.setLabelTextSize(16);
			activity.lovelyView.setLabelText("15.5 mm");
			double val = 0.610 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("5.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(16);
			activity.lovelyView.setLabelText("15.7 mm");
			double val = 0.618 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("5.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(16);
			activity.lovelyView.setLabelText("15.9 mm");
			double val = 0.626 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("5.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(16);
			activity.lovelyView.setLabelText("16.1 mm");
			double val = 0.634 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("5.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(16);
			activity.lovelyView.setLabelText("16.3 mm");
			double val = 0.642 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("6.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(16);
			activity.lovelyView.setLabelText("16.5 mm");
			// 0.458 + 0.032 × 6.0 = 0.650, so the radius is 0.325 × scaleFactor.
			double val = 0.650 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("6.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size 17 from here through "7.5".
			activity.lovelyView.setLabelTextSize(17);
			activity.lovelyView.setLabelText("16.7 mm");
			double val = 0.658 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("6.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(17);
			activity.lovelyView.setLabelText("16.9 mm");
			double val = 0.666 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("6.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(17);
			activity.lovelyView.setLabelText("17.1 mm");
			double val = 0.674 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("7.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(17);
			activity.lovelyView.setLabelText("17.3 mm");
			// With scaleFactor 300: 0.682 × 300 = 204.6, radius 102.3, against 68.7 at "0.0". The
			// drawn circle is therefore about 1.49 times wider after these 28 steps.
			double val = 0.682 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("7.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(17);
			activity.lovelyView.setLabelText("17.5 mm");
			double val = 0.690 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("7.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(17);
			activity.lovelyView.setLabelText("17.7 mm");
			double val = 0.698 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("7.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size 18 from here through "9.0".
			activity.lovelyView.setLabelTextSize(18);
			activity.lovelyView.setLabelText("17.9 mm");
			double val = 0.706 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("8.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(18);
			activity.lovelyView.setLabelText("18.1 mm");
			// 0.458 + 0.032 × 8.0 = 0.714.
			double val = 0.714 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("8.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(18);
			activity.lovelyView.setLabelText("18.3 mm");
			double val = 0.722 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("8.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(18);
			activity.lovelyView.setLabelText("18.5 mm");
			double val = 0.730 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("8.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(18);
			activity.lovelyView.setLabelText("18.7 mm");
			double val = 0.738 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("9.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("18.9 mm");
			activity.lovelyView.setLabelTextSize(18);
			double val = 0.746 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("9.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// The label makes its second 0.3 mm step here (18.9 to 19.2), and the text size rises
			// to 19, holding through "10.5".
			activity.lovelyView.setLabelText("19.2 mm");
			activity.lovelyView.setLabelTextSize(19);
			double val = 0.754 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("9.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(19);
			activity.lovelyView.setLabelText("19.4 mm");
			double val = 0.762 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("9.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(19);
			activity.lovelyView.setLabelText("19.6 mm");
			double val = 0.770 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("10.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(19);
			activity.lovelyView.setLabelText("19.8 mm");
			// 0.458 + 0.032 × 10.0 = 0.778. At scaleFactor 300 the radius is 116.7.
			double val = 0.778 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("10.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(19);
			activity.lovelyView.setLabelText("20.0 mm");
			double val = 0.786 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("10.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(19);
			activity.lovelyView.setLabelText("20.2 mm");
			double val = 0.794 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("10.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size 20 from here through "12.0".
			activity.lovelyView.setLabelTextSize(20);
			activity.lovelyView.setLabelText("20.4 mm");
			double val = 0.802 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("11.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(20);
			activity.lovelyView.setLabelText("20.6 mm");
			double val = 0.810 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("11.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("20.8 mm");
			activity.lovelyView.setLabelTextSize(20);
			double val = 0.818 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("11.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("21.0 mm");
			double val = 0.826 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			// The text size is set after the radius in this branch and the next two. It is still
			// set before invalidate(), which is the step that must stay last.
			activity.lovelyView.setLabelTextSize(20);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("11.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("21.2 mm");
			double val = 0.834 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.setLabelTextSize(20);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("12.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("21.4 mm");
			// 0.458 + 0.032 × 12.0 = 0.842.
			double val = 0.842 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.setLabelTextSize(20);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("12.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size 21 starts here.
			activity.lovelyView.setLabelTextSize(21);
			activity.lovelyView.setLabelText("21.6 mm");
			double val = 0.850 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("12.5"))

		{
			// This branch sets no label colour, so the label keeps whatever colour the view
			// already holds. Every other branch sets white, so the label is white if any of them
			// ran earlier.
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelTextSize(21);
			activity.lovelyView.setLabelText("21.8 mm");
			double val = 0.858 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("12.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(21);
			activity.lovelyView.setLabelText("22.0 mm");
			double val = 0.866 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("13.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(21);
			activity.lovelyView.setLabelText("22.2 mm");
			double val = 0.874 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("13.25"))

		{
			// The branches from "13.25" to "14.25" set no text size, so the label keeps the last
			// size set. That is 21 when the wheel steps in from "13.0", but it can differ if the
			// wheel arrives here from a farther position.
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("22.4 mm");
			double val = 0.882 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("13.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("22.6 mm");
			double val = 0.890 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("13.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("22.8 mm");
			double val = 0.898 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("14.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("23.0 mm");
			// 0.458 + 0.032 × 14.0 = 0.906. At scaleFactor 300 the radius is 135.9.
			double val = 0.906 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("14.25"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("23.2 mm");
			double val = 0.914 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("14.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Sets text size 21 again, so "14.5" and "14.75" do not depend on the previous size.
			activity.lovelyView.setLabelTextSize(21);
			activity.lovelyView.setLabelText("23.4 mm");
			double val = 0.922 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("14.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelTextSize(21);
			activity.lovelyView.setLabelText("23.6 mm");
			double val = 0.930 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("15.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			// Text size 22, the largest used.
			activity.lovelyView.setLabelTextSize(22);
			activity.lovelyView.setLabelText("23.8 mm");
			double val = 0.938 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("15.25"))

		{
			// "15.25" to "16.0" again set no text size. The label keeps 22 when reached by
			// stepping from "15.0".
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("24.0 mm");
			double val = 0.946 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("15.5"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("24.2 mm");
			double val = 0.954 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("15.75"))

		{
			activity.lovelyView.setCircleColor(Color.BLUE);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("24.4 mm");
			double val = 0.962 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		} else if (activity.ringSizes[wheel.getCurrentItem()].equalsIgnoreCase("16.0"))

		{
			activity.lovelyView.setCircleColor(Color.GRAY);
			activity.lovelyView.setLabelColor(Color.WHITE);
			activity.lovelyView.setLabelText("24.6 mm");
			// Last listed size: 0.970 × 300 / 2 = 145.5. Any entry not in this list falls through
			// every branch, and the view keeps its previous look.
			double val = 0.970 * activity.scaleFactor;
			activity.lovelyView.updateRadius(activity.lovelyView, val/2);
			activity.lovelyView.invalidate();
		}
	}
	
}
