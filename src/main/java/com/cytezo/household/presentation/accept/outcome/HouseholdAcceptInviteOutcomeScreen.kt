/*
 * Shows an invite outcome as an empty-state screen. It turns the enum's resource ids into text,
 * and sends both system back and the close icon to the same callback.
 */
package com.cytezo.household.presentation.accept.outcome

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.screen.empty.RmEmptyScreen
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun HouseholdAcceptInviteOutcomeScreen(
    outcome: HouseholdAcceptInviteOutcome,
    onBack: () -> Unit,
    onCta: () -> Unit,
) {
    // This makes the system back press call onBack, the same as the Close button.
    BackHandler(onBack = onBack)

    RmEmptyScreen(
        title = stringResource(outcome.titleRes),
        subtitle = stringResource(outcome.bodyRes),
        imageRes = outcome.imageRes,
        navigation = TopAppBarNavigation.Close(onClick = onBack),
        ctaText = stringResource(outcome.ctaRes),
        onCtaClick = onCta,
    )
}

/**
 * Wraps the screen in the theme with no-op callbacks, so any outcome can be previewed.
 */
@Composable
fun HouseholdAcceptInviteOutcomeScreenPreview(outcome: HouseholdAcceptInviteOutcome) {
    RmTheme {
        HouseholdAcceptInviteOutcomeScreen(
            outcome = outcome,
            onBack = {},
            onCta = {},
        )
    }
}
