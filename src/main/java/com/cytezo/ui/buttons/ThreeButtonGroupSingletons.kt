/*
 * Builds two reusable composable lambdas: a ThreeButtonGroup with fixed labels and empty click
 * handlers, and a preview column that shows that group on the theme's surface color.
 */
package com.cytezo.ui.buttons

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

object ThreeButtonGroupSingletons {
    internal val threeButtonGroup = @Composable {
        ThreeButtonGroup(
            firstLabel = "Accept all",
            secondLabel = "Reject all",
            thirdLabel = "Customise preferences",
            onFirstClick = { },
            onSecondClick = { },
            onThirdClick = { },
        )
    }
    /**
     * Reads the surface color from MaterialTheme each time it is invoked, so the background
     * follows whatever theme wraps it.
     */
    internal val previewColumn = @Composable {
        RmPreviewColumn(
            backgroundColor = MaterialTheme.colorScheme.surface,
            content = threeButtonGroup,
        )
    }
}
