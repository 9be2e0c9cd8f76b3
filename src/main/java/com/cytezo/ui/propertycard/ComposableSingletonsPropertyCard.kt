/*
 * Holds fixed composable lambdas that render PropertyCard in two sample states, "Off the market"
 * and "Enquired". Both use the same three image strings and no-op click and shortlist handlers.
 * Each card lambda passes an empty ColumnScope lambda, declared in this object, as its content.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint")
internal object ComposableSingletonsPropertyCard {
    internal val enquiredCardContent:
        @Composable() (ColumnScope.() -> Unit) =
        @Composable {
        }

    internal val offTheMarketCardContent:
     @Composable
     @JvmSuppressWildcards
     (androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit) =
        @Composable {
        }

    internal val offTheMarketCard:
     @Composable
     @JvmSuppressWildcards
     ()
     -> kotlin.Unit =
        @Composable {
        // The five unnamed arguments bind by position, so they must follow PropertyCard's
        // parameter order. Here the text takes the second slot and null the last.
        PropertyCard(
            modifier = Modifier,
            imageUrls = listOf("image 1", "image 2", "image 3"),
            true,
            "Off the market",
            true,
            true,
            null,
            onClick = {},
            onToggleShortlist = {},
            content = offTheMarketCardContent,
        )
    }

    internal val enquiredCard:
     @Composable
     @JvmSuppressWildcards
     ()
     ->
    kotlin.Unit =
        @Composable {
        // Differs from offTheMarketCard only in these slots: the text moves to the last unnamed
        // slot, null takes the second, and the two middle flags become false.
        PropertyCard(
            modifier = Modifier,
            imageUrls = listOf("image 1", "image 2", "image 3"),
            true,
            null,
            false,
            false,
            "Enquired",
            onClick = {},
            onToggleShortlist = {},
            content = enquiredCardContent,
        )
    }
    }
