// Replacement for the wheel picker library, which no registry serves: told when the wheel starts and stops scrolling.
package wheel;

public interface WheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
