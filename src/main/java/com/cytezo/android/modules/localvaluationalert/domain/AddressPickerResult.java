/*
 * Holds the response of an address lookup on top of RequestResult: a list of delivery points and
 * the full postcode. It exposes both through getters and has no setters.
 */
package com.cytezo.android.modules.localvaluationalert.domain;

import com.cytezo.android.arch.web.http.RequestResult;

import java.util.List;

public class AddressPickerResult extends RequestResult {

    private List<DeliveryPoint> deliveryPoints;

    private String fullPostcode;

    public List<DeliveryPoint> getDeliveryPoints() {
        return deliveryPoints;
    }

    public String getFullPostcode() {
        return fullPostcode;
    }

}
