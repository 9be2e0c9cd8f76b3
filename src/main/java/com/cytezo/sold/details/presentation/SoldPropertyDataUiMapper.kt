/*
 * Turns a SoldProperty domain model into SoldPropertyUi screen state: an overview list, a
 * market-trends list, an optional header and tab titles. The public toUi method is the entry
 * point. It chooses which section items to build from remote-config flags, from whether the
 * property is tracked, and from whether it has images. Each private toX helper returns one item or
 * null, and listOfNotNull and buildList drop the nulls. The config flags are read lazily from one
 * TrackAProperty config on first use and then kept for the life of the mapper. File-level helpers
 * below format money, signed changes, months and transaction history; the internal ones can be
 * reused elsewhere in the module.
 */
package com.cytezo.sold.details.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.sold.details.domain.AveragePriceSoldPropertyType
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.details.domain.SoldPropertyAveragePriceEntry
import com.cytezo.sold.details.domain.SoldPropertyTransaction
import com.cytezo.sold.details.domain.SoldPropertyTransactionChange
import com.cytezo.sold.details.domain.Trend
import com.cytezo.sold.results.data.toPropertyType
import com.cytezo.sold.results.presentation.toUi
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.ui.R
import com.cytezo.ui.carousel.CarouselPropertyCardDataUi
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.ui.tabs.TabUiItem
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import com.rightmovd.sold.R.string.sold_prices_last_listed
import com.rightmovd.sold.R.string.sold_prices_last_sold
import com.rightmovd.sold.R.string.sold_prices_limited_information
import com.rightmovd.sold.R.string.sold_prices_property_type_all_properties
import com.rightmovd.sold.R.string.sold_prices_property_type_bungalow
import com.rightmovd.sold.R.string.sold_prices_property_type_detached
import com.rightmovd.sold.R.string.sold_prices_property_type_flats
import com.rightmovd.sold.R.string.sold_prices_property_type_semidetached
import com.rightmovd.sold.R.string.sold_prices_property_type_terraced
import com.rightmovd.sold.R.string.tracked_properties_carousel_miles
import com.rightmovd.sold.R.string.tracked_properties_carousel_miles_close
import com.rightmovd.sold.R.string.tracked_properties_for_sale_nearby
import com.rightmovd.sold.R.string.tracked_properties_guide_price
import com.rightmovd.sold.R.string.tracked_properties_market_trends
import com.rightmovd.sold.R.string.tracked_properties_overview
import com.rightmovd.sold.R.string.tracked_properties_recently_sold_nearby
import com.rightmovd.sold.R.string.tracked_properties_sold_on_date
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Holds the config and device state that every mapping shares. Each flag below is cached on first
 * read, so a new instance is needed to pick up changed remote config.
 */
