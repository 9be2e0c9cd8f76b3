/*
 * Keeps one shared composable lambda that shows the two renter-checklists value-proposition
 * strings, in order, in a column.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.enquiries.R
import com.cytezo.ui.theme.RmTheme

internal val renterChecklistsValuePropositionsLambda =
    @Composable {
        // spacedBy puts an x2 gap only between the two items, with none before the first or after
        // the last.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            ValueProposition(stringResource(R.string.renter_checklists_value_proposition_1))
            ValueProposition(stringResource(R.string.renter_checklists_value_proposition_2))
        }
    }
