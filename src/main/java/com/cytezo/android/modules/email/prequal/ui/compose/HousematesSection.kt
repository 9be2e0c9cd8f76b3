/*
 * Renders the housemates card on a pre-qualification screen and picks its body from the household
 * state passed in. An Available state shows a clickable avatar group and an include switch wired
 * to the caller's callbacks. A Loading state shows shimmering placeholders inside the same
 * toggle-row container. A Hidden state leaves only the header. Nothing is remembered here: state
 * and callbacks flow down from HousematesSection, so the switch moves only when the caller
 * supplies a new state. The preview functions build sample states and wrap the section in the
 * theme.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveStateUi
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarGroup
import com.cytezo.ui.avatar.RmAvatarGroupSize
import com.cytezo.ui.avatar.RmAvatarStyle
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

// Number of avatar placeholders shown while the household is loading.
private const val SKELETON_AVATAR_COUNT = 1

/**
 * Fixed sizes for the placeholder shapes. They are not read from the real avatar group or switch,
 * so resizing those components will not resize the skeleton.
 */
private val skeletonAvatarSize = 40.dp
private val skeletonAvatarOverlap = 8.dp
private val switchSkeletonWidth = 52.dp
private val switchSkeletonHeight = 32.dp
private val toggleTitleSkeletonWidth = 140.dp
private val toggleDescriptionSkeletonWidth = 96.dp

/**
 * Sample data used only by the preview functions below.
 */
private val soloAvatars: List<RmAvatar> =
    listOf(RmAvatar.Initials("JJ", style = RmAvatarStyle.Sky))

/**
 * Mixes initials with a Remainder entry so the populated preview shows both avatar kinds.
 */
private val householdAvatars: List<RmAvatar> =
    listOf(
        RmAvatar.Initials("JJ", style = RmAvatarStyle.Sky),
        RmAvatar.Initials("AW", style = RmAvatarStyle.Forest),
        RmAvatar.Initials("FJ", style = RmAvatarStyle.Teal),
        RmAvatar.Remainder(2),
    )

@Composable
private fun AvatarGroupSkeleton() {
    // Horizontal step between placeholder circles: 40dp - 8dp = 32dp. Each circle therefore
    // overlaps the previous one by 8dp.
    val avatarSpacing = skeletonAvatarSize - skeletonAvatarOverlap
    Box(
        modifier = Modifier.padding(RmTheme.dimensions.x0_5),
        contentAlignment = Alignment.TopStart,
    ) {
        // Circle i is pushed right by 32dp * i inside a TopStart Box, so later circles draw over
        // earlier ones. With the count at 1, only a single circle appears at offset 0. The clip
        // comes before shimmer so the effect stays inside the circle.
        repeat(SKELETON_AVATAR_COUNT) { index ->
            Spacer(
                modifier = Modifier
                    .padding(start = avatarSpacing * index)
                    .size(skeletonAvatarSize)
                    .clip(CircleShape)
                    .shimmer(),
            )
        }
    }
}

/**
 * Draws the card frame and the header in every state, then adds the state-specific body. The
 * isMovingInGroup value carried by Loading is not read here.
 */
@Composable
internal fun HousematesSection(
    state: PreQualAboutTheMoveStateUi.HouseholdState,
    onIncludedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: the background and the border share the same shape, and the padding
    // comes last so content is inset by x2 inside the stroke rather than outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = RmTheme.componentColours.surfaces.default.primary,
                shape = RmTheme.shapes.medium,
            )
            .border(
                width = 1.dp,
                color = RmTheme.componentColours.stroke.primary,
                shape = RmTheme.shapes.medium,
            )
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears even for Hidden, so that state still shows the framed card with its
        // tag, title and description.
        Header()

        when (state) {
            is PreQualAboutTheMoveStateUi.HouseholdState.Available -> {
                // The group is always enabled, so onClick fires whether or not housemates are
                // included. The connected look follows isIncluded.
                RmAvatarGroup(
                    avatars = state.avatars,
                    modifier = Modifier.testTag(HOUSEMATES_AVATAR_GROUP_TEST_TAG),
                    sizing = RmAvatarGroupSize.Regular,
                    trailingIcon = state.trailingIcon,
                    enabled = true,
                    connected = state.isIncluded,
                    onClick = onClick,
                )

                // The switch's enabled flag comes from isSwitchEnabled, independent of the avatar
                // group.
                IncludeHousematesRow(
                    isIncluded = state.isIncluded,
                    isEnabled = state.isSwitchEnabled,
                    onIncludedChange = onIncludedChange,
                )
            }

            is PreQualAboutTheMoveStateUi.HouseholdState.Loading -> {
                // Two placeholders mirror the two children of Available, so the column's spacedBy
                // gaps stay the same while loading.
                AvatarGroupSkeleton()
                IncludeHousematesRowSkeleton()
            }

            // Hidden adds nothing beyond the header.
            PreQualAboutTheMoveStateUi.HouseholdState.Hidden -> Unit
        }
    }
}

