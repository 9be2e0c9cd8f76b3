/*
 * Shows a list of enquiries in a modal bottom sheet, with a centred heading above a lazily laid
 * out list of rows. The public sheet composable hands visibility and dismissal to
 * RmModalBottomSheet and delegates the body to a content composable. The preview renders that same
 * content directly on a plain column, so it can be seen without the modal. The enquiries list is
 * passed down unchanged.
 */
package com.cytezo.household.presentation.accept.enquiries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.cytezo.household.R
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesUiState.EnquiryUiModel
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun HouseholdAcceptInviteEnquiriesSheet(
    visible: Boolean,
    enquiries: List<EnquiryUiModel>,
    onDismiss: () -> Unit,
) {
    // Whether the sheet is shown comes from the caller's visible flag, and dismiss requests go
    // back through onDismiss, so the caller owns the shown state.
    RmModalBottomSheet(
        isShown = visible,
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        onDismissRequest = onDismiss,
    ) {
        // Placed inside the sheet's content so it runs only while that content is in composition.
        SetAppearanceLightStatusBars()
        HouseholdAcceptInviteEnquiriesSheetContent(enquiries)
    }
}

@Composable
internal fun HouseholdAcceptInviteEnquiriesSheetContent(enquiries: List<EnquiryUiModel>) {
    // Modifier order matters here: the width cap applies first, so the horizontal padding falls
    // inside the capped width, and fillMaxWidth then fills what remains.
    Column(
        modifier = Modifier
            .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
            .padding(horizontal = RmTheme.dimensions.x2)
            .padding(bottom = RmTheme.dimensions.x2)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.household_enquiries_group_label),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    this.heading()
                },
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copyMedium,
        )

        LazyColumn(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)) {
            // Each row is keyed by its enquiry's id, so ids must be unique because Compose rejects
            // duplicate keys. An empty list leaves only the heading visible.
            items(enquiries.size, key = { enquiries[it].id }) { index ->
                val enquiry = enquiries[index]
                HouseholdAcceptInviteEnquiryRow(enquiry)
            }
        }
    }
}

@RmPreview
@Composable
fun HouseholdAcceptInviteEnquiriesSheetPreview(
    @PreviewParameter(HouseholdAcceptInviteEnquiriesSheetPreviewProvider::class) enquiries: List<EnquiryUiModel>,
) {
    RmTheme {
        // The background matches the sheet's container colour, so the preview looks like the
        // content inside the sheet.
        RmPreviewColumn(backgroundColor = RmTheme.componentColours.surfaces.default.primary) {
            HouseholdAcceptInviteEnquiriesSheetContent(enquiries)
        }
    }
}
