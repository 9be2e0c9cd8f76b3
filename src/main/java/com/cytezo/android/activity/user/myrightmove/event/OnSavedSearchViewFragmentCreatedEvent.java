/*
 * Fragment-view-created event for the saved search fragment. It adds no state, so its class alone
 * sets it apart from the parent event.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import androidx.fragment.app.Fragment;

import com.cytezo.android.activity.event.fragment.OnFragmentViewCreatedEvent;

public class OnSavedSearchViewFragmentCreatedEvent extends OnFragmentViewCreatedEvent {

    public OnSavedSearchViewFragmentCreatedEvent(final Fragment savedSearchFragment) {
        super(savedSearchFragment);
    }
}
