/*
 * Draws a row of overlapping circular avatars, optionally wrapped in a rounded pill that can carry
 * an outline, a click handler and a trailing icon. RmAvatarGroup picks the pill or a bare stack
 * from `connected`, which defaults to whether a trailing icon was given. Avatars lays every Avatar
 * in one Box, shifting each by start padding and stacking them with zIndex. Avatar fills a ringed
 * circle from its style's colours and shows text or a fallback icon. Extension properties turn the
 * size and style values into theme dimensions, text styles and colour pairs.
 */
package com.cytezo.ui.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.ColourRamp
import com.cytezo.ui.theme.RmTheme

/**
 * Alpha applied to the trailing icon's tint when the group is not enabled.
 */
private const val DISABLED_ICON_ALPHA = 0.7f

/**
 * Background colour used only for the Forest style.
 */
private val forestSurface = Color(0xFF23896A)

@Composable
fun RmAvatarGroup(
    avatars: List<RmAvatar>,
    modifier: Modifier = Modifier,
    sizing: RmAvatarGroupSize = RmAvatarGroupSize.Regular,
    trailingIcon: Int? = null,
    connected: Boolean = trailingIcon != null,
    backgroundColour: Color = RmTheme.componentColours.surfaces.default.secondary,
    outlineColour: Color? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // `connected` can be forced true without an icon, which gives a pill with avatars only. When
    // it is false, outlineColour, enabled, onClick and trailingIcon are never used.
    if (connected) {
        Pill(
            backgroundColour = backgroundColour,
            modifier = modifier,
            outlineColour = outlineColour,
            enabled = enabled,
            onClick = onClick,
        ) {
            // The pill's background colour is passed on as each avatar's ring colour, so the ring
            // blends into the pill behind it.
            Avatars(avatars, sizing, backgroundColour)
            trailingIcon?.let { icon ->
                TrailingIcon(icon, enabled)
            }
        }
    } else {
        // Without a pill the caller's modifier goes straight onto the avatar stack.
        Avatars(avatars, sizing, backgroundColour, modifier)
    }
}

@Composable
fun Avatars(
    avatars: List<RmAvatar>,
    sizing: RmAvatarGroupSize,
    backgroundColour: Color,
    modifier: Modifier = Modifier,
) {
    // Each avatar is shifted along by its width minus the overlap with the previous one
    val overlap = sizing.avatarSize - sizing.overlap
    // Box sizes itself to its widest child, and the last avatar has the most start padding. With n
    // avatars the width is (n − 1) × step + avatarSize, where step is avatarSize minus overlap. An
    // empty list draws nothing.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // zIndex counts down from the list size, so with 5 avatars the values are 5, 4, 3, 2, 1.
        // Each avatar therefore covers the left edge of the one after it.
        avatars.forEachIndexed { index, avatar ->
            Avatar(
                avatar = avatar,
                sizing = sizing,
                backgroundColour = backgroundColour,
                modifier = Modifier
                    .padding(start = overlap * index)
                    .zIndex((avatars.size - index).toFloat()),
            )
        }
    }
}

/**
 * Draws one avatar as a circle of `sizing.avatarSize`, with a ring in the given background colour
 * and the style's fill behind its content.
 */
@Composable
fun Avatar(
    avatar: RmAvatar,
    sizing: RmAvatarGroupSize,
    backgroundColour: Color,
    modifier: Modifier = Modifier,
) {
    val colours = avatar.style.colours
    // Modifier order matters here. The border is drawn at the full size, and padding by the same
    // width then insets the clip and fill, so the coloured circle sits inside the ring. The total
    // diameter stays avatarSize.
    Box(
        modifier = modifier
            .size(sizing.avatarSize)
            .border(sizing.borderWidth, backgroundColour, CircleShape)
            .padding(sizing.borderWidth)
            .clip(CircleShape)
            .background(colours.background),
        contentAlignment = Alignment.Center,
    ) {
        // When the avatar has no text, the anonymous drawable fills the circle instead, tinted
        // with the style's text colour.
        avatar.text?.let { text ->
            // Initials ignore the user's font scale so they always fit the avatar
            CompositionLocalProvider(
                LocalDensity provides Density(
                    density = LocalDensity.current.density,
                    fontScale = 1f,
                ),
            ) {
                Text(
                    text = text,
                    color = colours.text,
                    style = sizing.textStyle,
                )
            }
        } ?: Icon(
            painter = painterResource(R.drawable.ic_anonymous_avatar),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = colours.text,
        )
    }
}

/**
 * Rounded container that clips, fills and optionally outlines and makes its content clickable,
 * laying that content out in a vertically centred row.
 */
