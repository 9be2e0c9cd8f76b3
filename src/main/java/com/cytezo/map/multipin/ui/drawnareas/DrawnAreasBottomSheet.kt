/*
 * Draws a modal bottom sheet for the drawn areas, with one body per state: shimmer placeholders
 * while loading, a scrolling list of area rows, or an illustrated empty or error page with one
 * action button. DrawnAreasBottomSheet shows the sheet for any state other than Hidden and keeps
 * the last such state, so the sheet still has content while Hidden is in effect. It turns dismiss,
 * row-click and retry callbacks into MultiPinMapUiEvent values passed to onEvent.
 * DrawnAreasSheetContent picks the header text and the body from the state, and the previews
 * render that content for each state except Hidden.
 */
package com.cytezo.map.multipin.ui.drawnareas

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreaRowUiState
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiState
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

import com.cytezo.map.R
import com.cytezo.ui.R as UiR

/**
 * Fixed number of placeholder rows, unrelated to how many areas later load.
 */
private const val LOADING_ROW_COUNT = 5

/**
 * This is a fraction of the width the Row leaves after the preview box and spacing; if 200dp
 * remain, the name bar is 100dp wide.
 */
private const val LOADING_NAME_WIDTH_FRACTION = 0.5f

/**
 * Side of the square placeholder that stands in for an area preview.
 */
private val LOADING_PREVIEW_SIZE = 56.dp

private val LOADING_NAME_HEIGHT = 20.dp

/**
 * Modal bottom sheet listing the drawn areas. It is visible whenever [state] is not
 * `Hidden`; dismissal, row clicks and retries are forwarded through [onEvent].
 */
@Composable
fun DrawnAreasBottomSheet(
    state: DrawnAreasSheetUiState,
    onEvent: (MapUiEvent) -> Unit,
) {
    // Keeps the last non-hidden state so the content stays rendered while the sheet hides.
    var retainedState by remember {
        // Starts as null when first composed with Hidden, so the sheet has no body until a visible
        // state arrives.
        mutableStateOf(state.takeIf { it != DrawnAreasSheetUiState.Hidden })
    }
    // Runs after composition each time state changes. A new visible state reaches the content one
    // recomposition later, and Hidden never overwrites the retained value.
    LaunchedEffect(state) {
        if (state != DrawnAreasSheetUiState.Hidden) retainedState = state
    }

    // The sheet's own dismiss and the Empty page's button both send the same
    // DrawnAreasSheetDismissed event.
    RmModalBottomSheet(
        isShown = state != DrawnAreasSheetUiState.Hidden,
        onDismissRequest = { onEvent(MultiPinMapUiEvent.DrawnAreasSheetDismissed) },
    ) {
        SetAppearanceLightStatusBars()

        // Null only if no non-hidden state has been seen since this composable entered
        // composition.
        retainedState?.let { sheetState ->
            DrawnAreasSheetContent(
                state = sheetState,
                onRowClick = { row -> onEvent(MultiPinMapUiEvent.DrawnAreaRowClicked(row)) },
                onDismiss = { onEvent(MultiPinMapUiEvent.DrawnAreasSheetDismissed) },
                onRetry = { onEvent(MultiPinMapUiEvent.DrawnAreasSheetRetryClicked) },
            )
        }
    }
}

/**
 * A single placeholder row shown while the drawn areas load: a shimmering preview box
 * beside a shimmering area-name bar.
 */
@Composable
internal fun DrawnAreaLoadingRow() {
    // The row is at least the accessible minimum height, so the placeholder list has roughly the
    // height of real rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clip comes before shimmer, so the shimmer is confined to the medium shape. The name
        // bar below has no clip and keeps square corners.
        Box(
            modifier = Modifier
                .size(LOADING_PREVIEW_SIZE)
                .clip(RmTheme.shapes.medium)
                .shimmer(),
        )
        Box(
            modifier = Modifier
                .height(LOADING_NAME_HEIGHT)
                .fillMaxWidth(LOADING_NAME_WIDTH_FRACTION)
                .shimmer(),
        )
    }
}

/**
 * The shared empty/error body: illustration, title and message, followed by a
 * full-width primary button that invokes [onAction].
 */
@Composable
private fun DrawnAreasSheetStatic(
    @DrawableRes illustrationRes: Int,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes actionRes: Int,
    onAction: () -> Unit,
) {
    // The Empty and Error bodies share this test tag, so a test cannot tell them apart by tag
    // alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("drawn_areas_sheet_empty_error")
            .padding(horizontal = RmTheme.dimensions.x4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
        // The image is decorative (null description), so accessibility services read only the
        // title and message below it.
        Image(
            modifier = Modifier.height(RmTheme.dimensions.modalIllustrationSize),
            painter = painterResource(illustrationRes),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(titleRes),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(messageRes),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copy,
        )
        // The widest gap in the column separates the text from the action button.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))
        // The button fills the padded column width, and its label and action come from the caller.
        // Empty passes dismiss and Error passes retry.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.Text(stringResource(actionRes)),
            onClick = onAction,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
    }
}

