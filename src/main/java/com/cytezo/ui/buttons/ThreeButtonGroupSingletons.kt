package com.cytezo.ui.buttons

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

object ThreeButtonGroupSingletons {
    /**
     * Held once in the object so one lambda instance is reused; the click handlers do nothing.
     */
    internal val threeButtonGroup = @Composable {
        ThreeButtonGroup(
            text1 = "Accept all",
            text2 = "Reject all",
            text3 = "Customise preferences",
            onClickButton1 = { },
            onClickButton2 = { },
            onClickButton3 = { },
        )
    }
    /**
     * The surface colour is read when composed, so the background follows the active theme.
     */
    internal val previewColumn = @Composable {
        RmPreviewColumn(
            backgroundColor = MaterialTheme.colorScheme.surface,
            content = threeButtonGroup,
        )
    }
}
