/*
 * Wraps the controller's callback-based current-location search in an androidx Loader. Starting
 * the loader registers this object as the controller's listener. The found-location callback and
 * each failure callback wrap the outcome in a result, drop the registration and deliver the
 * result. Stopping or resetting the loader also drops the registration.
 */
package com.cytezo.android.activity.fragment.location.event;

import android.content.Context;

import androidx.loader.content.Loader;

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.modules.search.service.location.current.CurrentSearchableLocationListener;

public class CurrentSearchableLocationLoader extends Loader<CurrentSearchableLocationResult> implements CurrentSearchableLocationListener {

    /**
     * Holds the last result built, but onStartLoading does not re-deliver it; each start runs a
     * new search.
     */
    private CurrentSearchableLocationResult result;
    private LocationSearchController controller;

    public CurrentSearchableLocationLoader(Context context, LocationSearchController controller) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onStartLoading() {
        controller.performCurrentLocationSearch(this);
    }

    @Override
    protected void onStopLoading() {
        controller.unregisterCurrentLocationInterest();
    }

    @Override
    protected void onReset() {
        controller.unregisterCurrentLocationInterest();
    }

    @Override
    public void onLocationFound(SearchableLocation searchableLocation) {
        result = new CurrentSearchableLocationResult(searchableLocation);
        // Registration is dropped before delivery, the same order every outcome callback below
        // uses.
        controller.unregisterCurrentLocationInterest();
        deliverResult(result);
    }

    @Override
    public void onProviderNotAvailable() {
        result = new CurrentSearchableLocationResult(LocationSearchFailureReason.PROVIDER_NOT_AVAILABLE);
        controller.unregisterCurrentLocationInterest();
        deliverResult(result);
    }

    @Override
    public void onLocationCheckFailed() {
        result = new CurrentSearchableLocationResult(LocationSearchFailureReason.LOCATION_CHECK_FAILED);
        controller.unregisterCurrentLocationInterest();
        deliverResult(result);
    }

    @Override
    public void onLocationNotInUnitedKingdom() {
        result = new CurrentSearchableLocationResult(LocationSearchFailureReason.LOCATION_NOT_IN_UNITED_KINGDOM);
        controller.unregisterCurrentLocationInterest();
        deliverResult(result);
    }

    /**
     * The start notice carries no outcome, so nothing is delivered and the registration is kept.
     */
    @Override
    public void onLocationRequestStarted() {
        // nothing to do
    }
}
