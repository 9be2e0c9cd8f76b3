/*
 * Renders an attribution panel as a rounded, tinted, padded column with a heading, an optional
 * map-credit line and an optional Ofsted block. Each optional part brings its own leading spacer,
 * so hiding it leaves no gap. The map line's linked phrase points at MAP_ATTRIBUTION, and clicking
 * it reports that same address through onClick. A preview shows both optional parts switched on.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.cytezo.ui.R
import com.cytezo.ui.setLink
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * ofsted acts as both flag and body text: null hides the whole Ofsted block, and any non-null
 * value is shown under the Ofsted title.
 */
@Composable
internal fun AttributionContent(
    modifier: Modifier = Modifier,
    ofsted: String?,
    showMap: Boolean,
    onClick: (String) -> Unit,
) {
    // Modifier order matters here: clip comes before background so the fill stays inside the
    // rounded shape, and padding comes last so it insets the content within that fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2)
    ) {
        Text(
            text = stringResource(R.string.attribution_heading),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (showMap) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            val string = buildAnnotatedString {
                append(stringResource(R.string.attribution_map))
                setLink(
                    text = stringResource(R.string.attribution_map_open_street_map),
                    link = MAP_ATTRIBUTION
                )
            }

            // The click handler ignores which link was hit and always passes MAP_ATTRIBUTION,
            // which matches because this string carries only the one link set above.
            LinkedText(
                string = string,
                onLinkClicked = { onClick(MAP_ATTRIBUTION) }
            )
        }

        if (ofsted != null) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            Text(
                text = stringResource(R.string.attribution_ofsted_title),
                style = RmTheme.typography.smallCopy,
                color = MaterialTheme.colorScheme.contentTertiary
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            Text(
                text = ofsted,
                style = RmTheme.typography.extraSmallCopy,
                color = MaterialTheme.colorScheme.contentTertiary
            )
        }
    }
}

@RmPreview
@Composable
internal fun AttributionContentPreview() {
    RmTheme {
        AttributionContent(
            ofsted = "Good School",
            showMap = true,
            onClick = {}
        )
    }
}

const val MAP_ATTRIBUTION = "https://www.openstreetmap.org/copyright"
