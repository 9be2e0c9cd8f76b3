/*
 * Renders the collaboration bottom sheet for a saved property list. PropertyListCollaborationModal
 * turns the state into sheet visibility and, only for the Active state, passes its ui to
 * CollaborationModalContent. That composable shows either an invitation illustration or the list
 * title with a lazy list of CollaboratorRow entries, then ShareSection. A tap on a row's action
 * reports that collaborator through onLeaveList. The invite button reports through onInvite, and
 * its label, enabled flag and footer text all come from the same ShareActionState.
 */
package com.cytezo.android.modules.saved.propertylist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.saved.propertylist.presentation.CollaboratorAction
import com.cytezo.android.modules.saved.propertylist.presentation.CollaboratorUi
import com.cytezo.android.modules.saved.propertylist.presentation.ListCollaborationModalContent
import com.cytezo.android.modules.saved.propertylist.presentation.ListCollaborationModalUi
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListCollaborationModalState
import com.cytezo.android.modules.saved.propertylist.presentation.ShareActionState
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarGroupSize
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

/**
 * Bottom sheet showing either the collaborators of a list or an invitation illustration,
 * followed by an optional invite button and footer text.
 *
 * The sheet is visible only for [PropertyListCollaborationModalState.Active].
 *
 * @param onLeaveList Fired when the action on a collaborator's row is tapped.
 * @param onInvite Fired when the user taps the invite button.
 */
@Composable
fun PropertyListCollaborationModal(
    state: PropertyListCollaborationModalState,
    onDismiss: () -> Unit,
    onLeaveList: (CollaboratorUi) -> Unit = {},
    onInvite: () -> Unit = {},
) {
    // The same surface token is the avatar background in CollaboratorAvatar, so avatars sit on the
    // sheet's own colour.
    val surfaceColour = RmTheme.componentColours.surfaces.default.primaryElevated
    RmModalBottomSheet(
        isShown = state is PropertyListCollaborationModalState.Active,
        onDismissRequest = onDismiss,
        containerColor = surfaceColour,
    ) {
        // isShown already uses this check, but the content lambda needs its own smart cast to read
        // state.ui. Any other state composes empty content.
        if (state is PropertyListCollaborationModalState.Active) {
            CollaborationModalContent(state.ui, onLeaveList, onInvite)
        }
    }
}

@Composable
internal fun CollaborationModalContent(
    ui: ListCollaborationModalUi,
    onLeaveList: (CollaboratorUi) -> Unit,
    onInvite: () -> Unit,
) {
    // The order matters. widthIn caps the total width on wide screens, padding is taken inside
    // that cap, and fillMaxWidth then fills whatever width is left.
    Column(
        modifier =
            Modifier
                .testTag("CollaborationModalContent")
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .padding(horizontal = RmTheme.dimensions.x2)
                .padding(bottom = RmTheme.dimensions.x4)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Binding content here lets the Collaborators branch smart-cast and read content.users.
        when (val content = ui.content) {
            is ListCollaborationModalContent.InvitationUi -> {
                InvitationContent()
            }
            is ListCollaborationModalContent.Collaborators -> {
                Text(
                    text = ui.listTitle,
                    modifier =
                        Modifier.semantics {
                            // Marks the title as a heading so screen-reader users can jump to it.
                            heading()
                        },
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copyMedium,
                )
                // weight(1f, false) limits the list to the height left after the title and share
                // section, but lets it shrink to fit short content. A long list therefore scrolls,
                // and the invite button stays visible below it.
                LazyColumn(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f, false),
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                ) {
                    // Keying by id keeps each row's item state with the right collaborator when
                    // rows are removed or reordered. LazyColumn requires these keys to be unique,
                    // so duplicate ids would fail.
                    items(content.users, key = { it.id }) { collaborator ->
                        CollaboratorRow(
                            ui = collaborator,
                            onAction = { onLeaveList(collaborator) },
                        )
                    }
                }
            }
        }

        // Called after the when, so the share section appears under both invitation and
        // collaborator content. Because it is a ColumnScope extension, it can only be called
        // inside this Column.
        ShareSection(
            shareAction = ui.shareAction,
            onInvite = onInvite,
        )
    }
}

@Composable
private fun InvitationContent() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1)
                .clip(RmTheme.shapes.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        // Decorative image with no description; the text below carries the meaning for
        // accessibility.
        Image(
            painter = painterResource(id = R.drawable.img_list_invitation),
            contentDescription = null,
            modifier =
                Modifier
                    .width(InvitationImageWidth)
                    .height(InvitationImageHeight),
            contentScale = ContentScale.Fit,
        )

        Text(
            text = stringResource(id = R.string.collaboration_modal_invitation_text),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.subTitle,
        )
    }
}

