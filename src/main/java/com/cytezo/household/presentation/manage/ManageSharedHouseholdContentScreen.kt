/*
 * Renders a screen for managing a shared household: a toolbar scaffold holding a lazy list of
 * household members under a header, a floating invite button, an optional action dialog and a
 * loading overlay. Members, dialog and loading flag all come in as parameters. The back button,
 * invite button, member actions and dialog events are reported by passing a
 * ManageSharedHouseholdUiEvent to onUiEvent. Each member row is drawn by HouseholdMemberItem,
 * which gets the member's list position for avatar styling and a callback for its optional action
 * button. A preview renders the screen from each Content state supplied by a preview parameter
 * provider.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.cytezo.household.R
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarGroupSize
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.RmButtonStyle
import com.cytezo.ui.buttons.RmFab
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.screen.tabletAwareItem
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Draws the whole screen from its parameters. Snackbars can only be shown through the
 * snackbarHostState passed in, because that instance is the one given to the snackbar host, so a
 * caller that wants snackbars must supply and keep its own state.
 */
@Composable
fun ManageSharedHouseholdContentScreen(
    householdMembers: List<HouseholdMemberUiModel>,
    onUiEvent: (ManageSharedHouseholdUiEvent) -> Unit,
    dialog: HouseholdMemberActionDialog? = null,
    isLoading: Boolean = false,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
) {
    // This one list state is given to the LazyColumn below and to the scroll adapter, which is
    // passed to the toolbar scaffold, so the scaffold is tied to this list's scroll position.
    val listState = rememberLazyListState()
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(listState)

    // The dialog shows whenever a value is passed and uses the same onUiEvent callback, so it
    // stays up until the caller passes null again.
    if (dialog != null) {
        HouseholdMemberActionAlertDialog(
            dialog = dialog,
            onEvent = onUiEvent
        )
    }

    // The Box stacks its children, so the loading screen added after the scaffold is drawn over
    // it.
    Box {
        RmScreenWithToolbar(
            title = stringResource(id = R.string.shared_household_title),
            navigation = TopAppBarNavigation.Back(
                onClick = { onUiEvent(ManageSharedHouseholdUiEvent.BackClicked) }
            ),
            scrollAdapter = scrollAdapter,
            snackbarHost = rmSnackbarHost(snackbarHostState),
            floatingActionButton = {
                RmFab(
                    content = ButtonContent.LeadingIcon(
                        com.cytezo.ui.R.drawable.plus_m3,
                        null,
                        stringResource(R.string.household_manage_invite_cta)
                    ),
                    style = RmButtonStyle.Primary,
                    onClick = { onUiEvent(ManageSharedHouseholdUiEvent.InviteSomeoneClicked) }
                )
            }
        ) { _ ->
            val lazyColumnScope = this
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(RmTheme.componentColours.surfaces.default.primary)
                    .semantics {
                        // Accessibility services are told there is one row per member in a single
                        // column; the header item is not counted as a row.
                        collectionInfo = CollectionInfo(
                            rowCount = householdMembers.size,
                            columnCount = 1
                        )
                    },
                state = listState,
                contentPadding = PaddingValues(bottom = RmTheme.dimensions.x10),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole header sits in one list item, so it scrolls away with the members
                // instead of staying pinned.
                tabletAwareItem {
                    Column(
                        modifier = Modifier,
                    ) {
                        // Called on the scaffold content receiver captured above, because inside
                        // this Column the implicit receiver is the Column's own scope.
                        lazyColumnScope.RmScreenScrollingTitle(
                            title = stringResource(id = R.string.shared_household_title)
                        )

                        Text(
                            text = stringResource(R.string.household_manage_members_subtitle),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = RmTheme.dimensions.x3),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = RmTheme.typography.copy,
                        )

                        Spacer(
                            modifier = Modifier
                                .height(
                                    RmTheme.dimensions.x4
                                )
                        )

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.household_manage_members_title),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = RmTheme.typography.subTitle,
                            )

                            // The member count is formatted into a string resource; with three
                            // members the resource gets 3 as its argument.
                            Text(
                                text = stringResource(
                                    R.string.household_manage_members_count,
                                    householdMembers.size
                                ),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = RmTheme.typography.copy,
                            )
                        }

                        Spacer(
                            modifier = Modifier
                                .height(RmTheme.dimensions.x3)
                        )
                    }
                }
                // withIndex pairs each member with its position. Items are keyed by applicantId,
                // so ids must be unique within the list, because LazyColumn rejects duplicate
                // keys. The index selects the avatar style, so the third member gets
                // initialsAt(2).
                items(householdMembers.withIndex().toList(),
                    key = { (_, model) -> model.applicantId }) { (index, model) ->
                    Box(
                        modifier = Modifier
                            .widthIn(
                                max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign
                            )
                            .fillMaxWidth()
                    ) {
                        // A click sends MemberActionClicked with the whole member model, leaving
                        // the caller to choose the action.
                        HouseholdMemberItem(
                            index = index,
                            model = model,
                            onClick = {
                                onUiEvent(
                                    ManageSharedHouseholdUiEvent.MemberActionClicked(model)
                                )
                            }
                        )
                    }
                }
            }
        }

        // Added after the scaffold in the Box, so while loading the overlay covers the list and
        // the invite button.
        if (isLoading) {
            LoadingScreen()
        }
    }
}

