/*
 * Carries a fragment together with a Bundle of arguments for its new state; the Bundle reference
 * is stored as passed, not copied.
 */
package com.cytezo.android.activity.event.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class OnFragmentStateChangedEvent extends FragmentEvent {

	private Bundle arguments;
	
	public OnFragmentStateChangedEvent(final Fragment aFragment, final Bundle aArguments) {
		super(aFragment);
		this.arguments = aArguments;
	}

	public Bundle getArguments() {
		return this.arguments;
	}

}
