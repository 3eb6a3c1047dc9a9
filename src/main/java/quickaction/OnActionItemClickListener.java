/*
 * Callback for item taps, given the popup, the item's index and its action ID.
 */
package quickaction;

public interface OnActionItemClickListener {
	public abstract void onItemClick(QuickActionPopup source, int pos, int actionId);
}
