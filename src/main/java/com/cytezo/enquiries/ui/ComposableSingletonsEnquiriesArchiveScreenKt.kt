package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cytezo.ui.LoadingScreen

internal object `ComposableSingletons$EnquiriesArchiveScreenKt` {

    /**
     * Ignores its Int index, so every placeholder row renders the same PlaceholderCard.
     */
    internal val `lambda$1427434063` : @Composable() (LazyItemScope.(Int) -> Unit) = {
        PlaceholderCard()
    }

    internal val `lambda$971170484` : @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        LoadingScreen()
    }
}
