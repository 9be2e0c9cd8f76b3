package com.cytezo.filter.filter.view

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterUiEvent
import com.cytezo.filter.filter.presentation.FilterViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme

@Suppress("LongMethod")
@Composable
fun FiltersScreen(
    model: FilterViewModel,
    onNavigateToLocation: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit
) {
    val uiState by model.state.collectAsStateWithLifecycle()
    val modalState by model.modal.collectAsStateWithLifecycle()
    val dialogState by model.dialog.collectAsStateWithLifecycle()
    // Read here because a CompositionLocal cannot be read inside the LaunchedEffect coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Runs on every resume, so coming back from a launched activity registers the screen again.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onUiEvent(FilterUiEvent.RegisterScreen) },
    )
    // Collects navigation events only while the screen is at least started
    LaunchedEffect(Unit) {
        // Collection is cancelled when the screen drops below STARTED and restarts on return, so
        // startActivity is never called from a stopped screen.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.navigation.collect { navEvent ->
                when (navEvent) {
                    // The start destination needs no action from this screen.
                    FilterNavUi.NavigateToStart -> Unit
                    FilterNavUi.NavigateToCoreApp -> {
                        context.startActivity(
                            Intent(
                                context,
                                CoreAppMoaClass.clazz
                            )
                        )
                    }
                    FilterNavUi.NavigateToFiltering -> onNavigateToLocation()
                    FilterNavUi.NavigateToTravelTimeApp -> {
                        context.startActivity(
                            Intent(
                                context,
                                TravelTimeAppMoaClass.clazz
                            )
                        )
                    }
                }
            }
        }
    }

    // System back is routed to the view model, which decides what back does instead of the screen
    // popping itself.
    BackHandler {
        model.onUiEvent(FilterUiEvent.Back)
    }

    FiltersScreenContent(
        stateUi = uiState,
        dialogUi = dialogState,
        onUiEvent = model::onUiEvent,
        onFiltersToggled = onFiltersToggled,
    )

    // Visibility follows the modal state; dismissal is reported so that state can reset and the
    // sheet stays hidden.
    RmModalBottomSheet(
        isVisible = modalState.isShown(),
        onDismiss = { model.onUiEvent(FilterUiEvent.ModalDismissed) },
    ) {
        filterModalContent(
            model = model,
            modalState = modalState,
            scope = this,
        )
    }
}

@Composable
private fun FilterActionBar(
    onClear: () -> Unit,
    onSearch: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x1_5
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // On tablets, each button is capped at a maximum width. On phones, equal weights split the
        // row's free width evenly between the two buttons.
        val buttonModifier = if (RmTheme.isTablet()) {
            Modifier
                .widthIn(max = RmTheme.dimensions.maxButtonWidthTablet)
                .fillMaxWidth()
        } else {
            Modifier
                .weight(1f)
        }

        TertiaryButton(
            modifier = buttonModifier,
            content = ButtonContent.Text(stringResource(R.string.filter_clear)),
            onClick = onClear
        )

        // Keeps a fixed gap between the buttons whichever width rule applies.
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))

        PrimaryButton(
            modifier = buttonModifier,
            content = ButtonContent.Text(stringResource(R.string.filter_search)),
            onClick = onSearch
        )
    }
}
