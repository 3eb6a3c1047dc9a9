// Replacement for the wheel picker library, which no registry serves: told when the wheel starts (a) and stops (b) scrolling.
package wheel;

public interface WheelScrollListener {
	void a(WheelView wheel);

	void b(WheelView wheel);
}
