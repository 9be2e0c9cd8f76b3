/*
 * Contract for asking for the device's current location asynchronously and for withdrawing that
 * request.
 */
package com.cytezo.android.modules.search.data.location.current;

public interface CurrentLocationService {

    void requestCurrentLocationAsynchronously(CurrentSearchableLocationListener listener);

    void unregisterCurrentLocationInterest();
}
