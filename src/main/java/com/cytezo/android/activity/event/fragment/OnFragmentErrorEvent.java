/*
 * Carries a fragment and an error message string, handed to subscribers exactly as given to the
 * constructor.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnFragmentErrorEvent extends FragmentEvent {

	private final String error;

	public OnFragmentErrorEvent(final Fragment aFragment, final String aError) {
		super(aFragment);
		this.error = aError;
	}

	public String getError() {
		return error;
	}
}
