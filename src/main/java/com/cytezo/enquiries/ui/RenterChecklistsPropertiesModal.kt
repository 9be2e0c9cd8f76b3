/*
 * Renders the modal in which a saved property is chosen and then added. The stateful entry point
 * collects the view model's state with lifecycle awareness. It forwards the view model's commands
 * to the caller and sends a refresh each time the modal becomes shown. It then hands plain lambdas
 * to a stateless overload. That overload switches on the state to draw a grouped, paged property
 * list, an empty message, a retry screen or a loading message. Selection, paging, retry and the
 * add action all go back to the view model as UI events; the screen itself keeps only scroll
 * state.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertyUi
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesCommand
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiEvent
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiState
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiState.Data
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiState.Empty
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiState.Error
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiState.Loading
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel
import com.cytezo.enquiries.presentation.RenterChecklistsPropertyGroupUi
import com.cytezo.enquiries.ui.modal.ModalCta
import com.cytezo.enquiries.ui.modal.ModalEmptyState
import com.cytezo.enquiries.ui.modal.ModalPropertyCardLayout
import com.cytezo.enquiries.ui.modal.ModalPropertyList
import com.cytezo.enquiries.ui.modal.ModalRmInfoMessage
import com.cytezo.enquiries.ui.modal.ModalSomethingWentWrong
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.radiobutton.RmRadioButton
import com.cytezo.ui.theme.RmTheme

/**
 * Stateful wrapper; the view model defaults to the Hilt-provided instance, so callers normally
 * pass only modalShown and the completion callback.
 */
@Composable
public fun RenterChecklistsPropertiesModal(
    model: RenterChecklistsPropertiesViewModel = hiltViewModel(),
    modalShown: Boolean,
    onChecklistCreated: () -> Unit
) {
    val renterChecklistsPropertiesUiState by model.state.collectAsStateWithLifecycle()
    val renterChecklistsPropertiesCommand = model.commands
    // A ChecklistCreated command from the view model's command stream is passed on to
    // onChecklistCreated, which lets the host react, for example by closing the modal.
    CommandHandler(commands = renterChecklistsPropertiesCommand) { command ->
        when (command) {
            RenterChecklistsPropertiesCommand.ChecklistCreated -> onChecklistCreated()
        }
    }
    // The effect restarts whenever modalShown changes, but only a change to true (or a first
    // composition with true) sends Refresh. Reopening the modal therefore reloads the list, while
    // hiding it sends nothing.
    LaunchedEffect(modalShown) {
        if (modalShown) {
            model.onUiEvent(RenterChecklistsPropertiesUiEvent.Refresh)
        }
    }
    // Each lambda wraps exactly one UI event, so the stateless overload can be previewed and
    // tested without a view model.
    RenterChecklistsPropertiesModal(
        state = renterChecklistsPropertiesUiState,
        onRefresh = { model.onUiEvent(RenterChecklistsPropertiesUiEvent.Refresh) },
        onAddClicked = { model.onUiEvent(RenterChecklistsPropertiesUiEvent.AddClicked) },
        onPropertySelected = { title: String, propertyId: Long ->
            model.onUiEvent(RenterChecklistsPropertiesUiEvent.PropertySelected(title, propertyId))
        },
        onFetchNext = { model.onUiEvent(RenterChecklistsPropertiesUiEvent.FetchNext) }
    )
}

@Composable
public fun RenterChecklistsPropertiesModal(
    state: RenterChecklistsPropertiesUiState,
    onRefresh: () -> Unit,
    onAddClicked: () -> Unit = {},
    onPropertySelected: (groupTitle: String, propertyId: Long) -> Unit,
    onFetchNext: () -> Unit
) {
    // Children are aligned to the bottom centre, so content shorter than the available space sits
    // at the bottom of the sheet.
    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        when (state) {
            is Data -> RenterChecklistsData(state, onAddClicked, onPropertySelected, onFetchNext)

            Empty -> ModalEmptyState(
                title = stringResource(R.string.renter_checklists_modal_title),
                message = stringResource(R.string.renter_checklists_modal_body)
            )

            // Retry reuses the same Refresh event that is sent when the modal is shown.
            Error -> ModalSomethingWentWrong(onTryAgainClick = onRefresh)

            // Loading shows an informational message inside the same titled container rather than
            // a spinner.
            Loading,
            -> RenterChecklistsModalLoading()
        }
    }
}

@Composable
private fun RenterChecklistsModalLoading() {
    LazyModalContainer(
        title = stringResource(R.string.add_a_property),
        content = {
            ModalRmInfoMessage(
                title = stringResource(R.string.renter_checklists_modal_state_title_1),
                body = stringResource(R.string.renter_checklists_modal_state_body_1)
            )
        }
    )
}

