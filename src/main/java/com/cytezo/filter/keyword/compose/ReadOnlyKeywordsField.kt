/*
 * Renders a read-only keywords field: a title row, then a bordered box that shows the given
 * keyword chips or a hint text when there are none. When isEnhanced is true, the title row also
 * shows a sparkles icon and a label, both tinted with the theme's enhanced gradient. Taps on the
 * box and on every chip go to the same onClick, so any editing is left to the caller. The caller's
 * modifier is applied only to the chip box, not to the outer column.
 */
package com.cytezo.filter.keyword.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.filter.R
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
public fun ReadOnlyKeywordsField(
    modifier: Modifier = Modifier,
    isEnhanced: Boolean,
    chips: List<Keyword>,
    onClick: () -> Unit,
) {
    // This source is passed only to indicatorColor and never to the clickable, so it reports no
    // focus or press. The border therefore always gets the enabled, non-error, unfocused indicator
    // colour.
    val interactionSource = remember { MutableInteractionSource() }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Weight 1f lets the title take all leftover width, which pushes the enhanced icon and
            // label to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                color = KansoTheme.colours.textPrimary,
                text = stringResource(R.string.filter_keywords_field_title),
                style = KansoTheme.typography.copy,
            )
            if (isEnhanced) {
                // The gradient is read here during composition because the draw lambdas below are
                // not composable and cannot read theme values.
                val enhancedGradient = KansoTheme.colours.enhancedGradient
                // Alpha below 1 forces an offscreen layer so the gradient only tints the drawn content.
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_sparkles),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                // SrcAtop paints the gradient only over pixels that drawContent
                                // has already drawn, so the gradient fills the icon's shape
                                // instead of a full rectangle.
                                drawRect(enhancedGradient, blendMode = BlendMode.SrcAtop)
                            }
                        },
                )
                Spacer(Modifier.width(KansoTheme.dimensions.x1_5))
                // The label uses the same layer-and-SrcAtop steps as the icon, so its glyphs are
                // filled with the gradient.
                Text(
                    text = stringResource(R.string.filter_keywords_enhanced),
                    modifier = Modifier
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                drawRect(enhancedGradient, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    style = KansoTheme.typography.copyMedium,
                )
            }
        }

        Spacer(Modifier.height(KansoTheme.dimensions.x1))

        // Modifier order matters here. Clipping before clickable keeps the ripple inside the
        // rounded shape, the border is drawn on that same shape, and padding comes last so chips
        // sit inset from the border. heightIn keeps the box at least accessible height even when
        // it is empty.
        FlowRow(
            modifier = modifier
                .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
                .clip(shape = KansoTheme.shapes.medium)
                .clickable(onClick = onClick)
                .border(
                    width = TextFieldDefaults.UnfocusedBorderThickness,
                    color = KansoTheme.componentColours.textField.indicatorColor(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                    ).value,
                    shape = KansoTheme.shapes.medium,
                )
                .padding(horizontal = KansoTheme.dimensions.x1),
            horizontalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1),
            verticalArrangement = Arrangement.Center,
        ) {
            // An empty list shows the tertiary-coloured example hint instead of chips, so the
            // field never renders as a blank box.
            if (chips.isNotEmpty()) {
                chips.forEach {
                    // Each chip forwards the field's onClick, so tapping a chip acts the same as
                    // tapping anywhere in the box.
                    SuggestionChip(
                        value = it,
                        onClick = onClick,
                    )
                }
            } else {
                Text(
                    color = KansoTheme.colours.textTertiary,
                    text = stringResource(R.string.filter_keywords_example_hint),
                    style = KansoTheme.typography.copy,
                )
            }
        }
    }
}
