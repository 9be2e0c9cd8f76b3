/*
 * Supplies the body of the create-checklist information modal as one composable lambda, created
 * once with composableLambdaInstance and kept in an object so every caller reuses the same
 * instance. The lambda is a ColumnScope extension but ignores its receiver. It resolves three
 * string resources during composition, so the text follows the current configuration. It renders
 * the first string as a paragraph and the other two as bullets of an unordered list.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.enquiries.R
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme

/**
 * Padding is chained as horizontal x2 and then bottom x2, so the body has space at the sides and
 * bottom but none on top. Text style and colour are read from the theme each time it composes.
 */
object ComposableSingletonsEnquiryDetailsCreateChecklistModal {

    // Body of the "create checklist" information modal: an intro paragraph followed by a bullet list.
    internal val informationModalBody: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(-938720158, false, @Composable { _: ColumnScope ->
            RichText(
                components = listOf(
                    RichText.Text(
                        stringResource(R.string.create_checklist_information_modal_paragraph_1),
                        emptyList(),
                    ),
                    RichText.UnorderedList(listOf(
                        RichText.Text(
                            stringResource(R.string.create_checklist_information_modal_paragraph_2),
                            emptyList(),
                        ),
                        RichText.Text(
                            stringResource(R.string.create_checklist_information_modal_paragraph_3),
                            emptyList(),
                        )
                    ))
                ),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .padding(bottom = RmTheme.dimensions.x2),
            )
        }) as @Composable ColumnScope.() -> Unit
}
