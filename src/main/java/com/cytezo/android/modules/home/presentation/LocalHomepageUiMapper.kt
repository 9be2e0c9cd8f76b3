package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.home.presentation.ui.compose.HomepageAdImage
import com.cytezo.android.modules.home.presentation.ui.compose.HomepageAdUi
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage

/**
 * Turns the local homepage banners into the carousel's ads, each reporting taps, views and swipes
 * with its position through the given actions.
 */
class LocalHomepageUiMapper(
    private val actions: HomepageAdActions,
) {
    fun interface Factory {
        fun create(actions: HomepageAdActions): LocalHomepageUiMapper
    }

    fun toHomepageAdUi(localHomepages: List<LocalHomepage>): List<HomepageAdUi> =
        localHomepages.mapIndexed { position, localHomepage ->
            HomepageAdUi(
                id = "$position:${localHomepage.id()}",
                image = localHomepage.image(),
                onTap = { actions.clicked(position, localHomepage) },
                onImpressed = { actions.viewed(position, localHomepage) },
                onSwiped = { isSwipedForward -> actions.swiped(position, localHomepage, isSwipedForward) },
            )
        }

    private fun LocalHomepage.id(): String =
        when (this) {
            is LocalHomepage.Customer -> identifier.toString()
            is LocalHomepage.Advert -> title
            is LocalHomepage.Rightmove -> drawable.toString()
            is LocalHomepage.GoogleAd -> "ad$slot"
        }

    // No Google ad is loaded in the carousel, so a Google ad slot shows its sold-prices fallback.
    private fun LocalHomepage.image(): HomepageAdImage =
        when (this) {
            is LocalHomepage.Customer -> HomepageAdImage.Url(image)
            is LocalHomepage.Advert -> HomepageAdImage.Url(imgUrl)
            is LocalHomepage.Rightmove -> HomepageAdImage.Resource(drawable)
            is LocalHomepage.GoogleAd -> HomepageAdImage.Resource(soldPricesFallback.drawable)
        }
}
