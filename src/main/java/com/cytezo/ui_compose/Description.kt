/*
 * Renders an HTML summary as text cut to five lines and fades its bottom rows into the white
 * background. Below it sits a button that reports taps through the caller's onClick. A preview
 * wraps the component in the theme with sample data.
 */
package com.cytezo.ui_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Lines kept before the text is cut off; the fade overlay sits over the bottom of this block.
 */
private const val MAX_LINES = 5

@Composable
fun Description(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(KansoTheme.colours.backgroundWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            val htmlType = HtmlCompat.FROM_HTML_MODE_COMPACT
            // Parses the markup in compact mode, which separates block elements with single line
            // breaks, so tags and entities do not show as raw text.
            val htmlText = buildAnnotatedString { append(HtmlCompat.fromHtml(text, htmlType)) }
            // The Box sizes to this Text, so the fade below covers its lowest x5 of height whether
            // or not the text was cut.
            Text(
                text = htmlText,
                color = KansoTheme.colours.textPrimary,
                maxLines = MAX_LINES,
                style = KansoTheme.typography.copy
            )
            // Fades the bottom of the truncated text into the background
            Box(
                modifier = Modifier
                    .height(KansoTheme.dimensions.x5)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                KansoTheme.colours.backgroundWhite
                            )
                        )
                    )
                    .align(Alignment.BottomCenter)
            )

        }
        // Sits under the faded block; the label comes from string resources and taps go straight
        // to the caller's onClick.
        TertiaryButton(
            buttonState = ButtonState(
                text = stringResource(id = R.string.view_full_description),
                onClick = onClick
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DescriptionPreview() {
    KansoTheme {
        // The empty trailing lambda is onClick; modifier keeps its default.
        Description(
            text = PreviewData.propertyData.propertyDetails.summary
        ) {
        }
    }
}
