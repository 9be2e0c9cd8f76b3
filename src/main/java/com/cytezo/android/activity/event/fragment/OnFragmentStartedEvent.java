/*
 * Posted by BaseListFragment from onStart, after the framework's own start has run.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnFragmentStartedEvent extends FragmentEvent {

	public OnFragmentStartedEvent(final Fragment aFragment) {
		super(aFragment);
	}

}
