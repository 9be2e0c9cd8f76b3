/*
 * Shows a contact-support card with a title, a message, an info notification and one primary
 * button with an external-window trailing icon that calls the caller's onClick. The card's width
 * is capped and its surface is rounded and elevated. Theme tokens set spacing and colours
 * throughout. The preview wraps the card in RmTheme with a no-op click.
 */
package com.cytezo.account.mfa.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.cytezo.account.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Holds no state, so tapping the button only forwards to onClick and the caller decides what
 * happens next.
 */
@Composable
fun ContactSupportModalContent(onClick: () -> Unit) {
    // Modifier order matters: clip comes before background so the fill takes the rounded shape,
    // and padding comes last so children are inset inside the coloured area rather than outside
    // it.
    Column(
        modifier = Modifier
            .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
            .clip(RmTheme.shapes.large)
            .background(RmTheme.componentColours.surfaces.default.primaryElevated)
            .wrapContentHeight()
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.contact_support_modal_title),
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = stringResource(R.string.contact_support_modal_message),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The first parameter is passed null by position, and the info text goes in through
        // message.
        Notification(
            null,
            message = stringResource(R.string.contact_support_modal_info),
            style = NotificationStyle.Info,
        )
        // Full width so the single action spans the card.
        PrimaryButton(
            content = ButtonContent.TrailingIcon(
                icon = com.cytezo.ui.R.drawable.ic_external_window_medium,
                text = stringResource(R.string.contact_support_modal_cta),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}

@RmPreview
@Composable
private fun ContactSupportModalContentPreview() {
    // RmTheme wraps the preview so the RmTheme values the content reads come from this theme.
    RmTheme {
        ContactSupportModalContent(
            onClick = {},
        )
    }
}