public class SoldPropertyDataUiMapper(
    private val remoteConfig: RemoteConfigUseCase,
    deviceInfo: DeviceInfo,
    private val stringRes: StringResolver,
) {
    /**
     * Fetched once, on the first access of any flag property below; all of them read from this
     * same object.
     */
    private val trackPropertyConfig: RemoteConfig.TrackAProperty by lazy {
        remoteConfig.getConfig(RemoteConfig.TrackAProperty::class.java)
    }
    private val trackAPropertyEnabled: Boolean by lazy {
        trackPropertyConfig.enabled
    }
    private val nestedTabsEnabled: Boolean by lazy {
        trackPropertyConfig.nestedTabsEnabled
    }
    private val fteEnabled: Boolean by lazy {
        trackPropertyConfig.fteEnabled
    }
    private val nearbyCarouselsEnabled: Boolean by lazy {
        trackPropertyConfig.nearbyCarouselsEnabled
    }
    private val remoteOavEnabled: Boolean by lazy {
        trackPropertyConfig.oavEnabled
    }
    /**
     * Evaluated eagerly at construction, unlike the config flags, so the map choice in
     * toMapPreview reflects the device when the mapper was created.
     */
    private val googleMapsAvailable = deviceInfo.isGoogleMapsAvailable()

    /**
     * animateTabs and selectedTabIndex pass straight through to the result, so a caller can
     * rebuild state for a known tab. Items appear in argument order, so reordering the
     * listOfNotNull arguments reorders the screen.
     */
    public fun toUi(
        domain: SoldProperty,
        animateTabs: Boolean = false,
        selectedTabIndex: Int = 0,
    ): SoldPropertyUi {
        // Here "map preview" means the property has at least one image; a null details or images
        // list counts as none.
        val isMapPreview = !domain.details?.images.isNullOrEmpty()
        val isTrackedProperty = domain.propertyInfo?.tracked ?: false
        // Tracked layout: takeIf and takeUnless turn an item into null when its condition fails,
        // and listOfNotNull then drops it. With nested tabs on, the tracked card is dropped and
        // the online valuation item is offered; with nested tabs off, the reverse holds. The
        // limited-information line appears only when there are no images, and the images card only
        // when there are.
        val upperSection = if (isTrackedProperty && trackAPropertyEnabled) {
            listOfNotNull(
                SoldPropertyUiItem.ListDate(stringRes.resolve(sold_prices_limited_information))
                    .takeIf { !isMapPreview },
                toTrackedPropertyCard(domain)
                    .takeUnless { nestedTabsEnabled },
                toTrackedPropertyEstimateCard(domain),
                toOnlineAgentValuation(domain)
                    .takeIf { nestedTabsEnabled },
                domain.toHistory(),
                domain.toFixedTermMortgage()
                    .takeIf { fteEnabled },
                toTrackedPropertyImagesCard(domain)
                    .takeIf { isMapPreview },
                toGalleryAndFloorplan(domain),
                domain.toMapPreview(googleMapsAvailable),
            )
        } else {
            // Untracked layout with images: a standalone property card leads, followed by gallery,
            // map and history.
            if (isMapPreview) {
                listOfNotNull(
                    if (trackAPropertyEnabled) {
                        toPropertyCardWithSeeWhatItIsWorthNow(domain)
                    } else {
                        toPropertyCard(domain)
                    },
                    toGalleryAndFloorplan(domain),
                    domain.toMapPreview(googleMapsAvailable),
                    domain.toHistory(),
                )
            } else {
                // Without images, the map and card are merged into one combo item, so no separate
                // map item follows. The combo variant depends only on whether the track-a-property
                // feature is on.
                listOfNotNull(
                    if (trackAPropertyEnabled) {
                        SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow(
                            domain.toMapPreview(googleMapsAvailable),
                            toPropertyCard(domain),
                        )
                    } else {
                        SoldPropertyUiItem.MapPropertyCardCombo(
                            domain.toMapPreview(googleMapsAvailable),
                            toPropertyCard(domain),
                        )
                    },
                    toGalleryAndFloorplan(domain),
                    domain.toHistory(),
                )
            }
        }
        // For untracked properties, the last-listed line comes before every upper item. Tracked
        // properties instead get the limited-information line inside the tracked branch when they
        // have no images.
        val middleSections = buildList {
            if (!isTrackedProperty) {
                toListedDate(domain)?.also { it -> add(it) }
            }
            addAll(upperSection)
        }
        // Nearby carousels need both flags, and the for-sale carousel is further limited to
        // tracked properties. The report item is always appended last, after the optional website
        // link and mortgage-in-principle items.
        val lowerSection = buildList {
            if (trackAPropertyEnabled && nearbyCarouselsEnabled) {
                toSoldNearBy(domain)?.also { add(it) }

                if (isTrackedProperty) {
                    toForSaleNearBy(domain)?.also { add(it) }
                }
            }

            if (!trackAPropertyEnabled) {
                add(SoldPropertyUiItem.WebsiteLink)
            }
            toMip(domain)?.also { add(it) }
            add(SoldPropertyUiItem.Report)
        }
        // Market-trend items exist only under the same three conditions as the tabs, so an empty
        // tab list always comes with an empty trends list.
        val trackedPropertiesSections = if (trackAPropertyEnabled && nestedTabsEnabled && isTrackedProperty) {
            listOfNotNull(
                toSimilarProperties(domain),
                toAverageDays(domain),
                toAverageAskingPrice(domain),
                toPreviousYearPrice(domain),
                toPeak(domain),
                toAveragePrice(domain),
            )
        } else {
            emptyList()
        }
        // The header depends only on the nested-tabs flag, not on tracking, so untracked
        // properties also get one when that flag is on.
        val header = if (nestedTabsEnabled) {
            toPropertyHeader(domain)
        } else {
            null
        }

        // Adds one tab per SoldPropertyTab entry in declaration order; the exhaustive when forces
        // a title mapping for any new entry. title holds a string resource id, not resolved text.
        val tabs = if (trackAPropertyEnabled && nestedTabsEnabled && isTrackedProperty) {
            buildList {
                SoldPropertyTab.entries.forEach { tab ->
                    val tabName = when (tab) {
                        SoldPropertyTab.Overview -> tracked_properties_overview
                        SoldPropertyTab.MarketTrends -> tracked_properties_market_trends
                    }
                    add(
                        TabUiItem(
                            title = tabName,
                            analyticsKey = tab.tabName,
                        ),
                    )
                }
            }
        } else {
            emptyList()
        }

        // Overview items are the middle sections followed by the lower section, so the Report item
        // ends the overview list.
        return SoldPropertyUi(
            overviewUiItems = middleSections + lowerSection,
            marketTrendItems = trackedPropertiesSections,
            propertyHeader = header,
            animateTabs = animateTabs,
            selectedTabIndex = selectedTabIndex,
            tabs = tabs,
        )
    }


    /**
     * Returns null unless the user qualifies and the domain carries mortgage-in-principle data. A
     * user qualifies as a home owner with a mortgage, or with the CURIOUS or BUYING_PROPERTY
     * profile. A null propertyInfo fails every profile check.
     */
    private fun toMip(soldProperty: SoldProperty): SoldPropertyUiItem.Mip? {
        val isHomeOwnerWithMortgage = soldProperty.isHomeOwnerWithMortgage()
        val isValidUserProfile = isHomeOwnerWithMortgage ||
                soldProperty.propertyInfo?.userProfile == UserProfileType.CURIOUS ||
                soldProperty.propertyInfo?.userProfile == UserProfileType.BUYING_PROPERTY
        if (!isValidUserProfile) {
            return null
        }
        val mortgageInPrinciple = soldProperty.mortgageInPrinciple
        if (mortgageInPrinciple == null) {
            return null
        } else {
            return SoldPropertyUiItem.Mip(
                title = mortgageInPrinciple.title,
                bullets = mortgageInPrinciple.bullets,
                cta = mortgageInPrinciple.cta,
                url = mortgageInPrinciple.url,
                partner = mortgageInPrinciple.partner?.let {
                    // Partner and logo URLs are copied field by field into UI types; a null
                    // partner or null logoUrl stays null.
                    MortgageInPrinciplePartnerUi(
                        name = it.name,
                        brandingText = it.brandingText,
                        logoUrl = it.logoUrl?.let {
                            MortgageInPrincipleLogoUrlUi(light = it.light, dark = it.dark)
                        },
                    )
                },
            )
        }
    }

    /**
     * Returns null only when there are neither floorplans nor images; otherwise the two flags tell
     * the UI which of them to offer.
     */
    private fun toGalleryAndFloorplan(soldProperty: SoldProperty): SoldPropertyUiItem.GalleryAndFloorplan? {
        val hasFloorplan = !soldProperty.details?.floorplans.isNullOrEmpty()
        val hasImages = soldProperty.details?.images?.isNotEmpty() == true
        return if (!hasFloorplan && !hasImages) {
            null
        } else {
            SoldPropertyUiItem.GalleryAndFloorplan(
                galleryAvailable = hasImages,
                floorplanAvailable = hasFloorplan,
            )
        }
    }

    /**
     * Three outcomes: a null last-listed value yields the limited-information text, an empty
     * string yields no item at all, and any other value is inserted into the last-listed string
     * resource.
     */
    private fun toListedDate(soldProperty: SoldProperty): SoldPropertyUiItem.ListDate? {
        val dateStr = soldProperty.details?.soldPropertyLastListed
        val dateString = when (dateStr) {
            "" -> {
                null
            }

            null -> {
                stringRes.resolve(sold_prices_limited_information)
            }

            else -> {
                stringRes.getString(sold_prices_last_listed, dateStr)
            }
        }
        return dateString?.let { SoldPropertyUiItem.ListDate(state = it) }
    }

    /**
     * Uses the first image URL when present, else a map thumbnail. Reads transactions.first(),
     * which throws NoSuchElementException on an empty transaction list, so this card needs at
     * least one transaction.
     */
    private fun toTrackedPropertyCard(soldProperty: SoldProperty): SoldPropertyUiItem.TrackedPropertyCard {
        val imageUrl: String? = soldProperty.details?.images?.map { it.url }?.getOrNull(0)
        val imageType = if (imageUrl != null) {
            SoldPropertyUiItem.TrackedPropertyCard.ImageType.PropertyImage(url = imageUrl)
        } else {
            SoldPropertyUiItem.TrackedPropertyCard.ImageType.MapThumbnail
        }
        val tenure: Int? = soldProperty.transactions.first().tenure.toUi()
        val propertyType: Int? = soldProperty.propertyType.toUi()
        // Counts of zero or below become null, so they are treated the same as missing.
        val bedrooms = soldProperty.details?.bedrooms?.takeIf { it > 0 }
        val bathrooms = soldProperty.details?.bathrooms?.takeIf { it > 0 }
        val privateAvailable = soldProperty.displayAddress
        return SoldPropertyUiItem.TrackedPropertyCard(
            imageType = imageType,
            tenure = tenure,
            propertyType = propertyType,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            address = privateAvailable,
        )
    }

    /**
     * Null when there is no valuation. Low and high values use the compact format (450_000 becomes
     * "£450k"), while the median uses the full comma form ("£462,500"). Missing differences become
     * empty text and missing percentages become "0". Each direction flag comes from the sign of
     * its difference, and null counts as no change.
     */
    private fun toTrackedPropertyEstimateCard(soldProperty: SoldProperty): SoldPropertyUiItem.TrackedPropertyEstimateCard? {
        val valuation = soldProperty.propertyInfo?.valuation
        return valuation?.let {
            SoldPropertyUiItem.TrackedPropertyEstimateCard(
                lowerValue = it.lowerValue.toFormatString(),
                medianValue = it.medianValue.toUi(),
                upperValue = it.upperValue.toFormatString(),
                valuationTimeStamp = it.valuationTimeStamp,
                medianValuationDifference = it.medianValuationDifference?.toSignedFormatString()
                    .orEmpty(),
                percentageMedianValuationDifference =
                it.percentageMedianValuationDifference?.toFloat().formatWithoutTrailingZeros(),
                medianIncreased = it.medianValuationDifference.toEstimateChange(),
                valuationDifferenceSinceLastSold =
                it.valuationDifferenceSinceLastSold?.toSignedFormatString().orEmpty(),
                percentageValuationDifferenceSinceLastSold =
                it.percentageValuationDifferenceSinceLastSold?.toFloat().formatWithoutTrailingZeros(),
                valuationIncreased =
                it.valuationDifferenceSinceLastSold.toEstimateChange(),
            )
        }
    }

    /**
     * Offered only for the HOME_OWNER profile, when both the property's own flag and the remote
     * flag are on and an address id exists. The same gate, minus the address check, sets addressId
     * in toAverageDays.
     */
    private fun toOnlineAgentValuation(
        soldProperty: SoldProperty,
    ): SoldPropertyUiItem.OnlineAgentValuation? {
        val propertyInfo = soldProperty.propertyInfo
        val addressId = soldProperty.addressId
        return if (propertyInfo?.userProfile == UserProfileType.HOME_OWNER &&
            soldProperty.oavEnabled &&
            remoteOavEnabled &&
            addressId != null
        ) {
            SoldPropertyUiItem.OnlineAgentValuation(addressId = addressId)
        } else {
            null
        }
    }

    /**
     * Null is treated as zero. Whole values drop the decimal part: 12.0f gives "12", while 12.5f
     * gives "12.5" via Float.toString.
     */
    private fun Float?.formatWithoutTrailingZeros(): String {
        val value = this ?: 0.0f
        return if (value % 1.0 == 0.0) {
            value.toInt().toString()
        } else {
            value.toString()
        }
    }

    /**
     * Null counts as zero and so maps to NoChange; only the sign of the value matters.
     */
    private fun Long?.toEstimateChange(): EstimateChange {
        val value = this ?: 0L
        return when {
            value > 0 -> EstimateChange.Increase
            value < 0 -> EstimateChange.Decrease
            else -> EstimateChange.NoChange
        }
    }

    /**
     * Carries the same data as the plain property card minus price, tenure and sold date. Used
     * only for untracked properties with images when the track-a-property feature is on.
     */
    private fun toPropertyCardWithSeeWhatItIsWorthNow(soldProperty: SoldProperty): SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow {
        val images: List<String> = soldProperty.details?.images?.map { it.url } ?: emptyList()
        val propertyType: Int? = soldProperty.propertyType.toUi()
        val bedrooms = soldProperty.details?.bedrooms?.takeIf { it > 0 }
        val bathrooms = soldProperty.details?.bathrooms?.takeIf { it > 0 }
        val location = soldProperty.displayAddress
        return SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow(
            images = images,
            propertyType = propertyType,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            address = location,
        )
    }

    /**
     * Price, tenure and sold date all come from transactions.first(), so an empty transaction list
     * throws here as well. The sold date is inserted unformatted into the last-sold string
     * resource.
     */
    private fun toPropertyCard(soldProperty: SoldProperty): SoldPropertyUiItem.PropertyCard {
        val images: List<String> = soldProperty.details?.images?.map { it.url } ?: emptyList()
        val salePrice = soldProperty.transactions.first().salePrice
        val tenure: Int? = soldProperty.transactions.first().tenure.toUi()
        val soldOn: String = stringRes.getString(
            sold_prices_last_sold,
            soldProperty.transactions.first().date,
        )
        val propertyType: Int? = soldProperty.propertyType.toUi()
        val bedrooms = soldProperty.details?.bedrooms?.takeIf { it > 0 }
        val bathrooms = soldProperty.details?.bathrooms?.takeIf { it > 0 }
        val location = soldProperty.displayAddress
        return SoldPropertyUiItem.PropertyCard(
            images = images,
            price = salePrice,
            tenure = tenure,
            soldDate = soldOn,
            propertyType = propertyType,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            address = location,
        )
    }

    /**
     * Null when the domain has no for-sale list or it has fewer than five entries, the same
     * threshold used for sold nearby; the elvis return exits before the size check when the list
     * is null. Each card gets the guide-price subtitle, and a miles chip only when a distance is
     * known.
     */
    private fun toForSaleNearBy(soldProperty: SoldProperty): SoldPropertyUiItem.PropertiesCarousel? {
        val forSale =
            soldProperty.forSaleNearbyProperties
                ?.map {
                    CarouselPropertyCardDataUi(
                        propertyId = it.propertyId,
                        propertyUuid = null,
                        imgUrl = it.imgUrl,
                        price = it.price.primaryPrice,
                        subtitle = stringRes.getString(tracked_properties_guide_price),
                        propertyType = it.propertySubType,
                        bedrooms = it.bedrooms?.takeIf { it > 0 },
                        bathrooms = it.bathrooms?.takeIf { it > 0 },
                        chipText = it.distance?.toMilesLabel(),
                        address = it.address,
                    )
                }
                ?: return null
        return if (forSale.isEmpty() || forSale.size < 5) {
            null
        } else {
            SoldPropertyUiItem.PropertiesCarousel(
                type = CarouselType.ForSaleNearby,
                title = tracked_properties_for_sale_nearby,
                properties = forSale,
            )
        }
    }

    /**
     * Sold cards are keyed by uuid rather than property id and show the transaction date in the
     * subtitle. The property type is resolved to text through a string resource, and if any step
     * of that chain yields null the type stays null. As with the for-sale carousel, fewer than
     * five cards gives null.
     */
    private fun toSoldNearBy(soldProperty: SoldProperty): SoldPropertyUiItem.PropertiesCarousel? {
        val sold =
            soldProperty.soldNearbyProperties
                ?.map {
                    CarouselPropertyCardDataUi(
                        propertyId = null,
                        propertyUuid = it.soldPropertyUuid,
                        imgUrl = it.imgUrl,
                        price = it.price.primaryPrice,
                        subtitle = stringRes.getString(
                            tracked_properties_sold_on_date,
                            it.transactionDate,
                        ),
                        propertyType = it.propertyType?.toPropertyType()?.toUi()
                            ?.let { stringRes.getString(it) },
                        bedrooms = it.bedrooms?.takeIf { it > 0 },
                        bathrooms = it.bathrooms?.takeIf { it > 0 },
                        chipText = it.distance.toMilesLabel(),
                        address = it.address,
                    )
                }
                ?: return null
        return if (sold.isEmpty() || sold.size < 5) {
            null
        } else {
            SoldPropertyUiItem.PropertiesCarousel(
                type = CarouselType.SoldNearby,
                title = tracked_properties_recently_sold_nearby,
                properties = sold,
            )
        }
    }

    /**
     * Only an exact zero shows the "close" text; any other value, even a tiny one such as 0.01, is
     * passed as an argument to the miles string.
     */
    private fun Float.toMilesLabel(): String = if (this == 0.0f) {
        stringRes.getString(tracked_properties_carousel_miles_close)
    } else {
        stringRes.getString(tracked_properties_carousel_miles, this)
    }

    /**
     * An empty last-listed string becomes null here, in line with toListedDate, which also shows
     * nothing in the empty case.
     */
    private fun toTrackedPropertyImagesCard(
        soldProperty: SoldProperty,
    ): SoldPropertyUiItem.TrackedPropertyImagesCard {
        val listedDate = soldProperty.details?.soldPropertyLastListed?.ifEmpty { null }
        val images = soldProperty.details?.images?.map { it.url } ?: emptyList()
        return SoldPropertyUiItem.TrackedPropertyImagesCard(
            lastListed = listedDate,
            images = images,
        )
    }

    /**
     * Built for the nested-tabs layout and also reads transactions.first(). Floor area is kept
     * only when above zero and is shown without a trailing .0, so 85.0 becomes "85" and 85.5
     * becomes "85.5".
     */
    private fun toPropertyHeader(soldProperty: SoldProperty): SoldPropertyHeaderUI {
        val imageUrl: String? = soldProperty.details?.images?.map { it.url }?.getOrNull(0)
        val tenure: Int? = soldProperty.transactions.first().tenure.toUi()
        val propertyType: Int? = soldProperty.propertyType.toUi()
        val bedrooms = soldProperty.details?.bedrooms?.takeIf { it > 0 }
        val bathrooms = soldProperty.details?.bathrooms?.takeIf { it > 0 }
        val privateAvailable = soldProperty.displayAddress
        val builtForm = soldProperty.propertyInfo?.valuation?.floorArea
            ?.takeIf { i -> i > 0.0 }
            ?.let { it.toFloat().formatWithoutTrailingZeros() }
        val yearBuilt = soldProperty.propertyInfo?.valuation?.yearBuilt
        return SoldPropertyHeaderUI(
            address = privateAvailable,
            tenure = tenure,
            propertyType = propertyType,
            bedrooms = bedrooms,
            floorArea = builtForm,
            yearBuilt = yearBuilt,
            image = imageUrl,
            bathrooms = bathrooms,
        )
    }

    /**
     * Maps the comparative valuation with the same formats as the estimate card: compact low and
     * high values, full median.
     */
    private fun toSimilarProperties(soldProperty: SoldProperty): SoldPropertyUiItem.SimilarProperties? {
        val propertyInfo = soldProperty.propertyInfo
        return propertyInfo?.comparativeValuation?.let {
            SoldPropertyUiItem.SimilarProperties(
                lowerValue = it.lowerValue.toFormatString(),
                medianValue = it.medianValue.toUi(),
                upperValue = it.upperValue.toFormatString(),
            )
        }
    }

    /**
     * soldByMonth is the month name parsed from soldDate; an unparseable date string throws from
     * getMonthFromDateString rather than yielding null.
     */
    private fun toAverageDays(soldProperty: SoldProperty): SoldPropertyUiItem.AverageDays? {
        val localInsights = soldProperty.localInsights
        return localInsights?.averageDays?.let {
            SoldPropertyUiItem.AverageDays(
                outcode = it.outcode,
                noOfDays = it.daysToSell,
                soldByMonth = it.soldDate?.let(::getMonthFromDateString),
                addressId = if (soldProperty.propertyInfo?.userProfile == UserProfileType.HOME_OWNER &&
                    soldProperty.oavEnabled &&
                    remoteOavEnabled
                ) {
                    soldProperty.addressId
                } else {
                    null
                },
            )
        }
    }

    /**
     * Like the previous-year and peak helpers, returns null when its insight section is absent and
     * maps the domain Trend to EstimateChange; percentages pass through unformatted.
     */
    private fun toAverageAskingPrice(soldProperty: SoldProperty): SoldPropertyUiItem.AverageAskingPrice? {
        val localInsights = soldProperty.localInsights
        return localInsights?.askingPrice?.let {
            SoldPropertyUiItem.AverageAskingPrice(
                subtitleLabel = it.monthBefore,
                estimateChange = it.trend.toEstimateChange(),
                changeInPercentage = it.percentageChange,
            )
        }
    }

    private fun toPreviousYearPrice(soldProperty: SoldProperty): SoldPropertyUiItem.PreviousYearPrice? {
        val localInsights = soldProperty.localInsights
        return localInsights?.previousYearPrice?.let {
            SoldPropertyUiItem.PreviousYearPrice(
                estimateChange = it.trend.toEstimateChange(),
                changeInPercentage = it.percentageChange,
            )
        }
    }

    private fun toPeak(soldProperty: SoldProperty): SoldPropertyUiItem.Peak? {
        val localInsights = soldProperty.localInsights
        return localInsights?.peak?.let {
            SoldPropertyUiItem.Peak(
                estimateChange = it.trend.toEstimateChange(),
                changeInPercentage = it.percentageChange,
                peakYear = it.peakYear,
                peakValue = it.peakValue,
            )
        }
    }

    private fun Trend.toEstimateChange(): EstimateChange = when (this) {
        Trend.UP -> EstimateChange.Increase
        Trend.DOWN -> EstimateChange.Decrease
        Trend.NO_CHANGE -> EstimateChange.NoChange
    }

    /**
     * Entries whose type has no icon or label (UNKNOWN or null) are dropped, and if none remain,
     * average returns null and no section is shown. For example, entries for FLATS and UNKNOWN
     * produce a single item.
     */
    private fun toAveragePrice(soldProperty: SoldProperty): SoldPropertyUiItem.AveragePrices? {
        val localInsights = soldProperty.localInsights ?: return null
        return localInsights.averagePrice?.let {
            val averageItem = it.averageSoldPrice.mapNotNull { entry -> toUi(entry) }
            average(averageItem, it.majorityOfPropertiesSold)
        }
    }

    /**
     * Both the icon and the label must resolve. The two mappings cover the same cases, so they are
     * either both null or both set.
     */
    private fun toUi(entry: SoldPropertyAveragePriceEntry): SoldPropertyAveragePriceItem? {
        val icon = entry.propertyType.toPropertyTypeIcon()
        val label = entry.propertyType.toPropertyTypeLabel()
        return if (icon != null && label != null) {
            SoldPropertyAveragePriceItem(
                iconRes = icon,
                titleRes = label,
                dataAmount = entry.averageSoldPrice,
            )
        } else {
            null
        }
    }

    /**
     * The majority label can be null (UNKNOWN or missing type) while the price list is still
     * shown.
     */
    private fun average(
        items: List<SoldPropertyAveragePriceItem>,
        majorityOfPropertiesSold: AveragePriceSoldPropertyType?,
    ): SoldPropertyUiItem.AveragePrices? = if (items.isEmpty()) {
        null
    } else {
        SoldPropertyUiItem.AveragePrices(
            majorityOfPropertiesSoldLabel = majorityOfPropertiesSold.toPropertyTypeLabel(),
            averageSoldPrices = items,
        )
    }

    /**
     * Keep in step with toPropertyTypeIcon: the entry mapper emits an item only when both return
     * non-null.
     */
    @StringRes
    private fun AveragePriceSoldPropertyType?.toPropertyTypeLabel(): Int? = when (this) {
        null, AveragePriceSoldPropertyType.UNKNOWN -> null
        AveragePriceSoldPropertyType.ALL_PROPERTIES -> sold_prices_property_type_all_properties
        AveragePriceSoldPropertyType.TERRACED -> sold_prices_property_type_terraced
        AveragePriceSoldPropertyType.SEMI_DETACHED -> sold_prices_property_type_semidetached
        AveragePriceSoldPropertyType.DETACHED -> sold_prices_property_type_detached
        AveragePriceSoldPropertyType.FLATS -> sold_prices_property_type_flats
        AveragePriceSoldPropertyType.BUNGALOW -> sold_prices_property_type_bungalow
    }

    @DrawableRes
    private fun AveragePriceSoldPropertyType?.toPropertyTypeIcon(): Int? = when (this) {
        null, AveragePriceSoldPropertyType.UNKNOWN -> null
        AveragePriceSoldPropertyType.ALL_PROPERTIES -> R.drawable.ic_properties
        AveragePriceSoldPropertyType.TERRACED -> R.drawable.ic_home_terraced
        AveragePriceSoldPropertyType.SEMI_DETACHED -> R.drawable.ic_home_semi_detatched
        AveragePriceSoldPropertyType.DETACHED -> R.drawable.ic_home_detached
        AveragePriceSoldPropertyType.FLATS -> R.drawable.ic_home_flats
        AveragePriceSoldPropertyType.BUNGALOW -> R.drawable.ic_home_bungalow
    }
}

