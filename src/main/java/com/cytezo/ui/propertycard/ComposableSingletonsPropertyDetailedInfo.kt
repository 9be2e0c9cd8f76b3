/*
 * Defines a sample PropertyDetailedInfo call with fixed property values, and a preview that shows
 * that sample inside RmPreviewColumn.
 */
package com.cytezo.ui.propertycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.cytezo.ui.preview.RmPreviewColumn

@Suppress("ktlint")
internal object ComposableSingletonsPropertyDetailedInfo {
    internal val detailedInfoPreview:
        @Composable() () ->
        Unit =
        @Composable {
            // Hands over the detailedInfoSample lambda itself as content, so the preview shows
            // whatever that sample renders.
            RmPreviewColumn(
                content = detailedInfoSample,
            )
        }

    internal val detailedInfoSample:
     @Composable
     @JvmSuppressWildcards
     ()
     ->
    kotlin.Unit =
        @Composable {
            // The last two arguments are positional, and Dp(0f) supplies a zero dimension.
            PropertyDetailedInfo(
                modifier = Modifier,
                propertyType = "Property type",
                bedrooms = 3,
                bathrooms = 2,
                address = "Property Test address, ZX99 1AA",
                2,
                Dp(0f),
            )
        }
    }
