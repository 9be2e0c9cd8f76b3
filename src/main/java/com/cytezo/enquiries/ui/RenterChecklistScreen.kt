/*
 * Renders the renter checklist for one property. A stateful entry point gets a view model built
 * for the property id, collects its three state flows and turns its one-off commands into
 * navigation callbacks, a snackbar or a confirmation dialog. It then hands all of this to a
 * stateless overload. That overload picks a loading, offline, error or content view from the UI
 * state and draws a touch-blocking loading overlay and any pending dialog after it. Most user
 * actions go back to the view model as RenterChecklistUiEvent values through one callback. The
 * content is a scrollable, width-capped column with a property header card, progression categories
 * and a delete button, and the disclaimer appears in a sheet.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.RenterChecklistCommand
import com.cytezo.enquiries.presentation.RenterChecklistUi
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent
import com.cytezo.enquiries.presentation.RenterChecklistUiState
import com.cytezo.enquiries.presentation.RenterChecklistViewModel
import com.cytezo.enquiries.presentation.UserProgressionCategoryUi
import com.cytezo.enquiries.presentation.UserProgressionUi
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.DialogState
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.layout.rememberDialogState
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.propertycard.PropertyCard
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.overlayScrim
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks
import kotlinx.coroutines.launch
import com.cytezo.ui.R as UiR

/**
 * Stateful entry point that wires the view model to navigation and transient UI (snackbar,
 * dialog), then delegates all drawing to the internal overload below.
 */
@Composable
fun RenterChecklistScreen(
    propertyId: Long,
    onBackClick: () -> Unit,
    onNavigateToProgression: (
        userProgressionAlias: String,
        postcode: String,
        checklistTitle: String,
        completedProgressions: Int,
    ) -> Unit,
    onNavigateToPropertyDetails: (propertyId: Long) -> Unit,
) {
    // The factory lambda runs only when Hilt creates the view model for this owner, so the
    // propertyId from first composition is the one it keeps.
    val viewModel = hiltViewModel<RenterChecklistViewModel, RenterChecklistViewModel.Factory> {
        it.create(propertyId)
    }

    // These are three separate flows, so the sheet and the blocking overlay can change without
    // replacing the main screen state. Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val showModal by viewModel.showModal.collectAsStateWithLifecycle()
    val showLoading by viewModel.showLoading.collectAsStateWithLifecycle()

    // This scope is tied to the composition, so snackbars launched in it are cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition. It is passed to RmModalScreen, and
    // snackbar commands are shown on it.
    val snackbarHostState = remember { SnackbarHostState() }
    val dialogState = rememberDialogState()

    // Each command emitted by the view model is handled here by type. None of them change the UI
    // state directly.
    com.cytezo.ui.layout.CommandHandler(viewModel.commands) {
        when (it) {
            is RenterChecklistCommand.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or its action is tapped,
                // so it is launched rather than awaited and the handler is not held up.
                coroutineScope.launch { snackbarHostState.showCommandSnackbar(it) }
            }

            is RenterChecklistCommand.NavigateToProgression -> {
                // The callback's parameters are positional. screenTitle becomes checklistTitle and
                // step becomes completedProgressions, so reordering either side silently swaps
                // values.
                onNavigateToProgression(
                    it.userProgressionAlias,
                    it.postcode,
                    it.screenTitle,
                    it.step,
                )
            }

            is RenterChecklistCommand.NavigateToPropertyDetails -> {
                onNavigateToPropertyDetails(it.propertyId)
            }

            is RenterChecklistCommand.ShowDialog -> {
                // The positive action runs the command's callback first and then hides the dialog.
                // Cancel and outside dismissal only hide it and never run the callback.
                dialogState.showDialog(
                    title = it.title,
                    body = it.message,
                    positiveActionLabel = it.actionLabel,
                    onPositiveAction = {
                        it.onActionClick()
                        dialogState.hideDialog()
                    },
                )
            }

            // Finish is matched by equality rather than with is, because it is a single object and
            // not a class with fields.
            RenterChecklistCommand.Finish -> onBackClick()
        }
    }

    // Delegates to the stateless overload. viewModel::onUiEvent is a bound reference, so every
    // event reaches this view model instance.
    RenterChecklistScreen(
        state = state,
        showModal = showModal,
        showLoading = showLoading,
        snackbarHostState = snackbarHostState,
        dialogState = dialogState,
        onUiEvent = viewModel::onUiEvent,
    )
}

