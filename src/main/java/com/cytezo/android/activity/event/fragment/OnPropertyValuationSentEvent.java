/*
 * Carries only the fragment, signalling that a property valuation has been sent.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnPropertyValuationSentEvent extends FragmentEvent {

    public OnPropertyValuationSentEvent(Fragment aFragment) {
        super(aFragment);
    }
}
