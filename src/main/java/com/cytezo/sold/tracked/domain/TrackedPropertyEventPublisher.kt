/*
 * Announces tracking changes by id; tracked and updated events also carry the user profile,
 * untracked ones do not.
 */
package com.cytezo.sold.tracked.domain

interface TrackedPropertyEventPublisher {
    fun propertyTracked(
        id: String,
        userProfile: UserProfileType,
    )

    fun propertyUntracked(id: String)

    fun propertyUpdated(
        id: String,
        userProfile: UserProfileType,
    )
}
