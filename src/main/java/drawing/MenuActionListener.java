/*
 * Maps the position picked in a product's quick-action popup to a MainActivity action for that
 * product, then closes the popup whatever the position.
 */
package drawing;

import com.jeffcooper.R;
import com.quaratro.ActionSelectListener;
import com.quaratro.MainActivity;

import app.model.ProductList;

class MenuActionListener implements ActionSelectListener {

	private final ProductList item;

	MenuActionListener(RotatableImageView view, ProductList item) {
		this.view = view;
		this.item = item;
	}

	final RotatableImageView view;

	@Override
	public void onItemSelected(int pos) {
		// Positions follow the order in which RotatableImageView.showMenu adds icons: view, index,
		// near-me or cart, delete, second near-me. Any other position only closes the popup.
		if (pos == 0)
			((MainActivity) view.context).showProduct(item);
		else if (pos == 1)
			((MainActivity) view.context).showIndex();
		else if (pos == 2) {
			if (view.getResources().getString(R.string.title)
					.equals("Sample Brand"))
				((MainActivity) view.context).showNearMe(item);
			else
				((MainActivity) view.context).performCartAction(0, item.getFooter(), "0", item);
		} else if (pos == 3) {
			((MainActivity) view.context).deleteSelected();
		} else if (pos == 4) {
			((MainActivity) view.context).showNearMe(item);
		}

		((MainActivity) view.context).closePopup();
	}
}
