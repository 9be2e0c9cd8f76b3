package com.cytezo.android.activity.fragment.location.event;

import androidx.fragment.app.Fragment;

import com.cytezo.android.activity.event.fragment.FragmentEvent;

/**
 * Notifies subscribers that a location search should be performed.
 */
public class OnLocationSearchRequestedEvent extends FragmentEvent {

    /**
     * The fragment that asked for the search becomes the event's originator.
     */
    public OnLocationSearchRequestedEvent(Fragment originator) {
        super(originator);
    }
}
