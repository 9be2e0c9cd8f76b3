/*
 * Exposes a nullable permUserId string for callers to read.
 */
package com.cytezo.track.domain.usecase

interface PermUserIdUseCase {
    val permUserId : String?
}
