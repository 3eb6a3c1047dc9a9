// Replacement for the view-flow library, which no registry serves: a row of circles, one an item of the
// ViewFlow, the selected one filled.
package org.taptwo.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The circles are a fixed 4 dp in hard-coded gold and grey, and XML attributes are ignored. The
 * view-flow library's indicator takes its colours and radius from attributes instead.
 */
public class CircleFlowIndicator extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private int position;
	private int count;

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 4 * getResources().getDisplayMetrics().density;
	}

	void setPosition(int position, int count) {
		this.position = position;
		this.count = count;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize((int) (count * radius * 3 + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
				resolveSize((int) (radius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == position ? Color.rgb(212, 175, 55) : Color.GRAY);
			paint.setStyle(i == position ? Paint.Style.FILL : Paint.Style.STROKE);
			canvas.drawCircle(getPaddingLeft() + radius * 1.5f + i * radius * 3, y, radius, paint);
		}
	}
}
