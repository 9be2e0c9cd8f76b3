package com.cytezo.household.presentation.accept.alreadyjoined

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.household.R
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.empty.RmEmptyScreen
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Stateless: both exits go back to the caller. The toolbar Close action calls onClose and the only
 * button calls onManageClick.
 */
@Composable
fun HouseholdAcceptInviteAlreadyJoinedScreen(
    onClose: () -> Unit,
    onManageClick: () -> Unit,
) {
    RmEmptyScreen(
        title = stringResource(id = R.string.household_already_joined_title),
        body = stringResource(id = R.string.household_already_joined_body),
        drawableId = com.cytezo.ui.R.drawable.illustration_household_mal,
        topAppBarNavigation = TopAppBarNavigation.Close(onClose),
        primaryCtaText = stringResource(id = R.string.household_already_joined_manage_cta),
        primaryCta = onManageClick,
    )
}

@RmScreenPreview
@Composable
fun HouseholdAcceptInviteAlreadyJoinedScreenPreview() {
    RmTheme {
        // Empty lambdas let the preview render without any navigation.
        HouseholdAcceptInviteAlreadyJoinedScreen(
            onClose = {},
            onManageClick = {},
        )
    }
}
