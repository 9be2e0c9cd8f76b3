/*
 * Supplies the recycler-view row for featured customer banners, which are shown in a web view.
 * createViewHolder fills the binder's injected services from the parent's component, inflates the
 * card layout and passes those services, with the search location and channel, into a ViewHolder.
 * bind casts the item and holder, and the ViewHolder then loads a banner url built from the item's
 * row position. Injection happens only in createViewHolder, so the services are ready only for
 * holders made there.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.R
import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerBannerSizeService
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerPositionService
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerUrlBuilder
import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerWebViewClient
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.presentation.ui.models.FeaturedCustomer
import com.cytezo.android.utils.extensions.getComponent

import javax.inject.Inject

/**
 * Binds featured customer banners (ads). Its ViewHolder loads the banner url built for
 * the API into a web view in bind(), based on the row position of the item.
 *
 * @param location the location being used for this search, needed to serve matching banners
 * @param channel the channel being used for this search, needed to serve matching banners
 */
class FeaturedCustomerCardBinder(
    private val location: SearchableLocation,
    private val channel: Channel,
) : ItemBinder {

    /**
     * These lateinit services are set only by the inject call in createViewHolder; reading one
     * before that throws.
     */
    @Inject lateinit var webViewClient: FeaturedCustomerWebViewClient
    @Inject lateinit var localStore: LocalStore
    @Inject lateinit var urlBuilder: FeaturedCustomerUrlBuilder
    @Inject lateinit var positionService: FeaturedCustomerPositionService
    @Inject lateinit var bannerSizeService: FeaturedCustomerBannerSizeService

    /**
     * Only FeaturedCustomer items are routed to this binder, so the casts in bind assume that
     * type.
     */
    override fun isForType(item: Any) = item is FeaturedCustomer

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // With a null parent, injection is skipped, and the lateinit fields read just below are
        // still unset.
        parent?.getComponent()?.inject(this)
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.featured_customer_card, parent, false)
        return ViewHolder(
            view,
            webViewClient,
            localStore,
            urlBuilder,
            positionService,
            bannerSizeService,
            location,
            channel,
        )
    }

    /**
     * Throws ClassCastException if given a holder not made by createViewHolder or an item that is
     * not a FeaturedCustomer.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) =
        (holder as ViewHolder).bind(item as FeaturedCustomer)

    class ViewHolder(
        private val layout: View,
        private val client: FeaturedCustomerWebViewClient,
        private val localStore: LocalStore,
        private val urlBuilder: FeaturedCustomerUrlBuilder,
        private val positionService: FeaturedCustomerPositionService,
        private val bannerSizeService: FeaturedCustomerBannerSizeService,
        private val location: SearchableLocation,
        private val channel: Channel,
    ) : RecyclerView.ViewHolder(layout) {

        // The banner page needs JavaScript, so it is switched on at every bind, together with the
        // client.
        @SuppressLint("SetJavaScriptEnabled")
        fun bind(item: FeaturedCustomer) {
            with(layout.findViewById<WebView>(R.id.featured_customer_web_view)) {
                this.webViewClient = client
                with(settings) {
                    javaScriptEnabled = true
                }
                // Loading a blank page first replaces whatever banner a recycled holder was still
                // showing before the new url is requested.
                loadUrl("about:blank")
                loadUrl(urlForPosition(item.position))
            }
        }

        // Every value is read again on each bind, including the session id from localStore. The
        // page index from positionService has 1 added, so an index of 0 is sent as page 1.
        private fun urlForPosition(position: Int): String =
            urlBuilder
                .setIndex(
                    index = positionService.getIndexOfFeaturedCustomerOnPage(position)
                )
                .setLocation(location)
                .setPage(
                    page = positionService.getPageIndexForRowIndex(position) + 1
                )
                .setProductsPerPage(
                    productsPerPage = positionService.getNumberOfFeaturedCustomerCardsPerPage()
                )
                .setSessionId(
                    sessionId = localStore.loadSessionId()
                )
                .setTransactionType(
                    transactionType = PropertySearchConversions.asTransactionType(channel)
                )
                .setHeight(
                    height = bannerSizeService.getFeaturedCustomerBannerHeight()
                )
                .setWidth(
                    width = bannerSizeService.getFeaturedCustomerBannerWidth()
                )
                .api()
                .build()
    }
}
