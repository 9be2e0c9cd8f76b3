/*
 * Draws the renter checklists screen with Compose. The public overload reads the view model's
 * state and modal flag and turns its one-off commands into navigation callbacks or snackbars. It
 * then hands everything to an internal stateless overload, which the preview also calls. That
 * overload wraps the content in a modal screen whose bottom sheet holds the properties modal, and
 * picks a layout from the current UI state. User actions go back to the view model only as
 * RenterChecklistsUiEvent values.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.RenterChecklistSummaryUi
import com.cytezo.enquiries.presentation.RenterChecklistsCommand
import com.cytezo.enquiries.presentation.RenterChecklistsUiEvent
import com.cytezo.enquiries.presentation.RenterChecklistsUiState
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PropertyCard
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.launch

/**
 * The view model defaults to a Hilt-provided instance, so a caller only supplies it to override
 * that default.
 */
@Composable
fun RenterChecklistsScreen(
    model: RenterChecklistsViewModel = hiltViewModel(),
    onFinish: () -> Unit,
    onNavigateToChecklist: (checkListId: Long) -> Unit,
) {
    // Both flows are collected with lifecycle awareness, so a new state or modal flag triggers
    // recomposition of the overload below.
    val state by model.state.collectAsStateWithLifecycle()
    val showModal by model.showModal.collectAsStateWithLifecycle()
    // This host state is remembered across recompositions and handed to the modal screen, so
    // snackbars started by commands appear in that screen's snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar goes away, so it has to run in a composition-bound
    // coroutine and not inside the command callback itself.
    val scope = rememberCoroutineScope()

    CommandHandler(model.commands) { command ->
        when (command) {
            // Finish and NavigateToChecklist go straight to the caller's navigation lambdas.
            // ShowSnackbar is the only command that needs the coroutine scope.
            RenterChecklistsCommand.Finish -> onFinish()
            is RenterChecklistsCommand.NavigateToChecklist -> onNavigateToChecklist(command.checklistId)
            is RenterChecklistsCommand.ShowSnackbar -> scope.launch {
                snackbarHostState.showSnackbar(message = command.message)
            }
        }
    }

    // The method reference sends every UI event from the stateless tree into the view model.
    RenterChecklistsScreen(state, snackbarHostState, showModal, model::onUiEvent)
}

/**
 * Has no view model of its own, so the preview can render any fixed state with a no-op event
 * handler.
 */