/**
 * Shared by signed estimate strings and transaction price changes; the transaction form adds a
 * space after the sign.
 */
private const val DECREASE_PREFIX = "-"
private const val INCREASE_PREFIX = "+"
private const val BLANK = ""
private const val MINIMUM_CAROUSEL_LIMIT = 5
/**
 * Uses a fixed English locale so month names in incoming date strings parse the same on any device
 * locale. Expects a one- or two-digit day, the full month name and a four-digit year.
 */
private val dayMonthYearFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)

/**
 * Formats the magnitude compactly and then adds a sign, so -12_000 gives "-£12k", 12_000 gives
 * "+£12k" and 0 gives "£0" with no sign.
 */
internal fun Long.toSignedFormatString(): String {
    val formattedValue = this.absoluteValue.toFormatString()
    val sign = when {
        this > 0 -> INCREASE_PREFIX
        this < 0 -> DECREASE_PREFIX
        else -> BLANK
    }
    return sign + formattedValue
}

/**
 * Full amount with UK digit grouping, for example 1234567 becomes "£1,234,567"; a negative value
 * keeps its minus after the pound sign.
 */
private fun Long.toUi(): String = String.format(Locale.UK, "£%,d", this)

/**
 * Compacts an amount by magnitude. Millions and billions keep one decimal and then lose any ".0":
 * 2_500_000 gives "£2.5m", and 1_020_000 gives "£1.0" and then "£1m". Thousands truncate by
 * integer division, so 1_999 gives "£1k". Values below 1,000, including every negative value, fall
 * through to the full format.
 */
