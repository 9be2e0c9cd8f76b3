/*
 * Builds the SMS entry disclaimer as a column of two icon-and-text rows: a clock icon with the
 * first disclaimer string, and a mobile phone icon with the phone-number notice. Both strings come
 * from the account module's resources. Both rows share the same spacing, sizing and
 * onSurfaceVariant tint. It also previews SmsEntryScreen in light and dark themes with no-op
 * callbacks.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.cytezo.ui.R
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun ColumnScope.SmsEntryDisclaimer() {
    // The rows sit x1 apart and align to Start, which is the right edge in right-to-left layouts.
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top alignment keeps the icon beside the first line of text when the text wraps.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            Icon(
                modifier =
                    Modifier
                        .padding(top = RmTheme.dimensions.x0_5)
                        .size(RmTheme.dimensions.x2),
                painter = painterResource(id = R.drawable.clockregular),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            Text(
                text =
                    stringResource(
                        id = com.cytezo.account.R.string.mfa_sms_disclaimer_one,
                    ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
            )
        }

        // This row mirrors the first row's alignment, spacing, padding, size and tint, so any
        // change to one should match the other.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            Icon(
                modifier =
                    Modifier
                        .padding(top = RmTheme.dimensions.x0_5)
                        .size(RmTheme.dimensions.x2),
                painter = painterResource(id = R.drawable.mobilephoneregular),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            Text(
                text =
                    stringResource(
                        id = com.cytezo.account.R.string.sms_entry_uses_the_number,
                    ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
            )
        }
    }
}

@Composable
@PreviewLightDark
internal fun SmsEntryScreenPreview() {
    RmTheme {
        // Every callback is empty, so taps in the preview do nothing.
        SmsEntryScreen(
            enterSmsNumberOnClick = {},
            onIrregularJourneyClick = {},
            onBackPressListener = {},
        )
    }
}
