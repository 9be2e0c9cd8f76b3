/*
 * Decides what a web view loads: resolveUrl checks in the background whether the URL is a PDF and
 * publishes the result in state.
 */
package com.cytezo.android.modules.webview

import com.cytezo.android.R
import com.cytezo.android.modules.webview.client.UrlResolver
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.utility.android.StateViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val stringResolver: StringResolver,
    private val urlResolver: UrlResolver,
    private val remoteConfig: RemoteConfigUseCase,
) : StateViewModel<WebViewUiState>(
    initialState = WebViewUiState(),
    dispatchers = dispatchers,
) {

    /**
     * Queries the remote config afresh on every call rather than caching the flag.
     */
    fun isMipWebViewJourneyEnabled(): Boolean =
        remoteConfig.getConfig(RemoteConfig.MipWebViewJourney::class.java).enabled

    fun resolveUrl(url: String) {
        background {
            val isPdf = urlResolver.checkIfPdf(url)
            // A URL the resolver flags as a PDF is inserted into the document viewer format string
            // so it displays as a page, and isPdf becomes true; any other URL loads unchanged with
            // isPdf false.
            val urlToLoad = if (isPdf) {
                stringResolver.getString(R.string.google_docs_viewer_url, url)
            } else {
                url
            }
            _state.value = _state.value.copy(urlToLoad = urlToLoad, isPdf = isPdf)
        }
    }
}
