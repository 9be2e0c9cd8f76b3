/*
 * Renders the enquiries step of accepting a household invite as a stateless Compose screen. The UI
 * is read from HouseholdAcceptInviteEnquiriesUiState, and user actions go out as
 * HouseholdAcceptInviteEnquiriesUiEvent values through onEvent; back navigation goes through
 * onBackClick. The top-level screen wires a submit-failure snackbar, the scrolling content and two
 * bottom sheets. Each sheet is shown from a state flag and closed by sending a dismissal event.
 * The content stacks a progress bar, step text, an enquiries card and a second card above a bottom
 * bar whose submit button reflects the loading state, and private helpers share one bordered card
 * container.
 */
package com.cytezo.household.presentation.accept.enquiries

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.cytezo.household.R
import com.cytezo.household.presentation.common.HouseholdMembersBottomSheet
import com.cytezo.household.presentation.common.HouseholdSheetMode
import com.cytezo.ui.ProgressBar
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarGroupSize
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.image.ImageErrorPlaceholder
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun HouseholdAcceptInviteEnquiriesScreen(
    state: HouseholdAcceptInviteEnquiriesUiState,
    onBackClick: () -> Unit,
    onEvent: (HouseholdAcceptInviteEnquiriesUiEvent) -> Unit
) {
    // Remembered so the host survives recomposition; the same instance goes both to
    // SnackbarHandler and, through the content, to the toolbar screen's snackbarHost, so what the
    // handler shows appears in that scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Recomputed on every recomposition from state.showSubmitFailure. When true, it holds the
    // error text and a try-again action whose lambda sends TryAgainClicked; when false, it is
    // Inactive.
    val snackbarUiState = if (state.showSubmitFailure) {
        SnackbarUi.Active(
            message = stringResource(R.string.household_enquiries_submit_error),
            actionText = stringResource(com.cytezo.ui.R.string.try_again)
        ) {
            onEvent(HouseholdAcceptInviteEnquiriesUiEvent.TryAgainClicked)
        }
    } else {
        SnackbarUi.Inactive
    }

    // Dismissal is reported only as SnackbarDismissed. Nothing here clears showSubmitFailure, so
    // the snackbar state stays Active until the caller passes a new state with that flag false.
    SnackbarHandler(
        snackbarUi = snackbarUiState,
        snackbarHostState = snackbarHostState,
        onDismissed = { onEvent(HouseholdAcceptInviteEnquiriesUiEvent.SnackbarDismissed) }
    )

    // Composed before the two sheets, which are siblings of the content rather than children of
    // the scrolling column.
    HouseholdAcceptInviteEnquiriesScreenContent(
        state = state,
        snackbarHostState = snackbarHostState,
        onEvent = onEvent,
        onBackClick = onBackClick
    )

    // Receives the full enquiryUiModels list, not the truncated one the card shows, so this sheet
    // is where every enquiry can be seen.
    HouseholdAcceptInviteEnquiriesSheet(
        visible = state.isEnquiriesSheetShown,
        enquiries = state.enquiryUiModels,
        onDismiss = { onEvent(HouseholdAcceptInviteEnquiriesUiEvent.EnquiriesDismissed) }
    )

    // The sheet runs in OnlyMembers mode with the full housemateMembers list. Whatever it reports
    // through onAction is forwarded as HousematesDismissed.
    HouseholdMembersBottomSheet(
        isVisible = state.isHousematesSheetShown,
        members = state.housemateMembers,
        mode = HouseholdSheetMode.OnlyMembers,
        onAction = { onEvent(HouseholdAcceptInviteEnquiriesUiEvent.HousematesDismissed) }
    )
}

/**
 * Public and free of the snackbar handler and sheets; the preview calls it directly with its own
 * host and no-op callbacks.
 */
