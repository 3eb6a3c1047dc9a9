// Replacement for the wheel picker library, which no registry serves: the strings a wheel shows.
package wheel;

import android.content.Context;

public class StringWheelAdapter {

	private final String[] items;

	public StringWheelAdapter(Context context, String[] items) {
		this.items = items;
	}

	int getItemsCount() {
		return items.length;
	}

	String getItemText(int index) {
		return items[index];
	}
}
