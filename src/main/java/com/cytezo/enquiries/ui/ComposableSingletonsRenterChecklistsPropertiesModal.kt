/*
 * Holds one shared composable lambda that draws a loading placeholder for a property-list modal: a
 * full-width list skeleton, a gap, then a full-width primary button labelled with the add-property
 * string. Its ColumnScope receiver means callers run it inside a Column, and it nests its own
 * Column inside that.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.enquiries.R
import com.cytezo.enquiries.ui.modal.ModalPropertyListLoading
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * The two padding calls add up, so the content gets x2 on the left, right and bottom and no space
 * on top.
 */
internal val renterChecklistsPropertiesModalLoadingLambda: @Composable ColumnScope.() -> Unit =
    {
        Column(
            modifier =
                Modifier
                    .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = RmTheme.dimensions.x2)
                    .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ModalPropertyListLoading(Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            val buttonContent =
                ButtonContent.Text(
                    stringResource(R.string.add_property),
                )
            // The click handler is empty, so tapping the placeholder button does nothing; the
            // shimmer modifier is applied after fillMaxWidth.
            PrimaryButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .shimmer(),
                onClick = {},
                content = buttonContent,
            )
        }
    }
