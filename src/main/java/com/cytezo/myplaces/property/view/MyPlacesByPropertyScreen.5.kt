package com.cytezo.myplaces.property.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyCommand
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.layout.CommandHandler

/**
 * Navigation callbacks default to no-ops, so their commands are dropped when a caller omits them.
 */
@Composable
fun MyPlacesByPropertyScreen(
    model: MyPlacesByPropertyViewModel,
    result: MyPlacesNavigationResult,
    onNavigateBack: () -> Unit = {},
    onAddAPlace: () -> Unit = {},
    onEditAPlace: (
        placeId: String,
        propertyId: Long,
        positionInList: Int,
    ) -> Unit = { _, _, _ -> },
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not gathered off-screen.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on result, so the effect runs again only when a different result arrives; recomposing
    // with an equal result does not report the action twice.
    LaunchedEffect(result) { model.onUiEvent(MyPlacesByPropertyUiEvent.ActionCompleted(result)) }

    LifecycleComposable(LocalLifecycleOwner.current, block = { model.onUiEvent(MyPlacesByPropertyUiEvent.Initialise) })
    CommandHandler(commands = model.commands) { command ->
        when (command) {
            is MyPlacesByPropertyCommand.NavigateToEditAPlace ->
                onEditAPlace(command.placeId, command.propertyId, command.positionInList)
            MyPlacesByPropertyCommand.NavigateBack -> onNavigateBack()
            MyPlacesByPropertyCommand.NavigateToAddAPlace -> onAddAPlace()
        }
    }

    val snackbar by model.snackbar.collectAsStateWithLifecycle()
    MyPlacesByPropertyContent(
        state,
        snackbar,
        model::onUiEvent,
        model.propertyDetails,
    )
}
