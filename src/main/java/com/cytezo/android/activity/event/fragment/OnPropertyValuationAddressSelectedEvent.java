/*
 * Carries the fragment, the postcode that was searched and the DeliveryPoint chosen from its
 * results. The constructor takes the postcode before the delivery point, so callers must pass them
 * in that order.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;

public class OnPropertyValuationAddressSelectedEvent extends FragmentEvent {

    private final DeliveryPoint selectedDeliveryPoint;
    private final String postcode;

    public OnPropertyValuationAddressSelectedEvent(Fragment aFragment, final String aPostcode, DeliveryPoint aSelectedDeliveryPoint) {
        super(aFragment);
        this.postcode = aPostcode;
        this.selectedDeliveryPoint = aSelectedDeliveryPoint;
    }

    public DeliveryPoint getSelectedDeliveryPoint() {
        return selectedDeliveryPoint;
    }

    public String getPostcode() {
        return postcode;
    }

}
