/*
 * Supplies fixed sample states of the list collaboration modal to Compose previews, which render
 * the modal once for each value in the sequence. The three entries cover three cases. The first
 * shows InvitationUi content. The second shows a collaborators list seen by its owner, who may
 * remove the others. The third shows a list seen by a non-owner, who may only leave, with the
 * share action in the LimitReached state.
 */
package com.cytezo.android.modules.saved.propertylist.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.android.modules.saved.propertylist.presentation.CollaboratorAction
import com.cytezo.android.modules.saved.propertylist.presentation.CollaboratorUi
import com.cytezo.android.modules.saved.propertylist.presentation.ListCollaborationModalContent
import com.cytezo.android.modules.saved.propertylist.presentation.ListCollaborationModalUi
import com.cytezo.android.modules.saved.propertylist.presentation.ShareActionState
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class CollaborationModalPreviewProvider : PreviewParameterProvider<ListCollaborationModalUi> {
    /**
     * sequenceOf takes its items as varargs, so all three states are built when the provider is
     * created. In the second entry, the row with id "user" is the owner with action None, and
     * every other row gets Remove. In the third entry the roles are reversed. The "user" row is
     * not the owner and gets Leave, while the owner row gets None and an Anonymous avatar instead
     * of initials.
     */
    override val values: Sequence<ListCollaborationModalUi> = sequenceOf(
        ListCollaborationModalUi(
            listTitle = "My List",
            content = ListCollaborationModalContent.InvitationUi,
            shareAction = ShareActionState.Share,
        ),
        ListCollaborationModalUi(
            listTitle = "House with my pals",
            content = ListCollaborationModalContent.Collaborators(
                listOf(
                    CollaboratorUi(
                        id = "user",
                        name = "You",
                        isOwner = true,
                        avatar = RmAvatar.Initials(
                            text = "JJ",
                            style = RmAvatarStyle.Sky,
                        ),
                        action = CollaboratorAction.None,
                    ),
                    CollaboratorUi(
                        id = "1",
                        name = "Rachel",
                        isOwner = false,
                        avatar = RmAvatar.Initials(
                            text = "RM",
                            style = RmAvatarStyle.Forest,
                        ),
                        action = CollaboratorAction.Remove,
                    ),
                    CollaboratorUi(
                        id = "2",
                        name = "Mira",
                        isOwner = false,
                        avatar = RmAvatar.Initials(
                            text = "MK",
                            style = RmAvatarStyle.Teal,
                        ),
                        action = CollaboratorAction.Remove,
                    ),
                    CollaboratorUi(
                        id = "3",
                        name = "Daniel",
                        isOwner = false,
                        avatar = RmAvatar.Initials(
                            text = "DH",
                            style = RmAvatarStyle.Sun,
                        ),
                        action = CollaboratorAction.Remove,
                    ),
                )
            ),
            shareAction = ShareActionState.Share,
        ),
        ListCollaborationModalUi(
            listTitle = "House with my pals",
            content = ListCollaborationModalContent.Collaborators(
                listOf(
                    CollaboratorUi(
                        id = "user",
                        name = "You",
                        isOwner = false,
                        avatar = RmAvatar.Initials(
                            text = "JJ",
                            style = RmAvatarStyle.Sky,
                        ),
                        action = CollaboratorAction.Leave,
                    ),
                    CollaboratorUi(
                        id = "1",
                        name = "Rachel",
                        isOwner = true,
                        avatar = RmAvatar.Anonymous,
                        action = CollaboratorAction.None,
                    ),
                )
            ),
            shareAction = ShareActionState.LimitReached,
        ),
    )
}
