// Replacement for the wheel picker library, which no registry serves: the scroll listener under its shrunk name.
package wheel;

public interface i extends WheelScrollListener {
}
