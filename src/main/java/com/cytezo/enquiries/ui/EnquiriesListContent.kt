/*
 * Lays out the enquiries list screen as one vertically scrollable column of category rows followed
 * by an archive entry. Taps from every row and from the archive entry are sent to the single
 * onEvent callback. An optional phone-leads row sits at the top. Below it, an inner padded column
 * holds the regular category rows, then an archive title whose look and click handling depend on
 * count.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListCategoryUi
import com.cytezo.enquiries.presentation.EnquiriesListPhoneLeadsCategoryUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun EnquiriesListContent(
    list: List<EnquiriesListCategoryUi>,
    phoneLeads: EnquiriesListPhoneLeadsCategoryUi?,
    count: Int,
    onEvent: (EnquiriesListUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The phone-leads block renders only when phoneLeads is non-null. Its divider is added
        // only on non-tablet layouts.
        phoneLeads?.let { data ->
            EnquiriesListPhoneLeadsPropertyCardRow(
                title = data.title,
                subtitle = data.description,
                list = data.items,
                count = data.total,
                clicked = data.categoryClicked,
                onEvent = onEvent
            )
            if (!RmTheme.isTablet) HorizontalDivider()
        }

        Column(
            Modifier.padding(vertical = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // showDivider is false only for the last entry, so three categories give dividers
            // after indices 0 and 1. An empty list renders no rows, and the archive title still
            // appears.
            list.forEachIndexed { index, it ->
                EnquiriesListPropertyCardRow(
                    title = it.title,
                    subtitle = it.description,
                    list = it.items,
                    count = it.total,
                    showDivider = index != list.lastIndex,
                    clicked = it.categoryClicked,
                    onEvent = onEvent,
                )
            }
            Title(
                title = stringResource(R.string.archive),
                count = count,
                isMedium = true,
                startPadding = if (RmTheme.isTablet) RmTheme.dimensions.x0 else RmTheme.dimensions.x2,
                icon = if (count > 0) {
                    R.drawable.boxarchive
                } else {
                    R.drawable.boxarchiveregular
                },
                onClick = if (count > 0) {
                    { onEvent(EnquiriesListUiEvent.ArchiveClicked) }
                } else null
            )
        }
    }
}

/**
 * With an empty list and null phoneLeads, the preview shows only the archive title with count 0.
 */
@RmScreenPreview
@Composable
private fun EnquiriesListContentPreview() = RmTheme {
    EnquiriesListContent(
        list = emptyList(),
        onEvent = {},
        count = 0,
        phoneLeads = null,
    )
}
