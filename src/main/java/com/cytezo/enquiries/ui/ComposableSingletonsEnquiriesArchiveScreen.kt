/*
 * Holds two composable lambdas as shared singletons: one is a placeholder card for a lazy-list
 * item and the other is a loading screen for animated visibility.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cytezo.ui.LoadingScreen

internal object ComposableSingletonsEnquiriesArchiveScreen {

    /**
     * The Int argument is ignored, so every item draws the same card.
     */
    internal val placeholderCardItem : @Composable() (LazyItemScope.(Int) -> Unit) = {
        PlaceholderCard()
    }

    internal val loadingScreen : @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        LoadingScreen()
    }
}
