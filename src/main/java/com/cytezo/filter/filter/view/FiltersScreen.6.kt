package com.cytezo.filter.filter.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.tenureOptions
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme

// The radius dropdown is disabled and explains why while a drawn area is in use.
@Composable
private fun ColumnScope.Radius(
    @StringRes radiusRes: Int,
    isDrawnArea: Boolean,
    onClick: () -> Unit,
) {
    // The placeholder carries the drawn-area explanation only while the dropdown is disabled;
    // otherwise it is an empty string.
    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(R.string.filter_search_radius_label),
        text = stringResource(radiusRes),
        placeholder = stringResource(R.string.filter_radius_unavailable_drawn_area).takeIf { isDrawnArea } ?: "",
        enabled = !isDrawnArea,
        onClick = onClick,
    )
    // Each section ends with a spacer then an inset divider, so sections stay evenly separated
    // when stacked.
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * The min and max callbacks carry no value; they only report which end of the range was tapped.
 */
@Composable
private fun ColumnScope.Price(
    selectedMin: Int,
    selectedMax: Int,
    onMinChanged: () -> Unit,
    onMaxChanged: () -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    MinMaxOutlinedDropdown(
        groupLabelRes = R.string.filter_price_label,
        selectedMin = selectedMin,
        selectedMax = selectedMax,
        onMinChanged = onMinChanged,
        onMaxChanged = onMaxChanged,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.Bedrooms(
    selectedMin: Int,
    selectedMax: Int,
    onMinChanged: () -> Unit,
    onMaxChanged: () -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    MinMaxOutlinedDropdown(
        groupLabelRes = R.string.filter_beds_label,
        selectedMin = selectedMin,
        selectedMax = selectedMax,
        onMinChanged = onMinChanged,
        onMaxChanged = onMaxChanged,
    )
    Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.Bathrooms(
    selectedMin: Int,
    selectedMax: Int,
    onMinChanged: () -> Unit,
    onMaxChanged: () -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    MinMaxOutlinedDropdown(
        groupLabelRes = R.string.filter_baths_label,
        selectedMin = selectedMin,
        selectedMax = selectedMax,
        onMinChanged = onMinChanged,
        onMaxChanged = onMaxChanged,
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * This function shares its name with the imported domain type; in the parameter's type position
 * the name still resolves to the class.
 */
@Composable
private fun ColumnScope.PropertyType(
    selected: Set<Int>,
    options: Map<Int, PropertyType>,
    onOptionChanged: (Boolean, Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    // Checkbox labels are the map's keys, read as string resource ids, and shown in the map's
    // iteration order. A box shows as checked only when `selected` holds that same key.
    TextCheckboxBlock(
        groupLabel = stringResource(R.string.filter_property_type_label),
        buttonLabelsRes = options.keys.toList(),
        selectedValues = selected.toList(),
        onItemChecked = { checked, option -> onOptionChanged(checked, option) },
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.Tenure(
    selected: Set<Int>,
    onTenureChanged: (Boolean, Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    // Same rule as property type: keys of `tenureOptions` are both the label resource ids and the
    // values matched against `selected`.
    TextCheckboxBlock(
        groupLabel = stringResource(R.string.filter_tenure_label),
        buttonLabelsRes = tenureOptions.keys.toList(),
        selectedValues = selected.toList(),
        onItemChecked = { checked, option -> onTenureChanged(checked, option) },
    )
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    HorizontalDivider(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

@Composable
private fun ColumnScope.SoldTenure(
    selected: Int,
    onTenureChanged: (Int) -> Unit,
) {
}
