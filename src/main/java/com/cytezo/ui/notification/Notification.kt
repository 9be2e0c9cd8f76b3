/*
 * Draws a themed notification card in Jetpack Compose, with a leading status icon, an optional
 * title, a message, an optional tappable secondary line and an optional dismiss button. The String
 * overload wraps the message and forwards to the AnnotatedString overload, which does all the
 * work. That overload picks the icon, background and icon tint from three inputs: the type (Inline
 * or Floating), the style, and the LocalDarkMode flag. The private getBackground extension
 * supplies the background colour. The preview functions render every style for each layout variant
 * inside RmTheme.
 */
package com.cytezo.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.ColourRamp
import com.cytezo.ui.theme.LocalDarkMode
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toDp

/**
 * Convenience overload for plain text: it wraps message in an AnnotatedString and passes every
 * other argument through unchanged, so both overloads look and behave the same.
 */
@Composable
fun Notification(
    title: String?,
    message: String,
    type: NotificationType = NotificationType.Inline,
    style: NotificationStyle,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    secondaryText: AnnotatedString? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) = Notification(
    title = title,
    message = AnnotatedString(message),
    type = type,
    style = style,
    modifier = modifier,
    iconRes = iconRes,
    secondaryText = secondaryText,
    showChevron = showChevron,
    onClick = onClick,
    onDismiss = onDismiss,
)

/**
 * Lays out a Box holding a Row with the icon and a text Column, plus a dismiss IconButton drawn
 * over the Row's top-end corner. Tapping is enabled only when both secondaryText and onClick are
 * given. The dismiss button appears only when onDismiss is non-null. Colours are resolved on each
 * recomposition from style, type and the current dark-mode flag.
 */
