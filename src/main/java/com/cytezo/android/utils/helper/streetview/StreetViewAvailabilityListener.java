/*
 * Callback through which StreetViewHelper reports street view as unavailable, passing false.
 */
package com.cytezo.android.utils.helper.streetview;

public interface StreetViewAvailabilityListener {
    void onStreetViewResponse(Boolean available);
}
