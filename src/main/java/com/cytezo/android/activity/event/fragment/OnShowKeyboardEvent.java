/*
 * Carries a fragment and the EditText for which the soft keyboard is to be shown, leaving the
 * showing to a subscriber.
 */
package com.cytezo.android.activity.event.fragment;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class OnShowKeyboardEvent extends FragmentEvent {

	private final EditText editText;

	public OnShowKeyboardEvent(final Fragment aFragment, final EditText aEditText) {
		super(aFragment);
		editText = aEditText;
	}

	public EditText getEditText() {
		return this.editText;
	}
}
