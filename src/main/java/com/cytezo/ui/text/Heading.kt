/*
 * Shows a heading whose style depends on screen class: largeTitle when RmTheme.isTablet() is true,
 * title otherwise, coloured onSurface.
 */
package com.cytezo.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun Heading(text: String, modifier: Modifier = Modifier) {
  val additionalTextStyle = if (RmTheme.isTablet()) RmTheme.typography.largeTitle else RmTheme.typography.title

  Text(
    text = text,
    modifier = modifier,
    color = MaterialTheme.colorScheme.onSurface,
    style = additionalTextStyle,
  )
}

/**
 * The preview wraps the heading in RmTheme so the typography it reads resolves.
 */
@RmPreview
@Composable
fun HeadingPreview() {
  RmTheme {
    Heading(text = "Heading")
  }
}
