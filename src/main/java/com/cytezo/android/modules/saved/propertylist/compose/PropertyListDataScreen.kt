/*
 * Builds the saved property list screen, where a header bar and a map button float over a
 * LazyColumn of properties and slide out of view while the user drags the list. A pointer-input
 * handler turns each drag delta into new header and map button offsets, but only while the list is
 * scrolling and can scroll at all. Both offsets are bounded by sizes measured after layout, and
 * the measured header height also sets the list's top padding. An optional widget and an optional
 * collaboration row come before the property items. CollaborationRow and CollaboratorModifier
 * render the collaborators' avatars as one accessible button with a tooltip.
 */
package com.cytezo.android.modules.saved.propertylist.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import com.cytezo.android.R
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListCollaborationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyListItemUi
import com.cytezo.android.modules.savedproperty.view.compose.PropertyUiItem
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.RmTooltip
import com.cytezo.ui.Widget
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarGroupSize
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.list.ListScreenHeader
import com.cytezo.ui.pagination.ListPagination
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toDp
import com.cytezo.ui.toPx
import com.cytezo.utility.animation.animateNavView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import com.cytezo.ui.R as RmR

@Composable
fun PropertyListDataScreen(
    isWidgetVisible: Boolean,
    propertiesCount: String,
    currentSortId: Int,
    properties: List<SavedPropertyListItemUi>,
    collaboration: PropertyListCollaborationUi,
    onSort: () -> Unit,
    onMapViewPressed: () -> Unit,
    onLoadMore: () -> Unit,
    onImageCarouselSwipe: (Long) -> Unit,
    onHideWidgetClick: () -> Unit,
    onCreateListClick: () -> Unit,
    onCollaborationRowPressed: () -> Unit = {},
    onCollaborationTooltipDismissed: () -> Unit = {},
) {
    // Offsets grow as the header and button are hidden; each Max value holds the measured size
    // used as its bound. mapButtonMaxOffsetY stays null until the button is first measured.
    val listState = rememberLazyListState()
    var mapButtonMaxOffsetY by remember { mutableStateOf<Int?>(null) }
    var headerMaxOffsetY by remember { mutableStateOf(0) }
    var mapButtonOffsetY by remember { mutableStateOf(0f) }
    var headerOffsetY by remember { mutableStateOf(0f) }
    var isListScrollInProgress by remember { mutableStateOf(false) }
    var isScrollable by remember { mutableStateOf(true) }

    // Mirrors the list's scroll state into plain Compose state, so the gesture handler can read
    // the current value on each pointer event.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isListScrollInProgress = it }
    }

    // isScrollable is true when the list can scroll in either direction; when the content fits on
    // screen it is false.
    LaunchedEffect(listState) {
        combine(
            snapshotFlow { listState.canScrollForward },
            snapshotFlow { listState.canScrollBackward },
        ) { canScrollForward, canScrollBackward ->
            canScrollForward || canScrollBackward
        }
            .distinctUntilChanged()
            .collect {
                isScrollable = it
                // Once the list can no longer scroll, both offsets are reset to 0, so the header
                // and button are not left half hidden with no drag available to bring them back.
                if (!it) {
                    mapButtonOffsetY = 0f
                    headerOffsetY = 0f
                }
            }
    }

    val contentPaddingSpacing = RmTheme.dimensions.x2
    // Pixel value of the same spacing, added to the map button's hide distance so the button also
    // clears its bottom padding.
    val paddingPxHalfWayThroughFab = contentPaddingSpacing.toPx()
    // The header is drawn on top of the list, so the top padding is its measured height plus the
    // spacing. For example, a 56dp header with 16dp spacing gives 72dp, which keeps the first item
    // from starting under the header.
    val contentPadding = PaddingValues(
        start = contentPaddingSpacing,
        top = headerMaxOffsetY.toDp() + contentPaddingSpacing,
        end = contentPaddingSpacing,
        bottom = contentPaddingSpacing,
    )

    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("ListTestTag")
                .pointerInput(Unit) {
                    awaitEachGesture {
                        // Handles every pointer event of one gesture and ends once no pointer is
                        // pressed.
                        do {
                            val event = awaitPointerEvent()

                            @Suppress("OPT_IN_USAGE")
                            val curDelta = -event.calculatePan().y
                            // Offsets change only while the list is scrolling and scrollable, so
                            // taps and drags on a list that fits on screen leave the header and
                            // button where they are.
                            if (isListScrollInProgress && isScrollable) {
                                // If the button has not been measured yet, 0 is passed as its
                                // bound. Each callback stores the value it receives back into the
                                // matching offset state.
                                animateNavView(mapButtonMaxOffsetY ?: 0, mapButtonOffsetY, curDelta.toInt()) {
                                    mapButtonOffsetY = it
                                }
                                animateNavView(headerMaxOffsetY, headerOffsetY, curDelta.toInt()) {
                                    headerOffsetY = it
                                }
                            }
                        } while (event.changes.any { it.pressed })
                    }
                },
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isWidgetVisible) {
                item {
                    Widget(
                        modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign),
                        titleRes = R.string.saved_properties_lists_widget_title,
                        messageRes = R.string.saved_properties_lists_widget_text,
                        content = ButtonContent.LeadingIcon(
                            icon = RmR.drawable.ic_circle_plus_medium,
                            text = stringResource(R.string.saved_properties_create_list_button_text),
                        ),
                        onHideClick = onHideWidgetClick,
                        onClick = onCreateListClick,
                    )
                }
            }
            // Adds the collaboration row only for a Collaborative value; any other collaboration
            // value shows no row.
            if (collaboration is PropertyListCollaborationUi.Collaborative) {
                item {
                    Row(
                        modifier = Modifier
                            .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                            .testTag("CollaborationRowTestTag"),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        CollaborationRow(
                            modifier = collaboration.CollaboratorModifier(onCollaborationRowPressed),
                            avatars = collaboration.avatars,
                            iconRes = collaboration.iconRes,
                            isEnabled = collaboration.isEnabled,
                            showTooltip = collaboration.showTooltip,
                            onTooltipClick = onCollaborationTooltipDismissed,
                            onCollaboratorsClick = onCollaborationRowPressed,
                        )
                        // The weighted Spacer fills the rest of the row, so the avatar group stays
                        // at its start.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            // Keys come from item ids, and LazyColumn throws on duplicate keys, so each id in
            // properties must be unique. This includes the single Loader id.
            items(
                count = properties.size,
                key = { properties[it].id },
                contentType = { null },
                itemContent = {
                    when (val item = properties[it]) {
                        is SavedPropertyListItemUi.Loader -> {
                            ProgressIndicator(
                                modifier = Modifier.padding(
                                    RmTheme.dimensions.x1,
                                ),
                            )
                        }

                        is SavedPropertyListItemUi.Property -> {
                            PropertyUiItem(
                                property = item,
                                onImageSwipe = { onImageCarouselSwipe(item.id) },
                            )
                        }
                    }
                },
            )
        }
        // Given the same list state and the Loader's id, the pagination component receives
        // onLoadMore as its end-of-list callback.
        ListPagination(state = listState, loaderId = SavedPropertyListItemUi.Loader.id, endOfListReached = onLoadMore)

        ListScreenHeader(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .onSizeChanged { size -> headerMaxOffsetY = size.height }
                .graphicsLayer(translationY = -headerOffsetY),
            text = propertiesCount,
            sortValue = currentSortId,
            onSortValueClick = onSort,
        )

        PrimarySupportingButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    contentPaddingSpacing,
                )
                .onSizeChanged { size ->
                    mapButtonMaxOffsetY =
                        size.height + paddingPxHalfWayThroughFab
                }
                .graphicsLayer(translationY = mapButtonOffsetY),
            content = ButtonContent.LeadingIcon(
                icon = R.drawable.ic_view_on_map,
                text = stringResource(R.string.saved_properties_navigation_map),
            ),
            onClick = onMapViewPressed,
        )
    }
}

