/*
 * Renders a checklist entry-point card: a header row with a ticked-checklist icon and label, an
 * optional help icon, a line of description and a full-width secondary button. Two public wrappers
 * feed one shared internal card. One passes a help action and a loading flag from its caller. The
 * other passes no help action and fixes loading to false. While the loading flag is true, the
 * button shows a loading state in place of its label.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cytezo.enquiries.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks

@Composable
fun EnquiryDetailsCreateChecklistContent(
    isLoading: Boolean,
    onHelpClick: () -> Unit,
    onClick: () -> Unit
) {
    // Passes both the help action and the caller's loading flag straight through, so this variant
    // always shows the help icon.
    ChecklistEntryPointCardContent(
        text = stringResource(R.string.create_your_checklist),
        isLoading = isLoading,
        onHelpClick = onHelpClick,
        onClick = onClick
    )
}

@Composable
fun WhatsNextStartChecklistContent(onClick: () -> Unit) {
    // No help action is passed, so the default null hides the help icon and its spacer; with
    // loading fixed to false, the button always shows the start label.
    ChecklistEntryPointCardContent(
        text = stringResource(R.string.start_your_checklist),
        isLoading = false,
        onClick = onClick
    )
}

/**
 * The presence of onHelpClick alone decides whether the help icon is drawn. onClick is wired only
 * to the bottom button, and the text parameter labels that button, not the header.
 */
@Composable
internal fun ChecklistEntryPointCardContent(
    text: String,
    isLoading: Boolean,
    onHelpClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.checklisttickedregular),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )

            Text(
                text = stringResource(R.string.renter_checklists),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )

            // The help icon is only shown when a help action is supplied
            if (onHelpClick != null) {
                // Weight 1f takes up the row's leftover width and pushes the help icon to the
                // trailing edge; without it the icon would sit right after the label, separated
                // only by the spacedBy gap.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.circlequestionmedium),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(onClick = { onHelpClick() }),
                    tint = MaterialTheme.colorScheme.textLinks
                )
            }
        }

        // x1 separates the header from the description, and x2 below separates the description
        // from the button.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        Text(text = stringResource(R.string.stay_on_top_of_the_rental_process_with_our_step_by_step_checklist),
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.copy)

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        // For example, isLoading = true yields ButtonContent.Loading, so the text passed in is not
        // shown at all until loading ends.
        val content = when {
            isLoading -> ButtonContent.Loading
            else -> ButtonContent.Text(text)
        }

        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = content
        ) {
            onClick()
        }
    }
}

@RmPreview
@Composable
private fun EmptyPreview() {
    RmTheme {
        // The preview supplies a no-op help action, so it shows the help icon and a non-loading
        // button.
        EnquiryDetailsCreateChecklistContent(
            isLoading = false,
            onHelpClick = {},
            onClick = {},
        )
    }
}
