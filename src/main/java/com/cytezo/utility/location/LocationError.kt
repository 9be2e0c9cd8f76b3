package com.cytezo.utility.location

/**
 * Various explanations of why location may or may not be successfully retrieved.
 */
enum class LocationError {
    /**
     * An unknown error has occurred.
     */
    Generic,

    /**
     * Device location is temporarily unavailable.
     * Suggest trying again.
     */
    TryAgain,

    /**
     * This app doesn't have location permission.
     */
    Permissions,

    /**
     * User's current location was successfully retrieved but is not currently inside the UK.
     */
    OutsideUk
}
