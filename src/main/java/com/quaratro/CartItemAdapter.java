/*
 * List adapter for the rows of the AddtoCart screen, backed by cart.items. Each getView call
 * inflates a fresh row and fills name, price and, in AddToCart status, quantity from the item at
 * position. It hides buttons according to cart.status, attaches click listeners that carry the row
 * position, and starts an image load into the row's image view. The row's views are kept in a
 * CartItemViewHolder set as the row's tag.
 */
package com.quaratro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class CartItemAdapter extends BaseAdapter {
	final AddtoCart cart;
	/**
	 * One CartFadeInListener shared by every image load started in getView; cart.imageOptions is
	 * the display options passed alongside it.
	 */
	private ImageLoadingListener imageOptions = new CartFadeInListener();
	/**
	 * Overwritten by each getView call with that row's quantity field, so after layout it refers
	 * to the last row built.
	 */
	EditText quantityField = null;
	
	CartItemAdapter(final AddtoCart owner) {
		this.cart = owner;
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so no rows are shown.
		if (cart.items != null)
			return cart.items.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the cart item; getView reads items from
		// cart.items directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		try {
			// convertView is ignored and a new row is inflated every time.
			convertView = cart.getLayoutInflater().inflate(
					R.layout.row_addtocart, parent, false);

			Button removeBtn = (Button) convertView.findViewById(R.id.remove);
			Button movetoWLbtn = (Button) convertView
					.findViewById(R.id.movetoWL);

			ImageButton addtocartBtn = (ImageButton) convertView
					.findViewById(R.id.addtocart1);

			quantityField = (EditText) convertView.findViewById(R.id.et_qty);

			final CartItemViewHolder holder = new CartItemViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.productname);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.productprice);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.productimage);

			LinearLayout buttonLayout = (LinearLayout) convertView
					.findViewById(R.id.productbuttonLay);
			LinearLayout quantityLayout = (LinearLayout) convertView
					.findViewById(R.id.QuantityLay);
			LinearLayout addtocartButtonLay = (LinearLayout) convertView
					.findViewById(R.id.addTocartButtonLay);

			holder.quantityEdit = (EditText) convertView
					.findViewById(R.id.et_qty);

			convertView.setTag(holder);

			// In AddToCart status the add-to-cart button row is hidden. In WishList status the
			// quantity and button rows are hidden instead, and any other status shows all three.
			if (cart.status.equals("AddToCart")) {
				addtocartButtonLay.setVisibility(View.GONE);
			}

			else if (cart.status.equals("WishList")) {

				quantityLayout.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);

				addtocartBtn.setFocusable(false);

			}

			holder.nameView.setText(cart.items.get(position)
					.getTitle());
			// The price shown is the item's note, and the quantity in AddToCart status comes from
			// its code.
			holder.priceView.setText("Price : "
					+ (cart.items.get(position).getNote()));

			if (cart.status.equals("AddToCart")) {
				holder.quantityEdit.setText(cart.items.get(position)
						.getCode());
			}

			// Each listener gets this adapter and the row position, so it can act on cart.items at
			// that index.
			removeBtn.setOnClickListener(new CartRemoveClickListener(this, position));

			movetoWLbtn.setOnClickListener(new ItemAddToCartListener(this, position));

			addtocartBtn.setOnClickListener(new ItemBuyClickListener(this, position));

			quantityField
					.setOnEditorActionListener(new QuantityEditorActionListener(this, position));

			cart.imageLoader.displayImage((cart.items.get(position)
					.getStatus()), holder.imageView, cart.imageOptions,
					imageOptions);
		} catch (Exception e) {
			// Any failure, such as a position past the list's end, is printed, and the partly
			// filled row is still returned.
			e.printStackTrace();
		}

		return convertView;
	}
}
