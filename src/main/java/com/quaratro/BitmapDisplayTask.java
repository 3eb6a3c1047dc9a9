/*
 * Runs on the activity's handler once BitmapLoaderThread has fetched a bitmap, and puts that
 * bitmap on screen for one ProductList. With useCache false it always finds the matching
 * ProductLayout and applies a style. With useCache true it does that only when rotatableViews has
 * no view under the list's note. Otherwise it swaps the bitmap into the existing view, and into a
 * paired view stored under the note plus "!@". The progress dialog is dismissed at the end, and an
 * exception thrown before that point skips the dismissal and is only printed.
 */
package com.quaratro;

import android.graphics.Bitmap;

import app.model.ProductLayout;
import app.model.ProductList;
import app.model.ModelPlacement;
import app.AppState;
import drawing.RotatableImageView;

/**
 * Holds the loader that produced it, and reaches the activity through loaderThread.activity.
 */
class BitmapDisplayTask implements Runnable {
	final BitmapLoaderThread loaderThread;
	/**
	 * Chooses the branch of run; only when true are views already in rotatableViews reused.
	 */
	private final boolean useCache;
	private final ProductList category;
	private final Bitmap bitmap;
	/**
	 * Compared with != against the footer of the view's current item, which in Java compares
	 * references. A different reference causes the view's bitmaps to be replaced.
	 */
	private final String imageTag;
	
	BitmapDisplayTask(final BitmapLoaderThread owner, final boolean flag, final ProductList category, final Bitmap bitmap, final String imageTag) {
		this.loaderThread = owner;
		this.useCache = flag;
		this.category = category;
		this.bitmap = bitmap;
		this.imageTag = imageTag;
	}

