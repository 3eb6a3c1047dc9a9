package quickaction;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Action item, displayed as menu with icon and text.
 */
public class ActionItem {
	
	private Drawable icon;
	/**
	 * No constructor sets this. Only setBitmap fills it, and QuickActionPopup reads the Drawable
	 * icon instead.
	 */
	private Bitmap bitmap;
	private String title;
	/**
	 * -1 marks an item created without an id.
	 */
	private int actionId = -1;
	private boolean selected;
	/**
	 * A sticky item leaves the popup open after it is clicked (see ActionItemClickListener).
	 */
	private boolean sticky;
	
	/**
	 * Constructor
	 */
	public ActionItem() {
		// Title and icon may both be null. QuickActionPopup then hides both views for this item.
		this(-1, null, null);
	}
	
	/**
	 * Constructor
	 * 
	 * @param icon 
	 */
	public ActionItem(Drawable icon) {
		this(-1, null, icon);
	}
	
	/**
	 * Constructor
	 * @param actionId
	 * @param icon
	 */
	public ActionItem(int actionId, Drawable icon) {
		this(actionId, null, icon);
	}
	
	/**
	 * Constructor
	 * 
	 * @param title action item title
	 */
	public ActionItem(int actionId, String title) {
		this(actionId, title, null);
	}
	
	/**
	 * Constructor
	 * 
	 * @param actionId Action Id of item
	 * @param title action item title
	 * @param icon {@link Drawable} action item icon
	 */
	public ActionItem(int actionId, String title, Drawable icon) {
		// Any of title or icon may be null.
		this.title = title;
		this.icon = icon;
		this.actionId = actionId;
	}
	
	
	/**
	 * Get action item title
	 * @return action item title
	 */
	public String getTitle() {
		return this.title;
	}
	
	/**
	 * Get action item icon
	 * @return {link Drawable} action item icon
	 */
	public Drawable getIcon() {
		return this.icon;
	}
	
	public Bitmap getBitmap() {
		return this.bitmap;
	}
	
	public int getActionId() {
		return this.actionId;
	}
	
	public boolean isSticky() {
		return this.sticky;
	}
	
	public boolean isSelected() {
		return this.selected;
	}
	
	/**
	 * Set action id
	 * @param actionId
	 */
	public void setActionId(int actionId) {
		this.actionId = actionId;
	}
	
	/**
	 * Set action item bitmap
	 * @param bitmap  {@link Bitmap} action item icon
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	/**
	 * Set actionItem icon 
	 * @param icon {@link Drawable} action item icon
	 */
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
	
	/**
	 * Set action item title
	 * @param title action item title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Set sticky status of action item
	 * @param sticky
	 */
	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}
	
	/**
	 * Set selected flag;
	 * @param selected Flag to indicate the item is selected
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}// end ActionItem