@Composable
fun HouseholdAcceptInviteEnquiriesScreenContent(
    state: HouseholdAcceptInviteEnquiriesUiState,
    snackbarHostState: SnackbarHostState,
    onEvent: (HouseholdAcceptInviteEnquiriesUiEvent) -> Unit,
    onBackClick: () -> Unit
) {
    // One scroll state drives both the Box's verticalScroll and the adapter given to
    // RmScreenWithToolbar, so the toolbar screen sees the same scroll position the content uses.
    val scrollState = rememberScrollState()
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(scrollState)

    // The bottom bar sits outside the scrolling Box, so the submit button stays in place while the
    // cards scroll; a tap sends SubmitClicked.
    RmScreenWithToolbar(
        title = stringResource(R.string.household_enquiries_title),
        navigation = TopAppBarNavigation.Back(onBackClick),
        Modifier,
        scrollAdapter,
        false,
        snackbarHost = rmSnackbarHost(snackbarHostState),
        bottomBar = {
            HouseholdAcceptInviteEnquiriesBottomBar(
                isSubmitLoading = state.isSubmitLoading,
                onSubmitClick = { onEvent(HouseholdAcceptInviteEnquiriesUiEvent.SubmitClicked) }
            )
        }
    ) {
        // The Box fills the width and grows with its content inside the scroll, so it has no spare
        // height to centre into.
        Box(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The align(Center) modifier overrides the Box's TopStart for this child. Because the
            // scrolled Box is only as tall as this column, the centring acts only horizontally
            // once the width cap is narrower than the screen.
            Column(
                modifier = Modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                horizontalAlignment = Alignment.Start
            ) {
                RmScreenScrollingTitle()

                // Progress is fixed at 1f, a full bar, and does not depend on the state.
                ProgressBar(
                    progress = 1f
                )
                Text(
                    text = stringResource(R.string.household_enquiries_step),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy
                )
                // The only card that reads state or sends events; the card below takes neither.
                HouseholdAcceptInviteEnquiriesCard(
                    state = state,
                    onEvent = onEvent
                )
                HouseholdAcceptInviteBeforeYouJoinCard()
            }
        }
    }
}

/**
 * The Box paints the primary surface first, then adds navigation bar insets, then the inner
 * x2/x1_5 padding, so the surface colour extends under the system navigation bar.
 */
@Composable
private fun HouseholdAcceptInviteEnquiriesBottomBar(
    isSubmitLoading: Boolean,
    onSubmitClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(RmTheme.componentColours.surfaces.default.primary)
            .navigationBarsPadding()
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x1_5,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x1_5
            ),
        contentAlignment = Alignment.Center
    ) {
        // The width cap matches the content column's maxItemWidthForBigMarginDesign, so on wide
        // screens the button lines up with the cards.
        PrimaryButton(
            modifier = Modifier
                .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                .fillMaxWidth(),
            content = if (isSubmitLoading) {
                ButtonContent.Loading
            } else {
                ButtonContent.Text(stringResource(R.string.household_enquiries_submit))
            },
            enabled = isSubmitLoading.not(),
            onClick = onSubmitClick
        )
    }
}

@Composable
private fun HouseholdAcceptInviteEnquiriesCard(
    state: HouseholdAcceptInviteEnquiriesUiState,
    onEvent: (HouseholdAcceptInviteEnquiriesUiEvent) -> Unit
) {
    // Both Columns are direct children of the shared card, which spaces them x2 apart; each Column
    // spaces its own children more tightly.
    HouseholdAcceptInviteCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.Start
        ) {
            // Marked as a heading in semantics so accessibility services can navigate to it.
            Text(
                text = stringResource(R.string.household_enquiries_heading),
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.title
            )
            Text(
                text = stringResource(R.string.household_enquiries_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy
            )
        }
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start
        ) {
            // The enquiry count and housemateCount come from the full lists, while the avatars
            // come from the truncated list. For example, three avatars can represent five
            // housemates and the description still says five.
            HouseholdAcceptInviteEnquiriesHeader(
                count = state.enquiryUiModels.size,
                housemateCount = state.housemateMembers.size,
                avatars = state.truncatedAvatars,
                onClick = { onEvent(HouseholdAcceptInviteEnquiriesUiEvent.HousematesClicked) }
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the truncated models become rows; the rest are reachable through the
                // show-all link and the enquiries sheet.
                state.truncatedEnquiryUiModels.forEach { enquiry ->
                    HouseholdAcceptInviteEnquiryRow(enquiry)
                }
            }
            // Visibility comes only from the state flag, not from comparing list sizes here; the
            // label carries the full enquiry count.
            if (state.showAllEnquiriesButton) {
                HouseholdAcceptInviteShowAll(count = state.enquiryUiModels.size) {
                    onEvent(HouseholdAcceptInviteEnquiriesUiEvent.ShowAllClicked)
                }
            }
        }
    }
}

@Composable
private fun HouseholdAcceptInviteBeforeYouJoinCard() {
    HouseholdAcceptInviteCard(content = {})
}

/**
 * Each row becomes one merged semantics node, so a screen reader reads the marketed-by label and
 * the agent name together. The image is decorative and has no description.
 */