/**
 * Lays out the loaded state: a scrollable grouped list above a divider and the add button. The
 * list shrinks to its content, but the button stays visible.
 */
@Composable
private fun RenterChecklistsData(
    data: Data,
    onAddClicked: () -> Unit = {},
    onPropertySelected: (groupTitle: String, propertyId: Long) -> Unit,
    onFetchNext: () -> Unit
) {
    LazyModalContainer(
        title = stringResource(R.string.add_a_property),
    ) {
        Column(
            modifier = Modifier.padding(bottom = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list state is hoisted here so that the list and the divider below read the same
            // scroll position.
            val listState = rememberLazyListState()
            val endOfListState = data.endOfListState
            val errorText = stringResource(R.string.we_couldn_t_load_your_properties)
            // weight(1f, false) lets the list take up to the leftover height without forcing it to
            // fill that height, so a short list does not push the button away. The end-of-list
            // state, the error text and onFetchNext as the retry action are handed over together
            // for paging.
            ModalPropertyList(
                listState = listState,
                endOfListState = endOfListState,
                message = errorText,
                onRetry = onFetchNext,
                modifier = Modifier
                    .weight(1f, false)
                    .fillMaxWidth(),
                listContent = {
                    data.propertyGroups.forEach { propertyGroup: RenterChecklistsPropertyGroupUi ->
                        stickyHeader(key = propertyGroup.title) {
                            // Each group's title stays pinned while its items scroll. The header
                            // key is the title itself, so two groups with the same title would
                            // produce duplicate keys, which lazy lists reject.
                            Text(
                                text = propertyGroup.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = RmTheme.componentColours.surfaces.dim.primaryElevated)
                                    .padding(
                                        horizontal = RmTheme.dimensions.x2,
                                        vertical = RmTheme.dimensions.x1
                                    ),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = RmTheme.typography.copy
                            )
                        }

                        // Item keys join the group title and the property id, as in "Viewed-42",
                        // so the same property can appear in two groups without a key clash. The
                        // click reports both values, so the view model knows which group's entry
                        // was tapped.
                        items(
                            items = propertyGroup.properties,
                            key = { property: EnquiriesSavedPropertyUi -> "${propertyGroup.title}-${property.id}" }
                        ) { property ->
                            ChecklistCard(
                                imageUrl = property.imageUrl,
                                address = property.address,
                                price = property.price,
                                selected = property.isSelected,
                                modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
                                onClick = { onPropertySelected(propertyGroup.title, property.id) }
                            )
                        }
                    }
                }
            )

            // The divider is only shown while more list content lies below.
            val canScrollForward = remember {
                // derivedStateOf means only a flip of canScrollForward triggers recomposition, not
                // every change in scroll offset.
                derivedStateOf { listState.canScrollForward }
            }
            // The divider fades in and out over the button's top edge, which signals that more
            // rows lie below.
            HorizontalDivider(
                modifier = Modifier.alpha(
                    animateFloatAsState(
                        targetValue = when (canScrollForward.value) {
                            // When the list is scrolled to its end, canScrollForward is false and
                            // the alpha animates toward 0; any remaining content gives 1.
                            false -> 0f
                            true -> 1f
                        }
                    ).value
                )
            )

            // The button's state and whether to show an inline error both come from Data, so the
            // view model decides when adding is possible.
            ModalCta(
                text = stringResource(R.string.add_property),
                buttonState = data.ctaState,
                showError = data.showInlineError,
                onClick = onAddClicked
            )
        }
    }
}

/**
 * The preview renders the stateless modal once for each state supplied by the parameter provider,
 * with no-op callbacks.
 */
@RmPreview
@Composable
private fun Preview(
    @PreviewParameter(RenterChecklistsPropertiesUiStateProvider::class)
    state: RenterChecklistsPropertiesUiState
) {
    RmTheme {
        RenterChecklistsPropertiesModal(
            state = state,
            onRefresh = {},
            onPropertySelected = { _: String, _: Long -> },
            onAddClicked = {},
            onFetchNext = {}
        )
    }
}

/**
 * Draws one selectable property row: the address is the title, the price is the subtitle, and a
 * radio indicator reflects selection. The whole card carries the radio-button role.
 */
@Composable
internal fun ChecklistCard(
    imageUrl: String,
    address: String,
    price: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ModalPropertyCardLayout(
        imageUrl = imageUrl,
        subtitle = price,
        title = address,
        selected = selected,
        role = Role.RadioButton,
        modifier = modifier,
        onClick = onClick,
        content = {
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                // onClick is null, so the radio is only an indicator and taps go to the card. With
                // a minimum interactive size of 0 dp, the radio adds no extra touch padding to the
                // card's layout.
                RmRadioButton(
                    checked = selected,
                    onClick = null
                )
            }
        }
    )
}
