/*
 * Exposes whether location permissions are granted, as a read-only property.
 */
package com.cytezo.filter.location.domain.current

interface LocationPermissionsUseCase {
    val permissionsGranted: Boolean
}
