/*
 * Gets the device's current location through LocationManager and reports progress and failures to
 * the listener stored by requestCurrentLocationAsynchronously. That call picks the best enabled
 * provider. It then either registers this object for updates and arms a 20-second timeout, or
 * reports why no provider was found. The timeout, status and disable callbacks all post to the
 * shared handler and read the listener only when they run. unregisterCurrentLocationInterest stops
 * the updates, cancels the timeout and clears running.
 */
package com.cytezo.android.modules.search.service.location.current;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;

import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.debug.Debug;

/**
 * An implementation of a current location service that utilizes LocationManager.
 */
public class LocationManagerCurrentLocationService extends AbstractCurrentLocationService
        implements CurrentLocationService, LocationListener {

    /**
     * The timeout runnable fires 20000 ms, or 20 seconds, after updates are requested.
     */
    private static final int CURRENT_LOCATION_TIMEOUT_MILLISECONDS = 20000;

    private final LocationManager locationManager;
    /**
     * Replaced on every request; it is null or empty when no provider was enabled.
     */
    private String provider;

    private final long period;

    /**
     * Set only after the updates and the timeout are armed, and cleared on unregister; the timeout
     * does nothing while it is false.
     */
    private boolean running;

    private Runnable timeoutRunnable;

    public LocationManagerCurrentLocationService(LocationManager locationManager,
                                                 long period,
                                                 Handler handler) {
        super(handler);
        this.locationManager = locationManager;
        // Negative periods are clamped, so -500 becomes 0; the value is passed on as the minimum
        // time in milliseconds between updates.
        if (period < 0) {
            this.period = 0;
        } else {
            this.period = period;
        }
    }

    public long getPeriod() {
        return period;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void requestCurrentLocationAsynchronously(CurrentSearchableLocationListener listener) {

        this.listener = listener;
        Criteria criteria = new Criteria();
        // Empty Criteria with enabledOnly set to true yields the best enabled provider, or null
        // when none is enabled.
        provider = locationManager.getBestProvider(criteria, true);

        if (StringUtil.isNullOrEmpty(provider)) {
            handleProviderUnavailable();
        } else {
            requestLocationUpdates();
        }
    }

    private void handleProviderUnavailable() {
        Debug.info("Checking location service availability.");

        boolean gpsProviderEnabled = this.locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProviderEnabled = this.locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // If GPS or network is enabled but no best provider came back, or there is no listener, at
        // most a check failure is reported. onProviderNotAvailable is reached only when both are
        // disabled and a listener exists. Both calls run directly on the calling thread, not
        // through the handler.
        if (gpsProviderEnabled || networkProviderEnabled || listener == null) {
            if (listener != null) {
                Debug.info("Location check failed");
                listener.onLocationCheckFailed();
            }
        } else {
            Debug.info("No location provider found");
            listener.onProviderNotAvailable();
        }
    }

    private void requestLocationUpdates() {
        Debug.info("Requesting current location.");

        // Asks for updates no more often than every period milliseconds and at least 100 meters
        // apart, delivered to this object's LocationListener methods.
        locationManager.requestLocationUpdates(provider, period, 100, this);

        handler.post(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    Debug.info("Location request started");
                    listener.onLocationRequestStarted();
                }
            }
        });

        // Runs once after the timeout. If running is still true, the last known location goes
        // through onLocationChanged as if it were freshly received; with no known location, the
        // listener gets a check failure instead.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    if (getLastKnownLocation() != null) {
                        onLocationChanged(getLastKnownLocation());
                    } else if (listener != null) {
                        listener.onLocationCheckFailed();
                    }
                }
            }
        };
        handler.postDelayed(timeoutRunnable, CURRENT_LOCATION_TIMEOUT_MILLISECONDS);

        running = true;
    }

    @Override
    public void unregisterCurrentLocationInterest() {
        Debug.info("Cancelling current location updates.");

        // Removing the pending timeout as well as the updates keeps a stale timeout from reporting
        // after interest was dropped.
        locationManager.removeUpdates(this);
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
        running = false;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle bundle) {
        StringBuilder builder = new StringBuilder(
                "Location provider '" + provider + "' status changed to : "
        );

        // AVAILABLE is only logged. OUT_OF_SERVICE maps to onProviderNotAvailable and
        // TEMPORARILY_UNAVAILABLE maps to onLocationCheckFailed, both posted to the handler. Any
        // other code is logged as UNKNOWN: followed by the number, e.g. UNKNOWN:7.
        switch (status){
            case LocationProvider.AVAILABLE:
                builder.append("AVAILABLE");
                break;
            case LocationProvider.OUT_OF_SERVICE:
                builder.append("OUT_OF_SERVICE");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the runnable runs, so the call reaches
                        // whichever listener is current at that moment, or nobody if it was
                        // cleared.
                        CurrentSearchableLocationListener listener =
                                LocationManagerCurrentLocationService.this.listener;
                        if (listener != null) {
                            listener.onProviderNotAvailable();
                        }
                    }
                });
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                builder.append("TEMPORARILY_UNAVAILABLE");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        CurrentSearchableLocationListener listener =
                                LocationManagerCurrentLocationService.this.listener;
                        if (listener != null) {
                            listener.onLocationCheckFailed();
                        }
                    }
                });
                break;
            default:
                builder.append("UNKNOWN:");
                builder.append(status);
        }

        Debug.info(builder.toString());
    }

    @Override
    public void onProviderEnabled(String provider) {
        Debug.info("Location provider '" + provider + "' enabled.");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Debug.info("Location provider '" + provider + "' disabled.");
        // Disabling any provider, even one not in use, posts a check failure to the listener.
        handler.post(new Runnable() {
            @Override
            public void run() {
                CurrentSearchableLocationListener listener =
                        LocationManagerCurrentLocationService.this.listener;
                if (listener != null) {
                    listener.onLocationCheckFailed();
                }
            }
        });
    }

    /**
     * Looks up the best enabled provider afresh without changing the provider field, and returns
     * null when none is enabled.
     */
    public Location getLastKnownLocation() {
        Debug.info("Requesting current location.");

        Criteria criteria = new Criteria();
        String provider = locationManager.getBestProvider(criteria, true);
        if (StringUtil.isNullOrEmpty(provider)) {
            return null;
        }
        return this.locationManager.getLastKnownLocation(provider);
    }
}
