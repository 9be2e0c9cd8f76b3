package com.cytezo.map.multipin.domain.mapper

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.map.R
import com.cytezo.map.multipin.domain.SavedPropertyMapAnalyticsInfo
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.map.multipin.domain.model.MultiPinMapProperty
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.model.MultiPinSearchStatus
import com.cytezo.map.multipin.domain.model.NoPropertiesCta
import com.cytezo.map.multipin.domain.model.NoPropertiesMessage
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase
import com.cytezo.utility.android.StringResolver

class SavedPropertiesMapDomainMapper(private val stringResolver: StringResolver) {

    fun favouritesToMapDomain(
        savedProperties: SavedProperties,
        filtersApplied: Boolean
    ): MultiPinMapState = savedProperties.toDomain(R.string.map_no_favourites, filtersApplied)

    fun propertyListToDomain(savedProperties: SavedProperties): MultiPinMapState =
        savedProperties.toDomain(R.string.map_no_list_properties, false)

    fun toDismissibleError(savedProperties: SavedProperties): MultiPinDismissibleError? =
        statusToDismissableErrorMap[savedProperties.status]

    /**
     * Complete and MoreAvailable differ only in whether the header offers its action and which
     * search status is passed on. A null total counts as 0 in the header. If every property lacks
     * coordinates, the result falls to the empty state even though properties came back.
     */
    private fun SavedProperties.toDomain(noPropertiesMessage: Int, changeFiltersAvailable: Boolean) = when (status) {
        SavedProperties.Status.Complete -> properties.toMultiPinMapProperties()
            .takeIf { it.isNotEmpty() }
            ?.let { properties -> MultiPinMapState.Properties(properties, enabledHeader(total ?: 0, false), MultiPinSearchStatus.Complete) }
            ?: emptyNoProperties(false, noPropertiesMessage, changeFiltersAvailable)
        SavedProperties.Status.MoreAvailable -> properties.toMultiPinMapProperties()
            .takeIf { it.isNotEmpty() }
            ?.let { properties -> MultiPinMapState.Properties(properties, enabledHeader(total ?: 0, true), MultiPinSearchStatus.MoreAvailable) }
            ?: emptyNoProperties(true, noPropertiesMessage, changeFiltersAvailable)
        // No properties are shown and the header is disabled; the matching error comes from
        // toDismissibleError instead of a message.
        SavedProperties.Status.Unauthorised,
        SavedProperties.Status.ErrorOccurred.MaxSupportedPropertiesExceed -> MultiPinMapState.NoProperties(
            MultiPinMapUseCase.HeaderData.Disabled,
            NoPropertiesMessage.None
        )
        // Properties that were already loaded stay on the map, marked MoreAvailable with
        // paginationFailed set so loading can be retried. With none, a try-again message replaces
        // the caller's empty message.
        SavedProperties.Status.ErrorOccurred.Failure,
        SavedProperties.Status.ErrorOccurred.NoConnection -> properties.toMultiPinMapProperties()
            .takeIf { it.isNotEmpty() }
            ?.let { properties -> MultiPinMapState.Properties(properties, enabledHeader(total ?: 0, true), MultiPinSearchStatus.MoreAvailable, paginationFailed = true) }
            ?: MultiPinMapState.NoProperties(
                MultiPinMapUseCase.HeaderData.Disabled,
                NoPropertiesMessage.Message(R.string.map_message_load_failure, NoPropertiesCta.TryAgain)
            )
    }

    /**
     * The count selects the plural string, and ctaAvailable follows whether more results can be
     * loaded.
     */
    private fun enabledHeader(count: Int, ctaAvailable: Boolean) = MultiPinMapUseCase.HeaderData.Enabled(
        propertyCount = stringResolver.getQuantity(R.plurals.map_favourites_count_text, count),
        ctaAvailable = ctaAvailable
    )

    /**
     * The header still shows a zero count. For example, favourites with filters applied give the
     * favourites message with a ChangeFilters action, while propertyListToDomain passes false and
     * gets no action.
     */
    private fun emptyNoProperties(ctaAvailable: Boolean, message: Int, changeFiltersAvailable: Boolean) = MultiPinMapState.NoProperties(
        headerData = enabledHeader(0, ctaAvailable),
        message = NoPropertiesMessage.Message(message, if (changeFiltersAvailable) NoPropertiesCta.ChangeFilters else NoPropertiesCta.None)
    )

    private fun List<SavedProperty>.toMultiPinMapProperties() = mapNotNull { savedProperty -> savedProperty.toMultiPinMapProperty() }

    /**
     * A property missing either coordinate returns null, and mapNotNull in toMultiPinMapProperties
     * drops it.
     */
    private fun SavedProperty.toMultiPinMapProperty(): MultiPinMapProperty? {
        val latitude = latitude ?: return null
        val longitude = longitude ?: return null
        // The url is kept only for overseas or commercial properties. A missing image or type
        // becomes an empty string, and premium and secondary price are fixed values here.
        return MultiPinMapProperty(
            id = id,
            url = if (isOverseas || isCommercial) url else null,
            propertyImageUrl = images.firstOrNull() ?: "",
            price = price,
            priceQualifier = priceQualifier,
            secondaryPrice = null,
            address = address,
            propertyType = propertyType ?: "",
            isPremium = false,
            isNoLongerOnTheMarket = !isStillOnMarket,
            statusInformation = propertyStatus,
            location = MultiPinMapProperty.Location.Available(latitude.value, longitude.value),
            bedrooms = bedrooms,
            analyticsInfo = mapAnalyticsInfo(this)
        )
    }

    fun mapAnalyticsInfo(property: SavedProperty): SavedPropertyMapAnalyticsInfo = SavedPropertyMapAnalyticsInfo(
        channel = property.channel,
        transactionType = property.transactionType,
        isCommercial = property.isCommercial,
        isOverseas = property.isOverseas
    )
}

/**
 * Only these two statuses have a dismissible error; any other status makes toDismissibleError
 * return null.
 */
internal val statusToDismissableErrorMap = mapOf(
    SavedProperties.Status.Unauthorised to MultiPinDismissibleError.Unauthorised,
    SavedProperties.Status.ErrorOccurred.MaxSupportedPropertiesExceed to MultiPinDismissibleError.ExceededFilterableLimit
)