/**
 * Stateless overload that depends only on its parameters, which lets the previews render it with
 * fixed data and a no-op event sink.
 */
@Composable
internal fun RenterChecklistScreen(
    state: RenterChecklistUiState,
    showModal: Boolean,
    showLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    dialogState: DialogState,
    onUiEvent: (RenterChecklistUiEvent) -> Unit,
) {
    // Sheet visibility comes only from showModal. Dismissal, back navigation and lifecycle
    // callbacks are reported as ModalDismissed, BackPressed and Resumed events.
    RmModalScreen(
        title = stringResource(R.string.your_checklist),
        isSheetVisible = showModal,
        onSheetDismiss = { onUiEvent(RenterChecklistUiEvent.ModalDismissed) },
        onNavigate = { onUiEvent(RenterChecklistUiEvent.BackPressed) },
        onLifecycleEvent = { onUiEvent(RenterChecklistUiEvent.Resumed) },
        snackbarHostState = snackbarHostState,
        sheetContent = {
            (state as? RenterChecklistUiState.Content)?.let {
                // The sheet has content only in the Content state. In the other states the sheet
                // body is empty.
                DisclaimerModal(
                    title = it.checklist.disclaimerTitle,
                    description = it.checklist.disclaimerDescription,
                )
            }
        },
        content = { contentPadding ->
            Box(
                modifier = Modifier.padding(contentPadding),
            ) {
                // Exactly one full-screen view is chosen per state, inside the padding
                // RmModalScreen supplies.
                when (state) {
                    RenterChecklistUiState.Loading -> LoadingScreen()
                    RenterChecklistUiState.NoConnection -> {
                        // Offline and error screens both send the same Retry event, so the view
                        // model decides how to reload in both cases.
                        NoConnectionScreen(onRetry = { onUiEvent(RenterChecklistUiEvent.Retry) })
                    }

                    RenterChecklistUiState.SomethingWentWrong -> {
                        SomethingGoneWrongScreen(onTryAgain = { onUiEvent(RenterChecklistUiEvent.Retry) })
                    }

                    is RenterChecklistUiState.Content -> {
                        RenterChecklistContent(state.checklist, onUiEvent)
                    }
                }
            }
        },
    )

    // showLoading is separate from state, so this overlay can appear on top of any of the four
    // state views.
    if (showLoading) {
        // The empty click handler keeps touches from reaching the screen underneath.
        LoadingScreen(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.overlayScrim)
                .clickable(interactionSource = null, indication = null, onClick = {}),
        )
    }

    // A non-null dialog means one is pending. hideDialog clears it, which removes the
    // RMAlertDialog on the next recomposition.
    dialogState.dialog?.let { dialog ->
        RMAlertDialog(
            onDismiss = { dialogState.hideDialog() },
            title = dialog.title,
            message = dialog.body,
            positiveButtonText = dialog.positiveActionLabel,
            doOnPositiveAction = dialog.onPositiveAction,
            negativeButtonText = stringResource(id = UiR.string.cancel),
        )
    }
}

/**
 * Preview of the content state with one category holding a completed and an unstarted progression,
 * with the sheet hidden.
 */
@RmScreenPreview
@Composable
private fun Preview() {
    RmTheme {
        RenterChecklistScreen(
            state = RenterChecklistUiState.Content(
                checklist = RenterChecklistUi(
                    propertyId = 1234L,
                    address = "1 Sample Street, Exampleton, AB1 2CD",
                    postcode = "AB1 2CD",
                    photos = emptyList(),
                    categories = listOf(
                        UserProgressionCategoryUi(
                            title = "These documents are required *",
                            subtitle = "7 of 15 completed",
                            userProgressions = listOf(
                                UserProgressionUi(
                                    title = "Landlord's contact information",
                                    badge = "Complete",
                                    alias = "1",
                                    isCompleted = true,
                                ),
                                UserProgressionUi(
                                    title = "Identification documents",
                                    badge = "Not started",
                                    alias = "2",
                                    isCompleted = false,
                                ),
                            ),
                        ),
                    ),
                    disclaimerTitle = "Some disclaimer",
                    disclaimerDescription = listOf(
                        RichText.Text(text = "Just a word to say some disclaimer.", spans = emptyList()),
                    ),
                ),
            ),
            showModal = false,
            showLoading = false,
            snackbarHostState = remember { SnackbarHostState() },
            dialogState = rememberDialogState(),
            onUiEvent = {},
        )
    }
}