@Composable
fun HouseholdAcceptInviteEnquiryRow(
    model: HouseholdAcceptInviteEnquiriesUiState.EnquiryUiModel
) {
    // A null agentName falls back to the unavailable string, so the second line is never empty.
    val agentName = model.agentName
        ?: stringResource(R.string.household_enquiries_agent_unavailable)

    // IntrinsicSize.Min fixes the row's height to what its children need. The image box then fills
    // that height and, through aspectRatio(1f), becomes a square: a text column 64dp tall gives a
    // 64 by 64 image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.default.secondary)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // With no URL, the placeholder shows and no image request is made; otherwise Coil
            // loads the URL and the image is cropped to fill the square.
            if (model.imageUrl == null) {
                ImageErrorPlaceholder()
            } else {
                CustomImage(
                    painter = rememberAsyncImagePainter(model.imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // weight(1f) gives the text column all width left after the square image.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = RmTheme.dimensions.x1_5,
                    vertical = RmTheme.dimensions.x1
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.household_enquiries_marketed_by),
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.extraSmallCopy
            )
            // Long agent names stop at two lines with an ellipsis, which also limits how tall the
            // row, and so the square image, can grow.
            Text(
                text = agentName,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = RmTheme.typography.smallCopy
            )
        }
    }
}

/**
 * Shared container for both cards. The clip and the border use the same extraLarge shape, so the
 * background and the 1dp stroke follow the same rounded corners. Bottom padding is x1 while the
 * other sides use x2, and children are spaced x2 apart.
 */
@Composable
private fun HouseholdAcceptInviteCard(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.extraLarge)
            .background(RmTheme.componentColours.surfaces.default.primary)
            .border(
                width = 1.dp,
                color = RmTheme.componentColours.stroke.primary,
                shape = RmTheme.shapes.extraLarge
            )
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x2,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x1
            ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * SpaceBetween pushes the label and count to the start and the avatar group to the end. The avatar
 * group is drawn only when avatars is non-empty, so no empty tap target appears when there are no
 * housemates.
 */
@Composable
private fun HouseholdAcceptInviteEnquiriesHeader(
    count: Int,
    housemateCount: Int,
    avatars: List<RmAvatar>,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.household_enquiries_group_label),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium
            )
            Text(
                text = stringResource(R.string.household_enquiries_group_count, count),
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.smallCopy
            )
        }
        if (avatars.isNotEmpty()) {
            // The description uses housemateCount, the full member count, rather than the number
            // of avatars drawn. Merged semantics gives the whole group this single description,
            // and heightIn keeps it at least minAccessibleHeight tall as a touch target.
            val description = stringResource(
                R.string.household_enquiries_housemates_description,
                housemateCount
            )
            RmAvatarGroup(
                avatars = avatars,
                modifier = Modifier
                    .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                    .semantics(mergeDescendants = true) { contentDescription = description },
                sizing = RmAvatarGroupSize.Regular,
                trailingIcon = com.cytezo.ui.R.drawable.ic_chevron_right,
                outlineColour = RmTheme.componentColours.surfaces.default.primary,
                onClick = onClick
            )
        }
    }
}

/**
 * The whole row is one clickable element with the Button role and a minimum accessible height. The
 * label shows the total count, and the chevron is decorative with no description.
 */
@Composable
private fun HouseholdAcceptInviteShowAll(
    count: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.household_enquiries_show_all, count),
            color = MaterialTheme.colorScheme.textLinks,
            style = RmTheme.typography.copyMedium
        )
        Icon(
            painter = painterResource(com.cytezo.ui.R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x3),
            tint = MaterialTheme.colorScheme.textLinks
        )
    }
}

/**
 * Takes raw resource IDs for a tinted icon and its text. The icon has no description, and merged
 * semantics makes the row read as its text alone.
 */
@Composable
internal fun HouseholdAcceptInviteBeforeYouJoinRow(
    imageRes: Int,
    textRes: Int
) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2_5),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = stringResource(textRes),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy
        )
    }
}

/* ---------------------------- Previews ---------------------------- */

@RmScreenPreview
@Composable
fun HouseholdAcceptInviteEnquiriesScreenPreview(
    @PreviewParameter(HouseholdAcceptInviteEnquiriesUiStatePreviewProvider::class)
    state: HouseholdAcceptInviteEnquiriesUiState
) {
    // Wrapped in RmTheme because the content reads RmTheme dimensions, shapes, colours and
    // typography. Each state from the preview parameter provider renders one preview, with a fresh
    // snackbar host and no-op callbacks.
    RmTheme {
        HouseholdAcceptInviteEnquiriesScreenContent(
            state = state,
            snackbarHostState = remember { SnackbarHostState() },
            onEvent = {},
            onBackClick = {}
        )
    }
}
