/*
 * Supplies the enquiries category screen's loading content, which shows the shared LoadingScreen.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.cytezo.ui.LoadingScreen

internal val enquiriesCategoryScreenLoadingLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingScreen()
}
