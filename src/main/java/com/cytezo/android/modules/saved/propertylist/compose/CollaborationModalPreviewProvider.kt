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

/**
 * Feeds Compose previews, one render per value, covering the invitation content and two
 * collaborator lists seen from opposite sides.
 */
class CollaborationModalPreviewProvider : PreviewParameterProvider<ListCollaborationModalUi> {
    /**
     * Order: an invitation with sharing available; then the user owning the list and able to
     * remove the other three; then the user as a guest who may leave, with the owner shown by an
     * anonymous avatar and sharing at its limit. In both collaborator samples the owner row
     * carries CollaboratorAction.None. The user row keeps id "user" in both, so only isListOwner
     * and action differ between them.
     */
    override val values: Sequence<ListCollaborationModalUi> = sequenceOf(
        ListCollaborationModalUi(
            listName = "My List",
            content = ListCollaborationModalContent.InvitationUi,
            shareActionState = ShareActionState.Share,
        ),
        ListCollaborationModalUi(
            listName = "House with my pals",
            content = ListCollaborationModalContent.Collaborators(
                listOf(
                    CollaboratorUi(
                        id = "user",
                        fullName = "You",
                        isListOwner = true,
                        avatar = RmAvatar.Initials(
                            initials = "JJ",
                            style = RmAvatarStyle.Sky,
                        ),
                        action = CollaboratorAction.None,
                    ),
                    CollaboratorUi(
                        id = "1",
                        fullName = "Rachel",
                        isListOwner = false,
                        avatar = RmAvatar.Initials(
                            initials = "RM",
                            style = RmAvatarStyle.Forest,
                        ),
                        action = CollaboratorAction.Remove,
                    ),
                    CollaboratorUi(
                        id = "2",
                        fullName = "Mira",
                        isListOwner = false,
                        avatar = RmAvatar.Initials(
                            initials = "MK",
                            style = RmAvatarStyle.Teal,
                        ),
                        action = CollaboratorAction.Remove,
                    ),
                    CollaboratorUi(
                        id = "3",
                        fullName = "Daniel",
                        isListOwner = false,
                        avatar = RmAvatar.Initials(
                            initials = "DH",
                            style = RmAvatarStyle.Sun,
                        ),
                        action = CollaboratorAction.Remove,
                    ),
                )
            ),
            shareActionState = ShareActionState.Share,
        ),
        ListCollaborationModalUi(
            listName = "House with my pals",
            content = ListCollaborationModalContent.Collaborators(
                listOf(
                    CollaboratorUi(
                        id = "user",
                        fullName = "You",
                        isListOwner = false,
                        avatar = RmAvatar.Initials(
                            initials = "JJ",
                            style = RmAvatarStyle.Sky,
                        ),
                        action = CollaboratorAction.Leave,
                    ),
                    CollaboratorUi(
                        id = "1",
                        fullName = "Rachel",
                        isListOwner = true,
                        avatar = RmAvatar.Anonymous,
                        action = CollaboratorAction.None,
                    ),
                )
            ),
            shareActionState = ShareActionState.LimitReached,
        ),
    )
}
