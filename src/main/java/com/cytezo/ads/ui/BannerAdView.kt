/*
 * Shows a Google Ad Manager banner for a placement inside Compose. BannerAdView gets a view model
 * keyed by the placement's slot and key-values, reports the box width in dp to it, and renders the
 * BannerAdState it emits. On Success, GoogleAd builds an AdManagerAdView for the chosen creative,
 * loads it with the ad's targeting, and ties its pause, resume and destroy to the lifecycle.
 * Listener callbacks hide the loading placeholder and notify the caller. Load errors go to
 * ErrorTracker, with an exception type chosen by error code and placement.
 */
package com.cytezo.ads.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.cytezo.ads.presentation.BannerAdState
import com.cytezo.ads.presentation.BannerAdViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.ProgressIndicator
import com.cytezo.utility.logging.ErrorTracker

/**
 * A composable that displays a Google ad by placement.
 *
 * Wraps the ad in a box filling the available width and reports that width
 * to the view model, which decides which ad to show.
 *
 * @param placement The placement of the ad.
 * @param modifier [Modifier] for the ad view.
 * @param onAdFailedToLoad Called when no ad could be shown.
 * @param fixedSize Whether the ad is sized to its creative's dimensions.
 */
@Composable
fun BannerAdView(
    placement: BannerAdPlacement,
    modifier: Modifier = Modifier,
    onAdFailedToLoad: () -> Unit = {},
    fixedSize: Boolean = false,
) {
    // In previews and tooling the composable returns before any view model lookup, so nothing is
    // drawn.
    val inspectionMode = LocalInspectionMode.current
    if (inspectionMode) return

    // The key gives each distinct placement its own view model instance, so two banners on one
    // screen keep separate state.
    val viewModelKey = viewModelKey(placement)
    val viewModel: BannerAdViewModel = hiltViewModel(key = viewModelKey)

    val adState by viewModel.state.collectAsStateWithLifecycle()
    val density = LocalDensity.current

    // Kept as State so the remembered lambdas and effects below always call the caller's latest
    // callback without being recreated.
    val currentOnAdFailedToLoad = rememberUpdatedState(onAdFailedToLoad)

    val lifecycleOwner = LocalLifecycleOwner.current
    // Forward lifecycle resume events to the view model.
    LifecycleComposable(
        lifecycleOwner = lifecycleOwner,
        onResume = remember(viewModel) {
            {
                // The lambda is remembered per view model so LifecycleComposable gets a stable
                // callback across recompositions.
                viewModel.onResumed()
            }
        },
    )

    // Runs its dispose block when the placement changes or the banner leaves composition. adState
    // is read through its State at that moment, so the release is logged for the ad showing then.
    DisposableEffect(placement) {
        onDispose {
            val successState = adState as? BannerAdState.Success
            if (successState != null) {
                logDebugAdEvent(DebugAdEvent.Released, successState.ad)
            }
            viewModel.onAdReleased()
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged(remember(density, viewModel, placement) {
                { size: IntSize ->
                    val widthDp = with(density) { size.width.toDp() }.value.toInt()
                    // Width is converted from px to dp and truncated. For example, 1080 px at
                    // density 2.625 gives 411.4 dp, which is sent as 411.
                    viewModel.onAvailableWidthChanged(placement, widthDp)
                }
            }),
        contentAlignment = Alignment.Center,
    ) {
        val isLocalHomepage = placement is BannerAdPlacement.LocalHomepage
        // The placeholder starts visible only for LocalHomepage. It is cleared on the first load,
        // failure or empty state, and no state sets it back to true.
        val showShimmer = remember {
            mutableStateOf(isLocalHomepage)
        }
        if (showShimmer.value) {
            BannerAdLoadingPlaceholder()
        }

        // Loading adds nothing, so only the placeholder (if still shown) is visible until the view
        // model settles.
        when (val state = adState) {
            is BannerAdState.Loading -> Unit

            is BannerAdState.Success -> {
                // Remembered without keys because it only touches showShimmer, which is itself
                // remembered for the whole composition.
                val onAdLoaded = remember {
                    {
                        showShimmer.value = false
                        Unit
                    }
                }
                val onAdFailedToLoad = remember(currentOnAdFailedToLoad) {
                    {
                        showShimmer.value = false
                        currentOnAdFailedToLoad.value()
                    }
                }
                GoogleAd(
                    ad = state.ad,
                    placement = placement,
                    onAdLoaded = onAdLoaded,
                    onAdFailedToLoad = onAdFailedToLoad,
                    fixedSize = fixedSize,
                )
            }

            is BannerAdState.NoSuitableCreative,
            is BannerAdState.NoAd,
            -> {
                // Keyed on state, so the failure callback fires once per distinct empty state
                // rather than on every recomposition.
                LaunchedEffect(state) {
                    showShimmer.value = false
                    currentOnAdFailedToLoad.value()
                }
            }
        }
    }
}

/**
 * Width-to-height ratio of the placeholder. At 320 dp wide it is about 85 dp tall.
 */
private const val LOCAL_HOMEPAGE_ASPECT_RATIO = 3.7647f

@Composable
private fun BannerAdLoadingPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(LOCAL_HOMEPAGE_ASPECT_RATIO),
        contentAlignment = Alignment.Center,
    ) {
        ProgressIndicator()
    }
}

