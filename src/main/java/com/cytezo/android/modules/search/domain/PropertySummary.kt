/*
 * A property search result that also serves as a map pin, moved between Android components through
 * hand-written Parcelable code. writeToParcel writes every constructor field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must change in both places. Nullable objects and the distance are written as an int
 * flag (1 present, 0 absent) followed by the value. Lists are written as a count followed by each
 * element serialized. The photo getters are derived from thumbnailPhotos.
 */
package com.cytezo.android.modules.search.domain

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.arch.web.maps.MapPin
import com.cytezo.android.modules.branch.domain.BranchSummary
import com.cytezo.android.modules.property.domain.PropertyUtilities
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.Keyword
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResultDomain
import com.cytezo.domain.search.Ordinal
import java.util.Date

/**
 * Only primary constructor properties take part in equals, hashCode, copy and the parcel, so the
 * body properties below are always recomputed or fixed.
 */
data class PropertySummary(
    val identifier: Long,
    val price: Long,
    val priceQualifier: String?,
    val isHidden: Boolean,
    override val latitude: Ordinal?,
    override val longitude: Ordinal?,
    val isDevelopment: Boolean,
    val isShowMap: Boolean,
    val isOnlineViewingAvailable: Boolean,
    val updateDate: Date,
    val isSaved: Boolean,
    val floorplanCount: Int,
    val distance: Double?,
    val isPremiumDisplay: Boolean,
    val premiumDisplayStickerName: String?,
    val premiumDisplayStyle: String?,
    val showStreetView: Boolean,
    val isShowLettingFeesMessage: Boolean,
    val isBuildToRent: Boolean,
    val keywordList: List<Keyword>,
    val isFeaturedCustomer: Boolean = false,
    val thumbnailPhotos: List<ThumbnailPhoto>,
    override val channel: Channel,
    override val address: String,
    override val isOverseas: Boolean,
    override val branch: BranchSummary,
    override val displayPrices: List<DisplayPriceDto>,
    override val sortDate: Date?,
    override val autoEmailReasonType: String?,
    override val status: String?,
    override val bedrooms: Int,
    override val propertyType: String?,
) : MapPin, SearchResultDomain, PropertyUtilities, Parcelable {

    /**
     * Every summary reports the same zoom level of 17. It is declared in the body, so it is never
     * parcelled and never compared.
     */
    override val zoomLevel: Int = 17

    /**
     * This is 0 when the list is empty.
     */
    val photoCount: Int
        get() = thumbnailPhotos.size

    val photoThumbnailUrl: String?
        get() = thumbnailPhotos.firstOrNull()?.url

    /**
     * getOrNull returns null when the list is too short. For example, with two thumbnails this
     * gives the second URL and photoThumbnail3Url gives null.
     */
    val photoThumbnail2Url: String?
        get() = thumbnailPhotos.getOrNull(1)?.url

    val photoThumbnail3Url: String?
        get() = thumbnailPhotos.getOrNull(2)?.url

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertySummary> = object : Parcelable.Creator<PropertySummary> {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // reads below happen top to bottom and must mirror writeToParcel exactly. The !! on
            // channel and address throws if a null string was read, and valueOf throws if the name
            // matches no Channel constant.
            override fun createFromParcel(parcel: Parcel) = PropertySummary(
                identifier = parcel.readLong(),
                price = parcel.readLong(),
                priceQualifier = parcel.readString(),
                isHidden = parcel.readInt() != 0,
                latitude = if (parcel.readInt() != 0) Ordinal.CREATOR.createFromParcel(parcel) else null,
                longitude = if (parcel.readInt() != 0) Ordinal.CREATOR.createFromParcel(parcel) else null,
                isDevelopment = parcel.readInt() != 0,
                isShowMap = parcel.readInt() != 0,
                isOnlineViewingAvailable = parcel.readInt() != 0,
                updateDate = parcel.readSerializable() as Date,
                isSaved = parcel.readInt() != 0,
                floorplanCount = parcel.readInt(),
                distance = if (parcel.readInt() != 0) parcel.readDouble() else null,
                isPremiumDisplay = parcel.readInt() != 0,
                premiumDisplayStickerName = parcel.readString(),
                premiumDisplayStyle = parcel.readString(),
                showStreetView = parcel.readInt() != 0,
                isShowLettingFeesMessage = parcel.readInt() != 0,
                isBuildToRent = parcel.readInt() != 0,
                keywordList = List(parcel.readInt()) { parcel.readSerializable() as Keyword },
                isFeaturedCustomer = parcel.readInt() != 0,
                thumbnailPhotos = List(parcel.readInt()) { parcel.readSerializable() as ThumbnailPhoto },
                channel = Channel.valueOf(parcel.readString()!!),
                address = parcel.readString()!!,
                isOverseas = parcel.readInt() != 0,
                branch = parcel.readSerializable() as BranchSummary,
                displayPrices = List(parcel.readInt()) { parcel.readSerializable() as DisplayPriceDto },
                sortDate = parcel.readSerializable() as Date?,
                autoEmailReasonType = parcel.readString(),
                status = parcel.readString(),
                bedrooms = parcel.readInt(),
                propertyType = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PropertySummary>(size)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identifier)
        parcel.writeLong(price)
        parcel.writeString(priceQualifier)
        parcel.writeInt(if (isHidden) 1 else 0)
        // The flag tells the reader whether to call Ordinal.CREATOR. The Ordinal writes its own
        // fields directly after the flag.
        latitude?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        longitude?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isDevelopment) 1 else 0)
        parcel.writeInt(if (isShowMap) 1 else 0)
        parcel.writeInt(if (isOnlineViewingAvailable) 1 else 0)
        // Dates go through Java serialization. sortDate may be null, which readSerializable
        // returns as null, and the Date? cast accepts it.
        parcel.writeSerializable(updateDate)
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(floorplanCount)
        // A raw double has no null value, so the flag carries presence. For example, a null
        // distance writes just 0, while 2.5 writes 1 then 2.5.
        distance?.let {
            parcel.writeInt(1)
            it.let(parcel::writeDouble)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isPremiumDisplay) 1 else 0)
        parcel.writeString(premiumDisplayStickerName)
        parcel.writeString(premiumDisplayStyle)
        parcel.writeInt(if (showStreetView) 1 else 0)
        parcel.writeInt(if (isShowLettingFeesMessage) 1 else 0)
        parcel.writeInt(if (isBuildToRent) 1 else 0)
        // The count comes first so the reader's List(size) knows how many serialized Keyword
        // entries to read.
        keywordList.size.let(parcel::writeInt)
        keywordList.forEach(parcel::writeSerializable)
        parcel.writeInt(if (isFeaturedCustomer) 1 else 0)
        thumbnailPhotos.size.let(parcel::writeInt)
        thumbnailPhotos.forEach(parcel::writeSerializable)
        // The enum is stored by name and restored with Channel.valueOf, so the written name must
        // match a constant.
        parcel.writeString(channel.name)
        parcel.writeString(address)
        parcel.writeInt(if (isOverseas) 1 else 0)
        // The branch and each DisplayPriceDto are written with writeSerializable and read back
        // with a cast, so their runtime types must be Serializable.
        parcel.writeSerializable(branch)
        displayPrices.size.let(parcel::writeInt)
        displayPrices.forEach(parcel::writeSerializable)
        parcel.writeSerializable(sortDate)
        parcel.writeString(autoEmailReasonType)
        parcel.writeString(status)
        parcel.writeInt(bedrooms)
        parcel.writeString(propertyType)
    }
}