internal fun Long.toFormatString(): String {
    val format = { number: Double ->
        String.format(Locale.UK, "£%.1f", number)
    }

    return when {
        this >= 1_000_000_000L -> format(this.toDouble() / 1_000_000_000).replace(".0", "") + "b"
        this >= 1_000_000L -> format(this.toDouble() / 1_000_000).replace(".0", "") + "m"
        // Thousands are shown as whole numbers only
        this >= 1_000L -> String.format(Locale.UK, "£%dk", this / 1_000)
        else -> this.toUi()
    }
}

/**
 * Returns the full English month name of a date laid out as dayMonthYearFormatter expects.
 * LocalDate.parse throws DateTimeParseException for any other layout, and the callers here do not
 * catch it.
 */
internal fun getMonthFromDateString(dateString: String): String =
    LocalDate
        .parse(dateString, dayMonthYearFormatter)
        .month
        .getDisplayName(TextStyle.FULL, Locale.ENGLISH)

/**
 * When maps are available, builds a static map with coordinates and a street-view flag; otherwise
 * returns a fallback item that carries no data.
 */
internal fun SoldProperty.toMapPreview(googleMapsAvailable: Boolean): SoldPropertyUiItem.Map = if (googleMapsAvailable) {
    SoldPropertyUiItem.Map.Static(
        latitude = latitude,
        longitude = longitude,
        isApproximateLocation = isApproximateLocation,
        streetViewAvailable = details?.streetView != null,
    )
} else {
    SoldPropertyUiItem.Map.Fallback
}

