/*
 * Handles clicks on a property's terminology guide link. Each click starts glossary tracking
 * through the scope's background call. It then opens the link in a custom tab, with analytics
 * query parameters for the further info page added to it. The factory returns null when the
 * property has no guide URL, so callers can leave the entry out.
 */
package com.cytezo.android.modules.property.presentation.uimodel

import com.cytezo.android.modules.property.domain.track.GlossaryTracker
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule
import com.cytezo.domain.property.Property
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.UiModelCoroutineScope

class GlossaryUiModel(
    private val linkUrl: String,
    private val scope: UiModelCoroutineScope,
    private val tracker: GlossaryTracker,
    private val urlDecorator: WebAnalyticsURLDecorator,
    private val customTab: (url: String) -> Unit
) {

    fun onGlossaryClicked(): Unit = with(scope) {
        val pageTag = PropertyDetailsModule.FurtherInfo.tag
        // Tracking receives the plain link, while the tab gets the decorated one.
        background { tracker.launchGlossary(url = linkUrl) }
        customTab(urlDecorator.appendQueryParams(linkUrl, pageTag))
    }

    class Factory(private val urlDecorator: WebAnalyticsURLDecorator) {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: GlossaryTracker,
            customTab: (url: String) -> Unit
        ): GlossaryUiModel? {

            val uiModel = GlossaryUiModel(
                linkUrl = property.terminologyGuideUrl,
                scope = scope,
                tracker = tracker,
                urlDecorator = urlDecorator,
                customTab = customTab
            )

            // A URL that is empty or only whitespace yields null; the model is built either way
            // but is then dropped.
            return if (property.terminologyGuideUrl.isNotBlank()) {
                uiModel
            } else {
                null
            }
        }
    }
}
