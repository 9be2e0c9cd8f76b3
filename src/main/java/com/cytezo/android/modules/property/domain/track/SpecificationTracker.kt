package com.cytezo.android.modules.property.domain.track

/**
 * Open and back calls come in pairs for broadband speed, utility, restrictions and EPC. All of
 * them suspend.
 */
interface SpecificationTracker {
    /*
     * Specification section
     */

    /**
     * Tracks the click on the Broadband checker
     */
    suspend fun trackOpenBroadbandSpeed()

    /**
     * Tracks the back state of the broadband speed details
     */
    suspend fun trackBackFromBroadbandSpeed()

    /**
     * Tracks when a utility is viewed
     */
    suspend fun trackOpenUtility()

    /**
     * Tracks when a restriction is viewed
     */
    suspend fun trackOpenRestrictions()

    /**
     * Tracks when a EPC is viewed
     */
    suspend fun trackOpenEpc()

    /**
     * Tracks the back state of a utility
     */
    suspend fun trackBackFromUtility()

    /**
     * Tracks the back state of a restriction
     */
    suspend fun trackBackFromRestrictions()

    /**
     * Tracks the back state of a epc
     */
    suspend fun trackBackFromEpc()
}
