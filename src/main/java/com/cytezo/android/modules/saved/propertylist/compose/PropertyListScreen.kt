/*
 * Renders the saved-property list screen from a PropertyListUiModel. It collects the model's
 * screen state and collaboration-modal state as Compose state, copies the state's dialog into
 * local state, and draws the collaboration modal, an optional alert dialog and one content
 * variant. Which content variant appears is chosen by the type of PropertyListUiState. Every user
 * action goes back to the model as a method reference or lambda, so this file holds no business
 * state of its own. A preview renders the empty, collaborative case.
 */
package com.cytezo.android.modules.saved.propertylist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.android.R
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListCollaborationUi
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListDialogStateUi
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiState
import com.cytezo.android.modules.savedproperty.view.compose.EmptyFilteredScreen
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.loading.ListScreenLoadingScreen
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

import kotlinx.collections.immutable.persistentListOf

/**
 * Entry composable for the screen. It recomposes whenever either model flow emits, and forwards
 * each callback straight to the model.
 */
@Composable
internal fun PropertyListScreen(model: PropertyListUiModel) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below its minimum
    // active state, which defaults to STARTED, and keeps the last value for composition.
    val state = model.getState().collectAsStateWithLifecycle()
    val collaborationModalState = model.getCollaborationModalState().collectAsStateWithLifecycle()
    // Local copy of the dialog state, kept across recompositions. It starts as Inactive, so no
    // dialog shows until the effect below first copies a value in.
    val alertDialog = remember {
        mutableStateOf<PropertyListDialogStateUi>(PropertyListDialogStateUi.Inactive)
    }
    // The effect restarts only when the dialog value changes by equality. It then writes that
    // value into the local state, so an Active dialog appears in a recomposition after the state
    // that carried it.
    LaunchedEffect(state.value.dialog) {
        alertDialog.value = state.value.dialog
    }

    // The modal is placed outside the Box and is composed on every screen state; whether it shows
    // is left to its own state value.
    PropertyListCollaborationModal(
        state = collaborationModalState.value,
        onDismiss = model::onDismissCollaborationModal,
        onLeaveList = model::onLeaveList,
        onInvite = model::onInviteOthers,
    )

    // The Box stacks the alert dialog and the list content in the same full-size area.
    Box(modifier = Modifier.fillMaxSize()) {
        // MutableState.value is a property read, so the value is copied to a local val here to let
        // the Active check smart-cast it.
        val dialogState = alertDialog.value
        if (dialogState is PropertyListDialogStateUi.Active) {
            // The first lambda confirms with the dialog's positive action. The second and third
            // both call onDismissDialog with canBeDismissed, so the model decides whether either
            // dismissal path really closes the dialog.
            RmAlertDialog(
                config = AlertDialogConfig(
                    title = dialogState.title,
                    message = dialogState.text,
                    positiveButtonText = dialogState.positiveButtonText,
                    negativeButtonText = dialogState.negativeButtonText,
                    isCancelable = dialogState.canBeDismissed,
                ),
                { model.onConfirmDialog(dialogState.positiveAction) },
                {
                    model.onDismissDialog(dialogState.canBeDismissed)
                },
                {
                    model.onDismissDialog(dialogState.canBeDismissed)
                },
            )
        }
        SavedListContent(
            state = state.value,
            onSort = model::onSort,
            onMapViewPressed = model::onMapViewPressed,
            onLoadMore = model::onLoadMore,
            onRetry = model::onRetry,
            onChangeFilters = model::onChangeFilters,
            onImageCarouselSwipe = model::onImageCarouselSwipe,
            onHideWidgetClicked = model::onHideWidgetClicked,
            onCreateListClicked = model::onCreateListClicked,
            onCollaborationRowPressed = model::onCollaborationRowPressed,
            onCollaborationTooltipDismissed = model::onCollaborationTooltipDismissed,
        )
    }
}

/**
 * Stateless mapper from a PropertyListUiState case to a full-screen composable. The collaboration
 * callbacks default to no-ops, which lets callers such as the preview leave them out.
 */
