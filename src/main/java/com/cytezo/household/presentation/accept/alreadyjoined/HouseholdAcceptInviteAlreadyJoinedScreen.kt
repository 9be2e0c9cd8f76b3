/*
 * Renders a full-screen empty state through RmEmptyScreen, with a title, a body, an illustration,
 * a close action in the top bar and one call-to-action button, and passes both caller callbacks
 * straight through; the preview wraps it in RmTheme with no-op callbacks.
 */
package com.cytezo.household.presentation.accept.alreadyjoined

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.household.R
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.empty.RmEmptyScreen
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun HouseholdAcceptInviteAlreadyJoinedScreen(
    onClose: () -> Unit,
    onManageClick: () -> Unit,
) {
    // TopAppBarNavigation.Close wraps onClose for the top bar, while the button calls
    // onManageClick.
    RmEmptyScreen(
        title = stringResource(id = R.string.household_already_joined_title),
        subtitle = stringResource(id = R.string.household_already_joined_body),
        imageRes = com.cytezo.ui.R.drawable.illustration_household_mal,
        navigation = TopAppBarNavigation.Close(onClose),
        ctaText = stringResource(id = R.string.household_already_joined_manage_cta),
        onCtaClick = onManageClick,
    )
}

@RmScreenPreview
@Composable
fun HouseholdAcceptInviteAlreadyJoinedScreenPreview() {
    RmTheme {
        HouseholdAcceptInviteAlreadyJoinedScreen(
            onClose = {},
            onManageClick = {},
        )
    }
}
