package com.cytezo.utility.location

/**
 * Interface to check the permissions of location access.
 */
interface LocationPermissionsUseCase {

    /**
     * Whether or not the application has permissions to access the user's location
     */
    val permissionsGranted: Boolean
}
