/*
 * Shows a ManageSharedHouseholdMessage as a full-screen message with a close button and one
 * call-to-action, and previews each message the provider yields. Close always sends BackClicked;
 * the call-to-action sends the event the message carries as its action.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.empty.RmEmptyScreen
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun ManageSharedHouseholdMessageScreen(
    message: ManageSharedHouseholdMessage,
    onUiEvent: (ManageSharedHouseholdUiEvent) -> Unit,
) {
    // Both click lambdas are remembered to survive recomposition; the call-to-action one is also
    // keyed on message, so a different message rebuilds it with that message's action.
    RmEmptyScreen(
        title = stringResource(message.titleRes),
        subtitle = stringResource(message.textRes),
        imageRes = message.imageRes,
        navigation = TopAppBarNavigation.Close(
            onClick = remember(onUiEvent) { { onUiEvent(ManageSharedHouseholdUiEvent.BackClicked) } },
        ),
        ctaText = stringResource(message.actionTextRes),
        onCtaClick = remember(onUiEvent, message) { { onUiEvent(message.action) } },
    )
}

@RmScreenPreview
@Composable
fun ManageSharedHouseholdMessageScreenPreview(
    @PreviewParameter(ManageSharedHouseholdMessagePreviewProvider::class)
    message: ManageSharedHouseholdMessage,
) {
    RmTheme {
        ManageSharedHouseholdMessageScreen(message, onUiEvent = {})
    }
}
