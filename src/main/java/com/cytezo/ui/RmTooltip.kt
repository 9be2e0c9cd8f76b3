package com.cytezo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.tagNeutralPrimaryContainerColor

/**
 * Caps both the tooltip box and its body text, so long text wraps at 350dp.
 */
private const val TOOLTIP_MAX_WIDTH_DP = 350

/**
 * Rich tooltip
 *
 * Anchored position is determined dynamically based on available Window space.
 *
 * @param shouldShow Set to true to display the tooltip. Toggling shouldShow will display and dismiss the tooltip
 * @param text text to display inside the tooltip
 * @param title (optional) the tooltip's title
 * @param onClick invoked when the tooltip is clicked or dismissed
 * @param spacing the custom padding between the component to attach the tooltip to and the tooltip box
 * @param content the content the tooltip is attached to
 */
@Composable
fun RmTooltip(
    shouldShow: Boolean,
    text: String,
    spacing: Int,
    modifier: Modifier = Modifier,
    title: String? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val tooltipUiConfiguration = getTooltipUiConfiguration()
    // Persistent so the tooltip stays up until dismissed instead of hiding itself after a timeout.
    val tooltipState = rememberTooltipState(
        isPersistent = true,
    )
    // Keyed on shouldShow, so recompositions with an unchanged value do not call show() or
    // dismiss() again; only a change in the flag does.
    LaunchedEffect(shouldShow) { if (shouldShow) tooltipState.show() else tooltipState.dismiss() }

    TooltipBox(
        positionProvider =
        TooltipDefaults.rememberTooltipPositionProvider(spacingBetweenTooltipAndAnchor = spacing.dp),
        tooltip = {
            RichTooltip(
                modifier = Modifier.clickable(onClick = onClick),
                caretShape = TooltipDefaults.caretShape(),
                maxWidth = TOOLTIP_MAX_WIDTH_DP.dp,
                shadowElevation = tooltipUiConfiguration.elevation,
                colors = TooltipDefaults.richTooltipColors(
                    containerColor = tooltipUiConfiguration.backgroundColor,
                    contentColor = tooltipUiConfiguration.contentColor,
                ),
                shape = tooltipUiConfiguration.shape,
                text = { TooltipContent(title, text, tooltipUiConfiguration.contentColor) },
            )
        },
        state = tooltipState,
        modifier = modifier,
        onDismissRequest = onClick,
        content = content,
    )
}

@Composable
private fun TooltipContent(
    title: String?,
    text: String,
    color: Color,
) {
    // Merging descendants lets accessibility services read the title and text as one item.
    Column(
        modifier =
        Modifier
            .padding(vertical = RmTheme.dimensions.x0_5)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no title, only the body text is shown and no space is kept for a title.
        title?.let {
            Text(text = it, style = RmTheme.typography.copyMedium, color = color)
        }
        Text(
            text = text,
            color = color,
            style = RmTheme.typography.smallCopy,
            modifier = Modifier.widthIn(max = TOOLTIP_MAX_WIDTH_DP.dp))
    }
}

/**
 * Read from the theme on each composition, so the colours follow the current theme.
 */
@Composable
private fun getTooltipUiConfiguration() = TooltipUiConfiguration(
    backgroundColor = MaterialTheme.colorScheme.tagNeutralPrimaryContainerColor,
    contentColor = MaterialTheme.colorScheme.onSurface,
    shape = RmTheme.shapes.medium,
    elevation = 8.dp,
)

internal data class TooltipUiConfiguration(
    val backgroundColor: Color,
    val contentColor: Color,
    val shape: Shape,
    val elevation: Dp,
)

@RmPreview
@Composable
fun RmTooltipPreview() {
    RmTheme {
    }
}
