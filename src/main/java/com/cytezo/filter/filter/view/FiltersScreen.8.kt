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
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterDialogStateUi
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.ShowOptionUi
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme

/**
 * Offers every ShowOptionUi entry as a chip, keyed by its string resource, with the current option
 * marked as selected. A selection that doesn't map back to an option is dropped without calling
 * onOptionSelected.
 */
@Composable
private fun ShowOptionsField(
    scope: ColumnScope,
    @StringRes labelRes: Int,
    ui: ShowOptionUi,
    onOptionSelected: (ShowOptionUi) -> Unit,
) = with(scope) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    FilterChipsRow(
        label = stringResource(labelRes),
        options = ShowOptionUi.entries.map { it.stringRes },
        selected = ui.stringRes,
    ) { selected ->
        // Chips report the selected string resource; map it back to its option
        ShowOptionUi.from(selected)?.let { onOptionSelected(it) }
    }
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    // The divider is inset by x2, matching the dropdown's horizontal padding.
    HorizontalDivider(Modifier.padding(horizontal = RmTheme.dimensions.x2))
}

/**
 * Only shows the current property type and forwards taps through onClick. Choosing a value is
 * handled elsewhere.
 */
@Composable
private fun SoldPropertyTypes(
    scope: ColumnScope,
    @StringRes valueRes: Int,
    onClick: () -> Unit,
) = with(scope) {
    Spacer(Modifier.height(RmTheme.dimensions.x3))
    OutlinedDropdown(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        label = stringResource(R.string.filter_property_type_label),
        value = stringResource(valueRes),
        onClick = onClick,
    )
    Spacer(Modifier.height(RmTheme.dimensions.x3))
}

/**
 * The callbacks do nothing, so taps in the preview don't change the shown state.
 */
@RmScreenPreview
@Composable
private fun FiltersScreenPreview(
    @PreviewParameter(FiltersScreenPreviewParameterProvider::class)
    previewParameters: Pair<FilterStateUi, FilterDialogStateUi>,
) {
    RmTheme {
        FiltersScreenContent(
            state = previewParameters.first,
            dialogState = previewParameters.second,
            onEvent = {},
            onToggle = {},
        )
    }
}
