/*
 * Fills a featured customer card that holds a web view. On each bind it makes an analytics tracker
 * from the result's channel, wraps that tracker in a web view client, and loads the result's URL
 * with JavaScript enabled. Its two factories are field-injected during construction, from the
 * component reached through the card's root view.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import android.annotation.SuppressLint
import com.cytezo.android.databinding.FeaturedCustomerCardBinding
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerWebViewClientFactory
import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.LegacyFeaturedCustomerUi
import com.cytezo.android.modules.propertysearch.view.ResultViewHolder
import com.cytezo.android.utils.extensions.getComponent
import javax.inject.Inject

class FeaturedCustomerViewHolder(private val view: FeaturedCustomerCardBinding) :
    ResultViewHolder<LegacyFeaturedCustomerUi>(view.root) {

    @Inject
    lateinit var clientFactory: FeaturedCustomerWebViewClientFactory

    @Inject
    lateinit var trackerFactory: FeaturedCustomerTracker.Factory

    init {
        // Injection runs in init so that both lateinit factories are set before bind first uses
        // them; reading them earlier would throw.
        view.root.getComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(result: LegacyFeaturedCustomerUi) {
        val tracker = trackerFactory.create(result.channel.toAnalyticsChannel())
        val customerWebViewClient = clientFactory.create(tracker)
        view.featuredCustomerWebView.apply {
            webViewClient = customerWebViewClient
            settings.javaScriptEnabled = true
            // Loading about:blank first clears the page a reused holder showed before, so old
            // content does not stay visible while the new URL loads.
            loadUrl(ABOUT_BLANK)
            loadUrl(result.url)
        }
    }

    companion object {
        private const val ABOUT_BLANK = "about:blank"
    }
}
