/*
 * Renders a list of feature strings as a bulleted grid inside a vertically padded column. The list
 * is split into rows of two, and each feature becomes a dot icon, a small spacer and its text. An
 * empty list yields only the padded column with no rows.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.cytezo.android.R
import com.cytezo.ui.theme.RmTheme

private const val ITEMS_IN_ROW_KEY_FEATURES_TABLET = 2

@Composable
fun KeyFeatures(
    keyFeatures: List<String>,
) {
    Column(
        modifier = Modifier.padding(
            vertical = RmTheme.dimensions.x3,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, five features chunk into [[a, b], [c, d], [e]], so the last row holds one
        // item.
        val rows = keyFeatures.chunked(ITEMS_IN_ROW_KEY_FEATURES_TABLET)
        rows.forEach { featuresRow ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives each item in a row an equal share of the width; a lone item in
                // the final row takes the whole row width.
                featuresRow.forEach { feature ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The dot is decorative, so its null contentDescription leaves it out of
                        // accessibility; the small top padding shifts it down from the top of the
                        // item.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_dot_large),
                            modifier = Modifier
                                .padding(top = RmTheme.dimensions.x0_25)
                                .align(Alignment.Top),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                        // align overrides the row's Top alignment for this child only, so the text
                        // is centred vertically while the icon stays at the top.
                        Text(
                            text = feature,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = RmTheme.typography.copy,
                        )
                    }
                }
            }
        }
    }
}
