/*
 * A screen's call to action: a full-width primary button, with a secondary button under it when
 * the screen offers a second choice.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.theme.RmTheme

/**
 * When secondaryText is null, no second button is drawn and onSecondaryClick, a no-op by default,
 * goes unused.
 */
@Composable
fun PrimarySecondaryCTA(
    primaryText: ButtonContent,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryText: ButtonContent? = null,
    onSecondaryClick: () -> Unit = {},
) {
    // The column applies the caller's modifier and then always fills the available width. The x1
    // gap from spacedBy goes only between children, so a lone primary button gets no extra space
    // below it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
    ) {
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = primaryText,
            onClick = onPrimaryClick,
        )
        // The label alone decides whether the second button appears: passing only onSecondaryClick
        // shows nothing.
        if (secondaryText != null) {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = secondaryText,
                onClick = onSecondaryClick,
            )
        }
    }
}
