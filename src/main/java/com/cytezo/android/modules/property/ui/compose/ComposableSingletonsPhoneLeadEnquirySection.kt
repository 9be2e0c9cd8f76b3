/*
 * Supplies PhoneLeadEnquirySectionContent with no-op call and call-back handlers, plus a preview
 * lambda that shows that same content inside RmPreviewColumn.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn

internal val phoneLeadEnquirySectionContentLambda: @Composable () -> Unit = {
    PhoneLeadEnquirySectionContent(
        onCallClicked = { /* No-op */ },
        onEnquireCallBackClicked = { /* No-op */ },
    )
}

internal val phoneLeadEnquirySectionPreviewLambda: @Composable () -> Unit = {
    RmPreviewColumn {
        phoneLeadEnquirySectionContentLambda()
    }
}
