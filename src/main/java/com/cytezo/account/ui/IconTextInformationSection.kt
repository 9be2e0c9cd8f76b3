/*
 * Draws an information notice: a rounded, pale-backed row holding a small tinted icon beside short
 * copy text. The String overload wraps its text in an AnnotatedString and hands off to the
 * AnnotatedString overload, which does all the layout. The width depends on KansoTheme.isTablet:
 * full width on phones, content width on tablets.
 */
package com.cytezo.account.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Plain-text entry point that wraps the string with no styling.
 */
@Composable
fun IconTextInformationSection(
    @DrawableRes icon: Int,
    text: String,
) = IconTextInformationSection(icon, AnnotatedString(text))

@Composable
fun IconTextInformationSection(
    @DrawableRes icon: Int,
    text: AnnotatedString,
) {
    // Fill the available width on phones only
    val modifier = Modifier.composed { if (KansoTheme.isTablet) this else fillMaxWidth() }
    // Order matters here: clip comes before background so the pale fill takes the small shape's
    // corners, and padding comes after background so the spacing sits inside the coloured area.
    Row(
        modifier = modifier
            .clip(KansoTheme.shapes.small)
            .background(KansoTheme.colours.backgroundPale)
            .padding(
                horizontal = KansoTheme.dimensions.x1_5,
                vertical = KansoTheme.dimensions.x1,
            ),
        horizontalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1_5),
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription makes accessibility services skip the icon and read only the
        // text. Because the row aligns to Top, the x0_25 top padding nudges the icon down toward
        // the first text line.
        Icon(
            painter = painterResource(id = icon),
            tint = KansoTheme.colours.textPrimary,
            contentDescription = null,
            modifier = Modifier
                .padding(top = KansoTheme.dimensions.x0_25)
                .size(KansoTheme.dimensions.x2),
        )
        Text(
            text = text,
            color = KansoTheme.colours.textPrimary,
            style = KansoTheme.typography.smallCopy,
        )
    }
}

/**
 * Shows the notice on a custom phone spec and on two device profiles.
 */
@Preview(device = "spec:id=reference_phone,shape=Normal,width=411,height=600,unit=dp,dpi=420")
@Preview(device = Devices.NEXUS_6P)
@Preview(device = Devices.PIXEL_C)
@Composable
private fun Preview() = KansoTheme {
    IconTextInformationSection(
        icon = android.R.drawable.ic_dialog_info,
        text = "Information text",
    )
}
