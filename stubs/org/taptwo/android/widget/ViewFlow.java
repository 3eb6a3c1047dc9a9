// Replacement for the view-flow library, which no registry serves: shows one adapter item at a time, flips
// to the next or previous with a horizontal swipe, reports the selected item to its listener and indicator,
// and shows the video button on the first item only when a video is available.
package org.taptwo.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;

/**
 * Only the selected item's view is kept, and it switches with no animation once a drag of more
 * than a quarter of the width is released. The view-flow library instead keeps neighbouring views
 * and scrolls them with the finger and with flings. Selection is reported through the AdapterView
 * item-selected listener, and setVideo has no counterpart in that library.
 */
public class ViewFlow extends AdapterView<Adapter> {

	private Adapter adapter;
	private int current;
	private CircleFlowIndicator indicator;
	private Button videoButton;
	private boolean videoAvailable;
	private float downX;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	@Override
	public int getSelectedItemPosition() {
		return current;
	}

	@Override
	public void setSelection(int position) {
		current = position;
		removeAllViewsInLayout();
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		View view = adapter.getView(position, null, this);
		addViewInLayout(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		requestLayout();
		invalidate();
		if (indicator != null) {
			indicator.setPosition(position, adapter.getCount());
		}
		showVideoButton();
		if (getOnItemSelectedListener() != null) {
			getOnItemSelectedListener().onItemSelected(this, view, position, adapter.getItemId(position));
		}
	}

	public void setVideo(Button button, boolean available) {
		videoButton = button;
		videoAvailable = available;
		showVideoButton();
	}

	private void showVideoButton() {
		if (videoButton != null) {
			videoButton.setVisibility(videoAvailable && current == 0 ? View.VISIBLE : View.GONE);
		}
	}

	public void setFlowIndicator(CircleFlowIndicator indicator) {
		this.indicator = indicator;
		indicator.setPosition(current, adapter == null ? 0 : adapter.getCount());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
			float dx = event.getX() - downX;
			if (dx < -getWidth() / 4f && current < adapter.getCount() - 1) {
				setSelection(current + 1);
			} else if (dx > getWidth() / 4f && current > 0) {
				setSelection(current - 1);
			}
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(0, 0, right - left, bottom - top);
		}
	}
}
