/*
 * Turns the tracked-properties response into domain objects, filling absent optional fields with
 * defaults and reading the profile string case-insensitively into a fixed set of profile types.
 */
package com.cytezo.sold.tracked.data

import com.cytezo.sold.tracked.domain.TrackedProperties
import com.cytezo.sold.tracked.domain.TrackedProperty
import com.cytezo.sold.tracked.domain.TrackedPropertyLocation
import com.cytezo.sold.tracked.domain.UserProfileType

class TrackedPropertiesMapper {
    fun toDomain(dto: TrackedPropertiesDto): TrackedProperties {
        // A missing address id, country or valuation timestamp becomes an empty string, and
        // missing image URLs become an empty list, so domain consumers need no null checks for
        // those fields.
        val properties =
            dto.trackedProperties.map { item ->
                TrackedProperty(
                    trackerId = item.trackerId,
                    addressId = item.addressId ?: "",
                    country = item.country ?: "",
                    propertyListingId = item.propertyListingId,
                    displayAddress = item.displayAddress,
                    updatedTimeStamp = item.updatedTimeStamp,
                    valuation = item.valuation,
                    valuationTimeStamp = item.valuationTimeStamp ?: "",
                    valuationLastUpdated = item.valuationLastUpdated ?: "",
                    userProfile = mapUserProfile(item.userProfile),
                    emailNotification = item.emailNotification,
                    soldPropertyUuid = item.soldPropertyUuid,
                    soldPropertyImageUrls = item.soldPropertyImageUrls.orEmpty(),
                    location =
                        item.location?.let {
                            // A location is built only when the item has one; otherwise the domain
                            // location stays null.
                            TrackedPropertyLocation(
                                latitude = it.latitude,
                                longitude = it.longitude,
                            )
                        },
                )
            }
        return TrackedProperties(trackProperties = properties)
    }

    /**
     * Upper-cases the value before matching, so "landlord" maps to LANDLORD; any unrecognised
     * value falls back to UNSPECIFIED instead of failing the whole mapping.
     */
    private fun mapUserProfile(userProfile: String): UserProfileType = when (userProfile.uppercase()) {
        "TENANT" -> UserProfileType.TENANT
        "RENTING_PROPERTY" -> UserProfileType.RENTING_PROPERTY
        "LANDLORD" -> UserProfileType.LANDLORD
        "BUYING_PROPERTY" -> UserProfileType.BUYING_PROPERTY
        "CURIOUS" -> UserProfileType.CURIOUS
        "HOME_OWNER" -> UserProfileType.HOME_OWNER
        "PREFER_NOT_TO_SAY" -> UserProfileType.PREFER_NOT_TO_SAY
        else -> UserProfileType.UNSPECIFIED
    }
}
