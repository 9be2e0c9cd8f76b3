/*
 * Renders a themed card with a title, a prominent value line and several optional slots: leading
 * content before the value, supporting text under it, trailing content at the row's end, and a
 * full-width call-to-action button at the bottom. Each optional slot is emitted only when its
 * argument is non-null, and its spacer is emitted with it, so absent parts leave no gaps. The five
 * preview functions render the card inside RmTheme with sample data, each showing a different
 * combination of slots.
 */
package com.cytezo.ui.datawidget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.icon.Icon
import com.cytezo.ui.icon.RmIcon
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.SemanticTextColourTones

/**
 * Only title and subtitle are required, and every other slot defaults to absent. onCtaClick is
 * used only when ctaButton is given, so passing onCtaClick on its own has no visible effect.
 */
@Composable
fun DataWidget(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    trailingContent: @Composable (RowScope.() -> Unit)? = null,
    leadingContent: @Composable (RowScope.() -> Unit)? = null,
    supportingText: String? = null,
    ctaButton: ButtonContent? = null,
    onCtaClick: () -> Unit = { },
) {
    // Modifier order matters here. Because clip comes before background, the fill is cut to the
    // medium shape. Padding comes after background, so the content is inset while the background
    // still covers the padded area.
    Column(
        modifier = modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween on a full-width row pushes the text column to the start edge and the
        // trailing content to the end edge. Without trailing content, the column simply sits at
        // the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title sits above the value row, which sits above the optional supporting text,
            // all aligned to the start.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The x1 spacer is emitted only with the leading content, so a widget without
                    // it has its subtitle flush with the title's start edge.
                    if (leadingContent != null) {
                        leadingContent()
                        Spacer(
                            modifier = Modifier.size(RmTheme.dimensions.x1),
                        )
                    }
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.title,
                        textAlign = TextAlign.Center,
                    )
                }
                // The supporting text and its x0_5 gap are emitted together, so no stray gap is
                // left when supportingText is null.
                if (supportingText != null) {
                    Spacer(
                        modifier = Modifier.size(RmTheme.dimensions.x0_5),
                    )
                    Text(
                        text = supportingText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = RmTheme.typography.copy,
                    )
                }
            }
            // Inside this row the trailing content is aligned to the top, while the row itself is
            // centred vertically within the outer row.
            if (trailingContent != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    trailingContent()
                    // This spacer follows the trailing content, leaving a small x0_5 gap before
                    // the card's end padding.
                    Spacer(
                        modifier = Modifier.size(RmTheme.dimensions.x0_5),
                    )
                }
            }
        }
        // The button and the x2 gap above it are added only when ctaButton is non-null, and the
        // button fills the card's inner width.
        if (ctaButton != null) {
            Spacer(
                modifier = Modifier.size(RmTheme.dimensions.x2),
            )

            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                content = ctaButton,
                onClick = { onCtaClick() },
            )
        }
    }
}

/**
 * Shows a rising value, with an upward arrow passed as leadingContent ahead of the subtitle.
 */
@Composable
@RmPreview
fun DataWidgetWithLeadingIconForDataPreview() {
    RmTheme {
        DataWidget(
            title = "Average savings",
            subtitle = "£1,234",
            leadingContent = {
                Icon(
                    tone = SemanticTextColourTones.NeutralDefault,
                    icon = RmIcon.ArrowUpGreenLineMd,
                    description = null,
                )
            },
        )
    }
}

/**
 * Uses the same layout as the rising preview, but with a downward arrow icon.
 */
@Composable
@RmPreview
fun DataWidgetWithLeadingIconForDataNegativePreview() {
    RmTheme {
        DataWidget(
            title = "Average savings",
            subtitle = "£1,234",
            leadingContent = {
                Icon(
                    tone = SemanticTextColourTones.NeutralDefault,
                    icon = RmIcon.ArrowDownRedLineMd,
                    description = null,
                )
            },
        )
    }
}

/**
 * Uses the DataNoChange tone instead of NeutralDefault, paired with the neutral arrow.
 */
@Composable
@RmPreview
fun DataWidgetWithLeadingIconForDataNoChangePreview() {
    RmTheme {
        DataWidget(
            title = "Average savings",
            subtitle = "£1,234",
            leadingContent = {
                Icon(
                    tone = SemanticTextColourTones.DataNoChange,
                    icon = RmIcon.ArrowNeutralMd,
                    description = null,
                )
            },
        )
    }
}

/**
 * Has no icon and no button, and exercises only the supporting-text slot below the value.
 */
@Composable
@RmPreview
fun DataWidgetWithNoVisualPreview() {
    RmTheme {
        DataWidget(
            title = "Average savings",
            subtitle = "£1,234",
            supportingText = "Last year",
        )
    }
}

/**
 * Exercises the button slot. onCtaClick keeps its empty default, so tapping the button here does
 * nothing.
 */
@Composable
@RmPreview
fun DataWidgetWithCtaPreview() {
    RmTheme {
        DataWidget(
            title = "Average savings",
            subtitle = "£1,234",
            ctaButton = ButtonContent.Text("See savings"),
        )
    }
}
