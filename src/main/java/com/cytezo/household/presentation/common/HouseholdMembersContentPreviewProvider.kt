/*
 * Supplies two member lists for previews. One is a fixed household of four, where the first entry
 * is the current user and owner. The other is a generated list of fifteen for checking long
 * content.
 */
package com.cytezo.household.presentation.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

class HouseholdMembersContentPreviewProvider : PreviewParameterProvider<List<HouseholdMemberUi>> {
    /**
     * In the generated list, only index 0 is the current user and owner. Each id is the index as
     * text, so ids stay unique. Styles cycle through RmAvatarStyle.entries by index modulo the
     * entry count, so with N styles, index N reuses the first style.
     */
    override val values = sequenceOf(
        listOf(
            HouseholdMemberUi(
                id = "user",
                name = "You",
                isCurrentUser = true,
                isOwner = true,
                avatar = RmAvatar.Initials(text = "JJ", style = RmAvatarStyle.Sky),
            ),
            HouseholdMemberUi(
                id = "1",
                name = "Rachel",
                isCurrentUser = false,
                isOwner = false,
                avatar = RmAvatar.Initials(text = "RM", style = RmAvatarStyle.Forest),
            ),
            HouseholdMemberUi(
                id = "2",
                name = "Mira",
                isCurrentUser = false,
                isOwner = false,
                avatar = RmAvatar.Initials(text = "MK", style = RmAvatarStyle.Teal),
            ),
            HouseholdMemberUi(
                id = "3",
                name = "Daniel",
                isCurrentUser = false,
                isOwner = false,
                avatar = RmAvatar.Initials(text = "DH", style = RmAvatarStyle.Sun),
            )
        ),
        List(15) { index ->
            HouseholdMemberUi(
                id = index.toString(),
                name = "Housemate $index",
                isCurrentUser = index == 0,
                isOwner = index == 0,
                avatar = RmAvatar.Initials(
                    text = "H$index",
                    style = RmAvatarStyle.entries[index % RmAvatarStyle.entries.size],
                ),
            )
        },
    )
}
