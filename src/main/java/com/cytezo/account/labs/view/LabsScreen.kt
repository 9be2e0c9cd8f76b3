/*
 * Shows the Labs screen, where experiments can be switched on or off. LabsScreen collects the view
 * model's state, registers the screen once, and passes plain state and callbacks to
 * LabsScreenInternal. LabsScreenInternal draws an empty-info view for Inactive state or a
 * scrolling list for Active state. In that list a header comes first, then one ExperimentCard per
 * experiment, and each switch change goes back to the view model as an ExperimentToggled event.
 * LabsScreenInternal takes no view model, so it can be called with any state and callbacks.
 */
package com.cytezo.account.labs.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.account.R
import com.cytezo.account.labs.presentation.LabsUiEvent
import com.cytezo.account.labs.presentation.LabsUiState
import com.cytezo.account.labs.presentation.LabsViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.R as UiR

@Composable
fun LabsScreen(
    labsViewModel: LabsViewModel,
    navigateBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val state by labsViewModel.state.collectAsStateWithLifecycle()

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        labsViewModel.registerScreen()
    }

    LabsScreenInternal(
        state = state,
        navigateBack = navigateBack,
        registerScreen = labsViewModel::registerScreen,
        onUiEvent = labsViewModel::onUiEvent,
    )
}

@Composable
fun LabsScreenInternal(
    state: LabsUiState,
    navigateBack: () -> Unit,
    registerScreen: () -> Unit,
    onUiEvent: (LabsUiEvent) -> Unit,
) {
    // The safe cast gives null for any state other than Active, so the string resource title is
    // used then.
    val actionBarTitle = (state as? LabsUiState.Active)?.actionBarTitle
        ?: stringResource(R.string.labs_action_bar_title)
    // The sheet is never shown here, so its callbacks and content are empty no-ops.
    RmModalScreen(
        title = actionBarTitle,
        isSheetVisible = false,
        onSheetDismiss = { },
        onNavigate = navigateBack,
        isCloseNavigation = true,
        onLifecycleEvent = { },
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
        sheetContent = { },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Only Inactive and Active are matched; any other state draws nothing inside the box.
            when (state) {
                is LabsUiState.Inactive -> InactiveLabsScreen()
                is LabsUiState.Active -> ActiveLabsScreen(state, onUiEvent)
            }
        }
    }
}

/**
 * Stateless card: the switch shows whatever isEnabled the caller passes, so it only changes after
 * the caller feeds back an updated value in response to onToggle.
 */
@Composable
internal fun ExperimentCard(
    title: String,
    description: String,
    isEnabled: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RmTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        Row(
            modifier = Modifier.padding(RmTheme.dimensions.x2_5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.subTitle,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )
            }
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x3))
            RmSwitch(
                checked = isEnabled,
                onCheckedChange = onToggle,
                testTag = "Switch-$title",
            )
        }
    }
}

@Composable
private fun LabsHeader(
    title: String,
    description: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy,
        )
    }
}

@Composable
private fun ActiveLabsScreen(
    state: LabsUiState.Active,
    onUiEvent: (LabsUiEvent) -> Unit,
) {
    // widthIn caps the list on wide screens, and the parent Box's TopCenter alignment centres the
    // capped list horizontally.
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is a separate first item, so it scrolls away with the cards and gets the same
        // spacedBy gap below it.
        item {
            LabsHeader(title = state.title, description = state.description)
        }
        // No key is given, so items are tracked by position in the list rather than by experiment
        // id.
        items(state.experiments) { experiment ->
            ExperimentCard(
                title = experiment.title,
                description = experiment.description,
                isEnabled = experiment.enabled,
                onToggle = { enabled ->
                    onUiEvent(LabsUiEvent.ExperimentToggled(experiment.id, enabled))
                },
            )
        }
    }
}

@Composable
private fun InactiveLabsScreen() {
    // The title is passed as a resource id, while the body string is resolved here first.
    EmptyInfoScreen(
        titleRes = R.string.labs_inactive_title,
        body = stringResource(R.string.labs_inactive_description),
        imageRes = UiR.drawable.illustration_window,
    )
}

@RmScreenPreview
@Composable
fun InactiveLabsScreenPreview() {
    RmTheme {
        InactiveLabsScreen()
    }
}

@RmScreenPreview
@Composable
fun ActiveLabsScreenPreview() {
    RmTheme {
    }
}