@Composable
private fun Header() {
    // The header content is the same in every state.
    Column(
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        RmTag(
            text = stringResource(R.string.pre_qual_about_the_move_housemates_tag),
            style = RmTagStyle.NeutralPrimary,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // title text beside it.
            Icon(
                painter = painterResource(com.cytezo.ui.R.drawable.ic_user),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x3),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = stringResource(R.string.pre_qual_about_the_move_housemates_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
            )
        }

        Text(
            text = stringResource(R.string.pre_qual_about_the_move_housemates_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
    }
}

@Composable
private fun ToggleRowContainer(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = RmTheme.componentColours.stroke.primary,
                shape = RmTheme.shapes.medium,
            )
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
private fun IncludeHousematesRow(
    isIncluded: Boolean,
    isEnabled: Boolean,
    onIncludedChange: (Boolean) -> Unit,
) {
    ToggleRowContainer {
        // weight(1f) takes all leftover width, pushing the switch to the end edge however long the
        // text is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.pre_qual_about_the_move_housemates_toggle_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            Text(
                text = stringResource(
                    R.string.pre_qual_about_the_move_housemates_toggle_description,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.extraSmallCopy,
            )
        }

        // The switch is fully controlled: checked comes only from state, so onIncludedChange must
        // lead the caller to emit a new state, or the switch snaps back.
        RmSwitch(
            checked = isIncluded,
            onCheckedChange = onIncludedChange,
            enabled = isEnabled,
            testTag = INCLUDE_HOUSEMATES_TEST_TAG,
        )
    }
}

@Composable
private fun IncludeHousematesRowSkeleton() {
    ToggleRowContainer {
        // Two bars of 140dp×18dp and 96dp×14dp stand in for the toggle title and description.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.Start,
        ) {
            TextSkeleton(width = toggleTitleSkeletonWidth, height = 18.dp)
            TextSkeleton(width = toggleDescriptionSkeletonWidth, height = 14.dp)
        }

        // Stands in for the switch at 52dp×32dp, using the small shape clipped before the shimmer.
        Spacer(
            modifier = Modifier
                .size(width = switchSkeletonWidth, height = switchSkeletonHeight)
                .clip(RmTheme.shapes.small)
                .shimmer(),
        )
    }
}

@Composable
private fun TextSkeleton(width: Dp, height: Dp) {
    Spacer(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RmTheme.shapes.small)
            .shimmer(),
    )
}

@RmPreview
@Composable
fun HousematesSectionLoadingPreview() {
    // isMovingInGroup is passed but has no effect on what the section draws.
    HousematesSectionPreview(
        state = PreQualAboutTheMoveStateUi.HouseholdState.Loading(isMovingInGroup = true),
    )
}

@RmPreview
@Composable
fun HousematesSectionSoloPreview() {
    // No trailing icon and the switch off, so the group also renders unconnected.
    HousematesSectionPreview(
        state = availableHousehold(avatars = soloAvatars, trailingIcon = null, isIncluded = false),
    )
}

@RmPreview
@Composable
fun HousematesSectionNoHousematesPreview() {
    // Same single avatar as the solo preview, but included and with a plus icon.
    HousematesSectionPreview(
        state = availableHousehold(
            avatars = soloAvatars,
            trailingIcon = com.cytezo.ui.R.drawable.ic_plus,
            isIncluded = true,
        ),
    )
}

@RmPreview
@Composable
fun HousematesSectionPopulatedPreview() {
    HousematesSectionPreview(
        state = availableHousehold(
            avatars = householdAvatars,
            trailingIcon = com.cytezo.ui.R.drawable.ic_edit_collaborators,
            isIncluded = true,
        ),
    )
}

/**
 * Always sets isSwitchEnabled to true, so no preview shows a disabled switch.
 */
private fun availableHousehold(
    avatars: List<RmAvatar>,
    trailingIcon: Int?,
    isIncluded: Boolean,
) = PreQualAboutTheMoveStateUi.HouseholdState.Available(
    avatars = avatars,
    trailingIcon = trailingIcon,
    isIncluded = isIncluded,
    isSwitchEnabled = true,
)

@Composable
private fun HousematesSectionPreview(state: PreQualAboutTheMoveStateUi.HouseholdState) {
    // The theme wrapper is needed because the section reads RmTheme tokens. The callbacks are
    // no-ops, so the switch does not move in interactive preview.
    RmTheme {
        RmPreviewColumn {
            HousematesSection(
                state = state,
                onIncludedChange = {},
                onClick = {},
            )
        }
    }
}

/**
 * Tags used to find the avatar group and switch in UI tests. Renaming them breaks any test that
 * looks nodes up by these strings.
 */
private const val HOUSEMATES_AVATAR_GROUP_TEST_TAG = "HousematesAvatarGroup"
private const val INCLUDE_HOUSEMATES_TEST_TAG = "IncludeHousemates"