@Composable
internal fun RenterChecklistsScreen(
    state: RenterChecklistsUiState,
    snackbarHostState: SnackbarHostState,
    showModal: Boolean,
    onUiEvent: (RenterChecklistsUiEvent) -> Unit,
) {
    // Sheet dismissal, back navigation and the lifecycle callback are all reported as events.
    // Whether the sheet is visible comes only from showModal.
    RmModalScreen(
        title = stringResource(R.string.renter_checklists),
        isSheetVisible = showModal,
        onSheetDismiss = { onUiEvent(RenterChecklistsUiEvent.ModalDismissed) },
        onNavigate = { onUiEvent(RenterChecklistsUiEvent.BackPressed) },
        onLifecycleEvent = { onUiEvent(RenterChecklistsUiEvent.Resumed) },
        snackbarHostState = snackbarHostState,
        sheetContent = {
            if (!LocalInspectionMode.current) {
                // This is skipped when LocalInspectionMode is true, so previews draw the screen
                // without the sheet's content.
                RenterChecklistsPropertiesModal(
                    modalShown = showModal,
                    onChecklistCreated = { onUiEvent(RenterChecklistsUiEvent.ChecklistCreated) },
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // Exactly one full-size layout is shown for each state. Only Content reads data out of
            // the state.
            when (state) {
                RenterChecklistsUiState.Loading -> LoadingScreen()
                // NoConnection and SomethingWentWrong both send the same Retry event.
                RenterChecklistsUiState.NoConnection -> NoConnectionScreen(
                    onRetry = { onUiEvent(RenterChecklistsUiEvent.Retry) },
                )

                RenterChecklistsUiState.SomethingWentWrong -> SomethingGoneWrongScreen(
                    onTryAgain = { onUiEvent(RenterChecklistsUiEvent.Retry) },
                )

                // The empty layout sends AddPropertyClicked(false), while the content header sends
                // true. The event therefore records which layout the tap came from.
                RenterChecklistsUiState.Empty -> EmptyScreen(
                    onAddProperty = { onUiEvent(RenterChecklistsUiEvent.AddPropertyClicked(false)) },
                )

                is RenterChecklistsUiState.Content -> ContentScreen(
                    totalCount = state.totalCount,
                    checklists = state.checklists,
                    onAddProperty = { onUiEvent(RenterChecklistsUiEvent.AddPropertyClicked(true)) },
                    onChecklistClick = { id -> onUiEvent(RenterChecklistsUiEvent.ChecklistClicked(id)) },
                )
            }
        }
    }
}

@Composable
private fun ContentScreen(
    totalCount: Int,
    checklists: List<RenterChecklistSummaryUi>,
    onAddProperty: () -> Unit,
    onChecklistClick: (Long) -> Unit,
) {
    // The column fills the padded box, so the header and divider keep their natural height and the
    // list takes the rest.
    Column(modifier = Modifier.fillMaxSize()) {
        Header(totalCount, onAddProperty)

        HorizontalDivider()

        // weight(1f) gives the LazyColumn a bounded height equal to the space left under the
        // header and divider.
        ChecklistList(
            list = checklists,
            modifier = Modifier.weight(1f),
            onCardClick = onChecklistClick,
        )
    }
}

@Composable
private fun Header(
    count: Int,
    onAddProperty: () -> Unit,
) {
    // The row is at least the accessible minimum height, with the count text on the left and the
    // create button pushed to the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .background(color = RmTheme.componentColours.surfaces.dim.secondary)
            .padding(start = RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // count is passed twice: once to pick the plural form and once as the format argument. For
        // example, 1 picks the singular form and 3 picks the plural form formatted with 3.
        Text(
            text = pluralStringResource(
                id = R.plurals.checklists_header,
                count = count,
                count,
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )

        TertiaryButton(
            onClick = onAddProperty,
            content = ButtonContent.LeadingIcon(
                icon = com.cytezo.ui.R.drawable.ic_circle_plus_medium,
                text = stringResource(R.string.create_checklist),
            ),
        )
    }
}

@Composable
private fun ChecklistList(
    list: List<RenterChecklistSummaryUi>,
    modifier: Modifier = Modifier,
    onCardClick: (Long) -> Unit,
) {
    // Padding and the gap between cards use the same x2 dimension, so the edges and the spacing
    // between cards match.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(all = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying by id keeps each card's composition tied to its checklist when the list changes.
        // Lazy lists reject duplicate keys, so ids must be unique.
        items(
            items = list,
            key = { it.id },
        ) { item ->
            ChecklistCard(
                address = item.address,
                photos = item.photos,
                createdDate = item.createdDate,
                totalSteps = item.totalSteps,
                totalStepsCompleted = item.totalStepsCompleted,
                onClick = { onCardClick(item.id) },
            )
        }
    }
}

@Composable
private fun ChecklistCard(
    address: String,
    photos: List<String>,
    createdDate: String,
    totalSteps: Int,
    totalStepsCompleted: Int,
    onClick: () -> Unit,
) {
    // Every card uses the same fixed flags. Tapping the image and tapping the card both call the
    // same onClick, so either one opens the checklist.
    PropertyCard(
        photos = photos,
        showCarouselControls = true,
        statusSticker = null,
        isExternalListing = false,
        isOffMarket = false,
        tagLabel = null,
        onImageClick = onClick,
        onClick = onClick,
    ) {
        // The completed count is the first format argument and the total is the second. For
        // example, 2 and 5 fill the template in that order.
        RmTag(
            text = stringResource(
                id = R.string.tasks_completed,
                totalStepsCompleted,
                totalSteps,
            ),
            style = RmTagStyle.CoreSecondary,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        // Long addresses are cut to two lines with an ellipsis, which keeps card heights close to
        // each other.
        Text(
            text = address,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RmTheme.typography.subTitle,
        )

        // On tablets the weighted spacer takes the free height, so the footer sits at the bottom
        // of the card. On phones the gap is a fixed x2.
        Spacer(
            modifier = if (RmTheme.isTablet()) {
                Modifier.weight(1f)
            } else {
                Modifier.height(RmTheme.dimensions.x2)
            },
        )

        // createdDate is already a formatted string and is shown as it is, next to a calendar
        // icon.
        Footer(
            freshness = com.cytezo.ui.R.drawable.calendarregular,
            freshnessText = createdDate,
        )
    }
}

@Composable
private fun EmptyScreen(
    onAddProperty: () -> Unit,
) {
    // The empty state's call to action runs the same add-property path as the header button, but
    // through the false flag set above.
    EmptyInfoScreen(
        titleRes = R.string.renter_checklists_empty_title,
        body = stringResource(R.string.renter_checklists_empty_body),
        imageRes = R.drawable.homecardchecklist,
        ctaRes = R.string.renter_checklists_empty_action,
        onCtaClick = onAddProperty,
        content = {
            ValueProposition(
                text = stringResource(R.string.renter_checklists_empty_info_one),
            )
        },
    )
}

@Composable
private fun ValueProposition(text: String) {
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative because the text beside it carries the meaning. Its small top
        // padding lines it up with the first line of text.
        Icon(
            painter = painterResource(id = R.drawable.checklisttickedregular),
            contentDescription = null,
            modifier = Modifier.padding(top = RmTheme.dimensions.x0_5),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy,
        )
    }
}

/**
 * One preview is rendered for each state supplied by the parameter provider. The modal is hidden
 * and events are ignored.
 */
@RmScreenPreview
@Composable
private fun RenterChecklistsPreview(
    @PreviewParameter(RenterChecklistsUiStateProvider::class)
    state: RenterChecklistsUiState,
) = RmTheme {
    RenterChecklistsScreen(
        state = state,
        snackbarHostState = remember { SnackbarHostState() },
        showModal = false,
        onUiEvent = {},
    )
}