/**
 * Same sample data as Preview, but with showModal set to true so the disclaimer sheet is rendered.
 */
@RmScreenPreview
@Composable
private fun ModalPreview() {
    RmTheme {
        RenterChecklistScreen(
            state = RenterChecklistUiState.Content(
                checklist = RenterChecklistUi(
                    propertyId = 1234L,
                    address = "1 Sample Street, Exampleton, AB1 2CD",
                    postcode = "AB1 2CD",
                    photos = emptyList(),
                    categories = listOf(
                        UserProgressionCategoryUi(
                            title = "These documents are required *",
                            subtitle = "7 of 15 completed",
                            userProgressions = listOf(
                                UserProgressionUi(
                                    title = "Landlord's contact information",
                                    badge = "Complete",
                                    alias = "1",
                                    isCompleted = true,
                                ),
                                UserProgressionUi(
                                    title = "Identification documents",
                                    badge = "Not started",
                                    alias = "2",
                                    isCompleted = false,
                                ),
                            ),
                        ),
                    ),
                    disclaimerTitle = "Some disclaimer",
                    disclaimerDescription = listOf(
                        RichText.Text(text = "Just a word to say some disclaimer.", spans = emptyList()),
                    ),
                ),
            ),
            showModal = true,
            showLoading = false,
            snackbarHostState = remember { SnackbarHostState() },
            dialogState = rememberDialogState(),
            onUiEvent = {},
        )
    }
}

/**
 * Shows the command's snackbar and runs its action when the action button is tapped.
 */
private suspend fun SnackbarHostState.showCommandSnackbar(command: RenterChecklistCommand.ShowSnackbar) {
    // showSnackbar returns ActionPerformed only when the action button was tapped. A timeout or
    // swipe returns Dismissed, and the callback is then skipped.
    if (showSnackbar(message = command.message, actionLabel = command.actionLabel) == SnackbarResult.ActionPerformed) {
        command.onActionClick()
    }
}

/**
 * Sheet body for the disclaimer, showing the rich text list under the given title inside the modal
 * container.
 */
@Composable
internal fun DisclaimerModal(
    title: String,
    description: List<RichText>,
) {
    LazyModalContainer(
        title = title,
    ) {
        // The two padding calls add up: x2 on both sides, then an extra x1 below, so the last line
        // is not flush with the sheet edge.
        RichText(
            list = description,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x2)
                .padding(bottom = RmTheme.dimensions.x1),
        )
    }
}

/**
 * Builds the main checklist layout and turns each control's click into an event, attaching the
 * property id or postcode the view model needs.
 */
@Composable
private fun RenterChecklistContent(
    ui: RenterChecklistUi,
    onUiEvent: (RenterChecklistUiEvent) -> Unit,
) {
    // The full-size Box scrolls, and the inner Column is capped at
    // maxItemWidthForSmallMarginDesign. On wide screens the column is centred at the top, with
    // empty space on both sides.
    Box(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both header callbacks capture ui.propertyId and the disclaimer title from this
            // checklist, so a new checklist rebuilds them.
            Header(
                address = ui.address,
                photos = ui.photos,
                disclaimerTitle = ui.disclaimerTitle,
                onDisclaimerClick = { onUiEvent(RenterChecklistUiEvent.DisclaimerClicked) },
                onGoToProperty = { onUiEvent(RenterChecklistUiEvent.GoToPropertyClicked(ui.propertyId)) },
            )
            // Body reports only the alias. The postcode is added here, so every ProgressionClicked
            // carries both values.
            Body(
                categories = ui.categories,
                onProgressionClick = { alias -> onUiEvent(RenterChecklistUiEvent.ProgressionClicked(alias, ui.postcode)) },
            )
            SecondaryButton(
                content = ButtonContent.LeadingIcon(
                    icon = UiR.drawable.ic_bin_20,
                    text = stringResource(R.string.delete_checklist),
                ),
                modifier = Modifier
                    .then(if (RmTheme.isTablet) Modifier else Modifier.fillMaxWidth())
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .padding(bottom = RmTheme.dimensions.x2),
                onClick = { onUiEvent(RenterChecklistUiEvent.DeleteChecklistClicked(ui.propertyId)) },
            )
        }
    }
}

