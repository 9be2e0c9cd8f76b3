/*
 * Failure outcomes a current-location lookup can report, one per failure callback.
 */
package com.cytezo.android.activity.fragment.location.event;

public enum LocationSearchFailureReason {
    PROVIDER_NOT_AVAILABLE,
    LOCATION_CHECK_FAILED,
    LOCATION_NOT_IN_UNITED_KINGDOM

}
