/*
 * Shows a caller-supplied character count string full width, in the theme's error colour when
 * isError is true and onSurface otherwise. The count text and the error decision both come from
 * the caller.
 */
package com.cytezo.android.modules.propertynote.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyNoteCharacterCount(characterCount: String, isError: Boolean) {
    val color = if (isError) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    Text(
        text = characterCount,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = RmTheme.dimensions.x1 + RmTheme.dimensions.x0_5
            ),
        color = color,
        style = RmTheme.typography.smallCopy
    )
}
