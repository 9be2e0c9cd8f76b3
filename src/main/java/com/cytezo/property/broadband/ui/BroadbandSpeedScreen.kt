/*
 * Shows the broadband speed screen by collecting three flows from the view model and drawing one
 * of five composables picked by the current UI state. Every user action is sent back to a view
 * model method. A bottom sheet is drawn next to the scaffold, and the view model decides when it
 * is shown and what it contains.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.property.R
import com.cytezo.property.broadband.presentation.BroadbandSpeedViewModel
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiState
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
internal fun BroadbandSpeedScreen(model: BroadbandSpeedViewModel) {
    // Each flow is collected separately, so a change in any one of them recomposes this function.
    val state by model.state.collectAsState()
    val showModal by model.showModal.collectAsState()
    val modal by model.modal.collectAsState()

    // The Box applies the scaffold's padding so the body does not sit under the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            RMTopAppBar(
                title = stringResource(id = R.string.broadband_speed),
                navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            )
        },
        content = { padding ->
            Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                // Copying the delegated state into a local value lets the branches smart cast it,
                // so Content and Empty can read their own fields.
                when (val uiState = state) {
                    is BroadbandSpeedUiState.NoConnection -> NoConnectionScreen(onRetry = model::refresh)
                    is BroadbandSpeedUiState.Content -> {
                        // The info tap, the compare-all link and each deal link go to three
                        // separate view model methods.
                        BroadbandSpeedContent(
                            uiState,
                            onClick = model::infoClicked,
                            onLinkClicked = model::compareAllBroadbandDealsClicked,
                            onDealLinkClicked = model::dealLinkClicked,
                        )
                    }

                    // Loading is matched by equality rather than a type check.
                    BroadbandSpeedUiState.Loading -> BroadbandLoadingScreen()
                    is BroadbandSpeedUiState.SomethingWentWrong -> SomethingGoneWrongScreen(
                        onTryAgain = model::refresh,
                    )

                    is BroadbandSpeedUiState.Empty -> BroadbandEmptyState(onClick = { model.compareAllBroadbandDealsClicked(uiState.url) })
                }
            }
        },
    )

    // The sheet sits outside the scaffold and is composed whatever the screen state is. Only
    // showModal controls whether it appears, and dismissing it calls modalDismissed.
    RmModalBottomSheet(
        isShown = showModal,
        onDismissRequest = model::modalDismissed,
        content = { DisclaimersBottomSheet(modal) },
    )
}
