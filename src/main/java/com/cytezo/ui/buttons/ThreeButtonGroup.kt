/*
 * Lays out three labeled actions, two secondary buttons and one tertiary supporting button, in one
 * of two arrangements chosen by RmTheme.isTablet. Each label and click handler pair goes straight
 * to its own button. Both arrangements space the buttons by RmTheme.dimensions.x2.
 */
package com.cytezo.ui.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ThreeButtonGroup(
    firstLabel: String,
    secondLabel: String,
    thirdLabel: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
) {
    // On tablets the first two buttons sit side by side with the third centered beneath them;
    // otherwise all three are stacked.
    if (RmTheme.isTablet) {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                verticalAlignment = Alignment.Top,
            ) {
                // Both Row children use weight(1f), so they split the width left after the x2 gap
                // equally: a row W wide gives each button (W - x2) / 2, whatever the label
                // lengths.
                SecondaryButton(
                    content = ButtonContent.Text(firstLabel),
                    modifier = Modifier.weight(1f),
                    onClick = onFirstClick,
                )

                SecondaryButton(
                    content = ButtonContent.Text(secondLabel),
                    modifier = Modifier.weight(1f),
                    onClick = onSecondClick,
                )
            }

            // On tablets this button spans half the column width, and CenterHorizontally centers
            // it under the row of two.
            TertiarySupportingButton(
                content = ButtonContent.Text(thirdLabel),
                modifier = Modifier.fillMaxWidth(
                    if (RmTheme.isTablet) {
                        0.5f
                    } else {
                        1.0f
                    },
                ),
                onClick = onThirdClick,
            )
        }
    } else {
        // Each button here fills the column width, giving three full-width rows separated by x2.
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            SecondaryButton(
                content = ButtonContent.Text(firstLabel),
                modifier = Modifier.fillMaxWidth(),
                onClick = onFirstClick,
            )

            SecondaryButton(
                content = ButtonContent.Text(secondLabel),
                modifier = Modifier.fillMaxWidth(),
                onClick = onSecondClick,
            )

            TertiarySupportingButton(
                content = ButtonContent.Text(thirdLabel),
                modifier = Modifier.fillMaxWidth(),
                onClick = onThirdClick,
            )
        }
    }
}

@RmPreview
@Composable
fun ThreeButtonGroupPreview() {
    // Renders the group inside RmTheme with sample labels and no-op click handlers, so the preview
    // shows only the layout.
    RmTheme {
        ThreeButtonGroup(
            firstLabel = "Follow",
            secondLabel = "Restyle with AI",
            thirdLabel = "Give feedback",
            onFirstClick = {},
            onSecondClick = {},
            onThirdClick = {},
        )
    }
}
