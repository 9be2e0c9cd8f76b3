package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.enquiries.R

/**
 * The checklist card of an enquiry that already has a checklist: the same card as the create
 * variant, with a "View checklist" button and no help icon.
 */
@Composable
fun EnquiryDetailsViewChecklistContent(onViewChecklistClick: () -> Unit) {
    ChecklistEntryPointCardContent(
        text = stringResource(R.string.view_checklist),
        isLoading = false,
        onClick = onViewChecklistClick,
    )
}
