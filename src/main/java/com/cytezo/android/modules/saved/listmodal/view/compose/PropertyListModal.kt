/*
 * Renders a bottom-sheet modal that lists the states in `propertyLists` as toggleable rows,
 * followed by a row that creates a new list and a pinned Done button. `PropertyListModal` collects
 * the view model's state and hands it to `PropertyListModalInternal`, which depends only on that
 * state and an `onAction` callback, so the preview can drive it too. Every tap becomes a
 * `PropertyListModalAction` sent to `onAction`; the view model decides what happens next. One
 * `LazyListState` is shared by the list and the two dividers, which fade in only while content is
 * hidden above or below.
 */
package com.cytezo.android.modules.saved.listmodal.view.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.android.R
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListItemUiState
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalAction
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalUiState
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import kotlinx.coroutines.delay

/**
 * The sheet is passed `isShown = true` unconditionally, so it stays up while this composable is in
 * composition. A dismiss gesture only sends `Dismiss` to the view model.
 */
@Composable
fun PropertyListModal(model: PropertyListModalViewModel) {
    // `collectAsStateWithLifecycle` only collects while the lifecycle is at least STARTED, so
    // state changes in the background are picked up on return.
    val state: State<PropertyListModalUiState> = model.state.collectAsStateWithLifecycle()

    RmModalBottomSheet(
        isShown = true,
        onDismissRequest = remember(model) { { model.onAction(PropertyListModalAction.Dismiss) } },
    ) {
        SetAppearanceLightStatusBars()

        PropertyListModalInternal(
            state = state.value,
            onAction = remember(model) { model::onAction },
        )
    }
}

/**
 * A `Box` stacks two layers: the scrolling column, and a bottom-aligned footer drawn over the
 * list's lower edge.
 */
@Composable
fun PropertyListModalInternal(
    state: PropertyListModalUiState,
    onAction: (PropertyListModalAction) -> Unit,
) {
    // The list, the top divider and the bottom divider all read this state; the dividers observe
    // its scroll flags.
    val rvState = rememberLazyListState()

    // The content is capped at the theme's maximum item width and fills the sheet up to that cap.
    Box(Modifier
        .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
        .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        val focusRequester = remember { FocusRequester() }

        // Focus the title once the sheet has had time to appear
        LaunchedEffect(Unit) {
            @Suppress("MagicNumber")
            delay(1000)
            // The request can land only because the title below carries both `focusRequester` and
            // `focusable()`.
            focusRequester.requestFocus()
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Marked as a heading so screen readers can jump to it, and made focusable so it can
            // take the initial focus.
            Text(
                text = stringResource(id = R.string.saved_property_list_modal_title),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable()
                    .semantics { heading() }
                    .padding(
                        start = RmTheme.dimensions.x2,
                        end = RmTheme.dimensions.x2,
                        bottom = RmTheme.dimensions.x1,
                    ),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.title,
            )

            // `derivedStateOf` turns every scroll offset change into one boolean. Only a flip
            // between scrolled-to-top and not triggers recomposition here.
            val canScrollBackward by remember { derivedStateOf { rvState.canScrollBackward } }

            HorizontalDivider(
                modifier = Modifier.alpha(
                    animateFloatAsState(if (canScrollBackward) 1f else 0f).value
                )
            )

            LazyColumn(
                state = rvState,
            ) {
                // Rows are addressed by index with no key, so their identity is their position.
                // All rows share the same (null) content type.
                items(count = state.propertyLists.size,
                    contentType = { null }) { index ->
                    val item = state.propertyLists[index]
                    PropertyListItem(
                        state = item,
                        onItemSelected = remember(onAction) { { onAction(PropertyListModalAction.ToggleSelection(listId = it)) } },
                    )
                }

                item {
                    // Added as the final lazy item, so it scrolls with the lists instead of
                    // staying pinned.
                    CreateNewListButton(
                        isMaxNumberReached = state.maxListsReached,
                        onClick = remember(onAction) { { onAction(PropertyListModalAction.CreateNewList) } },
                    )
                    // Leaves room under the last item so it can scroll clear of the footer, which
                    // overlaps the list's bottom.
                    Spacer(Modifier.height(82.dp))
                }
            }
        }

        // The opaque background hides list rows that pass beneath the Done button.
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                .fillMaxWidth()
        ) {
            // True while more content lies below the viewport. The divider then separates the list
            // from the footer.
            val canScrollForward by remember { derivedStateOf { rvState.canScrollForward } }


            HorizontalDivider(
                modifier = Modifier.alpha(
                    animateFloatAsState(if (canScrollForward) 1f else 0f).value
                )
            )

            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(RmTheme.dimensions.x2),
                content = ButtonContent.Text(stringResource(id = R.string.saved_property_list_modal_cta)),
                onClick = remember(onAction) { { onAction(PropertyListModalAction.Done) } },
            )

        }
    }


}

