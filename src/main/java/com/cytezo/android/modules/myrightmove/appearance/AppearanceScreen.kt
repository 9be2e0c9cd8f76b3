/*
 * Shows the appearance settings screen: AppearanceScreen collects the view model's state and
 * passes it, with the view model's selection handler, to a stateless composable that draws
 * everything. That composable shows a top bar with back navigation, an intro text and a selection
 * list with one row per option in the state. Tapping a row sends that option's appearance mode
 * back through the callback. Which row is marked comes only from each option's isSelected flag, so
 * the mark moves only when the view model publishes new state.
 */
package com.cytezo.android.modules.myrightmove.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.cytezo.android.R
import com.cytezo.ui.list.RmSelectionList
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.android.appearance.AppAppearanceMode

@Composable
fun AppearanceScreen(
    model: AppearanceViewModel,
    onBack: () -> Unit,
) {
    // Delegation through `by` reads the current value, so this composable recomposes each time the
    // view model's state emits.
    val state by model.state.collectAsState()
    // The bound method reference ties every selection to this model instance without wrapping it
    // in a new lambda.
    val onAppearanceSelected = model::onAppearanceSelected

    AppearanceScreenInternal(
        uiState = state,
        onBack = onBack,
        onAppearanceSelected = onAppearanceSelected,
    )
}

/**
 * Takes plain state and callbacks rather than the view model, so the preview below can drive it
 * with sample states and no-op handlers.
 */
@Composable
fun AppearanceScreenInternal(
    uiState: AppearanceUiState,
    onBack: () -> Unit,
    onAppearanceSelected: (AppAppearanceMode) -> Unit,
) {
    Scaffold(
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.account_page_appearance),
                navigation = TopAppBarNavigation.Back(onBack),
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        Box(
            Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Spacing here comes from the app theme's dimension scale (x1, x2, x3) rather than
            // fixed dp values.
            val dimensions = RmTheme.dimensions

            // The max width keeps the content narrow on wide screens, and the enclosing Box's
            // TopCenter alignment centres that column horizontally.
            Column(
                modifier = Modifier
                    .widthIn(max = dimensions.maxItemWidthForSmallMarginDesign)
                    .padding(dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(dimensions.x1))
                Text(
                    text = stringResource(uiState.appearanceTextRes),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Spacer(Modifier.height(dimensions.x3))
                // The list is rebuilt on each recomposition. Each row's label is resolved from the
                // option's string resource, and its click lambda captures that option's own mode.
                val items = uiState.options.map {
                    RmSelectionListItem(
                        label = stringResource(it.textResId),
                        isSelected = it.isSelected,
                        onClick = { onAppearanceSelected(it.appearanceMode) },
                    )
                }
                RmSelectionList(list = items)
            }
        }
    }
}

/**
 * The preview renders one screen per state that the parameter provider supplies.
 */
@Composable
@RmScreenPreview
private fun AppearanceScreenPreview(
    @PreviewParameter(AppearancePreviewParameterProvider::class) state: AppearanceUiState,
) {
    RmTheme {
        AppearanceScreenInternal(
            uiState = state,
            onBack = { },
            onAppearanceSelected = { },
        )
    }
}
