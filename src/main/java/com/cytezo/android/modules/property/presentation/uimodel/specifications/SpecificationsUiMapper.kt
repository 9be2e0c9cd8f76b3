/*
 * Turns a domain Property into the SpecificationsUiState for the specifications section: a list of
 * fact boxes plus four navigation items for EPC, utility supply, rights and restrictions, and
 * broadband speed. Labels are resolved through StringResolver, and sub-screen rows are delegated
 * to SpecificationsSubScreenUiMapper. Items never navigate by themselves: each Enabled item's
 * onClick builds a Route and hands it to the matching callback given to toUiState, so the caller
 * owns navigation. When source data is missing, an item becomes Disabled or Invisible instead of
 * being left out of the state.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.PropertyInfoBlockUi
import com.cytezo.android.modules.property.presentation.PropertyInfoUi
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsNavigationItemModel
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.webview.createWebViewGalleryRoute
import com.cytezo.domain.property.LocalPropertyTax
import com.cytezo.domain.property.Property
import com.cytezo.property.broadband.BroadbandSpeedActivity
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.StringResolver

class SpecificationsUiMapper(
    private val stringRes: StringResolver,
    private val subScreenMapper: SpecificationsSubScreenUiMapper
) {
    fun toUiState(
        property: Property,
        onEpcSelected: (Route) -> Unit,
        onUtilitySelected: (Route) -> Unit,
        onRestrictionsSelected: (Route) -> Unit,
        onBroadbandSpeedSelected: (Route) -> Unit
    ): SpecificationsUiState {
        val localAuthority = createLocalAuthorityFactBox(property)
        // A null specifications or a null parking list makes this null, and listOfNotNull below
        // then drops it; accessibility and garden behave the same way.
        val parking = property.specifications?.parking?.toFactBox(R.string.property_details_parking)
        val accessibility = property.specifications?.accessibility?.toFactBox(
            R.string.property_details_accessibility
        )
        val garden = property.specifications?.garden?.toFactBox(R.string.property_details_garden)
        // The local authority box is never null, so specs always has at least one entry and always
        // starts with it; with no specifications at all the list has exactly that one box.
        val specs = listOfNotNull(localAuthority, parking, accessibility, garden)
        // The EPC item is never Invisible: it is Enabled when URLs exist, otherwise Disabled.
        val epc = createEpcItem(property, onEpcSelected)
        val utility = property.toUtilityNavigationItem(
            channel = property.getScreenChannel(),
            onUtilitySelected
        )
        val restrictions = property.toRestrictionsNavigationItem(
            channel = property.getScreenChannel(),
            onRestrictionsSelected = onRestrictionsSelected
        )
        val broadband = property.toBroadbandSpeedNavigationItem(onBroadbandSpeedSelected)

        return SpecificationsUiState(
            specs = specs,
            epc = epc,
            utility = utility,
            restrictions = restrictions,
            broadband = broadband
        )
    }

    /**
     * The title depends on the tax subtype, while the value is read from the common value field.
     * Because the when has no else, it compiles only while these two branches cover every
     * LocalPropertyTax subtype.
     */
    private fun createLocalAuthorityFactBox(property: Property): FactBoxModel.Regular =
        FactBoxModel.Regular(
            title = when (property.localPropertyTax) {
                is LocalPropertyTax.CouncilTax -> stringRes.resolve(
                    R.string.property_details_council_tax
                )

                is LocalPropertyTax.DomesticRates -> stringRes.resolve(
                    R.string.property_details_domestic_rates
                )
            },
            value = property.localPropertyTax.value
        )

    /**
     * Written as an extension so it fits the safe-call chains in toUiState; an empty list still
     * produces a box, with an empty value.
     */
    private fun List<String>.toFactBox(@StringRes title: Int): FactBoxModel.Regular =
        FactBoxModel.Regular(
            title = stringRes.resolve(title),
            value = createCsvList(this)
        )

    private fun createEpcItem(
        property: Property,
        onEpcSelected: (Route) -> Unit
    ): PropertyDetailsNavigationItemModel =
        createEpcEnabledItem(property, onEpcSelected)
            ?: createEpcDisabledItem()

    /**
     * The button text comes from a plural resource keyed by the URL count, so one certificate and
     * several can read differently. A click opens a web view gallery over every EPC URL.
     */
    private fun createEpcEnabledItem(
        property: Property,
        onEpcSelected: (Route) -> Unit
    ): PropertyDetailsNavigationItemModel.Enabled? =
        when {
            property.epcUrls.isEmpty() -> null
            else ->
                PropertyDetailsNavigationItemModel.Enabled(
                    iconRes = R.drawable.ic_epc,
                    text = stringRes.getQuantity(
                        R.plurals.epcs_button_text,
                        property.epcUrls.size
                    ),
                    onClick = {
                        onEpcSelected(
                            createWebViewGalleryRoute(
                                title = stringRes.resolve(R.string.epc),
                                urls = property.epcUrls
                            )
                        )
                    },
                )
        }

    private fun createEpcDisabledItem(): PropertyDetailsNavigationItemModel.Disabled {
        return PropertyDetailsNavigationItemModel.Disabled(
            iconRes = R.drawable.ic_epc,
            text = stringRes.resolve(R.string.epcs_disabled_button_text),
        )
    }

    /**
     * Uses the same separator as the sub-screen mapper, so lists read alike in fact boxes and in
     * sub-screen rows.
     */
    private fun createCsvList(list: List<String>): String {
        return list.joinToString(",\n")
    }

    /**
     * The analytics channel depends on both the transaction type and the development flag.
     */
    private fun Property.getScreenChannel() =
        transactionType.toAnalyticsChannel(isDevelopment)

    private fun Property.toUtilityNavigationItem(
        channel: ScreenChannel,
        onUtilitySelected: (Route) -> Unit
    ): PropertyDetailsNavigationItemModel {
        // A null specifications makes the item Invisible. Otherwise the sub-screen content is
        // built now, at mapping time, and the click only wraps it in a route.
        return specifications?.let {
            val label = stringRes.resolve(R.string.property_details_utility_supply)
            val diedProps = PropertyInfoUi(
                blocks = listOf(
                    PropertyInfoBlockUi(
                        title = null,
                        text = stringRes.resolve(R.string.property_details_utility_description),
                        data = subScreenMapper.utilitySubScreenItems(it)
                    )
                )
            )
            PropertyDetailsNavigationItemModel.Enabled(
                iconRes = R.drawable.ic_energy,
                text = label,
                onClick = {
                    onUtilitySelected(
                        PropertyDetailsInfoActivity.getRoute(
                            toolbarTitle = label,
                            propertyInfoUi = diedProps,
                            screenChannel = channel,
                            propertyId = identifier
                        )
                    )
                }
            )
        } ?: PropertyDetailsNavigationItemModel.Invisible
    }

    private fun Property.toRestrictionsNavigationItem(
        channel: ScreenChannel,
        onRestrictionsSelected: (Route) -> Unit
    ): PropertyDetailsNavigationItemModel {
        // Both blocks are built from the same RightsAndRestrictions, so a null value hides the
        // entry completely rather than showing a half-filled screen.
        return rightsAndRestrictions?.let {
            // Only this block carries a link, and it points at the property's terminologyGuideUrl.
            val restrictionBlock =
                PropertyInfoBlockUi(
                    title =
                    stringRes.resolve(
                        R.string.property_details_rights_restrictions
                    ),
                    text =
                    stringRes.resolve(
                        R.string.property_details_rights_restrictions_description
                    ),
                    data =
                    subScreenMapper.rightsSubScreenItems(
                        it
                    ),
                    link = PropertyInfoBlockUi.Link(
                        text =
                        stringRes.resolve(R.string.property_details_restrictions_link),
                        url = terminologyGuideUrl
                    )
                )
            val risksBlock =
                PropertyInfoBlockUi(
                    title =
                    stringRes.resolve(
                        R.string.property_details_risks
                    ),
                    text =
                    stringRes.resolve(
                        R.string.property_details_risks_description
                    ),
                    data = subScreenMapper.risksSubScreenItems(it)
                )
            // The sub-screen shows the rights block before the risks block, following this list
            // order.
            val diedProps = PropertyInfoUi(
                blocks =
                listOf(
                    restrictionBlock,
                    risksBlock
                )
            )
            PropertyDetailsNavigationItemModel.Enabled(
                iconRes =
                com.cytezo.ui.R.drawable.papersregular,
                text = stringRes.resolve(R.string.property_details_rights_restrictions),
                onClick = {
                    onRestrictionsSelected(
                        PropertyDetailsInfoActivity.getRoute(
                            toolbarTitle =
                            stringRes.resolve(
                                R.string.property_details_rights_restrictions
                            ),
                            propertyInfoUi =
                            diedProps,
                            screenChannel =
                            channel,
                            propertyId =
                            identifier
                        )
                    )
                }
            )
        } ?: PropertyDetailsNavigationItemModel.Invisible
    }

    private fun Property.toBroadbandSpeedNavigationItem(
        onSelected: (Route) -> Unit
    ): PropertyDetailsNavigationItemModel {
        // A postcode is the only requirement for enabling the entry; the route also takes the
        // property identifier, both channels, and analyticsInfo, where null becomes empty through
        // orEmpty.
        return if (postcode != null) {
            PropertyDetailsNavigationItemModel.Enabled(
                iconRes = com.cytezo.ui.R.drawable.signal_lined_regular,
                text = stringRes.resolve(R.string.property_details_broadband_speed),
                onClick = {
                    onSelected(
                        BroadbandSpeedActivity
                            .createRoute(
                                propertyId = identifier,
                                postcode = postcode,
                                channel = channel,
                                screenChannel = getScreenChannel(),
                                analyticsInfo = analyticsInfo.orEmpty()
                            )
                    )
                },
            )
        } else {
            // Disabled rather than Invisible, so the entry stays visible with text saying no
            // broadband speed is provided.
            PropertyDetailsNavigationItemModel.Disabled(
                iconRes = com.cytezo.ui.R.drawable.signal_lined_regular,
                text = stringRes.resolve(R.string.property_details_no_broadband_speed_provided)
            )
        }
    }
}
