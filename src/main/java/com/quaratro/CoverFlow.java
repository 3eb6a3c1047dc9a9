/*
 * A Gallery that tilts each child about its vertical axis in proportion to how far its centre lies
 * from the gallery's centre, clamped to maxRotationAngle, and moves children nearer the centre
 * along the z axis. With static transformations enabled, the framework asks
 * getChildStaticTransformation about each child. That method derives the angle from centerX, which
 * onSizeChanged keeps current, and transformView builds the child's matrix.
 */
package com.quaratro;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class CoverFlow extends Gallery {

	private Camera camera = new Camera();
	/**
	 * With the default of 0, every angle is 0 and the zoom branch never runs, so children get only
	 * the fixed z offset.
	 */
	private int maxRotationAngle = 0;
	private int maxZoom = -120;
	private int centerX;

	public CoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setStaticTransformationsEnabled(true);
	}

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setStaticTransformationsEnabled(true);
	}

	public CoverFlow(Context context) {
		super(context);
		this.setStaticTransformationsEnabled(true);
	}

	/**
	 * Transform the child view by the angle passed
	 * 
	 * @param child
	 *            the view to rotate
	 * @param t
	 *            transformation
	 * @param rotationAngle
	 *            the angle by which to rotate the view
	 */
	private void transformView(View child, Transformation t, int rotationAngle) {

		camera.save();
		final Matrix imageMatrix = t.getMatrix();
		final int imageHeight = child.getLayoutParams().height;
		final int imageWidth = child.getLayoutParams().width;
		final int rotation = Math.abs(rotationAngle);

		camera.translate(0.0f, 0.0f, 100.0f);

		// As the angle of the view gets less, zoom in
		if (rotation < maxRotationAngle) {
			// Example with maxRotationAngle 60 and maxZoom -120: at 30 degrees the extra offset is
			// -120 + 45 = -75, giving a total z of 100 - 75 = 25.
			float zoomAmount = (float) (maxZoom + (rotation * 1.5));
			camera.translate(0.0f, 0.0f, zoomAmount);
		}

		camera.rotateY(rotationAngle);
		camera.getMatrix(imageMatrix);
		// Pre- and post-translating by half the size makes the rotation pivot on the child's
		// centre rather than its top-left corner.
		imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
		imageMatrix.postTranslate((imageWidth / 2), (imageHeight / 2));
		camera.restore();
	}

	private int getCenterOfCoverflow() {
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2	+ getPaddingLeft();
	}

	private static int getViewCenterX(View view) {
		return view.getLeft() + (view.getWidth() / 2);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		// Rotation angle depends on the child's distance from the center
		final int viewCenterX = getViewCenterX(child);
		final int childWidth = child.getWidth();
		int rotationAngle = 0;

		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);

		if (viewCenterX == centerX) {
			transformView(child, t, 0);
		}

		else {
			// Example with maxRotationAngle 60: a 240-pixel child centred 120 pixels left of
			// centerX gets (120/240)*60 = 30 degrees; a child 480 pixels away gets 120, which is
			// clamped to 60.
			rotationAngle = (int) (((float) (centerX - viewCenterX) / childWidth) * maxRotationAngle);
			if (Math.abs(rotationAngle) > maxRotationAngle) {
				rotationAngle = (rotationAngle < 0) ? -maxRotationAngle
						: maxRotationAngle;
			}
			transformView(child, t, rotationAngle);
		}

		return true;
	}

	public int getMaxRotationAngle() {
		return maxRotationAngle;
	}

	public int getMaxZoom() {
		return maxZoom;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		centerX = getCenterOfCoverflow();
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void setMaxRotationAngle(int maxRotationAngle) {
		this.maxRotationAngle = maxRotationAngle;
	}

	public void setMaxZoom(int maxZoom) {
		this.maxZoom = maxZoom;
	}
}
