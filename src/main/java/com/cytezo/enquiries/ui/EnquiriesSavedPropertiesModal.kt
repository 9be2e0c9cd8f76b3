/*
 * Shows a full-height bottom sheet where the user ticks saved properties and adds them to
 * enquiries. The stateful entry point collects the view model's UI state and its one-shot
 * commands, and it forwards every user action back as an EnquiriesSavedPropertiesUiEvent. The
 * stateless internal composable picks a screen from the state: a paginated checklist, a loading
 * skeleton, an error screen or an empty state. In the checklist, dividers above and below the list
 * fade in only while the list can scroll in that direction.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesCommand
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiEvent
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState.Data
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertyUi
import com.cytezo.enquiries.ui.modal.ModalCta
import com.cytezo.enquiries.ui.modal.ModalEmptyState
import com.cytezo.enquiries.ui.modal.ModalEndOfListError
import com.cytezo.enquiries.ui.modal.ModalListPaginationLoadingSpinner
import com.cytezo.enquiries.ui.modal.ModalPropertyListLoading
import com.cytezo.enquiries.ui.modal.ModalPropertyCardLayout
import com.cytezo.enquiries.ui.modal.ModalSomethingWentWrong
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.pagination.ListPagination
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Stateful wrapper that ties the view model to the sheet; onHideModal is called both for user
 * dismissal and for the Finish command.
 */
@Composable
fun EnquiriesSavedPropertiesModal(
    viewModel: EnquiriesSavedPropertiesViewModel = hiltViewModel(),
    onHideModal: () -> Unit,
) {
    // Skipping the partially expanded state means the sheet only opens fully or hides, with no
    // half-height stop.
    val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so the effect starts once while this composable stays composed;
    // repeatOnLifecycle cancels command collection when the lifecycle drops below STARTED and
    // restarts it on return, so commands are not handled while stopped.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.commands.collect { command ->
                when (command) {
                    // hide() suspends until the sheet's exit animation ends, so onHideModal runs
                    // only after the sheet has slid away.
                    EnquiriesSavedPropertiesCommand.Finish -> {
                        modalState.hide()
                        onHideModal()
                    }
                }
            }
        }
    }

    // The sheet is always asked to be shown; closing it goes through onHideModal rather than
    // through this flag.
    RmModalBottomSheet(
        isShown = true,
        sheetState = modalState,
        onDismissRequest = onHideModal,
    ) {
        SetAppearanceLightStatusBars()
        // Remembering the method reference keyed on viewModel keeps the same lambda instance
        // across recompositions, and creates a new one only when the view model instance changes.
        val onUiEvent = remember(viewModel) { viewModel::onUiEvent }
        EnquiriesSavedPropertiesModalInternal(state = state, onEvent = onUiEvent)
    }
}

/**
 * Stateless renderer that takes the state and an event sink, so previews can drive it without a
 * view model.
 */
@Composable
fun EnquiriesSavedPropertiesModalInternal(
    state: EnquiriesSavedPropertiesUiState,
    onEvent: (EnquiriesSavedPropertiesUiEvent) -> Unit,
) {
    Box(contentAlignment = Alignment.BottomCenter) {
        when (state) {
            is Data -> {
                EnquiriesSavedPropertiesModalData(
                    data = state,
                    onAddClicked = { onEvent(EnquiriesSavedPropertiesUiEvent.AddClicked) },
                    onFetchNext = { onEvent(EnquiriesSavedPropertiesUiEvent.FetchNext) },
                    onPropertyCheckedChange = { id, isChecked ->
                        onEvent(EnquiriesSavedPropertiesUiEvent.PropertyToggled(id, isChecked))
                    },
                )
            }

            // Retrying from the full-screen error sends Refresh, not FetchNext, so it reloads
            // rather than appending a page.
            EnquiriesSavedPropertiesUiState.Error ->
                ModalSomethingWentWrong(onTryAgainClick = { onEvent(EnquiriesSavedPropertiesUiEvent.Refresh) })

            EnquiriesSavedPropertiesUiState.Loading -> EnquiriesSavedPropertiesModalLoading()

            EnquiriesSavedPropertiesUiState.Empty ->
                ModalEmptyState(
                    title = stringResource(R.string.saved_properties_empty_state_title),
                    message = stringResource(R.string.saved_properties_empty_state_body),
                )
        }
    }
}

// Key of the trailing loader item, also the position pagination watches for
private const val LOADER_ID = -1

/**
 * ListPagination gets the same LazyListState as the column, plus the loader key, and gets
 * onFetchNext as its callback for the end of the list.
 */
