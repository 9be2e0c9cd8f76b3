package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.chip.Chip
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun UserStatusChip(
    status: String,
) {
    // The status string is shown as the chip's text and content description, inset by x1 on every
    // side.
    Chip(
        modifier = Modifier.padding(
            KansoTheme.dimensions.x1,
        ),
        text = status,
        contentDescription = status,
        textColor = KansoTheme.colours.textQuaternary,
        backgroundColor = KansoTheme.colours.backgroundHighlight,
    )
}