@Composable
fun Notification(
    title: String?,
    message: AnnotatedString,
    type: NotificationType = NotificationType.Inline,
    style: NotificationStyle,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    secondaryText: AnnotatedString? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Read once here and used by the icon-tint table below; getBackground reads the same
    // composition local on its own.
    val isDarkMode = LocalDarkMode.current
    // Only the Neutral style honours iconRes and falls back to ic_user when it is null. The other
    // four styles always use their fixed status icon and ignore iconRes, so passing iconRes with
    // Style.Error still shows the exclamation circle.
    val icon = when (style) {
        NotificationStyle.Neutral -> iconRes ?: R.drawable.ic_user
        NotificationStyle.Info -> R.drawable.ic_info_medium
        NotificationStyle.Success -> R.drawable.ic_circle_tick_medium
        NotificationStyle.Warning -> R.drawable.ic_triangle_exclamation_medium
        NotificationStyle.Error -> R.drawable.ic_circle_exclamation_medium
    }

    // Both values are required. A caller that passes onClick without secondaryText gets a row that
    // does not respond to taps, as in NotificationWithNoTitlePreview.
    val clickable = secondaryText != null && onClick != null

    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // outside the shadow and the background. For Floating, the shadow is added before clip and
    // with clip = false, so the shadow is drawn outside the rounded shape instead of being clipped
    // away with the content.
    val backgroundModifier: Modifier = when (type) {
        NotificationType.Floating ->
            modifier
                .shadow(
                    elevation = RmTheme.dimensions.elevationLevelTwo,
                    shape = RmTheme.shapes.medium,
                    clip = false,
                )

        NotificationType.Inline -> modifier
    }
        .clip(RmTheme.shapes.medium)
        .background(type.getBackground(style = style))

    // The tint depends on type, dark mode and style. Floating uses a separate colour per style in
    // both modes. Inline uses a per-style colour only in dark mode; in light mode every Inline
    // style falls back to onSurface, and the icon shape alone tells the styles apart.
    val iconTint = when (type) {
        NotificationType.Floating -> when {
            isDarkMode -> when (style) {
                NotificationStyle.Neutral -> ColourRamp.mutedGrey200
                NotificationStyle.Info -> ColourRamp.vibrantSky300
                NotificationStyle.Success -> ColourRamp.vibrantForest500
                NotificationStyle.Warning -> ColourRamp.vibrantSun400
                NotificationStyle.Error -> ColourRamp.vibrantRuby300
            }
            else -> when (style) {
                NotificationStyle.Neutral -> MaterialTheme.colorScheme.onSurface
                NotificationStyle.Info -> ColourRamp.vibrantSky600
                NotificationStyle.Success -> ColourRamp.vibrantForest700
                NotificationStyle.Warning -> ColourRamp.vibrantSunset500
                NotificationStyle.Error -> ColourRamp.vibrantRuby500
            }
        }

        NotificationType.Inline -> when {
            isDarkMode -> when (style) {
                NotificationStyle.Neutral -> ColourRamp.white
                NotificationStyle.Info -> ColourRamp.vibrantSky300
                NotificationStyle.Success -> ColourRamp.vibrantForest300
                NotificationStyle.Warning -> ColourRamp.vibrantSun300
                NotificationStyle.Error -> ColourRamp.vibrantRuby300
            }
            else -> MaterialTheme.colorScheme.onSurface
        }
    }

    // A Box is used so the dismiss button can overlap the Row at TopEnd instead of taking a slot
    // in the Row's horizontal arrangement.
    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // clickable is applied before fillMaxWidth and padding, so the ripple and the hit area
        // cover the full padded row. Role.Button is set only when the row is enabled, so a
        // disabled row is not announced as a button. The end padding grows from x1_5 to x6 when
        // onDismiss is present, which keeps the text from running under the overlaid close button.
        Row(
            modifier = Modifier
                .clickable(
                    enabled = clickable,
                    role = if (clickable) Role.Button else null,
                    onClick = { onClick?.invoke() },
                )
                .fillMaxWidth()
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                .padding(
                    start = RmTheme.dimensions.x1_5,
                    top = RmTheme.dimensions.x1_5,
                    end = if (onDismiss != null) RmTheme.dimensions.x6 else RmTheme.dimensions.x1_5,
                    bottom = RmTheme.dimensions.x1_5,
                ),
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is decorative (null description) because the message text carries the
            // meaning. Its top offset is given in sp rather than dp and converted with toDp, so
            // the offset is expressed in text units and tracks the text beside it. The fixed 20.dp
            // size does not change with font scale.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 4.sp.toDp())
                    .size(20.dp),
                tint = iconTint,
            )
            // The top padding of x0_5 pairs with the icon's offset, so the first text line and the
            // icon line up at the top. Alignment.Top on the Row keeps them anchored there when the
            // text wraps onto several lines.
            Column(
                modifier = Modifier
                    .padding(top = RmTheme.dimensions.x0_5),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // With a null title only the message is shown, so the card's height is set by the
                // message alone.
                if (title != null) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copyMedium,
                    )
                }
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                // clickable already implies secondaryText is non-null, but the explicit null check
                // is what lets the compiler smart-cast secondaryText for the Text call below.
                if (secondaryText != null && clickable) {
                    Spacer(Modifier.height(RmTheme.dimensions.x1))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The secondary line uses copyMedium, the same weight as the title, while
                        // the message uses the plain copy style.
                        Text(
                            text = secondaryText,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = RmTheme.typography.copyMedium,
                        )
                        // The chevron lives only inside this secondary row, so showChevron has no
                        // visible effect when the row is not clickable. An example is the Success
                        // card in FloatingNotificationPreview, which has no secondaryText.
                        if (showChevron) {
                            Spacer(Modifier.width(RmTheme.dimensions.x1_5))
                            Icon(
                                painter = painterResource(R.drawable.ic_chevron_right_medium),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                    // Spacers above and below the secondary line add x1 on each side. This bottom
                    // spacer sits inside the Row's own bottom padding, so the action line gets
                    // extra room at the card's lower edge.
                    Spacer(Modifier.height(RmTheme.dimensions.x1))
                }
            }
        }

        // The dismiss button works independently of clickable. A card can be dismissible yet not
        // tappable, as in NotificationDismissibleFontScalePreview, which passes secondaryText but
        // no onClick.
        if (onDismiss != null) {
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                // This is the only icon in the card with a content description, so screen readers
                // announce the dismiss action.
                Icon(
                    painter = painterResource(R.drawable.ic_close_medium),
                    contentDescription = "Dismiss",
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

/**
 * Floating always uses the theme's primary default surface, in both light and dark mode. Inline in
 * dark mode uses mutedGrey800 for every style and ignores style. Only Inline in light mode uses a
 * per-style tint, such as vibrantSky100 for Info.
 */
@Composable
private fun NotificationType.getBackground(style: NotificationStyle) =
    if (LocalDarkMode.current) {
        when (this) {
            NotificationType.Floating -> RmTheme.componentColours.surfaces.default.primary
            NotificationType.Inline -> ColourRamp.mutedGrey800
        }
    } else {
        when (this) {
            NotificationType.Floating -> RmTheme.componentColours.surfaces.default.primary
            NotificationType.Inline -> when (style) {
                NotificationStyle.Neutral -> ColourRamp.mutedGrey100
                NotificationStyle.Info -> ColourRamp.vibrantSky100
                NotificationStyle.Success -> ColourRamp.vibrantForest100
                NotificationStyle.Warning -> ColourRamp.vibrantSun100
                NotificationStyle.Error -> ColourRamp.vibrantRuby100
            }
        }
    }

/**
 * Shows every style as an Inline card with no title. Each card passes onClick but no
 * secondaryText, so none of these rows is clickable and no chevron appears.
 */
@RmPreview
@Composable
fun NotificationWithNoTitlePreview() = RmTheme {
    Column(
        modifier = Modifier
            .width(360.dp)
            .wrapContentHeight()
            .padding(
                vertical = RmTheme.dimensions.x2,
                horizontal = RmTheme.dimensions.x3,
            ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Notification(
            title = null,
            message = "This is a notification with no title",
            type = NotificationType.Inline,
            style = NotificationStyle.Neutral,
            onClick = { },
        )
        Notification(
            title = null,
            message = "This is a notification with no title",
            type = NotificationType.Inline,
            style = NotificationStyle.Info,
            onClick = { },
        )
        Notification(
            title = null,
            message = "This is a notification with no title",
            type = NotificationType.Inline,
            style = NotificationStyle.Success,
            onClick = { },
        )
        Notification(
            title = null,
            message = "This is a notification with no title",
            type = NotificationType.Inline,
            style = NotificationStyle.Warning,
            onClick = { },
        )
        Notification(
            title = null,
            message = "This is a notification with no title",
            type = NotificationType.Inline,
            style = NotificationStyle.Error,
            onClick = { },
        )
    }
}

/**
 * Shows every Inline style with secondaryText, onClick and onDismiss all set. The row is clickable
 * with a chevron, the close button is overlaid, and the end padding is widened to x6.
 */
@RmPreview
@Composable
fun NotificationDismissiblePreview() = RmTheme {
    Column(
        modifier = Modifier
            .width(360.dp)
            .wrapContentHeight()
            .padding(
                vertical = RmTheme.dimensions.x2,
                horizontal = RmTheme.dimensions.x3,
            ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Notification(
            title = null,
            message = "This is a notification",
            type = NotificationType.Inline,
            style = NotificationStyle.Neutral,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
            onDismiss = { },
        )
        Notification(
            title = null,
            message = "This is a notification",
            type = NotificationType.Inline,
            style = NotificationStyle.Info,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
            onDismiss = { },
        )
        Notification(
            title = null,
            message = "This is a notification",
            type = NotificationType.Inline,
            style = NotificationStyle.Success,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
            onDismiss = { },
        )
        Notification(
            title = null,
            message = "This is a notification",
            type = NotificationType.Inline,
            style = NotificationStyle.Warning,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
            onDismiss = { },
        )
        Notification(
            title = null,
            message = "This is a notification",
            type = NotificationType.Inline,
            style = NotificationStyle.Error,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
            onDismiss = { },
        )
    }
}

/**
 * Shows every Inline style with no callbacks or secondary text. Only the icon and message are
 * rendered, and the row is not clickable.
 */
@RmPreview
@Composable
fun NotificationWithNoActionPreview() = RmTheme {
    Column(
        modifier = Modifier
            .width(360.dp)
            .wrapContentHeight()
            .padding(
                vertical = RmTheme.dimensions.x2,
                horizontal = RmTheme.dimensions.x3,
            ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Notification(
            title = null,
            message = "This is a notification with no button",
            type = NotificationType.Inline,
            style = NotificationStyle.Neutral,
        )
        Notification(
            title = null,
            message = "This is a notification with no button",
            type = NotificationType.Inline,
            style = NotificationStyle.Info,
        )
        Notification(
            title = null,
            message = "This is a notification with no button",
            type = NotificationType.Inline,
            style = NotificationStyle.Success,
        )
        Notification(
            title = null,
            message = "This is a notification with no button",
            type = NotificationType.Inline,
            style = NotificationStyle.Warning,
        )
        Notification(
            title = null,
            message = "This is a notification with no button",
            type = NotificationType.Inline,
            style = NotificationStyle.Error,
        )
    }
}

/**
 * Shows every Inline style with a title and a clickable secondary line. showChevron keeps its
 * default of true, so each card ends with a chevron.
 */
@RmPreview
@Composable
fun NotificationPreview() = RmTheme {
    Column(
        modifier = Modifier
            .width(360.dp)
            .wrapContentHeight()
            .padding(
                vertical = RmTheme.dimensions.x2,
                horizontal = RmTheme.dimensions.x3,
            ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Inline,
            style = NotificationStyle.Neutral,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Inline,
            style = NotificationStyle.Info,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Inline,
            style = NotificationStyle.Success,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Inline,
            style = NotificationStyle.Warning,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Inline,
            style = NotificationStyle.Error,
            secondaryText = AnnotatedString("Title"),
            onClick = { },
        )
    }
}

/**
 * Shows every style as a Floating card with its shadow. The cards switch secondaryText, onClick
 * and showChevron on and off, so only the first card shows the chevron. The second card is
 * clickable without a chevron, and the last three have no secondary line at all.
 */
@RmPreview
@Composable
fun FloatingNotificationPreview() = RmTheme {
    Column(
        modifier = Modifier
            .width(360.dp)
            .wrapContentHeight()
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
    ) {
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Floating,
            style = NotificationStyle.Neutral,
            secondaryText = AnnotatedString("Title"),
            showChevron = true,
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Floating,
            style = NotificationStyle.Info,
            secondaryText = AnnotatedString("Title"),
            showChevron = false,
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Floating,
            style = NotificationStyle.Success,
            showChevron = false,
            onClick = { },
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Floating,
            style = NotificationStyle.Warning,
            showChevron = false,
        )
        Notification(
            title = "This is a notification",
            message = "Short description here",
            type = NotificationType.Floating,
            style = NotificationStyle.Error,
            showChevron = false,
        )
    }
}

/**
 * Renders one full-width Floating Neutral card with a title. onClick is set but there is no
 * secondaryText, so the row is not clickable.
 */
@Composable
fun NotificationFontScalePreview() = RmTheme {
    Column(modifier = Modifier.padding(RmTheme.dimensions.x0_25)) {
        Notification(
            title = "This is a notification",
            modifier = Modifier.fillMaxWidth(),
            message = "Short description here",
            type = NotificationType.Floating,
            style = NotificationStyle.Neutral,
            showChevron = true,
            onClick = { },
        )
    }
}

/**
 * Renders one full-width Inline Neutral card with secondaryText and onDismiss but no onClick. The
 * secondary line and chevron stay hidden, while the close button is still shown with its widened
 * end padding.
 */
@Composable
fun NotificationDismissibleFontScalePreview() = RmTheme {
    Column(modifier = Modifier.padding(RmTheme.dimensions.x0_25)) {
        Notification(
            title = "This is a notification",
            modifier = Modifier.fillMaxWidth(),
            message = "Short description here",
            type = NotificationType.Inline,
            style = NotificationStyle.Neutral,
            showChevron = true,
            secondaryText = AnnotatedString("Title"),
            onDismiss = { },
        )
    }
}
