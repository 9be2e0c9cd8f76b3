/*
 * Builds the display state for a property's headline section from a domain Property: price,
 * address, status, optional tags and a list of fact boxes. Fixed fact boxes for type, bedrooms,
 * bathrooms and size come first. After them come the tenure boxes returned by SalesInfoUiMapper.
 * The two route callbacks are held by the mapper instance and handed on to those tenure boxes, so
 * a Factory creates one instance per pair of callbacks.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.domain.property.Property
import com.cytezo.routes.Route
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.toSingleLine

class PropertyInformationUiMapper(
    private val stringResolver: StringResolver,
    private val salesInfoMapper: SalesInfoUiMapper,
    private val onLeaseholdClicked: (Route) -> Unit,
    private val onShareOfFreeholdClicked: (Route) -> Unit,
) {

    /**
     * Tags and specs wrap entries in takeIf inside listOfNotNull, so a failed condition drops that
     * entry instead of leaving a null. For example, bedrooms 0 and bathrooms 2 yields type,
     * bathrooms and size, then the tenure boxes. Property type and size are always included, and a
     * blank listingUpdateReason becomes a null date.
     */
    fun toUiState(property: Property): PropertyInformationUiModel.State =
        PropertyInformationUiModel.State(
            isHeartFilled = property.isInList,
            price = property.price.primary,
            priceQualifier = property.priceQualifier,
            address = property.address.toSingleLine(),
            date = property.listingUpdateReason.ifBlank { null },
            status = property.status.label,
            tags = listOfNotNull(
                PropertyInformationUiModel.State.Tag(
                    text = stringResolver.resolve(R.string.chip_built_for_renters),
                    style = PropertyInformationUiModel.State.Tag.Style.Green,
                ).takeIf { property.isBuildToRent },

                PropertyInformationUiModel.State.Tag(
                    text = stringResolver.resolve(R.string.chip_new_home),
                    style = PropertyInformationUiModel.State.Tag.Style.Green,
                ).takeIf { property.isDevelopment },
            ),
            specs =
                listOfNotNull(
                    FactBoxModel.Regular(
                        stringResolver.resolve(R.string.property_type_title),
                        property.propertyDisplayType,
                        R.drawable.ic_property_type
                    ),

                    FactBoxModel.Regular(
                        stringResolver.resolve(R.string.bedrooms_title),
                        property.bedrooms.toString(),
                        com.cytezo.ui.R.drawable.ic_bedrooms
                    ).takeIf { property.bedrooms > 0 },

                    FactBoxModel.Regular(
                        stringResolver.resolve(R.string.bathrooms_title),
                        property.bathrooms.toString(),
                        com.cytezo.ui.R.drawable.ic_bath_regular
                    ).takeIf { property.bathrooms > 0 },

                    FactBoxModel.Regular(
                        title = stringResolver.resolve(R.string.size_title),
                        value = property.size.primary,
                        subValue = property.size.secondary,
                        icon = com.cytezo.ui.R.drawable.ic_floorplan,
                    ),
                ) + salesInfoMapper.mapToFactBoxes(property, onLeaseholdClicked, onShareOfFreeholdClicked),
        )

    /**
     * Fills the share text resource with the given url as its format argument.
     */
    fun toSharePropertyBody(url: String) =
        stringResolver.getString(com.cytezo.utility.R.string.share_property_text, url)

    /**
     * Takes only the two click handlers; any implementation must supply the string resolver and
     * sales-info mapper itself.
     */
    interface Factory {
        fun create(
            onLeaseholdClicked: (Route) -> Unit,
            onShareOfFreeholdClicked: (Route) -> Unit,
        ): PropertyInformationUiMapper
    }
}