@Composable
private fun PropertyList(
    state: LazyListState,
    list: List<EnquiriesSavedPropertyUi>,
    endOfListState: Data.EndOfListState,
    onPropertyCheckedChange: (Long, Boolean) -> Unit,
    onFetchNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ListPagination(
        state = state,
        loaderId = LOADER_ID,
        endOfListReached = onFetchNext,
    )
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The interop connection passes nested scroll deltas to an enclosing View-based scrolling
        // parent.
        LazyColumn(
            modifier =
                Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            state = state,
            contentPadding =
                PaddingValues(
                    horizontal = RmTheme.dimensions.x2,
                    vertical = RmTheme.dimensions.x1,
                ),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keying by property id keeps scroll position and item state attached to the property
            // rather than to its index as pages append; LazyColumn throws if two items share a
            // key.
            items(
                items = list,
                key = { it.id },
                itemContent = { property ->
                    ChecklistCard(
                        imageUrl = property.imageUrl,
                        address = property.address,
                        price = property.price,
                        selected = property.isSelected,
                        onCheckedChange = { isChecked ->
                            onPropertyCheckedChange(property.id, isChecked)
                        },
                    )
                },
            )

            // Exactly one footer item is added, chosen by endOfListState: a spinner while loading,
            // or a retry row on error. Any other value adds no footer. Property keys are Long and
            // LOADER_ID is an Int, so they never compare equal, even for an id of -1.
            if (endOfListState == Data.EndOfListState.Loading) {
                item(key = LOADER_ID) {
                    ModalListPaginationLoadingSpinner()
                }
            } else if (endOfListState == Data.EndOfListState.Error) {
                // The error row has no key, so it is identified by position, and its retry goes
                // through the same onFetchNext as pagination.
                item {
                    ModalEndOfListError(
                        text = stringResource(R.string.we_couldn_t_load_your_properties),
                        onRetryButtonClicked = onFetchNext,
                    )
                }
            }
        }
    }
}

/**
 * Lays out, from top to bottom: intro text, the selected count, the top divider, the list, the
 * footer divider and the call-to-action button.
 */
@Composable
private fun EnquiriesSavedPropertiesModalData(
    data: Data,
    onAddClicked: () -> Unit,
    onFetchNext: () -> Unit,
    onPropertyCheckedChange: (Long, Boolean) -> Unit,
) {
    LazyModalContainer(
        title = stringResource(R.string.add_your_saved_properties),
    ) {
        Column(
            modifier =
                Modifier
                    .padding(bottom = RmTheme.dimensions.x2),
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = RmTheme.dimensions.x2),
            ) {
                Text(
                    text = stringResource(R.string.properties_that_you_save_can_be_added_into_enquiries),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                // The count is passed twice, once to choose the plural form and once as the format
                // argument; selectedCount 1 picks the singular form and inserts 1.
                Text(
                    text =
                        pluralStringResource(
                            R.plurals.properties_selected,
                            data.selectedCount,
                            data.selectedCount,
                        ),
                    modifier = Modifier.align(Alignment.End),
                    color = MaterialTheme.colorScheme.contentTertiary,
                    style = RmTheme.typography.smallCopy,
                )
            }
            val state = rememberLazyListState()
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scroll frame.
            val canScrollUp = remember { derivedStateOf { state.canScrollBackward } }
            // Animates the divider's alpha between 0 and 1, so it fades in once the list has
            // scrolled away from its top.
            val showTopDivider by animateFloatAsState(
                targetValue =
                    if (canScrollUp.value) {
                        1f
                    } else {
                        0f
                    },
            )
            HorizontalDivider(
                modifier =
                    Modifier
                        .padding(top = RmTheme.dimensions.x0_5)
                        .alpha(showTopDivider),
            )
            // weight(1f, fill = false) lets the list take at most the space left over, but shrink
            // to its content when short, so the CTA sits directly beneath it.
            PropertyList(
                state = state,
                list = data.properties,
                endOfListState = data.endOfListState,
                onPropertyCheckedChange = onPropertyCheckedChange,
                onFetchNext = onFetchNext,
                modifier =
                    Modifier
                        .weight(1f, fill = false)
                        .fillMaxWidth(),
            )
            // Mirrors the top divider: the footer divider shows while more items lie below the
            // visible area.
            val canScrollDown = remember { derivedStateOf { state.canScrollForward } }
            val showFooterDivider by animateFloatAsState(
                targetValue =
                    if (canScrollDown.value) {
                        1f
                    } else {
                        0f
                    },
            )
            HorizontalDivider(modifier = Modifier.alpha(showFooterDivider))
            // The button's state and inline error both come from the Data state, and a click sends
            // AddClicked.
            ModalCta(
                text = stringResource(R.string.add_to_enquiries),
                buttonState = data.ctaState,
                showError = data.showInlineError,
                onClick = onAddClicked,
            )
        }
    }
}

/**
 * Keeps the same title as the data screen and shows a placeholder list while the first page loads.
 */
@Composable
private fun EnquiriesSavedPropertiesModalLoading() {
    LazyModalContainer(
        title = stringResource(R.string.add_your_saved_properties),
    ) {
        ModalPropertyListLoading()
    }
}

/**
 * The whole card is the click target, announced with the checkbox role. The checkbox gets a null
 * callback, so it only displays the state and takes no clicks of its own. A click reports the
 * inverse of selected, so an unticked card reports true.
 */
@Composable
internal fun ChecklistCard(
    imageUrl: String,
    address: String,
    price: String,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    ModalPropertyCardLayout(
        imageUrl = imageUrl,
        subtitle = price,
        title = address,
        selected = selected,
        role = Role.Checkbox,
        onClick = { onCheckedChange(!selected) },
        content = {
            RmCheckbox(checked = selected, onCheckedChange = null)
        },
    )
}

/* #region Previews */

@RmPreview
@Composable
private fun EnquiriesSavedPropertiesModalPreview(
    @PreviewParameter(EnquiriesSavedPropertiesModalPreviewParameterProvider::class)
    state: EnquiriesSavedPropertiesUiState,
) {
    // Wraps the stateless modal in the app theme with a no-op event sink, once for each state
    // supplied by the preview provider.
    RmTheme {
        EnquiriesSavedPropertiesModalInternal(state = state, onEvent = {})
    }
}

/* #endregion */
