/*
 * Posted by BaseListFragment from onStop, after the framework's own stop has run.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnFragmentStoppedEvent extends FragmentEvent {

	public OnFragmentStoppedEvent(final Fragment aFragment) {
		super(aFragment);
	}

}
