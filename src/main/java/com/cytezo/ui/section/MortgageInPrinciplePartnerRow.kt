/*
 * Shows a partner footer row: a line of text followed by the partner's logo, loaded asynchronously
 * by Coil. The text depends on the image load: the short branding text appears once the logo has
 * loaded, and the full formatted footer sentence appears otherwise. Accessibility always gets that
 * full sentence as one label.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.cytezo.ui.R
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun MortgageInPrinciplePartnerRow(
    ui: MortgageInPrinciplePartnerUi,
) {
    // The formatted footer is both the row's accessibility label and the visible fallback text.
    val contentDescription = stringResource(R.string.mortgage_in_principle_footer, ui.name)
    // clearAndSetSemantics drops the children's semantics, so screen readers announce only this
    // description, whatever text is on screen.
    Row(
        modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription },
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dark logo is only used in dark mode; otherwise fall back to the light one
        val logoUrl = ui.logoUrl?.dark?.takeIf {
            RmTheme.isAppCurrentlyInDarkMode
        } ?: ui.logoUrl?.light

        val logoPainter = rememberAsyncImagePainter(model = logoUrl)
        Text(
            text = if (logoPainter.state is AsyncImagePainter.State.Success) {
                ui.brandingText
            } else {
                contentDescription
            },
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
        )
        // The fixed 96x32 box with start alignment keeps the logo's slot stable.
        CustomImage(
            painter = logoPainter,
            modifier = Modifier
                .width(96.dp)
                .height(32.dp),
            alignment = Alignment.CenterStart,
        )
    }
}
