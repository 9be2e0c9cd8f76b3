/*
 * Renders SoldInformationDisclaimerContent with a single SoldDataDisclaimerUiItem whose three
 * texts are fixed labels, then wraps it in RmPreviewColumn with no backgroundColor argument.
 */
package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import com.cytezo.sold.results.presentation.SoldDataDisclaimerUiItem
import com.cytezo.ui.preview.RmPreviewColumn

// Preview content for the sold information disclaimer.
internal object ComposableSingletonsSoldInformationDisclaimerContent {

    /**
     * Each of the three fields gets its own distinct label, so it is clear which text ends up
     * where.
     */
    internal val disclaimerContent: @Composable () -> Unit = {
        SoldInformationDisclaimerContent(
            disclaimerUiItems = listOf(
                SoldDataDisclaimerUiItem(
                    acknowledgementText = "Acknowledgement",
                    disclaimerText = "Disclaimer",
                    permittedUseText = "Permitted Use",
                ),
            ),
        )
    }

    internal val disclaimerContentPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            disclaimerContent()
        }
    }
}
