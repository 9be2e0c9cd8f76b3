package com.cytezo.filter.filter.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cytezo.filter.R
import com.cytezo.filter.filter.presentation.KeywordUi
import com.cytezo.filter.keyword.compose.KeywordChip
import com.cytezo.ui.textfields.TextFieldIcon
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.R as RmR

/**
 * isBeta controls three things together: the badge, the sparkles icon instead of the magnifying
 * glass, and the disclaimer.
 */
@Composable
fun Keywords(
    keywords: Set<String>,
    isBeta: Boolean,
    @StringRes hintRes: Int,
    onKeywordClick: (String) -> Unit,
    onSearchClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.filter_keywords_field_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
                modifier = Modifier.semantics { heading() }
            )

            if (isBeta) {
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                // Border comes before padding, so the outline encloses the padded text;
                // RoundedCornerShape(50) means 50 percent corners, giving a pill shape.
                Text(
                    text = stringResource(R.string.filter_keywords_field_beta),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy,
                    modifier = Modifier
                        .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(50))
                        .padding(horizontal = RmTheme.dimensions.x1, vertical = RmTheme.dimensions.x0_25)
                )
            }
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.filter_keywords_text),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        val keywordFieldIcon = if (isBeta) {
            TextFieldIcon(icon = R.drawable.ic_sparkles, tint = Color.Unspecified)
        } else {
            TextFieldIcon(icon = RmR.drawable.ic_magnifying_glass_medium)
        }

        // The field always shows an empty value and acts as a button; taps go to onSearchClick,
        // and chosen keywords appear as chips below instead.
        ClickableTextField(
            value = "",
            label = stringResource(hintRes),
            icon = keywordFieldIcon,
            contentDescription = "search keywords",
            onClick = onSearchClick
        )

        if (keywords.isNotEmpty()) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

            FlowRow(horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
                // Chips follow the set's iteration order, each shown as selected; a click passes
                // that keyword back through onKeywordClick. An empty set skips both the spacer and
                // the row.
                keywords.forEach { keyword ->
                    KeywordChip(
                        keyword = KeywordUi(keyword, true),
                        onClick = { onKeywordClick(keyword) }
                    )
                }
            }
        }

        if (isBeta) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
            // Clip must precede background so the fill takes the rounded medium shape; padding
            // last insets the text inside the coloured area.
            Text(
                text = stringResource(R.string.filter_keywords_disclaimer_description),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
                modifier = Modifier
                    .clip(RmTheme.shapes.medium)
                    .background(RmTheme.componentColours.surfaces.default.secondary)
                    .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x1)
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
    }
}

/**
 * The ColumnScope receiver means it can only be called inside a Column.
 */
@Composable
private fun ColumnScope.Location(
    location: String,
    onLocationClick: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2)) {
        ClickableTextField(
            value = location,
            label = stringResource(R.string.location_title),
            icon = TextFieldIcon(icon = RmR.drawable.ic_magnifying_glass_medium),
            onClick = onLocationClick
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
    }
}