/**
 * One history row per transaction, in the domain order.
 */
internal fun SoldProperty.toHistory() = SoldPropertyUiItem.History(transactions.map(SoldPropertyTransaction::toUi))

/**
 * The fixed-term mortgage item appears only for home owners with a mortgage, the same rule that
 * also qualifies users for the mortgage-in-principle item.
 */
internal fun SoldProperty.toFixedTermMortgage(): SoldPropertyUiItem.FixedTermMortgage? =
    if (isHomeOwnerWithMortgage()) {
        SoldPropertyUiItem.FixedTermMortgage
    } else {
        null
    }

/**
 * False whenever propertyInfo is null, since both comparisons then fail.
 */
internal fun SoldProperty.isHomeOwnerWithMortgage(): Boolean =
    propertyInfo?.userProfile == UserProfileType.HOME_OWNER &&
        propertyInfo?.userMortgage == UserMortgageType.HAVE_MORTGAGE

/**
 * Price change text and colour come from the same change value: a decrease gives "- amount" in
 * red, an increase "+ amount" in green, and no change an empty string in normal colour.
 */
private fun SoldPropertyTransaction.toUi(): TransactionUiState = TransactionUiState(
    date = date,
    tenure = tenure.toUi(),
    price = salePrice,
    priceChange =
        when (val change = change) {
            is SoldPropertyTransactionChange.Decrease -> "$DECREASE_PREFIX ${change.amount}"
            is SoldPropertyTransactionChange.Increase -> "$INCREASE_PREFIX ${change.amount}"
            SoldPropertyTransactionChange.NoChange -> BLANK
        }
    ,
    priceChangeColour = when (change) {
        is SoldPropertyTransactionChange.Decrease -> TransactionColour.Red
        is SoldPropertyTransactionChange.Increase -> TransactionColour.Green
        SoldPropertyTransactionChange.NoChange -> TransactionColour.Normal
    },
)
