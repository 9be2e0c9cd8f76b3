/*
 * Turns raw Location fixes into a SearchableLocation and reports it on the given Handler's thread.
 * A subclass feeds fixes into onLocationChanged, where each fix is compared with the best fix seen
 * so far. The winner is converted and stored as the new best, location interest is unregistered,
 * and the listener receives either onLocationFound or onLocationNotInUnitedKingdom. lastLocation
 * carries state between fixes, and the listener field is read when a callback is delivered, not
 * when it is posted.
 */
package com.cytezo.android.modules.search.data.location.current;

import android.location.Location;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytezo.android.modules.locationsearch.domain.entity.SearchableLocation;
import com.cytezo.domain.search.Ordinal;
import com.cytezo.android.utils.debug.Debug;

public abstract class AbstractCurrentLocationService implements CurrentLocationService {

    /**
     * Two minutes in milliseconds (120000), the unit returned by Location.getTime.
     */
    protected static final int TWO_MINUTES = 1000 * 60 * 2;
    @Nullable
    protected Location lastLocation;
    protected CurrentSearchableLocationListener listener;

    protected final Handler handler;

    protected AbstractCurrentLocationService(final Handler handler) {
        this.handler = handler;
    }

    public void onLocationChanged(@Nullable final Location lastLocation) {
        if (lastLocation != null) {
            // If the new fix loses, the stored one is converted and reported instead, so every
            // non-null fix still produces a callback.
            final Location location = (isBetterLocation(lastLocation, this.lastLocation)) ? lastLocation : this.lastLocation;
            final SearchableLocation searchableLocation = createSearchableLocation(location);

            Debug.info("Location discovered.");

            // Interest is dropped after the first usable fix, so one request yields one callback;
            // a null fix is ignored and waiting continues.
            unregisterCurrentLocationInterest();
            if (searchableLocation.isInUnitedKingdom()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read the listener once, it may be cleared before the runnable executes
                        final CurrentSearchableLocationListener currentListener = listener;
                        if (currentListener != null) {
                            currentListener.onLocationFound(searchableLocation);
                        }
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read the listener once, it may be cleared before the runnable executes
                        final CurrentSearchableLocationListener currentListener = listener;
                        if (currentListener != null) {
                            currentListener.onLocationNotInUnitedKingdom();
                        }
                    }
                });
            }
            // Because only the winner is stored, lastLocation only ever changes to a fix that won
            // the comparison.
            this.lastLocation = location;
        }
    }

    /**
     * Decides whether a new fix replaces the current best: age decides beyond two minutes,
     * otherwise accuracy, then recency and provider. Example: a fix 30 seconds newer with accuracy
     * radius 50 against 30 gives a delta of 20, which is less accurate but not by more than 200,
     * so it wins only when both fixes come from the same provider.
     */
    protected boolean isBetterLocation(@NonNull final Location location, @Nullable final Location currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

// Check whether the new location fix is newer or older
        final long timeDelta = location.getTime() - currentBestLocation.getTime();
        // Bounds are strict: a delta of exactly 120000 ms is neither significantly newer nor older
        // and falls through to the accuracy checks.
        final boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        final boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        final boolean isNewer = timeDelta > 0;

// If it's been more than two minutes since the current location, use the new location
        if (isSignificantlyNewer) {
            return true;
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false;
        }

// Check whether the new location fix is more or less accurate
        final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        final boolean isLessAccurate = accuracyDelta > 0;
        final boolean isMoreAccurate = accuracyDelta < 0;
        final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

// Check if the old and new location are from the same provider
        final boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());

// Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    /**
     * Null-tolerant comparison: two null providers count as the same.
     */
    private boolean isSameProvider(@Nullable final String providerOne, @Nullable final String providerTwo) {
        if (providerOne == null) {
            return providerTwo == null;
        }
        return providerOne.equals(providerTwo);
    }

    /**
     * Every current-location result shares the display name "Current Location"; only the
     * identifier and ordinals vary with the coordinates.
     */
    @NonNull
    private SearchableLocation createSearchableLocation(@NonNull final Location location) {
        final double longitude = location.getLongitude();
        final double latitude = location.getLatitude();
        Debug.info("Current location received: [" + latitude + "," + longitude + "]");

        final Ordinal latitudeOrdinal = new Ordinal(latitude);
        final Ordinal longitudeOrdinal = new Ordinal(longitude);

        final String identifier = SearchableLocation.Companion_2.getLatLongIdentifier(latitudeOrdinal, longitudeOrdinal);
        final String displayName = "Current Location";
        return new SearchableLocation(identifier, displayName, null, latitudeOrdinal, longitudeOrdinal);
    }

    @Override
    public abstract void requestCurrentLocationAsynchronously(CurrentSearchableLocationListener listener);

    @Override
    public abstract void unregisterCurrentLocationInterest();
}
