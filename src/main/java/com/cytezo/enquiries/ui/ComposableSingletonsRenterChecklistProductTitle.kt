/*
 * Holds two preview lambdas for the product title composable. One renders
 * RenterChecklistProductTitle with a fixed title and two rich-text paragraphs that carry bold and
 * italic spans, and the other places that lambda inside RmPreviewColumn.
 */
package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.text.RichText

internal object ComposableSingletonsRenterChecklistProductTitle {

    internal val rmPreviewColumnPreview: @Composable () -> Unit =
        @Composable {
            RmPreviewColumn {
                // This property is read only when the outer lambda runs, after the object has
                // finished initialising, so declaring it further down does not matter.
                renterChecklistProductTitlePreview()
            }
        }

    internal val renterChecklistProductTitlePreview: @Composable () -> Unit =
        @Composable {
            RenterChecklistProductTitle(
                productTitle = "Product Information",
                productDescription = listOf(
                    RichText.Text(
                        text = "This is a sample product description to illustrate the component.",
                        spans = listOf(RichText.Span.Bold(10, 17))
                    ),
                    RichText.Text(
                        text = "It supports multiple paragraphs and rich text formatting.",
                        spans = listOf(RichText.Span.Italic(13, 20))
                    )
                )
            )
        }
}
