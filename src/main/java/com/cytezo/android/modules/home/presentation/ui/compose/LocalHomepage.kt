/*
 * Shows a swipeable carousel of ads, one per page, and reports taps, impressions and swipes
 * through each ad's callbacks. A LaunchedEffect collects the settled page and compares it with the
 * last one to raise onSwiped. A set of ids limits each ad to one impression. Both of these are
 * remembered per ads list, so a new list resets them.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme

/** Where an ad's picture comes from. */
sealed interface HomepageAdImage {
    data class Resource(@DrawableRes val id: Int) : HomepageAdImage

    data class Url(val url: String) : HomepageAdImage
}

/**
 * One ad of the homepage carousel. onSwiped is called on the ad the carousel settles on, with
 * whether it was reached by swiping forward.
 */
data class HomepageAdUi(
    val id: String,
    val image: HomepageAdImage,
    val onTap: () -> Unit,
    val onImpressed: () -> Unit,
    val onSwiped: (isSwipedForward: Boolean) -> Unit,
)

/**
 * The local homepage carousel: one ad a page. Each page reports its impression when it is first
 * settled on; an empty list draws nothing.
 */
@Composable
internal fun LocalHomepage(
    ads: List<HomepageAdUi>,
    modifier: Modifier = Modifier,
) {
    /**
     * This return comes before any state is created, so an empty list keeps no pager or tracking
     * state.
     */
    if (ads.isEmpty()) return
    val pagerState = rememberPagerState(pageCount = { ads.size })
    /**
     * Starting at the current settled page means the first value collected raises no onSwiped,
     * only an impression.
     */
    var lastPage by remember(ads) { mutableIntStateOf(pagerState.settledPage) }
    val impressedIds = remember(ads) { mutableSetOf<String>() }

    LaunchedEffect(ads) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val ad = ads.getOrNull(page) ?: return@collect
            // For example, settling on page 1 after page 2 calls onSwiped(false) on the ad at page
            // 1 and sets lastPage to 1.
            if (page != lastPage) {
                ad.onSwiped(page > lastPage)
                lastPage = page
            }
            // add returns false for an id already seen, so swiping back to an ad does not report
            // it again.
            if (impressedIds.add(ad.id)) ad.onImpressed()
        }
    }

    /**
     * Ad ids are used as page keys, so each id must be unique within the list.
     */
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        key = { ads[it].id },
    ) { page ->
        val ad = ads[page]
        val imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(AD_ASPECT_RATIO)
            .clip(RmTheme.shapes.medium)
            .clickable(onClick = ad.onTap)
        when (val image = ad.image) {
            is HomepageAdImage.Resource -> Image(
                painter = painterResource(image.id),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = imageModifier,
            )
            is HomepageAdImage.Url -> CustomImage(
                model = image.url,
                contentScale = ContentScale.Crop,
                modifier = imageModifier,
            )
        }
    }
}

/**
 * The width is twice the height; a 360 dp wide pager gives images 180 dp tall.
 */
private const val AD_ASPECT_RATIO = 2f
