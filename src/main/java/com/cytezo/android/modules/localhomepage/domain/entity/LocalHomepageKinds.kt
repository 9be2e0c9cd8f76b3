package com.cytezo.android.modules.localhomepage.domain.entity

import androidx.annotation.DrawableRes
import com.cytezo.domain.propertysearch.TransactionType
import java.io.Serializable

/**
 * One banner of the homepage's local carousel. Customer homepages come from the back end and are
 * stored on the device; adverts come from remote config, the app's own banners are its
 * sold-prices banners and Google ads fill the ad slots. Every kind opens its link when tapped.
 */
sealed class LocalHomepage : Serializable {
    abstract val link: LocalHomepageLink

    data class Customer(
        val identifier: Long,
        val customerID: Long,
        val locationID: String,
        val name: String,
        override val link: LocalHomepageLink,
        val image: String,
        val isForRequestedLocation: Boolean,
    ) : LocalHomepage()

    data class Advert(
        val imgUrl: String,
        val title: String,
        override val link: LocalHomepageLink,
        val moduleName: String,
        val utmCampaign: String,
    ) : LocalHomepage() {
        /** The analytics module the advert reports its views and clicks under. */
        val analytics: String get() = moduleName

        /** The content value the advert's outbound URL is tagged with. */
        val utm: String get() = utmCampaign
    }

    /**
     * The app's own banner. Sold-prices banners open the sold prices search rather than a URL.
     */
    data class Rightmove(
        val showTemplateOne: Boolean,
        @DrawableRes val drawable: Int,
        override val link: LocalHomepageLink = LocalHomepageLink.Link(""),
        val isSoldPrices: Boolean = true,
    ) : LocalHomepage()

    /**
     * A Google ad slot; when no ad fills it, its sold-prices fallback shows and is opened instead.
     */
    data class GoogleAd(
        val slot: Int,
        val contentDescription: String,
        val targeting: Map<String, String>,
        val soldPricesFallback: Rightmove,
    ) : LocalHomepage() {
        override val link: LocalHomepageLink get() = soldPricesFallback.link
    }
}

inline fun LocalHomepage.ifCustomer(block: LocalHomepage.Customer.(LocalHomepage.Customer) -> Unit) {
    if (this is LocalHomepage.Customer) block(this, this)
}

inline fun LocalHomepage.ifAdvert(block: LocalHomepage.Advert.(LocalHomepage.Advert) -> Unit) {
    if (this is LocalHomepage.Advert) block(this, this)
}

/**
 * Where a homepage banner leads. Each link keeps the destination URL it was built from.
 */
sealed class LocalHomepageLink : Serializable {
    abstract val url: String

    data class Link(override val url: String) : LocalHomepageLink()

    data class BranchDetails(override val url: String, val branchId: Long) : LocalHomepageLink()

    data class PropertyDetails(override val url: String, val propertyID: Long) : LocalHomepageLink()

    data class SearchResults(
        override val url: String,
        val locationID: String,
        val transactionType: TransactionType,
    ) : LocalHomepageLink()

    /** Opens the billboard screen of the wrapped customer homepage, whose own link is the content. */
    data class Billboard(override val url: String, val localHomepage: LocalHomepage.Customer) : LocalHomepageLink()
}

/** The homepages the back end returned for a location, and the user's location it resolved. */
data class LocalHomePageCollection(
    val localHomepages: List<LocalHomepage>,
    val userLocation: String?,
)