/**
 * Lays out one member: initials avatar, name with an optional owner label, an optional compact
 * action button, then a bottom gap. onClick can only fire when actionText is non-null, because the
 * button exists only then.
 */
@Composable
internal fun HouseholdMemberItem(
    modifier: Modifier = Modifier,
    index: Int,
    model: HouseholdMemberUiModel,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Intrinsic minimum height sets the row to its tallest child, so the fillMaxHeight
        // children below match that height and do not stretch to all the space available.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A group holding a single avatar. fillMaxHeight followed by wrapContentHeight centres
            // the avatar vertically within the row's intrinsic height.
            RmAvatarGroup(
                avatars = listOf(
                    RmAvatar.Initials(
                        text = model.initials,
                        style = RmAvatarStyle.initialsAt(index)
                    )
                ),
                sizing = RmAvatarGroupSize.Large,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight(
                        align = Alignment.CenterVertically
                    ),
                outlineColour = RmTheme.componentColours.surfaces.default.primary,
            )

            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))

            // weight(1f) gives the name and label whatever width the avatar and action button
            // leave over.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight with fill = false lets a long name shrink and end in an ellipsis so the
                // owner label stays visible. A short name keeps its natural width, so the label
                // sits right after it.
                Text(
                    text = model.displayName,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copyMedium,
                    maxLines = 1,
                    modifier = Modifier.weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis
                )

                // The owner label and its spacer appear only when ownerLabel is non-null.
                model.ownerLabel?.let { label ->
                    Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))

                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.contentTertiary,
                        style = RmTheme.typography.copy,
                        maxLines = 1,
                    )
                }
            }

            // With a null actionText both the spacer and the button are left out, so the name area
            // extends to the row's end.
            model.actionText?.let { text ->
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x0_5))

                TertiaryButton(
                    content = ButtonContent.Text(
                        text = text
                    ),
                    onClick = onClick,
                    isCompact = true,
                )
            }
        }

        // Vertical padding
        Spacer(
            modifier = Modifier
                .height(RmTheme.dimensions.x2_5)
        )
    }
}

/**
 * Renders one preview per Content value from the provider. actionDialog and isActionInProgress map
 * to the dialog and loading overlay, and events are ignored.
 */
@RmScreenPreview
@Composable
fun ManageSharedHouseholdContentScreenPreview(
    @PreviewParameter(ManageSharedHouseholdContentPreviewProvider::class) content: ManageSharedHouseholdUiState.Content
) {
    RmTheme {
        ManageSharedHouseholdContentScreen(
            householdMembers = content.householdMembers,
            onUiEvent = {},
            dialog = content.actionDialog,
            isLoading = content.isActionInProgress
        )
    }
}
