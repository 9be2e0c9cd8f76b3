/*
 * Posted by BaseListFragment from onViewCreated, after ButterKnife has bound the fragment's views.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnFragmentViewCreatedEvent extends FragmentEvent {

	public OnFragmentViewCreatedEvent(final Fragment aFragment) {
		super(aFragment);
	}

}
