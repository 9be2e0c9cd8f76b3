package com.cytezo.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.theme.RmTheme

/**
 * A paragraph of body copy under a Heading, in the scheme's onSurface colour.
 */
@Composable
fun BodyParagraph(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.copy,
    )
}
