/*
 * Base event that carries the fragment which posted it, so subscribers can check whether an event
 * concerns a particular fragment.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.activity.event.Event;

public class FragmentEvent implements Event {

    private final Fragment fragment;

    public FragmentEvent(final Fragment aFragment) {
        this.fragment = aFragment;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

}
