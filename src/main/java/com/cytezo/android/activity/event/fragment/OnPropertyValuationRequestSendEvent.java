/*
 * Carries only the fragment, signalling that a property valuation request should be sent.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnPropertyValuationRequestSendEvent extends FragmentEvent {

    public OnPropertyValuationRequestSendEvent(Fragment aFragment) {
        super(aFragment);
    }
}
