/*
 * Shows a household's members in a modal bottom sheet, with an optional action button chosen by
 * the sheet mode. HouseholdMembersBottomSheet wraps the sheet and sends invite clicks to the view
 * model. HouseholdMembersContent lays out a title, a keyed member list and the mode's button. Each
 * member is drawn by HouseholdMemberRow as an avatar, a name or "you" label, and an optional owner
 * label. The preview renders the content on its own for each mode supplied by a preview provider.
 */
package com.cytezo.household.presentation.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.household.R
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarGroupSize
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Dismissing the sheet calls onAction. The invite button goes to the view model, and the leave
 * button calls the callback carried by the Leave mode, so neither button click reaches onAction.
 */
@Composable
public fun HouseholdMembersBottomSheet(
    isVisible: Boolean,
    members: List<HouseholdMemberUi>,
    mode: HouseholdSheetMode,
    onAction: () -> Unit,
    model: HouseholdMembersViewModel = hiltViewModel(),
) {
    RmModalBottomSheet(
        isShown = isVisible,
        onDismissRequest = onAction,
        containerColor = RmTheme.componentColours.surfaces.default.primaryElevated,
    ) {
        SetAppearanceLightStatusBars()
        HouseholdMembersContent(
            members = members,
            mode = mode,
            onAction = {
                if (mode is HouseholdSheetMode.Invite) {
                    model.onInviteClicked(mode.inviteMessage)
                }
            },
        )
    }
}

@Composable
private fun HouseholdMembersContent(
    members: List<HouseholdMemberUi>,
    mode: HouseholdSheetMode,
    onAction: () -> Unit,
) {
    // The width is capped before fillMaxWidth is applied. On wide screens the column stops at the
    // maximum width, and on narrow ones it fills the sheet minus the horizontal padding.
    Column(
        modifier = Modifier
            .testTag("HouseholdMembersContent")
            .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
            .padding(horizontal = RmTheme.dimensions.x2)
            .padding(bottom = RmTheme.dimensions.x4)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.household_members_sheet_title),
            modifier = Modifier.semantics {
                // Marks the title as a heading so accessibility services can navigate to it.
                heading()
            },
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copyMedium,
        )
        // A weight with fill = false lets the list take only the height its rows need. With many
        // members it shrinks and scrolls instead, so the button below stays inside the sheet.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        ) {
            // Rows are keyed by member id, so each row keeps its identity when the list changes.
            // LazyColumn rejects duplicate keys, so two members sharing an id would fail at
            // composition.
            items(
                items = members,
                key = { member -> member.id },
            ) { member ->
                HouseholdMemberRow(member)
            }
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        when (mode) {
            HouseholdSheetMode.OnlyMembers -> {
                // nothing to show
            }
            is HouseholdSheetMode.Invite -> {
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("HouseholdInviteButton"),
                    content = ButtonContent.Text(
                        text = stringResource(R.string.household_members_sheet_invite_cta),
                    ),
                    onClick = onAction,
                )
            }
            is HouseholdSheetMode.Leave -> {
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("HouseholdLeaveButton"),
                    content = ButtonContent.Text(
                        text = stringResource(
                            if (mode.isOwner) {
                                R.string.household_members_sheet_leave_and_delete_cta
                            } else {
                                R.string.household_members_sheet_leave_cta
                            },
                        ),
                    ),
                    isDestructive = true,
                    onClick = mode.onLeaveClicked,
                )
            }
        }
    }
}

@Composable
private fun HouseholdMemberRow(ui: HouseholdMemberUi) {
    val youLabel = stringResource(R.string.household_members_sheet_you_label)
    val ownerLabel = stringResource(R.string.household_members_sheet_owner_label)
    // This value is the visible text of the row. The current user sees the "you" label instead of
    // their own name.
    val contentDescription = if (ui.isCurrentUser) {
        youLabel
    } else {
        ui.name
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A one-item avatar group is used for a single avatar. Its outline uses the same elevated
        // surface colour as the sheet container, so the ring blends into the background.
        RmAvatarGroup(
            avatars = listOf(ui.avatar),
            sizing = RmAvatarGroupSize.Large,
            outlineColour = RmTheme.componentColours.surfaces.default.primaryElevated,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = contentDescription,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium,
            )
            // The owner label follows the name in a variant colour. A current user who owns the
            // household sees "you" followed by the owner label.
            if (ui.isOwner) {
                Text(
                    text = ownerLabel,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )
            }
        }
    }
}

@RmPreview
@Composable
fun HouseholdMembersContentModePreview(
    @PreviewParameter(HouseholdSheetModePreviewProvider::class) mode: HouseholdSheetMode,
) {
    RmTheme {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.default.primaryElevated,
            contentPadding = PaddingValues(
                top = RmTheme.dimensions.x4,
            ),
        ) {
            // Uses the first member list from the members preview provider and ignores the action,
            // so each preview varies only by mode.
            HouseholdMembersContent(
                members = HouseholdMembersContentPreviewProvider().values.first(),
                mode = mode,
                onAction = {},
            )
        }
    }
}

private const val LARGE_HOUSEHOLD_PREVIEW_SIZE = 15
