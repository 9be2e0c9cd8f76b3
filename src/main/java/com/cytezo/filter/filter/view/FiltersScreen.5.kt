package com.cytezo.filter.filter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.FilterDialogStateUi
import com.cytezo.filter.filter.presentation.FilterModalUiState
import com.cytezo.filter.filter.presentation.FilterStateUi
import com.cytezo.filter.filter.presentation.FilterUiEvent
import com.cytezo.filter.filter.presentation.FilterViewModel
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.screen.RmScreen
import com.cytezo.ui.screen.RmScreenTopBarConfiguration
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
private fun SoldFiltersScreen(sold: FilterStateUi.Sold, onEvent: (FilterUiEvent) -> Unit, onLocationClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer column fills the screen. This inner column caps the row width and centres
        // itself, so on wide screens the rows stay a fixed width in the middle instead of
        // stretching.
        Column(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row gets this inner ColumnScope, not the outer one. The call order here is the
            // order the rows appear from top to bottom.
            Location(scope = this, location = sold.location, onClick = onLocationClick)
            Radius(scope = this, radius = sold.radius, drawnArea = sold.isDrawnArea, onClick = { onEvent(FilterUiEvent.Radius) })
            DateSold(scope = this, dateSold = sold.dateSold, onClick = { onEvent(FilterUiEvent.DateSold) })
            SoldPropertyTypes(scope = this, propertyType = sold.propertyType, onClick = { onEvent(FilterUiEvent.SoldPropertyType) })
            SoldTenure(scope = this, tenureType = sold.tenureType, onTenureChange = { onEvent(FilterUiEvent.SoldTenure(it)) })
        }

    }
}

// Modal layer of the filters screen; dismissing it is reported to the view model.
@Composable
private fun filtersScreenModal(
    model: FilterViewModel,
    state: State<FilterModalUiState>,
    scope: ColumnScope
) {
    SetAppearanceLightStatusBars()
    // Reading state.value during composition makes this recompose whenever the modal state
    // changes.
    val lazyModalState = state.value.state

    // Dismissal is only reported, and the view model decides the next modal state.
    LazyModal(
        lazyModalState = lazyModalState,
        onDismiss = { model.onUiEvent(FilterUiEvent.ModalDismissed) }
    )
}

@Composable
fun FiltersScreenContent(ui: FilterStateUi, dialogUi: FilterDialogStateUi, onEvent: (FilterUiEvent) -> Unit, onToggle: (Boolean) -> Unit) {
    RmScreen(
        topBarConfiguration = RmScreenTopBarConfiguration.Default(
            title = stringResource(id = R.string.filter_title),
            navigation = TopAppBarNavigation.Close { onEvent(FilterUiEvent.Back) }
        ),
        actionBar = {
            FilterActionBar(
                onClear = { onEvent(FilterUiEvent.Clear) },
                onSearch = { onEvent(FilterUiEvent.Search) }
            )
        },
    ) {
        // Loading replaces all filter rows with a spinner. Sold is the only branch given no
        // onToggle, so its rows cannot raise a toggle.
        when (ui) {
            is FilterStateUi.Loading -> LoadingScreen()
            is FilterStateUi.Sale -> {
                SaleFiltersScreen(
                    ui,
                    onEvent,
                    onLocationClick = { onEvent(FilterUiEvent.Location) },
                    onToggle = onToggle
                )
            }

            is FilterStateUi.Rent -> RentFiltersScreen(
                ui,
                onEvent,
                onLocationClick = { onEvent(FilterUiEvent.Location) },
                onToggle = onToggle
            )

            is FilterStateUi.Sold -> SoldFiltersScreen(
                ui,
                onEvent,
                onLocationClick = { onEvent(FilterUiEvent.Location) }
            )
        }

        // This is composed after the content, so it draws on top. It stays visible until the view
        // model moves dialogUi off Active, which cancelling asks for through DismissDialog.
        if (dialogUi is FilterDialogStateUi.Active) {
            RMAlertDialog(
                onCancel = {
                    onEvent(FilterUiEvent.DismissDialog)
                },
                title = stringResource(id = R.string.filter_empty_location_dialog_title),
                message = stringResource(id = R.string.filter_empty_location_dialog_text),
            )
        }
    }
}
