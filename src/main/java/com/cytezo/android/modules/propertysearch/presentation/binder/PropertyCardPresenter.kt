/*
 * Fills a property card view from one PropertySummary in a single render pass. Each field is
 * pushed through a setter on PropertyCardView, and optional parts get a visibility flag derived
 * from the same data. For the brand logo and the distance, the content setter is called only when
 * that part is shown. Price strings come from PropertySummaryExtensions, and the call button
 * follows whether the device has telephony enabled.
 */
package com.cytezo.android.modules.propertysearch.presentation.binder

import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.android.modules.search.domain.PropertySummaryExtensions
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.android.utils.StringUtil

@SuppressWarnings("MagicNumber")
class PropertyCardPresenter(
    private val deviceInfo: DeviceInfo,
    private val view: PropertyCardView
) {
    fun render(summary: PropertySummary) = with(summary) {
        view.setPrimaryPrice(PropertySummaryExtensions.getPrimaryPrice(summary))
        val secondaryPrice = PropertySummaryExtensions.getSecondaryPrice(summary)
        view.setSecondaryPrice(secondaryPrice)
        // An empty secondary price hides its slot instead of showing blank text.
        view.setSecondaryPriceVisible(secondaryPrice.isNotEmpty())
        view.setPriceQualifier(PropertySummaryExtensions.getDisplayPriceQualifier(summary))
        view.setPriceQualifierVisible(PropertySummaryExtensions.getDisplayPriceQualifier(summary).isNotEmpty())
        view.setStatus(status)
        // Status is shown only for sold STC or let agreed, reserved or under offer listings.
        view.setStatusVisible(isSoldSTCOrLetAgreed || isReserved || isUnderOffer)
        view.setPropertyType(propertyTypeDisplayText)

        // This local shadows summary.address, so later lines in this block see the formatted text.
        val address = StringUtil.formatTextOnSingleLine(address)
        view.setAddress(address)

        view.renderImage(photoLargeThumbnailUrl)
        view.setPhotoCount(photoCount)

        view.setFloorplanVisible(floorplanCount > 0)
        view.setSavedStatus(isSaved)
        view.setCallButtonVisible(deviceInfo.isTelephoneEnabled)
        view.setChannelStatusVisible(isDevelopment)
        if (isDevelopment) {
            view.setNewHome()
        }
        view.setOnlineViewingLozenge(isOnlineViewingAvailable)

        // getListingStatus receives the negated recency flag, while the view receives the flag
        // itself together with the status text.
        val isRecentlyListed = hasListedStatusChangedTodayOrYesterday()
        val listingStatus = getListingStatus(!isRecentlyListed)
        view.setListingStatus(listingStatus, isRecentlyListed)

        val branchLogoUrl = branch?.branchLogoUrl
        // Brand plus needs both a non-empty branch logo URL and hasBrandPlus(); a null branch
        // hides it.
        val isBrandPlusVisible = !branchLogoUrl.isNullOrEmpty() && hasBrandPlus()
        view.setBrandPlusVisible(isBrandPlusVisible)

        if (isBrandPlusVisible) {
            branchLogoUrl?.let { view.renderBrandPlusLogo(it) }
        }

        // A null or zero distance hides the distance. The safe call below is still needed because
        // distance stays nullable after this check.
        val isDistanceVisible = distance != null && distance > 0
        view.setDistanceVisible(isDistanceVisible)

        if (isDistanceVisible) {
            distance?.let { view.setDistance(it) }
        }

        // Comparing with true treats a null isPremiumDisplay as not premium. The label is set only
        // when it is non-empty, while the three extra thumbnails are rendered either way.
        if (isPremiumDisplay == true) {
            val premiumLabel = premiumDisplayStickerName
            if (!premiumLabel.isNullOrEmpty()) {
                view.setPremiumLabel(premiumLabel)
            }

            view.renderImage2(photoThumbnail2Url)
            view.renderImage3(photoThumbnail3Url)
            view.renderImage4(photoThumbnail4Url)
        }
    }
}
