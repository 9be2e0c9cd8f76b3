/*
 * Draws a full-width header row with a title at the start and, when a sort string resource is
 * given, a sort button at the end that shows that string beside a chevron. The row is at least the
 * theme's minimum accessible height and uses the dim secondary surface colour. The button's
 * semantics are replaced so that a screen reader hears a formatted description, a Button role and
 * a custom click label. That accessibility click runs the same callback as a normal tap. A preview
 * renders the header with sample text and a sort value.
 */
package com.cytezo.ui.list

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * sortValue is a string resource id; when it is null, no sort button is drawn and only the title
 * remains.
 */
@Composable
fun ListScreenHeader(
    text: String,
    @StringRes sortValue: Int?,
    onSortValueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the title at the start and the button at the end; the row aligns children
    // to the top, so the title centres itself vertically on its own.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                .background(RmTheme.componentColours.surfaces.dim.secondary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text,
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.onSurface,
            modifier =
                Modifier
                    .padding(start = RmTheme.dimensions.x2)
                    .align(Alignment.CenterVertically)
                    .semantics(mergeDescendants = false) {
                        // The title gives its own text as its content description and does not
                        // merge semantics from its children.
                        contentDescription = text
                    },
        )
        if (sortValue != null) {
            // The resolved string is both the visible button text and the argument formatted into
            // the spoken content description.
            val sortValueText = stringResource(sortValue)
            val contentDescription =
                stringResource(
                    id = R.string.content_description_sort_value,
                    sortValueText,
                )
            val label =
                stringResource(
                    id = R.string.click_label_sort_value,
                )
            TertiarySupportingButton(
                onClick = onSortValueClick,
                content =
                    ButtonContent.TrailingIcon(
                        icon = R.drawable.ic_chevron_down_20,
                        text = sortValueText,
                    ),
                modifier =
                    Modifier.clearAndSetSemantics {
                        // clearAndSetSemantics removes the button's own semantics, so assistive
                        // services see only the description, role and click action set in this
                        // block.
                        this.contentDescription = contentDescription
                        this.role = Role.Button
                        this.onClick(label = label) {
                            onSortValueClick()
                            // Returning true reports the accessibility click as handled, and the
                            // label names that action to assistive technologies.
                            true
                        }
                    },
            )
        }
    }
}

@RmPreview
@Composable
fun ListScreenHeaderPreview() {
    RmTheme {
        // Zero content padding lets the header span the full preview width.
        RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
            ListScreenHeader(
                text = "10 properties",
                sortValue = R.string.view_details,
                onSortValueClick = {},
            )
        }
    }
}
