/*
 * Converts a saved-favourites snapshot into the map's state. Saved properties without both
 * coordinates are dropped, and the rest become map pins. The status checks come before the
 * empty-list check, so an unauthorised result or one over the supported maximum wins even when
 * pins exist. Any other status is turned into a pagination status.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.map.R
import com.cytezo.utility.android.StringResolver

class MultiPinFavouritesMapDomainMapper(
    private val stringResolver: StringResolver,
) {

    fun domainToMapDomain(savedProperties: SavedProperties): MultiPinMapState {
        val properties = savedProperties.properties.mapNotNull { it.toMultiPinMapProperty() }
        return when {
            savedProperties.status == SavedProperties.Status.Unauthorised -> {
                MultiPinMapState.NoProperties(message = R.string.map_no_favourites)
            }

            savedProperties.status == SavedProperties.Status.ErrorOccurred.MaxSupportedPropertiesExceed -> {
                MultiPinMapState.Properties(properties = emptyList(), status = MultiPinSearchPaginationStatus.ErrorHard)
            }

            // Reached when no saved property has both coordinates: for example, five favourites
            // that all lack a longitude give this empty state with a change-filters action, not a
            // list.
            properties.isEmpty() -> {
                MultiPinMapState.NoProperties(
                    R.string.map_no_favourites,
                    MultiPinMapState.CTA.ChangeFilters,
                )
            }

            else -> {
                // A null total selects the plural form for zero; a total of 12 gives the quantity
                // 12.
                val total = savedProperties.total
                MultiPinMapState.Properties(
                    properties = properties,
                    status = savedProperties.status.toPaginationStatus(),
                    counterText = stringResolver.getQuantity(
                        R.plurals.map_favourites_count_text,
                        total?.toInt() ?: 0,
                    ),
                )
            }
        }
    }

    private fun SavedProperty.toMultiPinMapProperty(): MultiPinMapProperty? {
        // Local copies let the null check smart-cast the coordinates.
        val lat = latitude
        val lon = longitude
        return if (lat != null && lon != null) {
            MultiPinMapProperty(
                id = id,
                url = url.takeIf { isOverseas || isCommercial },
                image = images.firstOrNull().orEmpty(),
                price = price,
                priceQualifier = priceQualifier,
                secondaryPrice = null,
                address = address,
                bedrooms = bedrooms,
                propertyTypeLabel = propertyType.orEmpty(),
                isSSTC = false,
                // SavedProperty exposes whether it is still on the market, so negate it
                isSoldOrRented = isStillOnMarket.not(),
                propertyStatus = propertyStatus,
                location = MultiPinMapProperty.Location.Available(lat.value, lon.value),
            )
        } else null
    }

    /**
     * Only Complete and MoreAvailable map directly; every other status, including any error not
     * handled above, becomes a soft error.
     */
    private fun SavedProperties.Status.toPaginationStatus() = when {
        this == SavedProperties.Status.Complete -> MultiPinSearchPaginationStatus.Complete
        this == SavedProperties.Status.MoreAvailable -> MultiPinSearchPaginationStatus.MoreAvailable
        else -> MultiPinSearchPaginationStatus.ErrorSoft
    }
}
