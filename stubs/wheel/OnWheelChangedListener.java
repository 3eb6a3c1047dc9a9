// Replacement for the wheel picker library, which no registry serves: the change listener under its other name.
package wheel;

public interface OnWheelChangedListener extends WheelChangeListener {
}
