package quickaction;

/**
 * Told when the quick action popup is dismissed.
 */
public interface DismissListener {
	void onDismiss();
}
