/*
 * Shows a lazily built modal whose header reuses the renter checklists string from the card's
 * header row. Under that header, a padded column holds a heading in title style and body text in
 * copy style. It takes no parameters or callbacks, so all of its content comes from string
 * resources and theme values.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cytezo.enquiries.R
import com.cytezo.ui.modal.LazyModalContainer
import com.cytezo.ui.theme.RmTheme

@Composable
fun EnquiryDetailsCreateChecklistModal() {
    LazyModalContainer(
        title = stringResource(R.string.renter_checklists)
    ) {
        // Title and body sit in one column under the modal header.
        run {
            // Bottom padding is x6 against x2 on the other sides, which leaves extra room below
            // the body text; spacedBy x1 places a gap only between the two texts.
            Column(
                modifier = Modifier.padding(
                    start = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x2,
                    top = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x6
                ),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
            ) {
                Text(
                    text = stringResource(R.string.title_enquiry_details_create_checklist_modal),
                    style = RmTheme.typography.title,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = stringResource(R.string.body_enquiry_details_create_checklist_modal),
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
