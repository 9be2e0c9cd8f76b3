/*
 * Keeps one Boolean for each adapter row, matched by index to an ArrayAdapter's items, plus a flag
 * for whether checkboxes are shown. Callers must add and remove entries in step with the adapter's
 * items.
 */
package com.cytezo.android.activity.adapter;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckableListAdapterViewHelper<T> {

	private List<Boolean> stateList = new ArrayList<Boolean>();
	private boolean showCheckBoxes;

	public void add(boolean object) {
		stateList.add(object);
	}

	public void remove(int position) {
		stateList.remove(position);
	}

	public void clearCheckedItems() {
		for (int i = 0; i < stateList.size(); i++) {
			stateList.set(i, false);
		}
	}

	public boolean isShowCheckBoxes() {
		return showCheckBoxes;
	}

	public List<T> getCheckedItems(ArrayAdapter adapter) {

		List<T> checkedItems = new ArrayList<T>();
		for (int i = 0; i < stateList.size(); i++) {
			if (stateList.get(i)) {
				// Index i of stateList is read as adapter item i. If the two lists drift out of
				// step, this returns the wrong items or throws.
				checkedItems.add((T) adapter.getItem(i));
			}
		}
		return checkedItems;
	}

	public void setShowCheckBoxes(boolean showCheckBoxes) {
		this.showCheckBoxes = showCheckBoxes;
	}

	public void setChecked(int position, boolean isChecked) {
		stateList.set(position, isChecked);
	}

	public boolean isChecked(int position) {
		// An out-of-range position reads as unchecked. For example, position 5 with three entries
		// gives false, while setChecked throws for the same index.
		return position >= 0 && position < stateList.size() ? stateList.get(position) : false;
	}

	public void clear() {
		stateList.clear();
	}
}
