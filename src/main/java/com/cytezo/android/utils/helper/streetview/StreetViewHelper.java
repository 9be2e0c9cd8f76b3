/*
 * Launches street view for a map pin using the intent that NavigationHelper builds, started for a
 * result under a fixed request code. A pin that is a Property is checked against its own street
 * view flag first. Any other pin launches without a check.
 */
package com.cytezo.android.utils.helper.streetview;

import android.app.Activity;

import com.cytezo.android.arch.web.maps.MapPin;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import javax.inject.Inject;

public class StreetViewHelper {
    /**
     * Request code under which the street view activity's result returns to the calling activity's
     * onActivityResult.
     */
    public final static int STREET_VIEW_REQUEST_CODE = 12000;

    private final NavigationHelper navigationHelper;

    @Inject
    public StreetViewHelper(NavigationHelper navigationHelper) {
        this.navigationHelper = navigationHelper;
    }

    public void startStreetViewIfAvailable(Activity activity, StreetViewAvailabilityListener listener, MapPin pin) {
        // Overloads are chosen at compile time, so this runtime check is what sends a Property
        // declared as MapPin to the flag-checking overload.
        if (pin instanceof Property) {
            startStreetViewIfAvailable(activity, listener, (Property) pin);
        } else {
            activity.startActivityForResult(navigationHelper.getStreetViewIntent(activity, pin), STREET_VIEW_REQUEST_CODE);
        }
    }

    public void startStreetViewIfAvailable(Activity activity, StreetViewAvailabilityListener listener, Property property) {
        if (!property.getShowStreetView()) {
            // The listener may be null. In that case a property without street view gets no
            // response, and nothing is launched.
            if (listener != null) {
                listener.onStreetViewResponse(false);
            }
        } else {
            activity.startActivityForResult(navigationHelper.getStreetViewIntent(activity, property), STREET_VIEW_REQUEST_CODE);
        }
    }
}
