package com.cytezo.ui.propertycard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each val holds one lambda instance for the object's lifetime, so every caller gets the same
 * instance rather than a new one per composition.
 */
@Suppress("ktlint")
internal object ComposableSingletonsPropertyCard {
    internal val `lambda$444840364`:
        @Composable() (ColumnScope.() -> Unit) =
        @Composable {
        }

    internal val `lambda$1965984058`:
     @Composable
     @JvmSuppressWildcards
     (androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit) =
        @Composable {
        }

    internal val `lambda$-278680863`:
     @Composable
     @JvmSuppressWildcards
     ()
     -> kotlin.Unit =
        @Composable {
        // Unnamed arguments bind by PropertyCard's parameter order after imageUrls; reordering
        // those parameters silently changes which flag or label each value sets.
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
            content = `lambda$1965984058`,
        )
    }

    internal val `lambda$1074307155`:
     @Composable
     @JvmSuppressWildcards
     ()
     ->
    kotlin.Unit =
        @Composable {
        // This sample passes null where the sample above passes "Off the market", and sets the
        // text after the two false flags instead.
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
            content = `lambda$444840364`,
        )
    }
    }
