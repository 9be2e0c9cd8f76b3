/*
 * Declares the display operations a property card offers to PropertyCardPresenter, which calls
 * them with values taken from a PropertySummary.
 */
package com.cytezo.android.modules.propertysearch.presentation.binder

interface PropertyCardView {
    fun setPrimaryPrice(price: String)
    fun setSecondaryPrice(price: String)
    fun setSecondaryPriceVisible(isVisible: Boolean)
    fun setPriceQualifier(qualifier: String)
    fun setPriceQualifierVisible(isVisible: Boolean)
    fun setStatus(status: String)
    fun setStatusVisible(isVisible: Boolean)
    fun setPhotoCount(count: Int)
    fun setFloorplanVisible(isVisible: Boolean)
    fun setNewHome()
    fun setChannelStatusVisible(isVisible: Boolean)
    fun setAddress(type: String)
    fun setPropertyType(type: String)
    fun setOnlineViewingLozenge(isVisible: Boolean)
    /**
     * isRecentlyListed is true when the listed status changed today or yesterday.
     */
    fun setListingStatus(status: String, isRecentlyListed: Boolean)
    /**
     * The presenter calls this only when the distance is above zero.
     */
    fun setDistance(distance: Double)
    fun setDistanceVisible(isVisible: Boolean)
    fun setSavedStatus(isSaved: Boolean)
    fun setCallButtonVisible(isVisible: Boolean)
    fun renderImage(imageUrl: String)
    /**
     * True only when a branch logo URL is present and the summary has brand plus.
     */
    fun setBrandPlusVisible(isVisible: Boolean)
    fun renderBrandPlusLogo(logoUrl: String)
    fun setPremiumLabel(text: String)
    fun renderImage2(photoThumbnail2Url: String)
    fun renderImage3(photoThumbnail3Url: String)
    fun renderImage4(photoThumbnail4Url: String)
}
