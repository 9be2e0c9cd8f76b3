/*
 * Contract for a list adapter whose rows can show checkboxes and keep a checked state for each
 * position. It returns the checked rows as typed items.
 */
package com.cytezo.android.activity.adapter;

import android.widget.ListAdapter;

import java.util.List;

public interface CheckableListAdapter<T> extends ListAdapter {

	void showCheckBoxes(boolean show);

	void setChecked(int position, boolean isChecked);

	boolean isChecked(int position);

	List<T> getCheckedItems();

	void toggle(int position);

	void clear();

	void clearCheckedItems();

	void notifyDataSetChanged();

	void notifyDataSetInvalidated();

}