@Composable
fun Pill(
    backgroundColour: Color,
    modifier: Modifier = Modifier,
    outlineColour: Color? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Clickable comes after clip so its press feedback stays inside the rounded shape. Padding
    // comes last, so the inset area is still part of the clickable surface.
    Row(
        modifier = modifier
            .clip(RmTheme.shapes.rounded)
            .background(backgroundColour)
            .then(
                if (outlineColour != null) {
                    // The outline follows the same rounded shape as the clip and is drawn only
                    // when a colour is given.
                    Modifier.border(1.dp, outlineColour, RmTheme.shapes.rounded)
                } else {
                    Modifier
                },
            )
            .then(
                if (onClick != null) {
                    // With no onClick the pill is not clickable at all, and `enabled` has no
                    // effect on it.
                    Modifier.clickable(enabled = enabled, onClick = onClick)
                } else {
                    Modifier
                },
            )
            .padding(RmTheme.dimensions.x0_5),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun TrailingIcon(
    icon: Int,
    enabled: Boolean,
) {
    // Decorative icon with no content description, tinted from the Material onSurface colour and
    // dimmed when the group is disabled.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = RmTheme.dimensions.x1_5)
            .size(RmTheme.dimensions.x2_5),
        tint = MaterialTheme.colorScheme.onSurface.copy(
            alpha = if (enabled) 1f else DISABLED_ICON_ALPHA,
        ),
    )
}

/**
 * Used both as the ring thickness and as the inset of the avatar's fill.
 */
val RmAvatarGroupSize.borderWidth: Dp
    get() = when (this) {
        RmAvatarGroupSize.Large -> 2.dp
        RmAvatarGroupSize.Regular -> 1.dp
    }

/**
 * Maps each style to fixed background and text colours. Unlike the sizing properties it reads no
 * theme, so it is not composable.
 */
val RmAvatarStyle.colours: AvatarColours
    get() = when (this) {
        RmAvatarStyle.Sky -> AvatarColours(
            background = ColourRamp.vibrantSky600,
            text = ColourRamp.white,
        )
        RmAvatarStyle.Forest -> AvatarColours(
            background = forestSurface,
            text = ColourRamp.white,
        )
        RmAvatarStyle.Teal -> AvatarColours(
            background = ColourRamp.vibrantTeal200,
            text = ColourRamp.vibrantBlueberry800,
        )
        RmAvatarStyle.Sun -> AvatarColours(
            background = ColourRamp.vibrantSun400,
            text = ColourRamp.vibrantBlueberry800,
        )
        RmAvatarStyle.Grey -> AvatarColours(
            background = ColourRamp.mutedGrey300,
            text = ColourRamp.vibrantBlueberry800,
        )
        RmAvatarStyle.Anonymous -> AvatarColours(
            background = ColourRamp.mutedGrey50,
            text = ColourRamp.mutedGrey500,
        )
    }

val RmAvatarGroupSize.avatarSize: Dp
    /**
     * Composable because the sizes come from RmTheme dimensions.
     */
    @Composable get() = when (this) {
        RmAvatarGroupSize.Large -> RmTheme.dimensions.x5
        RmAvatarGroupSize.Regular -> RmTheme.dimensions.x4
    }

/**
 * Subtracted from avatarSize in Avatars to get the offset between neighbours, so a larger value
 * packs the avatars closer together.
 */
val RmAvatarGroupSize.overlap: Dp
    @Composable get() = when (this) {
        RmAvatarGroupSize.Large -> RmTheme.dimensions.x1
        RmAvatarGroupSize.Regular -> RmTheme.dimensions.x0_75
    }

val RmAvatarGroupSize.textStyle: TextStyle
    /**
     * Large avatars use the regular copy style and Regular ones the smaller copy style.
     */
    @Composable get() = when (this) {
        RmAvatarGroupSize.Large -> RmTheme.typography.copy
        RmAvatarGroupSize.Regular -> RmTheme.typography.smallCopy
    }

/**
 * Preview covering both sizes, single and multiple avatars, pills with and without icons, a
 * disabled pill and an outlined pill. None of them passes onClick, so no preview pill is
 * clickable.
 */
@RmPreview
@Composable
fun RmAvatarGroupPreview() {
    val avatars = listOf(
        RmAvatar.Initials(
            "JJ",
            RmAvatarStyle.Sky,
        ),
        RmAvatar.Initials(
            "RM",
            RmAvatarStyle.Forest,
        ),
        RmAvatar.Initials(
            "MK",
            RmAvatarStyle.Teal,
        ),
        RmAvatar.Initials(
            "DH",
            RmAvatarStyle.Sun,
        ),
        RmAvatar.Remainder(3),
    )
    val singleAvatar = listOf(
        RmAvatar.Initials(
            "JJ",
            RmAvatarStyle.Sky,
        ),
    )

    RmTheme {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.default.primary,
        ) {
            RmAvatarGroup(
                avatars = avatars,
                sizing = RmAvatarGroupSize.Large,
            )

            RmAvatarGroup(
                avatars = avatars,
                sizing = RmAvatarGroupSize.Regular,
            )

            RmAvatarGroup(
                avatars = singleAvatar,
                sizing = RmAvatarGroupSize.Large,
            )

            RmAvatarGroup(
                avatars = listOf(RmAvatar.Anonymous),
                sizing = RmAvatarGroupSize.Large,
            )

            RmAvatarGroup(
                avatars = singleAvatar,
                sizing = RmAvatarGroupSize.Large,
                trailingIcon = R.drawable.ic_plus,
            )

            RmAvatarGroup(
                avatars = avatars,
                sizing = RmAvatarGroupSize.Large,
                trailingIcon = R.drawable.ic_edit_collaborators,
            )

            // Disabled, so the trailing icon is drawn at DISABLED_ICON_ALPHA.
            RmAvatarGroup(
                avatars = avatars,
                sizing = RmAvatarGroupSize.Regular,
                trailingIcon = R.drawable.ic_edit_collaborators,
                enabled = false,
            )

            // Forced connection with no trailing icon, giving a pill around a single avatar.
            RmAvatarGroup(
                avatars = singleAvatar,
                sizing = RmAvatarGroupSize.Large,
                connected = true,
            )

            // Outlined pill, using the 1dp border added in Pill.
            RmAvatarGroup(
                avatars = avatars,
                sizing = RmAvatarGroupSize.Large,
                trailingIcon = R.drawable.ic_plus,
                outlineColour = RmTheme.componentColours.stroke.primary,
            )
        }
    }
}
