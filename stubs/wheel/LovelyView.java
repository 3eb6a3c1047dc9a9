// Replacement for the wheel picker library, which no registry serves: draws a circle of a radius in pixels,
// in its colour, with a label in the middle (the ring sizer's ring).
package wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LovelyView extends View {

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String labelText = "";
	private float radius;

	public LovelyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		labelPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setCircleColor(int color) {
		circlePaint.setColor(color);
	}

	public void setLabelColor(int color) {
		labelPaint.setColor(color);
	}

	public void setLabelText(String text) {
		labelText = text;
	}

	public String getLabelText() {
		return labelText;
	}

	/** The size in sp. */
	public void setLabelTextSize(int size) {
		labelPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
	}

	/** Sets the view's circle radius in pixels. */
	public void updateRadius(LovelyView view, double radius) {
		view.radius = (float) radius;
	}

	public float getRadius() {
		return radius;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float x = getWidth() / 2f;
		float y = getHeight() / 2f;
		canvas.drawCircle(x, y, radius, circlePaint);
		canvas.drawText(labelText, x, y - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
	}
}
