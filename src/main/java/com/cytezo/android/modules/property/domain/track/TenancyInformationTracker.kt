package com.cytezo.android.modules.property.domain.track

/**
 * Open and back form one pair, and both suspend.
 */
interface TenancyInformationTracker {

    /**
     * Tracks opening tenancy information screen.
     */
    suspend fun trackOpenTenancyInformation()

    /**
     * Tracks back to property details screen.
     */
    suspend fun trackBackFromTenancyInformation()
}