/**
 * The sheet body for the given [state]. The sheet title is left out for the Empty and
 * Error states, which show their own title inside [DrawnAreasSheetStatic].
 */
@Composable
internal fun DrawnAreasSheetContent(
    state: DrawnAreasSheetUiState,
    onRowClick: (DrawnAreaRowUiState) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit = {},
) {
    // Resolved on every call but used only for the Loading, Loaded and Hidden headers.
    val title = stringResource(R.string.map_drawn_areas_sheet_title)

    // Both this when and the body when below list every state with no else branch. A new
    // DrawnAreasSheetUiState case must be added to both.
    val headerText = when (state) {
        DrawnAreasSheetUiState.Empty,
        DrawnAreasSheetUiState.Error,
            -> null

        DrawnAreasSheetUiState.Loading,
        is DrawnAreasSheetUiState.Loaded,
        DrawnAreasSheetUiState.Hidden,
            -> title
    }

    LazyModalContainer(headerText) {
        when (state) {
            // Unreachable from DrawnAreasBottomSheet, which never passes Hidden here. Direct
            // callers get an empty container with the title.
            DrawnAreasSheetUiState.Hidden -> Unit
            DrawnAreasSheetUiState.Loading -> DrawnAreasSheetLoading()

            DrawnAreasSheetUiState.Empty ->
                DrawnAreasSheetStatic(
                    illustrationRes = UiR.drawable.illustration_isolation_mode,
                    titleRes = R.string.map_drawn_areas_empty_title,
                    messageRes = R.string.map_drawn_areas_empty_message,
                    actionRes = R.string.map_drawn_areas_empty_action,
                    onAction = onDismiss,
                )

            // With the default onRetry, as in the previews, the Try again button does nothing.
            DrawnAreasSheetUiState.Error ->
                DrawnAreasSheetStatic(
                    illustrationRes = UiR.drawable.illustration_something_gone_wrong,
                    titleRes = UiR.string.something_gone_wrong_title,
                    messageRes = UiR.string.something_gone_wrong_text,
                    actionRes = UiR.string.try_again,
                    onAction = onRetry,
                )

            is DrawnAreasSheetUiState.Loaded -> DrawnAreasSheetList(state.areas, onRowClick)
        }
    }
}

/**
 * Placeholder body. rememberNestedScrollInteropConnection hooks the list's nested scrolling into
 * the hosting View hierarchy, so list scrolls and sheet drags are coordinated.
 */
@Composable
private fun DrawnAreasSheetLoading() {
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("drawn_areas_sheet_loading"),
    ) {
        items(count = LOADING_ROW_COUNT) {
            DrawnAreaLoadingRow()
        }
    }
}

/**
 * One DrawnAreaRow per area, in list order. Items have no key, so they are tracked by position. An
 * empty list renders nothing, because emptiness is meant to arrive as the Empty state.
 */
@Composable
private fun DrawnAreasSheetList(
    list: List<DrawnAreaRowUiState>,
    onRowClick: (DrawnAreaRowUiState) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("drawn_areas_sheet_list"),
    ) {
        items(list) { row ->
            DrawnAreaRow(row, onRowClick)
        }
    }
}

/**
 * Each preview calls DrawnAreasSheetContent directly, outside the modal sheet, with no-op
 * callbacks.
 */
@RmPreview
@Composable
fun DrawnAreasBottomSheetLoadingPreview() {
    RmTheme {
        RmPreviewColumn {
            DrawnAreasSheetContent(
                state = DrawnAreasSheetUiState.Loading,
                onRowClick = {},
                onDismiss = {},
            )
        }
    }
}

@RmPreview
@Composable
fun DrawnAreasBottomSheetEmptyPreview() {
    RmTheme {
        RmPreviewColumn {
            DrawnAreasSheetContent(
                state = DrawnAreasSheetUiState.Empty,
                onRowClick = {},
                onDismiss = {},
            )
        }
    }
}

@RmPreview
@Composable
fun DrawnAreasBottomSheetErrorPreview() {
    RmTheme {
        RmPreviewColumn {
            DrawnAreasSheetContent(
                state = DrawnAreasSheetUiState.Error,
                onRowClick = {},
                onDismiss = {},
            )
        }
    }
}

/**
 * Three vertices shared by both preview rows, so the two previews differ only by id and name.
 */
@RmPreview
@Composable
fun DrawnAreasBottomSheetLoadedPreview() {
    val points = listOf(
        GeoPoint(latitude = 51.5, longitude = -0.1),
        GeoPoint(latitude = 51.6, longitude = -0.1),
        GeoPoint(latitude = 51.55, longitude = 0.0),
    )

    RmTheme {
        RmPreviewColumn {
            DrawnAreasSheetContent(
                state = DrawnAreasSheetUiState.Loaded(
                    areas = listOf(
                        DrawnAreaRowUiState(
                            id = 1L,
                            name = "South West London",
                            vertices = points,
                        ),
                        DrawnAreaRowUiState(
                            id = 2L,
                            name = "Central London",
                            vertices = points,
                        ),
                    ),
                ),
                onRowClick = {},
                onDismiss = {},
            )
        }
    }
}