@Composable
private fun GoogleAd(
    ad: BannerAdUi,
    placement: BannerAdPlacement,
    onAdLoaded: () -> Unit,
    onAdFailedToLoad: () -> Unit,
    fixedSize: Boolean,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The AdListener is built once per ad, so it reads these updated holders to reach the newest
    // callbacks.
    val currentOnAdLoaded by rememberUpdatedState(onAdLoaded)
    val currentOnAdFailedToLoad by rememberUpdatedState(onAdFailedToLoad)
    // A new ad value discards everything remembered inside. A fresh AdManagerAdView is built, and
    // the old one is destroyed by the effect's dispose block.
    key(ad) {
        val adView = remember {
            AdManagerAdView(context).apply {
                // Stops the ad's child views from taking focus away from the surrounding screen.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                adUnitId = ad.adUnitId
                // Only the single creative size chosen by the view model is requested.
                setAdSizes(AdSize(ad.creative.width, ad.creative.height))
                adListener = object : AdListener() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        logDebugAdEvent(DebugAdEvent.ImpressionRecorded, ad)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        currentOnAdLoaded()
                        logDebugAdEvent(DebugAdEvent.Loaded, ad)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        logDebugAdEvent(DebugAdEvent.Clicked, ad)
                    }

                    // Order matters: the callback hides the placeholder and notifies the caller
                    // before the error is reported.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        logDebugAdEvent(DebugAdEvent.FailedToLoad, ad, adError)
                        currentOnAdFailedToLoad()
                        logNonFatalError(this, adError, ad, placement)
                    }
                }
            }
        }

        // Pauses and resumes the ad view with the host lifecycle. On dispose it unhooks the
        // observer and destroys the view, so a dropped banner holds no live ad.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> adView.resume()

                    Lifecycle.Event.ON_PAUSE -> adView.pause()

                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                adView.clearFocus()
                adView.destroy()
            }
        }

        // With fixedSize a 300x250 creative occupies exactly 300.dp by 250.dp. Otherwise the view
        // measures itself.
        val adModifier = if (fixedSize) {
            Modifier.size(
                width = ad.creative.width.dp,
                height = ad.creative.height.dp,
            )
        } else {
            Modifier.wrapContentSize()
        }

        AndroidView(
            modifier = adModifier,
            factory = remember(adView, ad) {
                {
                    val requestBuilder = AdManagerAdRequest.Builder()
                    // Each key-value pair of the ad becomes custom targeting on the request.
                    ad.keyValues.forEach { (key, value) ->
                        requestBuilder.addCustomTargeting(key, value)
                    }
                    // The publisher-provided ID is set only when an advertising identifier is
                    // present.
                    ad.advertisingIdentifier?.let { advertisingIdentifier ->
                        requestBuilder.setPublisherProvidedId(advertisingIdentifier)
                    }
                    adView.loadAd(requestBuilder.build())
                    adView
                }
            },
        )
    }
}

/**
 * Homepage and search keys combine slot and key-values, so equal maps in any insertion order map
 * to the same view model. Other placements fall back to their string form.
 */
private fun viewModelKey(placement: BannerAdPlacement): String = when (placement) {
    is BannerAdPlacement.LocalHomepage -> "homepage_ad_${placement.slot}_${placement.keyValues.stableSignature()}"
    is BannerAdPlacement.SearchResults -> "search_results_ad_${placement.slot}_${placement.keyValues.stableSignature()}"
    else -> placement.toString()
}

/**
 * Entries are sorted by key before joining. For example, {b=2, a=1} and {a=1, b=2} both become
 * "a=1|b=2" and hash alike.
 */
private fun Map<String, String>.stableSignature(): Int = entries
    .sortedBy { it.key }
    .joinToString(separator = "|") { "${it.key}=${it.value}" }
    .hashCode()

private const val NO_FILL_ERROR_CODE = 3

private fun logNonFatalError(caller: Any, adError: LoadAdError, ad: BannerAdUi, placement: BannerAdPlacement) {
    // The message carries the SDK's error text plus the ad unit and creative size, for example
    // "creative size: 320x50".
    val message = "${adError.message}, " +
        "ad unit id: ${ad.adUnitId}, creative size: ${ad.creative.width}x${ad.creative.height}"

    // A no-fill error is logged under a placement-specific exception. Any other error code is
    // logged under one general exception that carries the code.
    if (adError.code == NO_FILL_ERROR_CODE) {
        when (placement) {
            is BannerAdPlacement.LocalHomepage ->
                ErrorTracker.log(caller, ThirdPartyAdsNoFillHomeException(message))

            is BannerAdPlacement.SearchResults ->
                ErrorTracker.log(caller, ThirdPartyAdsNoFillSearchResultsException(message))

            is BannerAdPlacement.Pdp ->
                ErrorTracker.log(caller, ThirdPartyAdsNoFillPdpException(message))

            is BannerAdPlacement.Broadband ->
                ErrorTracker.log(caller, ThirdPartyAdsNoFillBroadbandException(message))
        }
    } else {
        ErrorTracker.log(caller, ThirdPartyAdsGeneralLoadException(adError.code, message))
    }
}

private fun Map<String, String>.loggingValues(): String = if (isEmpty()) {
    "{}"
} else {
    this.entries.sortedBy { it.key }
        .joinToString(
            "",
            transform = {
                LOG_INDENT + it.key + " : " + it.value + "\n"
            },
        )
}

private fun Map<String, String>.logging(): String = if (isEmpty()) {
    "{}"
} else {
    "{\n" + this.entries
        .sortedBy { it.key }
        .joinToString(
            "",
            transform = { "      " + it.key + " : " + it.value + "\n" },
        ) + LOG_INDENT + "}"
}

private const val LOG_INDENT = "   "

private fun logDebugAdEvent(
    event: DebugAdEvent,
    ad: BannerAdUi,
    adError: LoadAdError? = null,
) {
}