@Composable
private fun SavedListContent(
    state: PropertyListUiState,
    onSort: () -> Unit,
    onMapViewPressed: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onChangeFilters: () -> Unit,
    onImageCarouselSwipe: (Long) -> Unit,
    onHideWidgetClicked: () -> Unit,
    onCreateListClicked: () -> Unit,
    onCollaborationRowPressed: () -> Unit = {},
    onCollaborationTooltipDismissed: () -> Unit = {},
) {
    // Each branch draws exactly one screen. Loading, filtered-empty, error and data cases need no
    // extra layout here.
    when (state) {
        is PropertyListUiState.Loading -> ListScreenLoadingScreen()

        is PropertyListUiState.EmptyFilteredState -> EmptyFilteredScreen(onChangeFilters)

        is PropertyListUiState.NoProperties -> {
            // Used for the empty case: a Column on the primary surface colour, centred
            // horizontally and stacked from the top.
            Column(
                modifier = Modifier.background(RmTheme.componentColours.surfaces.default.primary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A local val lets the type check smart-cast the collaboration value to
                // Collaborative.
                val collaboration = state.collaboration
                if (collaboration is PropertyListCollaborationUi.Collaborative) {
                    // On tablets the row is capped at maxItemWidthForSmallMarginDesign plus x6 and
                    // gets no side padding. On phones it gets x2 horizontal padding instead. Both
                    // get x2_5 top padding.
                    val rowModifier =
                        if (RmTheme.isTablet) {
                            Modifier
                                .widthIn(
                                    max =
                                        RmTheme.dimensions.maxItemWidthForSmallMarginDesign +
                                            RmTheme.dimensions.x6,
                                ).padding(top = RmTheme.dimensions.x2_5)
                        } else {
                            Modifier
                                .padding(horizontal = RmTheme.dimensions.x2)
                                .padding(top = RmTheme.dimensions.x2_5)
                        }
                    Row(
                        modifier = rowModifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A tap on the row, either through the modifier or through
                        // onCollaboratorsClick, calls onCollaborationRowPressed. A tap on the
                        // tooltip dismisses it.
                        CollaborationRow(
                            modifier = collaboration.CollaboratorModifier(onCollaborationRowPressed),
                            avatars = collaboration.avatars,
                            iconRes = collaboration.iconRes,
                            isEnabled = collaboration.isEnabled,
                            color = MaterialTheme.colorScheme.outlineVariant,
                            showTooltip = collaboration.showTooltip,
                            onTooltipClick = onCollaborationTooltipDismissed,
                            onCollaboratorsClick = onCollaborationRowPressed,
                        )
                        // The weighted Spacer takes the leftover width so the collaboration row
                        // stays aligned to the start.
                        Spacer(Modifier.weight(1f))
                    }
                }
                // The title is passed on as a resource id, while the body is resolved to a String
                // here because the parameter takes text.
                EmptyInfoScreen(
                    titleRes = state.titleRes,
                    body = stringResource(id = state.descriptionRes),
                    imageRes = state.imageRes,
                )
            }
        }

        // The no-connection and failure screens both retry through the same onRetry callback.
        PropertyListUiState.NoConnection -> NoConnectionScreen(onRetry = onRetry)
        PropertyListUiState.Failure -> SomethingGoneWrongScreen(onTryAgain = onRetry)
        is PropertyListUiState.Data -> PropertyListDataScreen(
            isWidgetVisible = state.isWidgetVisible,
            propertiesCount = state.propertiesCountText,
            currentSortId = state.sort.textRes,
            properties = state.savedProperties,
            collaboration = state.collaboration,
            onSort = onSort,
            onMapViewPressed = onMapViewPressed,
            onLoadMore = onLoadMore,
            onImageCarouselSwipe = onImageCarouselSwipe,
            onHideWidgetClick = onHideWidgetClicked,
            onCreateListClick = onCreateListClicked,
            onCollaborationRowPressed = onCollaborationRowPressed,
            onCollaborationTooltipDismissed = onCollaborationTooltipDismissed,
        )
    }
}

/**
 * Preview of the NoProperties state with a single-avatar collaborative row and the tooltip hidden.
 */
@RmScreenPreview
@Composable
private fun SavedListContentNoPropertiesCollaborativePreview() {
    RmTheme {
        // All callbacks are no-ops, and the collaboration callbacks fall back to their defaults.
        SavedListContent(
            state = PropertyListUiState.NoProperties(
                titleRes = R.string.saved_properties_empty_list_title,
                descriptionRes = R.string.saved_properties_empty_list_text,
                imageRes = R.drawable.illustartion_papers_house,
                collaboration = PropertyListCollaborationUi.Collaborative(
                    avatars = persistentListOf(
                        RmAvatar.Initials(text = "ME", style = RmAvatarStyle.Sky),
                    ),
                    iconRes = com.cytezo.ui.R.drawable.ic_plus,
                    isEnabled = true,
                    showTooltip = false,
                ),
            ),
            onSort = {},
            onMapViewPressed = {},
            onLoadMore = {},
            onRetry = {},
            onChangeFilters = {},
            onImageCarouselSwipe = {},
            onHideWidgetClicked = {},
            onCreateListClicked = {},
        )
    }
}