@Composable
private fun Header(
    address: String,
    photos: List<String>,
    disclaimerTitle: String,
    onDisclaimerClick: () -> Unit,
    onGoToProperty: () -> Unit,
) {
    // Tablet padding covers start, top and end only. The bottom is left unpadded because Body adds
    // its own x2 padding right below.
    val modifier = if (RmTheme.isTablet) {
        Modifier.padding(
            start = RmTheme.dimensions.x2,
            top = RmTheme.dimensions.x2,
            end = RmTheme.dimensions.x2,
        )
    } else {
        Modifier
    }
    // PropertyCard takes its arguments positionally. Only the modifier, photos and
    // RmTheme.isTablet vary here, and the trailing lambda supplies the card body.
    PropertyCard(
        modifier,
        photos,
        false,
        null,
        false,
        false,
        null,
        RmTheme.isTablet,
        {},
    ) {
        // HeaderBody is a ColumnScope extension, so it can only be called where PropertyCard's
        // content lambda provides that scope.
        HeaderBody(
            address = address,
            disclaimerTitle = disclaimerTitle,
            onDisclaimerClick = onDisclaimerClick,
            onGoToProperty = onGoToProperty,
        )
    }
}

@Composable
private fun ColumnScope.HeaderBody(
    address: String,
    disclaimerTitle: String,
    onDisclaimerClick: () -> Unit,
    onGoToProperty: () -> Unit,
) {
    // The whole row is clickable, so tapping the title text or the question icon both open the
    // disclaimer.
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickable(onClick = onDisclaimerClick),
    ) {
        Text(
            text = disclaimerTitle.uppercase(),
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.textLinks,
        )

        Icon(
            painter = painterResource(R.drawable.circlequestionregular),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.textLinks,
            modifier = Modifier.size(RmTheme.dimensions.x2),
        )
    }

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

    // Long addresses are cut to two lines with an ellipsis, which keeps the card height bounded.
    Text(
        text = address,
        style = RmTheme.typography.subTitle,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )

    // On tablets the weighted spacer takes any spare column height and pushes the button to the
    // card's bottom. It takes space only when the column's height is bounded. Phones get a fixed
    // x1_5 gap instead.
    if (RmTheme.isTablet) {
        Spacer(modifier = Modifier.weight(1f))
    } else {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
    }

    TertiaryButton(
        content = ButtonContent.Text(stringResource(R.string.go_to_property)),
        hasContentPadding = false,
        onClick = onGoToProperty,
    )
}

@Composable
private fun Body(
    categories: List<UserProgressionCategoryUi>,
    onProgressionClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier.padding(RmTheme.dimensions.x2),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                .padding(RmTheme.dimensions.x2),
        ) {
            // forEachIndexed gives the index needed to place dividers between categories only. For
            // three categories, dividers follow the first and second but not the third. An empty
            // list leaves just the padded, tinted surface.
            categories.forEachIndexed { index, category ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                    horizontalAlignment = Alignment.Start,
                ) {
                    CategoryTitle(
                        title = category.title,
                        subtitle = category.subtitle,
                    )

                    // Each row's click passes that progression's alias, which Body's caller pairs
                    // with the postcode.
                    category.userProgressions.forEach { progression ->
                        UserProgression(
                            title = progression.title,
                            badge = progression.badge,
                            isCompleted = progression.isCompleted,
                            onClick = { onProgressionClick(progression.alias) },
                        )
                    }
                }

                if (index != categories.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.outlineVariant,
                    )
                }
            }
        }
    }
}

@Composable
private fun CategoryTitle(
    title: String,
    subtitle: String?,
) {
    // The title takes all the width left over, which pushes the subtitle to the end of the row.
    // Both align to the top if the title wraps.
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = title.uppercase(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
        )

        // A null subtitle leaves out the second Text, so the title alone fills the row.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.smallCopy,
            )
        }
    }
}

@Composable
private fun UserProgression(
    title: String,
    badge: String,
    isCompleted: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the tap target, and it is never shorter than minAccessibleHeight, even for
    // a one-line title.
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .clickable(onClick = onClick),
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
        )

        // Completed progressions use the core tag style and all others use the neutral one. The
        // badge text itself comes from the data unchanged.
        RmTag(
            text = badge,
            style = if (isCompleted) {
                RmTagStyle.CorePrimary
            } else {
                RmTagStyle.NeutralPrimary
            },
        )

        // The chevron is decorative and has no content description. The row's title text describes
        // the action.
        Icon(
            painter = painterResource(UiR.drawable.ic_chevron_right_medium),
            contentDescription = null,
        )
    }
}
