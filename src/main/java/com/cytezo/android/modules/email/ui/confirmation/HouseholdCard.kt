/*
 * Renders a card that invites the user to add household members, driven by a HouseholdCardState
 * whose Data, Loading and Error cases are handled here. HouseholdCard draws a full-width
 * illustration, then an avatar area above a fixed header, then an action area. The avatar area and
 * the action area each switch on the same state, so a change of state updates both places at once.
 * Button clicks go straight to the caller's lambdas, and the card holds no state of its own. The
 * preview functions render the card in each state inside the theme at card width.
 */
package com.cytezo.android.modules.email.ui.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cytezo.android.R
import com.cytezo.ui.shimmer
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun HouseholdCard(
    state: HouseholdCardState,
    onInviteButtonClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by the background and the border, so the stroke follows the same rounded
    // corners as the fill.
    val shape = RoundedCornerShape(RmTheme.dimensions.x3)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = RmTheme.componentColours.surfaces.dim.primaryElevated,
                shape = shape,
            )
            .border(
                width = 1.dp,
                color = RmTheme.componentColours.stroke.primary,
                shape = shape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The illustration is outside the padded inner column, so the x3 side padding does not
        // inset it.
        Illustration()

        Column(
            modifier = Modifier.padding(
                start = RmTheme.dimensions.x3,
                top = RmTheme.dimensions.x1_5,
                end = RmTheme.dimensions.x3,
                bottom = RmTheme.dimensions.x3,
            ),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
            horizontalAlignment = Alignment.Start,
        ) {
            // This block keeps the avatars x2 from the header, while the outer column's x3 spacing
            // separates the whole block from the action area.
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                horizontalAlignment = Alignment.Start,
            ) {
                when (state) {
                    is HouseholdCardState.Data -> {
                        // An empty avatar list draws nothing, so the header becomes the first item
                        // in this block with no gap left for the group.
                        if (state.avatars.isNotEmpty()) {
                            // The group is given the same colour as the card background.
                            RmAvatarGroup(
                                avatars = state.avatars,
                                backgroundColour = RmTheme.componentColours.surfaces.dim.primaryElevated,
                            )
                        }
                    }

                    // While loading, one circular shimmer of size x4 takes the place of the avatar
                    // group.
                    HouseholdCardState.Loading -> AvatarSkeleton()
                    // On error, nothing is drawn above the header, and the error message appears
                    // in the action area instead.
                    HouseholdCardState.Error -> {
                        // no op
                    }
                }

                // The header is drawn in every state, so the title and description stay visible
                // while loading and on error.
                Header()
            }

            // This second switch over the same state chooses the action area and has to stay in
            // step with the avatar switch above.
            when (state) {
                is HouseholdCardState.Data -> {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        content = if (state.isInviteLoading) {
                            ButtonContent.Loading
                        } else {
                            ButtonContent.Text(
                                stringResource(id = R.string.enquiry_property_lead_confirmation_household_invite),
                            )
                        },
                        onClick = onInviteButtonClicked,
                    )
                }

                // The placeholder is full width, with the minimum accessible height and the medium
                // shape.
                HouseholdCardState.Loading -> ButtonSkeleton()
                HouseholdCardState.Error -> {
                    // The notification and the retry button sit as separate children of the
                    // x3-spaced column, so that spacing separates them.
                    Notification(
                        null,
                        message = stringResource(id = R.string.enquiry_property_lead_confirmation_household_error),
                        style = NotificationStyle.Error,
                    )
                    // Retry only calls onRetryButtonClicked, so the card changes only when the
                    // caller supplies a new state.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        content = ButtonContent.LeadingIcon(
                            icon = R.drawable.ic_refresh,
                            text = stringResource(R.string.retry),
                        ),
                        onClick = onRetryButtonClicked,
                    )
                }
            }
        }
    }
}

@Composable
private fun Header() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading semantics let accessibility services move to this title as a heading.
        Text(
            modifier = Modifier.semantics { heading() },
            text = stringResource(id = R.string.enquiry_property_lead_confirmation_household_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Text(
            text = stringResource(id = R.string.enquiry_property_lead_confirmation_household_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy,
        )
    }
}

@Composable
private fun Illustration() {
    // A null contentDescription marks the image as decorative, so screen readers skip it.
    Image(
        painter = painterResource(id = com.cytezo.ui.R.drawable.illustration_household_mal),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun AvatarSkeleton() {
    // The clip comes before shimmer, so the shimmer is drawn inside the circle.
    Spacer(
        modifier = Modifier
            .size(RmTheme.dimensions.x4)
            .clip(CircleShape)
            .shimmer(),
    )
}

@Composable
private fun ButtonSkeleton() {
    // The clip to the medium shape comes before shimmer, so the shimmer is drawn inside that
    // shape.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(RmTheme.dimensions.minAccessibleHeight)
            .clip(RmTheme.shapes.medium)
            .shimmer(),
    )
}

@RmPreview
@Composable
fun HouseholdCardNoHousematesPreview() {
    // Shows the Data state with a single avatar.
    HouseholdCardPreview(
        state = HouseholdCardState.Data(
            avatars = listOf(
                RmAvatar.Initials("JJ", RmAvatarStyle.Sky),
            ),
        ),
    )
}

@RmPreview
@Composable
fun HouseholdCardWithHousematesPreview() {
    // Shows the Data state with three initials avatars followed by a Remainder avatar.
    HouseholdCardPreview(
        state = HouseholdCardState.Data(
            avatars = listOf(
                RmAvatar.Initials("JJ", RmAvatarStyle.Sky),
                RmAvatar.Initials("AW", RmAvatarStyle.Forest),
                RmAvatar.Initials("MK", RmAvatarStyle.Teal),
                RmAvatar.Remainder(count = 2),
            ),
        ),
    )
}

@RmPreview
@Composable
fun HouseholdCardLoadingPreview() {
    HouseholdCardPreview(
        state = HouseholdCardState.Loading,
    )
}

@RmPreview
@Composable
fun HouseholdCardErrorPreview() {
    HouseholdCardPreview(
        state = HouseholdCardState.Error,
    )
}

/**
 * Every preview goes through this wrapper, which applies the theme, the card width and a surface
 * background, and passes no-op callbacks so the buttons do nothing when tapped.
 */
@Composable
private fun HouseholdCardPreview(
    state: HouseholdCardState,
) {
    RmTheme {
        RmPreviewColumn(
            modifier = Modifier.cardWidth(),
            backgroundColor = RmTheme.componentColours.surfaces.default.primary,
        ) {
            HouseholdCard(
                state = state,
                onInviteButtonClicked = {},
                onRetryButtonClicked = {},
            )
        }
    }
}
