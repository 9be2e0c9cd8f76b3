/*
 * Shows the screen used when no broadband speed is found for an address. It passes fixed title,
 * body, image and button resources to the shared EmptyInfoScreen, and its only input is the
 * button's click handler.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.property.R
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun BroadbandEmptyState(onClick: () -> Unit) {
    // The body is resolved to a string here, while the title and button text are passed as
    // resource ids.
    EmptyInfoScreen(
        titleRes = R.string.no_speed_found_at_this_address,
        body = stringResource(R.string.for_new_builds_try_checking_with_the_property_developer),
        imageRes = R.drawable.no_internet,
        ctaRes = R.string.compare_broadband_deals,
        onCtaClick = onClick,
    )
}

@RmScreenPreview
@Composable
private fun BroadbandEmptyStatePreview() {
    RmTheme {
        BroadbandEmptyState(
            onClick = { },
        )
    }
}