	@Override
	public void run() {
		try {

				if (!useCache) {

					ProductLayout i_layout = null;
					// Linear scan of categoryItems for a layout whose source equals the list's
					// header. There is no break, so with duplicates the last match wins: if
					// entries 0 and 3 both match, i_layout ends as entry 3.
					for (int iter = 0; iter < loaderThread.activity.categoryItems.size(); iter++) {

						ProductLayout productLayout = loaderThread.activity.categoryItems.get(iter);

						if (productLayout.getSource().equals(category
								.getHeader())) {

							i_layout = loaderThread.activity.categoryItems.get(iter);
						}
					}

					if (i_layout != null) {
						// The existing style for the layout's target is reused. If there is none,
						// a new ModelPlacement tagged with that target id is made, so applyStyle
						// always gets a non-null placement.
						ModelPlacement v_textStyle = loaderThread.activity.findStyle(i_layout.getTarget());

						if (v_textStyle == null) {
							v_textStyle = new ModelPlacement();
							v_textStyle.setCategoryTypeId(i_layout.getTarget());

						}

						// target "2" is applied twice, as a left and a right copy
						if (i_layout.getTarget().equals("2")) {

							// One placement object is passed to both calls, and only its alignment
							// changes in between, so applyStyle sees Left first and then Right.
							// The last argument is false for the first copy and true for the
							// second, and AppState.pairPlacement keeps a reference to this shared
							// object.
							v_textStyle.setVisible(false);
							v_textStyle.setAlignment("Left");
							AppState.pairPlacement = v_textStyle;
							loaderThread.activity.applyStyle(bitmap, category, i_layout,
									v_textStyle, false);
							v_textStyle.setAlignment("Right");
							loaderThread.activity.applyStyle(bitmap, category, i_layout,
									v_textStyle, true);

						}

						else {
							loaderThread.activity.applyStyle(bitmap, category, i_layout,
									v_textStyle, false);

						}
					} else {

						// No layout matched the header, so a default layout with the header as
						// source and an empty kind is applied with a fresh placement, and then a
						// mismatch message is shown.
						ModelPlacement placement = new ModelPlacement();

						ProductLayout defLayout = new ProductLayout();
						defLayout.setSource(category.getHeader());
						defLayout.setKind("");
						loaderThread.activity.applyStyle(bitmap, category, defLayout, placement,
								false);
						loaderThread.activity.showMessage("Cataory Id Mismatch");
					}

				} else {

					// A view already stored under the list's note means the bitmap is swapped in
					// rather than a new view being styled.
					if (!loaderThread.activity.rotatableViews.containsKey(category
							.getNote())) {
						// Same lookup and styling as in the uncached branch above.
						ProductLayout i_layout = null;
						for (int iter = 0; iter < loaderThread.activity.categoryItems
								.size(); iter++) {

							ProductLayout productLayout = loaderThread.activity.categoryItems
									.get(iter);

							if (productLayout.getSource().equals(category
									.getHeader())) {

								i_layout = loaderThread.activity.categoryItems.get(iter);
							}
						}

						if (i_layout != null) {
							ModelPlacement v_textStyle = loaderThread.activity
									.findStyle(i_layout.getTarget());

							if (v_textStyle == null) {
								v_textStyle = new ModelPlacement();
								v_textStyle.setCategoryTypeId(i_layout.getTarget());

							}

							// target "2" is applied twice, as a left and a right copy
							if (i_layout.getTarget().equals("2")) {

								v_textStyle.setVisible(false);
								v_textStyle.setAlignment("Left");
								AppState.pairPlacement = v_textStyle;
								loaderThread.activity.applyStyle(bitmap, category, i_layout,
										v_textStyle, false);
								v_textStyle.setAlignment("Right");
								loaderThread.activity.applyStyle(bitmap, category, i_layout,
										v_textStyle, true);

							}

							else {
								loaderThread.activity.applyStyle(bitmap, category, i_layout,
										v_textStyle, false);

							}
						} else {

							ModelPlacement placement = new ModelPlacement();

							ProductLayout defLayout = new ProductLayout();
							defLayout.setSource(category.getHeader());
							defLayout.setKind("");
							loaderThread.activity.applyStyle(bitmap, category, defLayout,
									placement, false);
							loaderThread.activity.showMessage("Cataory Id Mismatch");
						}

					} else {

						// check imageview exist and also image is not same.
						if (((RotatableImageView) loaderThread.activity.rotatableViews
								.get(category
										.getNote())).item
								.getFooter() != imageTag) {

							((RotatableImageView) loaderThread.activity.rotatableViews
									.get(category
											.getNote())).pressedBitmap = bitmap;
							((RotatableImageView) loaderThread.activity.rotatableViews
									.get(category
											.getNote())).normalBitmap = bitmap;

							((RotatableImageView) loaderThread.activity.rotatableViews
									.get(category
											.getNote())).item = category;
							((RotatableImageView) loaderThread.activity.rotatableViews
									.get(category
											.getNote())).invalidate();
							// Both the pressed and normal bitmaps get the new image and the item
							// is replaced. invalidate() requests a redraw, and the view then
							// becomes selectedView.
							loaderThread.activity.selectedView = (RotatableImageView) loaderThread.activity.rotatableViews
									.get(category
											.getNote());

							// The paired view stored under the note with "!@" appended gets the
							// same bitmaps but keeps its item, and it becomes selectedView in
							// place of the first.
							if (loaderThread.activity.rotatableViews.containsKey(category
									.getNote() + "!@")) {
								((RotatableImageView) loaderThread.activity.rotatableViews
										.get(category
												.getNote() + "!@")).pressedBitmap = bitmap;
								((RotatableImageView) loaderThread.activity.rotatableViews
										.get(category
												.getNote() + "!@")).normalBitmap = bitmap;

								((RotatableImageView) loaderThread.activity.rotatableViews
										.get(category
												.getNote() + "!@")).invalidate();
								loaderThread.activity.selectedView = (RotatableImageView) loaderThread.activity.rotatableViews
										.get(category
												.getNote() + "!@");
							}

						}

					}

				}

				// Reached after either branch; the null check guards a dialog field that may be
				// unset.
				if (loaderThread.activity.progressDialog != null) {
					loaderThread.activity.progressDialog.dismiss();
				}
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
