/*
 * Supplies the skeleton shown while the saved properties modal loads, and the spinner placed at
 * the end of a paginated list. The loading content stacks intro text, a selection count, a loading
 * property list and an add button in one column. Both texts and the button carry the shimmer
 * modifier, so they are drawn as loading placeholders while keeping their real sizes.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.cytezo.enquiries.R
import com.cytezo.enquiries.ui.modal.ModalListPaginationLoadingSpinner
import com.cytezo.enquiries.ui.modal.ModalPropertyListLoading
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

object ComposableSingletonsEnquiriesSavedPropertiesModal {
    /**
     * Runs in a ColumnScope, so a caller places it inside its own column; it adds an inner Column
     * padded by x2 at the bottom and both sides.
     */
    internal val loadingContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(
                modifier =
                    Modifier
                        .padding(bottom = RmTheme.dimensions.x2)
                        .padding(horizontal = RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.properties_that_you_save_can_be_added_into_enquiries),
                    modifier =
                        Modifier
                            .shimmer(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                // The count is fixed at zero and passed twice: once so pluralStringResource picks
                // the form the locale's rule gives for 0, which in English is the other form, and
                // once as the format argument.
                val count = 0
                // align(Alignment.End) works because this Text is a child of the inner Column,
                // pushing the count to the right edge.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.properties_selected,
                        count = count,
                        count,
                    ),
                    modifier = Modifier
                        .align(Alignment.End)
                        .shimmer(),
                    color = MaterialTheme.colorScheme.contentTertiary,
                    style = RmTheme.typography.smallCopy,
                )

                ModalPropertyListLoading(modifier = Modifier.fillMaxWidth())

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().shimmer(),
                    onClick = {},
                    buttonContent = ButtonContent.Text(stringResource(R.string.add_to_enquiries)),
                )
            }
        }

    /**
     * Typed as a LazyItemScope extension so it can be handed straight to a lazy list item slot.
     */
    internal val paginationLoadingItem: @Composable LazyItemScope.() -> Unit =
        @Composable {
            ModalListPaginationLoadingSpinner()
        }
}
