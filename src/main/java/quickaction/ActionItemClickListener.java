/*
 * Click handler for one item in a QuickActionPopup: it reports the item's index and action ID to
 * the popup's listener, then closes the popup unless the item is sticky.
 */
package quickaction;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener {
    final QuickActionPopup popup;
    private final int index;
    private final int actionId;
        
    ActionItemClickListener (QuickActionPopup popup, int index, int actionId) {
        this.popup = popup;
        this.index = index;
        this.actionId = actionId;
    }
    
    @Override
    public void onClick(View v) {            
        if (popup.itemClickListener != null) {
            popup.itemClickListener.onItemClick(popup, index, actionId);
        }
        
        if (!popup.getActionItem(index).isSticky())  {
            // Set before dismiss so QuickActionPopup.onDismiss knows an item tap closed the popup
            // and skips the dismiss listener.
            popup.actionClicked = true;
            popup.dismiss();
        }
    }
}
