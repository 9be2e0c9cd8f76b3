/*
 * Shows a list of brochure names in a sheet-style panel and tells the caller which name was
 * tapped. BrochureModal turns each string into a tappable row with a document icon and the name.
 * The panel sits under a fixed header. The preview feeds three identical names through it inside
 * RmTheme.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.android.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

@Composable
fun BrochureModal(
    brochures: List<String>,
    onBrochureSelected: (String) -> Unit,
) {
    // Clipping to the theme's topLarge shape rounds the panel's top edge, and anything the
    // children draw past that shape is cut off.
    Column(
        modifier = Modifier.clip(RmTheme.shapes.topLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.multiple_brochures_button_text),
            modifier = Modifier.padding(RmTheme.dimensions.x2),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
        )
        LazyColumn(
            modifier = Modifier
                .padding(
                    bottom = RmTheme.dimensions.x1_5
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                RmTheme.dimensions.x1
            )
        ) {
            // No key function is given, so rows are keyed by position; duplicate names are
            // allowed, and an empty list leaves only the header.
            items(brochures) {
                Row(
                    modifier = Modifier
                        .clickable {
                            // The callback gets only the name string, so rows with identical names
                            // produce identical calls.
                            onBrochureSelected(it)
                        }
                        .padding(
                            horizontal = RmTheme.dimensions.x2,
                            vertical = RmTheme.dimensions.x1_5
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The null description makes the icon decorative, so accessibility services
                    // read only the name. The small top padding lines the icon up with the first
                    // text line, since the row aligns its children to the top.
                    Icon(
                        painter = painterResource(
                            id = com.cytezo.ui.R.drawable.papersregular
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = RmTheme.dimensions.x0_25)
                            .size(RmTheme.dimensions.x2),
                        tint = MaterialTheme.colorScheme.textLinks,
                    )
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = RmTheme.dimensions.x1_5),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copy,
                    )
                }
            }
        }
    }
}

@RmPreview
@Composable
fun BrochureModalPreview() {
    val name = "M12 Brochure"
    val brochures = listOf(
        name,
        name,
        name
    )
    RmTheme {
        // The empty lambda ignores selections, and the repeated names show how duplicate rows
        // look.
        BrochureModal(brochures) {
        }
    }
}
