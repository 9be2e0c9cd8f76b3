/*
 * Shows a caption above a horizontally scrolling row of chips, one for each string resource id in
 * options, and marks the chip whose id equals selected. Tapping a chip only reports its id through
 * onSelect. The row keeps no selection of its own, so the caller must pass the new value back as
 * selected for the highlight to move. One remembered LazyListState is shared by the scroll effect
 * and the LazyRow, so a change of selected can scroll the row.
 */
package com.cytezo.filter.filter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cytezo.filter.R
import com.cytezo.ui.chip.RmChip
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun FilterChipsRow(
    text: String,
    options: List<Int>,
    selected: Int,
    onSelect: (Int) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = RmTheme.dimensions.x2,
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        // The state is remembered so the scroll position survives recomposition, and the effect
        // below scrolls the same list that the LazyRow draws.
        val state = rememberLazyListState()
        // Bring the selected chip into view when it is not currently visible
        LaunchedEffect(selected) {
            // Example: with options [A, B, C] and B selected the index is 1, so if only index 0 is
            // visible the row scrolls until B is the first item.
            val selectedIndex = options.indexOf(selected)
            // This reads the visible items once, when the effect starts; if the row has not been
            // laid out yet the list is empty, so the selected chip is scrolled to.
            val visibleIndices = state.layoutInfo.visibleItemsInfo.map { it.index }
            if (!visibleIndices.contains(selectedIndex)) {
                state.scrollToItem(selectedIndex)
            }
        }
        LazyRow(
            state = state,
            contentPadding = PaddingValues(
                horizontal = RmTheme.dimensions.x2,
            ),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        ) {
            // Each option id serves as the chip's label resource and is also the value compared
            // with selected and passed to onSelect.
            items(options) { filter ->
                RmChip(
                    label = stringResource(filter),
                    selected = (filter == selected),
                    enabled = true,
                ) { onSelect(filter) }
            }
        }
    }
}

@RmPreview
@Composable
fun FilterChipsRowPreview() {
    RmTheme {
        FilterChipsRow(
            text = "Chip row",
            options = listOf(R.string.filters_type_residential, R.string.filters_type_sold),
            selected = R.string.filters_type_sold,
        ) {}
    }
}
