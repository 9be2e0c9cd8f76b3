/*
 * Renders the sale variant of the property filter screen from a single FilterStateUi.Sale
 * snapshot. Values flow down into the individual filter composables, and user actions flow back up
 * through callbacks. Most controls report through onEvent as a FilterUiEvent. Two do not: the
 * location row calls onNavigateToSearch, and clearing keywords calls onAiKeywordsToggle. Each
 * callback is wrapped in remember keyed on the values it captures, so children receive the same
 * lambda instance until one of those keys changes.
 */
package com.cytezo.filter.filter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.FilterUiEvent
import com.cytezo.filter.filter.presentation.getSalePropertyTypeOptions
import com.cytezo.ui.theme.RmTheme

// Lays out the sale filter controls in a column and wires each one to its filter event.
@Composable
private fun SaleFiltersScreen(
    filterState: FilterStateUi.Sale,
    onEvent: (event: FilterUiEvent) -> Unit,
    onNavigateToSearch: () -> Unit,
    onAiKeywordsToggle: (Boolean) -> Unit
) {
    // The outer column spans the full width and adds vertical padding. Horizontal sizing is left
    // to the inner column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = RmTheme.dimensions.x2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The width cap keeps the controls from stretching on wide screens. The align modifier
        // centres this child even though the outer column's horizontalAlignment is Start.
        Column(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The location row raises no FilterUiEvent; a tap leaves this screen through the
            // navigation callback instead.
            Location(
                areaName = filterState.location,
                onNavigateToSearch = onNavigateToSearch
            )

            // The Radius control also gets isDrawnArea as well as the radius. The event it sends
            // carries no payload, so the chosen value is not passed from here.
            Radius(
                radius = filterState.radius,
                isAreaDrawn = filterState.isDrawnArea,
                onRadiusSelected = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.Radius)
                    }
                }
            )

            Price(
                minPrice = filterState.minPrice,
                maxPrice = filterState.maxPrice,
                onMinClick = remember(onEvent) {
                    {
                        // Minimum and maximum get separate payload-less events, so the handler of
                        // each event decides which bound is being edited. Bedrooms and bathrooms
                        // below follow the same pattern.
                        onEvent(FilterUiEvent.MinPrice)
                    }
                },
                onMaxClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.MaxPrice)
                    }
                }
            )

            Bedrooms(
                minBedrooms = filterState.minBeds,
                maxBedrooms = filterState.maxBeds,
                onMinClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.MinBeds)
                    }
                },
                onMaxClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.MaxBeds)
                    }
                }
            )

            Bathrooms(
                minBathrooms = filterState.minBaths,
                maxBathrooms = filterState.maxBaths,
                onMinClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.MinBaths)
                    }
                },
                onMaxClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.MaxBaths)
                    }
                }
            )

            // propertyTypes holds the selected positions. Each change is reported as a pair, a
            // selected flag and an index into the list returned by getSalePropertyTypeOptions. For
            // example, ticking the third option would send PropertyType(isSelected = true,
            // selectedTypeIndex = 2).
            PropertyType(
                propertyTypeSelectedIndices = filterState.propertyTypes,
                propertyTypeOptions = getSalePropertyTypeOptions(),
                onSelectionChanged = remember(onEvent) {
                    { isSelected, index ->
                        onEvent(
                            FilterUiEvent.PropertyType(
                                isSelected = isSelected,
                                selectedTypeIndex = index
                            )
                        )
                    }
                }
            )

            // Unlike PropertyType, Tenure is given no option list here, so the indices refer to
            // whatever options Tenure itself defines.
            Tenure(
                tenureSelectedIndices = filterState.tenureTypes,
                onSelectionChanged = remember(onEvent) {
                    { isSelected, index ->
                        onEvent(
                            FilterUiEvent.Tenure(
                                isSelected = isSelected,
                                selectedTypeIndex = index
                            )
                        )
                    }
                }
            )

            // The same flag-and-index shape is used here, but the event field is named
            // selectedFeatureIndex rather than selectedTypeIndex.
            PropertyFeatures(
                advanceFeaturesSelectedIndices = filterState.propertyFeatures,
                onSelectionChanged = remember(onEvent) {
                    { isSelected, index ->
                        onEvent(
                            FilterUiEvent.PropertyFeature(
                                isSelected = isSelected,
                                selectedFeatureIndex = index
                            )
                        )
                    }
                }
            )

            // The label resource is the sale-specific one; only the switch state and its callback
            // come from filterState.
            UnavailablePropertiesSwitch(
                unavailableLabelId = R.string.filter_unavaliable_properties_sale_label,
                unavailableSwitch = filterState.includeUnavailable,
                onSwitchChanged = remember(onEvent) {
                    { selected ->
                        onEvent(FilterUiEvent.IncludeUnavailable(selected))
                    }
                }
            )

            // dateAdded is passed as an id, and a tap sends a payload-less DateAdded event rather
            // than a chosen value.
            DateAdded(
                dateAddedId = filterState.dateAdded,
                onDateAddedClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.DateAdded)
                    }
                }
            )

            // The four show-option rows share one composable and differ only in label id, state
            // field and event type. `it` is the option value reported by the field, forwarded
            // unchanged.
            ShowOptionsField(
                showOptionLabelId = R.string.filter_auction_properties,
                showOption = filterState.auction,
                onShowOptionClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.Auction(it))
                    }
                }
            )

            ShowOptionsField(
                showOptionLabelId = R.string.filter_retirement_properties,
                showOption = filterState.retirement,
                onShowOptionClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.Retirement(it))
                    }
                }
            )

            ShowOptionsField(
                showOptionLabelId = R.string.filter_buying_schemes,
                showOption = filterState.buyingSchemes,
                onShowOptionClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.BuyingSchemes(it))
                    }
                }
            )

            ShowOptionsField(
                showOptionLabelId = R.string.filter_new_homes,
                showOption = filterState.newHomes,
                onShowOptionClick = remember(onEvent) {
                    {
                        onEvent(FilterUiEvent.NewHomes(it))
                    }
                }
            )

            Keywords(
                items = filterState.keywords,
                aiKeywordsEnabled = filterState.isAiKeywordsEnabled,
                hintTitleId = R.string.filter_keywords_buy_hint,
                onItemClicked = remember(onEvent) {
                    {
                        // Tapping a keyword sends the clicked item itself, not its position in the
                        // list.
                        onEvent(FilterUiEvent.Keyword(it))
                    }
                },
                onClearKeywordsClicked =
                remember(onAiKeywordsToggle, filterState) {
                    {
                        // The lambda reads filterState when clicked, so the remember above is
                        // keyed on filterState too. Without that key it would keep the first
                        // snapshot and test a stale flag. When AI keywords are enabled, clearing
                        // calls onAiKeywordsToggle(false); when they are disabled, the click does
                        // nothing. No FilterUiEvent is sent either way.
                        if (filterState.isAiKeywordsEnabled) {
                            onAiKeywordsToggle(false)
                        }
                    }
                }
            )
        }
    }
}