@Composable
fun PropertyListCollaborationUi.Collaborative.CollaboratorModifier(
    onCollaboratorsClick: () -> Unit,
): Modifier {
    // The plural form and the inserted number both use the avatar count, so three avatars pick the
    // "other" form with 3 in the text.
    val contentDescription = pluralStringResource(
        id = R.plurals.property_list_collaborators_component,
        count = avatars.size,
        avatars.size,
    )

    // Clearing the child semantics merges the avatar group into one node. Screen readers then
    // announce a single button with this description instead of each avatar.
    return Modifier.clearAndSetSemantics {
        role = Role.Button
        // The node is marked disabled only when collaboration is not enabled. The onClick action
        // below is still attached in both cases.
        if (!isEnabled) {
            disabled()
        }
        this.contentDescription = contentDescription
        // Returning true reports the accessibility click as handled.
        onClick {
            onCollaboratorsClick()
            true
        }
    }
}

@Composable
fun CollaborationRow(
    modifier: Modifier = Modifier,
    avatars: List<RmAvatar>,
    iconRes: Int,
    isEnabled: Boolean,
    color: Color? = null,
    showTooltip: Boolean = false,
    onTooltipClick: () -> Unit = {},
    onCollaboratorsClick: () -> Unit = {},
) {
    // The tooltip wraps the avatar group with no gap. Tapping the tooltip calls onTooltipClick,
    // which is separate from the group's own click.
    RmTooltip(
        shouldShow = showTooltip,
        text = stringResource(R.string.collaboration_tooltip_text),
        spacing = 0,
        onClick = onTooltipClick,
    ) {
        // The caller's modifier goes onto the avatar group, so the semantics from
        // CollaboratorModifier apply to the group itself and not to the tooltip. A null color is
        // passed through as the outline colour.
        RmAvatarGroup(
            avatars = avatars,
            modifier = modifier,
            sizing = RmAvatarGroupSize.Large,
            trailingIcon = iconRes,
            backgroundColour = RmTheme.componentColours.surfaces.dim.primaryElevated,
            outlineColour = color,
            enabled = isEnabled,
            onClick = onCollaboratorsClick,
        )
    }
}

@RmScreenPreview
@Composable
private fun PropertyListDataScreenPreview() {
    RmTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = RmTheme.componentColours.surfaces.dim.primary) {
        }
    }
}
