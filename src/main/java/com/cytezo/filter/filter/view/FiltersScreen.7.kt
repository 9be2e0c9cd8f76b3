package com.cytezo.filter.filter.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.furnishingOptions
import com.cytezo.filter.filter.presentation.lengthOfLetOptions
import com.cytezo.filter.filter.presentation.propertyFeautureOptions
import com.cytezo.ui.TextSwitch
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme

/**
 * Selected values are positions in propertyFeautureOptions.keys, so they stay correct only while
 * that map keeps the same key order.
 */
@Composable
private fun ColumnScope.PropertyFeatures(
    selected: Set<Int>,
    onChange: (Boolean, Int) -> Unit
) {
    // Each section opens with an x3 gap and closes with an x3 gap and an x2-inset divider, keeping
    // the sections evenly spaced.
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    // The set becomes a list in the set's own iteration order, not in key order.
    TextCheckboxBlock(
        title = stringResource(R.string.filter_property_features_label),
        values = propertyFeautureOptions.keys.toList(),
        selectedIndex = selected.toList(),
        onCheckChange = { checked, index -> onChange(checked, index) }
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * Selected values are positions in furnishingOptions.keys, and onChange receives the position that
 * was toggled.
 */
@Composable
private fun ColumnScope.Furnishing(
    selected: Set<Int>,
    onChange: (Boolean, Int) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    TextCheckboxBlock(
        title = stringResource(R.string.filter_property_furnishing_label),
        values = furnishingOptions.keys.toList(),
        selectedIndex = selected.toList(),
        onCheckChange = { checked, index -> onChange(checked, index) }
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * Unlike the other sections, this one ends without a trailing gap or divider.
 */
@Composable
private fun ColumnScope.UnavailablePropertiesSwitch(
    @StringRes labelRes: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    TextSwitch(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(labelRes),
        isOn = checked,
        enabled = true,
        contentDescription = "",
        onCheckedChange = onCheckedChange
    )
}

/**
 * valueRes is only displayed here and never changed; onClick is the only output.
 */
@Composable
private fun ColumnScope.DateAdded(
    @StringRes valueRes: Int,
    onClick: () -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        hint = stringResource(R.string.filter_date_added_label),
        text = stringResource(valueRes),
        onClick = onClick
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * Same layout as DateAdded; only the hint label differs.
 */
@Composable
private fun ColumnScope.DateSold(
    @StringRes valueRes: Int,
    onClick: () -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        hint = stringResource(R.string.filter_property_date_sold_label),
        text = stringResource(valueRes),
        onClick = onClick
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}

/**
 * Single choice: selected is one position in lengthOfLetOptions.keys, and onSelect receives the
 * tapped position.
 */
@Composable
private fun ColumnScope.LengthOfLet(
    selected: Int,
    onSelect: (Int) -> Unit
) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))

    FilterChipsRow(
        title = stringResource(R.string.filter_property_length_of_let_label),
        chips = lengthOfLetOptions.keys.toList(),
        selectedIndex = selected,
        onSelect = { onSelect(it) }
    )

    Spacer(Modifier.height(RmTheme.dimensions.x3))

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)
    )
}
