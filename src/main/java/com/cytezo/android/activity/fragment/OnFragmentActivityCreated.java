/*
 * Posted by BaseListFragment.onActivityCreated after the framework's call, carrying only the
 * fragment.
 */
package com.cytezo.android.activity.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.activity.event.fragment.FragmentEvent;

public class OnFragmentActivityCreated extends FragmentEvent {

	public OnFragmentActivityCreated(Fragment aFragment) {
		super(aFragment);
	}

}