@Composable
internal fun CollaboratorRow(
    ui: CollaboratorUi,
    onAction: () -> Unit,
) {
    // Resolved once, this text is used both as the visible badge and in the row's spoken name.
    val ownerBadge = stringResource(id = R.string.collaboration_modal_owner_role)
    val removeContentDescription =
        stringResource(
            id = R.string.collaboration_modal_remove_accessibility,
            ui.name,
        )
    val leaveListContentDescription =
        stringResource(
            id = R.string.collaboration_modal_leave_this_list,
        )
    // For example, if the name is Sam and the badge reads Owner, this gives "Sam Owner". The
    // visible UI shows the same two parts as separate Text nodes.
    val nameWithOwnerSuffix = if (ui.isOwner) "${ui.name} $ownerBadge" else ui.name
    // clearAndSetSemantics replaces the semantics of every child, including the TextButton, so the
    // row is read as a single node. That is why the click action has to be set again here.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    // The Remove description is formatted with ui.name, while the Leave
                    // description has no name. A row with no action reads the name, plus the owner
                    // badge when ui.isOwner is true.
                    contentDescription =
                        when (ui.action) {
                            CollaboratorAction.Remove -> removeContentDescription
                            CollaboratorAction.Leave -> leaveListContentDescription
                            CollaboratorAction.None -> nameWithOwnerSuffix
                        }
                    // Only rows with an action are exposed as buttons; None rows stay plain
                    // announced text.
                    if (ui.action != CollaboratorAction.None) {
                        role = Role.Button
                        onClick {
                            onAction()
                            // Returning true tells accessibility services the click was handled.
                            true
                        }
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        CollaboratorAvatar(ui.avatar)

        // weight(1f) fills the width between the avatar and the action button, which pushes the
        // button to the row's end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
        ) {
            Text(
                text = ui.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium,
            )
            if (ui.isOwner) {
                Text(
                    text = ownerBadge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )
            }
        }

        // Remove and Leave both call the same onAction, which CollaborationModalContent wires to
        // onLeaveList. The caller must tell the two apart using the collaborator's own action.
        when (ui.action) {
            CollaboratorAction.Remove, CollaboratorAction.Leave -> {
                val buttonTextRes =
                    if (ui.action == CollaboratorAction.Remove) {
                        R.string.collaboration_modal_remove
                    } else {
                        R.string.collaboration_modal_leave
                    }
                // The id makes each tag unique per row. For example, id 42 with Remove gives
                // "RemoveCollaborator_42".
                val testTag =
                    if (ui.action == CollaboratorAction.Remove) {
                        "RemoveCollaborator_${ui.id}"
                    } else {
                        "LeaveList_${ui.id}"
                    }
                TextButton(
                    onClick = onAction,
                    modifier = Modifier.testTag(testTag),
                ) {
                    Text(
                        text = stringResource(id = buttonTextRes),
                        color = MaterialTheme.colorScheme.textLinks,
                        style = RmTheme.typography.copyMedium,
                    )
                }
            }
            CollaboratorAction.None -> {}
        }
    }
}

@Composable
private fun CollaboratorAvatar(avatar: RmAvatar) {
    // A one-element avatar group reuses the group's Large sizing for a single avatar.
    RmAvatarGroup(
        avatars = listOf(avatar),
        sizing = RmAvatarGroupSize.Large,
        backgroundColour = RmTheme.componentColours.surfaces.default.primaryElevated,
    )
}

@Composable
private fun ColumnScope.ShareSection(
    shareAction: ShareActionState,
    onInvite: () -> Unit,
) {
    // None hides the spacer, button and footer all at once.
    if (shareAction == ShareActionState.None) return

    // LimitReached picks the max-collaborators footer. Every other state that gets this far uses
    // the anyone-can-change footer.
    val footerStringResId =
        if (shareAction == ShareActionState.LimitReached) {
            R.string.collaboration_modal_max_collaborators_footer
        } else {
            R.string.collaboration_modal_anyone_can_change_footer
        }
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

    PrimaryButton(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("InviteOthersButton")
                .semantics {
                    heading()
                },
        content =
            if (shareAction == ShareActionState.Loading) {
                ButtonContent.Loading
            } else {
                ButtonContent.Text(
                    stringResource(
                        id = R.string.collaboration_modal_invite_others,
                    ),
                )
            },
        enabled = shareAction == ShareActionState.Share || shareAction == ShareActionState.RequestLink,
        onClick = onInvite,
    )

    Text(
        text = stringResource(id = footerStringResId),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = RmTheme.typography.smallCopy,
    )
}

/**
 * Fixed box for the invitation drawable. ContentScale.Fit scales the image to fit inside it
 * without cropping.
 */
private val InvitationImageWidth = 239.dp
private val InvitationImageHeight = 168.dp

/**
 * Renders the content directly, not inside the sheet, so each provided ui can be previewed without
 * building an Active state. The callbacks are no-ops.
 */
@RmPreview
@Composable
private fun CollaborationModalPreview(
    @PreviewParameter(CollaborationModalPreviewProvider::class)
    ui: ListCollaborationModalUi,
) {
    RmTheme {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.default.primaryElevated,
        ) {
            CollaborationModalContent(ui, {}, {})
        }
    }
}
