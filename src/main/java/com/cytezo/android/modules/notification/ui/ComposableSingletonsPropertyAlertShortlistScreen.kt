/*
 * Holds two preview composables for the property alert shortlist pages, each kept once as a
 * composable lambda instance: one draws the up-to-date page from a fixed header with a title and
 * two filters, the other draws the loading page.
 */
package com.cytezo.android.modules.notification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistUi
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistUiModel

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPropertyAlertShortlistScreen {
    /**
     * The two trailing empty lambdas fill the page's function parameters with no-ops, so nothing
     * happens when they are called in the preview.
     */
    internal val upToDatePreview: Function2<Composer, Int, Unit> = composableLambdaInstance(1381735944, false) @Composable {
        PropertyAlertShortlistPageUpToDate(
            PropertyAlertShortlistUiModel.Header(
                title = "Normanton Station, Normanton Road Westfield",
                filters = listOf("At least 2 bed", "Within 1 mile")
            ), {}, {})
    } as Function2<Composer, Int, Unit>

    internal val loadingPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(-298825564, false) @Composable {
        PropertyAlertShortlistPageLoading(PropertyAlertShortlistUi.Loading(3))
    } as Function2<Composer, Int, Unit>
}
