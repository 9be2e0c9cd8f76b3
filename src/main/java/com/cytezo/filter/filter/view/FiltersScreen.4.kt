package com.cytezo.filter.filter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.FilterUiEvent
import com.cytezo.filter.filter.presentation.salePropertyTypeOptions
import com.cytezo.ui.theme.RmTheme

@Composable
private fun RentFiltersScreen(
    rent: FilterStateUi.Rent,
    onEvent: (FilterUiEvent) -> Unit,
    onLocationClick: () -> Unit,
    onAiKeywordsChanged: (Boolean) -> Unit,
) {
    // Only vertical padding is added here. Horizontal padding stays at zero.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Caps the fields at maxItemWidthForSmallMarginDesign and centres them. On wide screens
        // they keep that width, while the outer column still fills the width.
        Column(
            modifier = Modifier
                .widthIn(
                    max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
                )
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Location(rent.location, onLocationClick)
            Radius(rent.radius, rent.isDrawnArea) {
                onEvent(FilterUiEvent.Radius)
            }
            // Unlike LengthOfLet or Furnishing, these min and max taps send events with no value,
            // so whatever handles the event supplies the chosen figure.
            Price(
                rent.minPrice,
                rent.maxPrice,
                { onEvent(FilterUiEvent.MinPrice) },
                { onEvent(FilterUiEvent.MaxPrice) }
            )
            Bedrooms(
                rent.minBeds,
                rent.maxBeds,
                { onEvent(FilterUiEvent.MinBeds) },
                { onEvent(FilterUiEvent.MaxBeds) }
            )
            Bathrooms(
                rent.minBaths,
                rent.maxBaths,
                { onEvent(FilterUiEvent.MinBaths) },
                { onEvent(FilterUiEvent.MaxBaths) }
            )
            // The selected length of let travels inside the event, as do the choices for property
            // type, features and furnishing below.
            LengthOfLet(rent.lengthOfLet) {
                onEvent(FilterUiEvent.LengthOfLet(it))
            }
            PropertyType(rent.propertyTypes, salePropertyTypeOptions) { choice, wrapper ->
                onEvent(FilterUiEvent.PropertyType(choice, wrapper))
            }
            PropertyFeatures(rent.propertyFeatures) { choice, i ->
                onEvent(FilterUiEvent.PropertyFeature(choice, i))
            }
            Furnishing(rent.furnishing) { choice, i ->
                onEvent(FilterUiEvent.Furnishing(choice, i))
            }
            UnavailablePropertiesSwitch(
                labelRes = R.string.filter_unavaliable_properties_rent_label,
                checked = rent.includeUnavailable,
                onChange = { onEvent(FilterUiEvent.IncludeUnavailable(it)) }
            )
            DateAdded(rent.dateAdded) { onEvent(FilterUiEvent.DateAdded) }
            ShowOptionsField(R.string.filter_retirement_properties, rent.retirement) {
                onEvent(FilterUiEvent.Retirement(it))
            }
            ShowOptionsField(R.string.filter_house_shares, rent.houseShares) {
                onEvent(FilterUiEvent.HouseShares(it))
            }
            ShowOptionsField(R.string.filter_student, rent.student) {
                onEvent(FilterUiEvent.Student(it))
            }
            // The trailing callback only ever passes false, so this screen can switch AI keywords
            // off but never on. Keyword text changes go through onEvent instead.
            Keywords(
                rent.keywords,
                rent.isAiKeywordsEnabled,
                R.string.filter_keywords_rent_hint,
                { onEvent(FilterUiEvent.Keyword(it)) }
            ) { onAiKeywordsChanged(false) }
        }
    }
}