/**
 * When the maximum is reached the row's click is disabled, the icon is drawn at half alpha, the
 * text switches to the tertiary colour and an explanatory subtitle appears.
 */
@Composable
private fun CreateNewListButton(
    isMaxNumberReached: Boolean,
    onClick: () -> Unit,
) {
    val enabled = !isMaxNumberReached
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconContainer(
            iconRes = com.cytezo.ui.R.drawable.ic_circle_plus_medium,
            style = IconContainerStyle.Neutral,
            modifier = Modifier.alpha(if (isMaxNumberReached) 0.5f else 1f),
            size = IconContainerSize.Large,
            iconSize = IconContainerIconSize.Medium
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title string is the same in both cases; only the subtitle depends on the flag.
            // With `isMaxNumberReached` false the pair is (cta, null), so one line of text is
            // shown.
            val (title, subtitle) = if (isMaxNumberReached) stringResource(R.string.saved_property_list_modal_create_list_cta) to stringResource(
                R.string.saved_property_list_modal_create_list_description_max_lists_reached
            ) else stringResource(R.string.saved_property_list_modal_create_list_cta) to null

            val colors = MaterialTheme.colorScheme

            Text(
                title,
                color = if (!isMaxNumberReached) colors.onSurface else colors.contentTertiary,
                style = RmTheme.typography.copyMedium,
                maxLines = 1
            )

            if (subtitle != null) {
                Text(
                    subtitle,
                    color = if (!isMaxNumberReached) colors.onSurfaceVariant else colors.contentTertiary,
                    style = RmTheme.typography.smallCopy,
                    maxLines = 1,
                )
            }
        }

    }
}

/**
 * Both a row tap and a checkbox tap report `state.id` through `onItemSelected`. When `listFull` is
 * true both are disabled and the thumbnail and text are dimmed.
 */
@Composable
internal fun PropertyListItem(
    state: PropertyListItemUiState,
    onItemSelected: (String) -> Unit,
) {
    val enabled = !state.listFull
    // A name of "Favourites" and a description of "3 saved" give "Favourites, 3 saved" as the
    // spoken label.
    val contentDescription = listOf(state.name, state.description).joinToString(", ")
    // `listFull` is checked first, so a full list is announced as disabled even if it is also
    // selected.
    val stateDescription = if (state.listFull) stringResource(com.cytezo.ui.R.string.accessibility_disabled)
    else if (state.isSelected) stringResource(com.cytezo.ui.R.string.accessibility_selected)
    else stringResource(com.cytezo.ui.R.string.accessibility_unselected)
    // `clearAndSetSemantics` follows the semantics and clickable modifiers, so the texts and
    // checkbox are not announced separately. Accessibility services see one button with the label
    // and state set here.
    Row(
        modifier = Modifier
            .semantics {
                this.contentDescription = contentDescription
                this.stateDescription = stateDescription
            }
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = remember(
                    onItemSelected,
                    state
                ) { { onItemSelected(state.id) } })
            .clearAndSetSemantics { }
            .fillMaxWidth()
            .padding(vertical = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Spacer(Modifier.width(RmTheme.dimensions.x2))
        CustomImage(
            model = state.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(shape = RmTheme.shapes.extraLarge)
                .alpha(
                    @Suppress("MagicNumber")
                    if (state.listFull) 0.7f else 1f
                )
                .size(64.dp),
            contentScale = ContentScale.Crop,
        )
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = RmTheme.dimensions.x2)
                .weight(1f)
        ) {
            val colors = MaterialTheme.colorScheme
            Text(
                state.name,
                color = if (!state.listFull) colors.onSurface else colors.contentTertiary,
                style = RmTheme.typography.copyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Text(
                state.description,
                color = if (!state.listFull) colors.onSurfaceVariant else colors.contentTertiary,
                style = RmTheme.typography.smallCopy,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        RmCheckbox(
            modifier = Modifier
                .minimumInteractiveComponentSize(),
            onCheckedChange = remember(onItemSelected, state) { { _: Boolean -> onItemSelected(state.id) } }.takeIf { enabled },
            checked = state.isSelected,
            enabled = enabled,
        )
        Spacer(Modifier.width(RmTheme.dimensions.x1))
    }
}

/**
 * Runs the stateless layout once per state from the parameter provider. A no-op `onAction` means
 * taps do nothing in the preview.
 */
@RmPreview
@Composable
private fun PropertyListModalDataPreview(
    @PreviewParameter(provider = PropertyListModalPreviewParameterProvider::class)
    state: PropertyListModalUiState
) {
    RmTheme {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            contentPadding = PaddingValues(top = 16.dp),
        ) {
            PropertyListModalInternal(
                state = state,
                onAction = {},
            )
        }
    }
}
