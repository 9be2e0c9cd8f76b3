/*
 * Carries a fragment and the EditText for which the soft keyboard is to be hidden, leaving the
 * hiding to a subscriber.
 */
package com.cytezo.android.activity.event.fragment;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class OnHideKeyboardEvent extends FragmentEvent {

	private final EditText editText;

	public OnHideKeyboardEvent(final Fragment aFragment, final EditText aEditText) {
		super(aFragment);
		editText = aEditText;
	}

	public EditText getEditText() {
		return this.editText;
	}
}
