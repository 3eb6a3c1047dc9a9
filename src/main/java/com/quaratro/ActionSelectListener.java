/*
 * Callback that receives the zero-based index of the popup action row that was tapped.
 */
package com.quaratro;

public interface ActionSelectListener {
	public void onItemSelected(int index);
}
