/*
 * Shows the personal-details screen from a single state flow and a single event callback. Every
 * user action becomes a PersonalDetailsUiEvent passed to the view model's onUiEvent. The state is
 * Loading, Error or Editable. Error chooses between a no-connection screen and a generic error
 * screen, both of which send Refresh. Editable shows the form and, when its modal is Choices, a
 * bottom sheet listing the options. The snackbar is read only from an Editable state.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.personaldetails.Modal
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsUiEvent
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsUiState
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.list.RmSelectionList
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * onResume and the onUiEvent reference are remembered per model, so both stay the same objects
 * across recompositions.
 */
@Composable
fun PersonalDetailsScreen(model: PersonalDetailsViewModel) {
    LifecycleComposable(LocalLifecycleOwner.current, onResume = remember(model) { { model.onResumed() } })
    val state by model.state.collectAsState()
    PersonalDetailsScreenContent(state = state, onUiEvent = remember(model) { model::onUiEvent })
}

@Suppress("DEPRECATION")
@Composable
fun PersonalDetailsScreenContent(
    state: PersonalDetailsUiState,
    onUiEvent: (PersonalDetailsUiEvent) -> Unit,
) {
    // The system back gesture and the toolbar arrow both send BackPressed to the view model
    // instead of leaving the screen here.
    BackHandler { onUiEvent(PersonalDetailsUiEvent.BackPressed) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Loading and Error have no snackbar, so they pass Inactive. A dismissal is reported as
    // SnackbarDismissed.
    SnackbarHandler(
        snackbarUi = (state as? PersonalDetailsUiState.Editable)?.snackbar ?: SnackbarUi.Inactive,
        snackbarHostState = snackbarHostState,
        onDismissed = { onUiEvent(PersonalDetailsUiEvent.SnackbarDismissed) },
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBarLight(
                title = stringResource(R.string.account_page_personal_details),
                navigation = TopAppBarNavigation.Back { onUiEvent(PersonalDetailsUiEvent.BackPressed) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val modifier = Modifier.padding(padding)
        when (state) {
            PersonalDetailsUiState.Loading -> LoadingScreen(modifier)
            is PersonalDetailsUiState.Error -> if (state.noConnection) {
                NoConnectionScreen(modifier) { onUiEvent(PersonalDetailsUiEvent.Refresh) }
            } else {
                SomethingGoneWrongScreen(modifier) { onUiEvent(PersonalDetailsUiEvent.Refresh) }
            }
            is PersonalDetailsUiState.Editable -> {
                androidx.compose.foundation.layout.Box(modifier) {
                    // Drawn inside a Box that carries the Scaffold padding. Field values come from
                    // state.form, their state from state.fields, and every event goes out through
                    // onUiEvent.
                    PersonalDetailsEditableContent(
                        firstName = state.form.firstName,
                        lastName = state.form.lastName,
                        phoneValue = state.form.phone,
                        postcodeValue = state.form.postcode,
                        addressValue = state.form.freestyleAddress,
                        fields = state.fields,
                        focusedField = state.focusedField,
                        isSaving = state.isSaving,
                        onUiEvent = onUiEvent,
                    )
                }
                // Any modal other than Choices leaves choices null, so isShown is false.
                // Dismissing the sheet sends ModalDismissed.
                val choices = state.modal as? Modal.Choices
                RmModalBottomSheet(isShown = choices != null, onDismissRequest = { onUiEvent(PersonalDetailsUiEvent.ModalDismissed) }) {
                    // Nothing is drawn in the sheet without choices. Otherwise it shows the title,
                    // then a scrollable selection list of choices.items, both padded by x2.
                    if (choices != null) {
                        Text(
                            modifier = Modifier.padding(RmTheme.dimensions.x2),
                            text = choices.title,
                            style = RmTheme.typography.largeTitle,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                        RmSelectionList(
                            list = choices.items,
                            modifier = Modifier
                                .padding(RmTheme.dimensions.x2)
                                .verticalScroll(rememberScrollState()),
                        )
                    }
                }
            }
        }
    }
}
