// Replacement for the wheel picker library, which no registry serves: told when the wheel's current item changes.
package wheel;

public interface WheelChangeListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
