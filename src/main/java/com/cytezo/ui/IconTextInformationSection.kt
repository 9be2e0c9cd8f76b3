/*
 * Draws a rounded, tinted row with a decorative icon pinned to its top-left, next to content
 * supplied by the caller. InformationSection owns the layout, shape and colours. Both
 * IconTextInformationSection overloads fill its content slot with a single Text, and the String
 * overload wraps its text and delegates to the AnnotatedString one. A preview renders the String
 * form in the light theme.
 */
package com.cytezo.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
public fun InformationSection(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = RmTheme.componentColours.surfaces.default.secondary,
    content: @Composable () -> Unit,
) {
    // Order matters: clip comes before background so the colour is cut to the small shape, and
    // padding comes after background so the inset stays inside the coloured area.
    Row(
        modifier = modifier
            // Full width everywhere except on tablets
            .composed { if (!RmTheme.isTablet) fillMaxWidth() else this }
            .clip(RmTheme.shapes.small)
            .background(backgroundColor)
            .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is top-aligned with a small top inset. Its contentDescription is null, so
        // accessibility services skip it and only the content is announced.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = RmTheme.dimensions.x0_25)
                .size(RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        content()
    }
}

@Composable
public fun IconTextInformationSection(
    @DrawableRes icon: Int,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    // Leaves backgroundColor at its default secondary surface colour.
    InformationSection(icon = icon, modifier = modifier) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.smallCopy,
        )
    }
}

@Composable
public fun IconTextInformationSection(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // Plain text becomes an unstyled AnnotatedString.
    IconTextInformationSection(icon, AnnotatedString(text), modifier)
}

@RmPreview
@Composable
public fun IconTextInformationSectionPreview() {
    RmTheme(darkTheme = false) {
        IconTextInformationSection(
            modifier = Modifier.fillMaxWidth(),
            icon = android.R.drawable.ic_dialog_alert,
            text = "Text section",
        )
    }
}
