/*
 * Seals three tracking events, so a when over them can cover every case.
 */
package com.cytezo.sold.tracked.domain

sealed interface TrackPropertiesEvent {

    val id: String
    /**
     * Nullable because PropertyUntracked alone may omit a profile, defaulting to null; the other
     * two events require one.
     */
    val userProfile: UserProfileType?

    data class PropertyTracked(
        override val id: String,
        override val userProfile: UserProfileType
    ) : TrackPropertiesEvent

    data class PropertyUntracked(
        override val id: String,
        override val userProfile: UserProfileType? = null
    ) : TrackPropertiesEvent

    data class PropertyUpdated(
        override val id: String,
        override val userProfile: UserProfileType
    ) : TrackPropertiesEvent
}
