/*
 * Holds one property listing as a Kotlin data class, with its related fields grouped into nested
 * data classes that implement Parcelable by hand. In each nested class, writeToParcel writes
 * fields in a fixed order and the Parcel constructor reads them back in exactly that order, so the
 * two must change together. A nullable value is preceded by an int flag, 1 when present and 0 when
 * absent, and lists are written as a count followed by Serializable elements. Property itself
 * declares no Parcelable support, so only its nested groups can be written to a Parcel.
 */
package com.cytezo.android.modules.property.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.search.Ordinal

/**
 * Only the nested groups below carry parcel code; the top-level fields such as channel, branch,
 * stations and features are plain constructor values with no serialization here.
 */
data class Property(
    val identifier: Long,
    val channel: Channel,
    val bedrooms: Int,
    val longitude: Double,
    val latitude: Double,
    val floorplanCount: Int,
    val branch: BranchSummary,
    val status: String?,
    val isSaved: Boolean,

    val priceDetails: PriceDetails,
    val typeDetails: TypeDetails,
    val mapInfo: MapInfo,
    val transactionStatus: TransactionStatus,
    val addressDetails: AddressDetails,
    val autoEmailReasonType: String?,

    val isShowLettingFeesMessage: Boolean,
    val photos: Photos,
    val stations: List<Station>?,
    val features: List<Feature>?,

    val summaryDescription: String?,
    val fullDescription: String?,
    val publicsiteUrl: String?,
    val tenureType: String?,
    val agentRef: String?,
    val telephoneNumber: String?,

    val virtualTourInfo: VirtualTourInfo,
    val streetViewInfo: StreetViewInfo,

    val googleAnalyticsLabel: String?,
    val exactLocationAvailable: Boolean,

    val letType: LetType?,
    val furnishType: FurnishType?,
    val letDeposit: Int?,
    val mobilePropertyMapViewUrl: String?,
    val letDateAvailable: String?,
    val lettingFeesMessage: String?,

    val schoolCheckerUrl: String?,
    val marketInfoUrl: String?,

    val isVisible: Boolean,
    val isPropertyContentHidden: Boolean
) {
    /**
     * The nested classes have no shared base; each repeats the same flag-then-value encoding on
     * its own.
     */
    data class PriceDetails(
        val price: Long,
        val priceQualifier: String?,
        val isPriceReduced: Boolean,
        val rentFrequency: String?,
        val monthlyRent: Int?,
        val isShowPrice: Boolean,
        val isShowQualifierWithNoPrice: Boolean
    ) : Parcelable {
        /**
         * Reads must mirror writeToParcel at 79. For monthlyRent, the takeIf predicate consumes
         * the presence flag; the value int is read only when that flag is nonzero. For example,
         * 1200 is stored as the ints 1, 1200, and null is stored as a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.takeIf { it.readInt() != 0 }?.run { readInt() },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(price)
            writeString(priceQualifier)
            writeInt(if (isPriceReduced) 1 else 0)
            writeString(rentFrequency)
            // let returns Unit from its last writeInt, which is non-null, so the elvis branch runs
            // only when monthlyRent itself is null.
            monthlyRent?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeInt(if (isShowPrice) 1 else 0)
            writeInt(if (isShowQualifierWithNoPrice) 1 else 0)
        }

        /**
         * Zero means none of these fields carry file descriptors.
         */
        override fun describeContents() = 0

        /**
         * The companion is named CREATOR so Android's Parcelable lookup finds the static CREATOR
         * field it requires.
         */
        companion object CREATOR : Parcelable.Creator<PriceDetails> {
            override fun createFromParcel(parcel: Parcel) = PriceDetails(parcel)
            /**
             * Returns an array of the requested size filled with nulls; the framework fills it in.
             */
            override fun newArray(size: Int) = arrayOfNulls<PriceDetails>(size)
        }
    }

    data class TypeDetails(
        val propertyType: String,
        val isNew: Boolean,
        val isDevelopment: Boolean
    ) : Parcelable {
        /**
         * Booleans are stored as ints and decoded as nonzero meaning true, matching the 1/0 writes
         * at 113 and 114.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(propertyType)
            writeInt(if (isNew) 1 else 0)
            writeInt(if (isDevelopment) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TypeDetails> {
            override fun createFromParcel(parcel: Parcel) = TypeDetails(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TypeDetails>(size)
        }
    }

    data class MapInfo(
        val isShowMap: Boolean,
        val showStreetView: Boolean
    ) : Parcelable {
        /**
         * The two flags are read in declaration order: isShowMap first, then showStreetView.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(if (isShowMap) 1 else 0)
            writeInt(if (showStreetView) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MapInfo> {
            override fun createFromParcel(parcel: Parcel) = MapInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MapInfo>(size)
        }
    }

    data class TransactionStatus(
        val isSoldSTC: Boolean,
        val isLetAgreed: Boolean,
        val isReserved: Boolean,
        val isUnderOffer: Boolean,
        val isSoldSTCOrLetAgreed: Boolean
    ) : Parcelable {
        /**
         * The five flags carry no names in the parcel, so their order must match the writes at
         * 163–167 exactly; swapping two lines on one side would silently swap those statuses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(if (isSoldSTC) 1 else 0)
            writeInt(if (isLetAgreed) 1 else 0)
            writeInt(if (isReserved) 1 else 0)
            writeInt(if (isUnderOffer) 1 else 0)
            writeInt(if (isSoldSTCOrLetAgreed) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TransactionStatus> {
            override fun createFromParcel(parcel: Parcel) = TransactionStatus(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TransactionStatus>(size)
        }
    }

    data class AddressDetails(
        val address: String,
        val outcode: String
    ) : Parcelable {
        /**
         * address is read first and outcode second, matching the write order at 188 and 189.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(address)
            writeString(outcode)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<AddressDetails> {
            override fun createFromParcel(parcel: Parcel) = AddressDetails(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AddressDetails>(size)
        }
    }

    data class Photos(
        val photos: List<PropertyPhoto>?,
        val floorplans: List<PropertyPhoto>?,
        val epcGraphs: List<PropertyPhoto>?,
        val externalEpcs: List<PropertyPhoto>?
    ) : Parcelable {
        /**
         * Each of the four lists is encoded as a presence flag, then a count, then that many
         * Serializable elements cast to PropertyPhoto. MutableList(n) calls its initializer in
         * index order, so elements come back in their original order. For example, two photos are
         * stored as 1, 2, photo, photo; a null list is stored as a single 0 with no count.
         */
        constructor(parcel: Parcel) : this(
            parcel.takeIf { it.readInt() != 0 }?.run {
                MutableList<PropertyPhoto>(readInt()) {
                    readSerializable() as PropertyPhoto
                }
            },
            parcel.takeIf { it.readInt() != 0 }?.run {
                MutableList<PropertyPhoto>(readInt()) {
                    readSerializable() as PropertyPhoto
                }
            },
            parcel.takeIf { it.readInt() != 0 }?.run {
                MutableList<PropertyPhoto>(readInt()) {
                    readSerializable() as PropertyPhoto
                }
            },
            parcel.takeIf { it.readInt() != 0 }?.run {
                MutableList<PropertyPhoto>(readInt()) {
                    readSerializable() as PropertyPhoto
                }
            }
        )

        /**
         * Lists are written in the same order the constructor reads them: photos, floorplans,
         * epcGraphs, externalEpcs. An empty list writes 1, 0 and is restored as an empty list, not
         * as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            photos?.let {
                writeInt(1)
                writeInt(it.size)
                for (photo in it) writeSerializable(photo)
            } ?: writeInt(0)
            floorplans?.let {
                writeInt(1)
                writeInt(it.size)
                for (floorplan in it) writeSerializable(floorplan)
            } ?: writeInt(0)
            epcGraphs?.let {
                writeInt(1)
                writeInt(it.size)
                for (epc in it) writeSerializable(epc)
            } ?: writeInt(0)
            externalEpcs?.let {
                writeInt(1)
                writeInt(it.size)
                for (externalEpc in it) writeSerializable(externalEpc)
            } ?: writeInt(0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Photos> {
            override fun createFromParcel(parcel: Parcel) = Photos(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Photos>(size)
        }
    }

    data class VirtualTourInfo(
        val mobileVirtualToursUrl: String,
        val mobileVirtualToursNum: Int,
        val virtualTours: List<VirtualTour>
    ) : Parcelable {
        /**
         * virtualTours is non-null, so it has no presence flag, only a count and its elements.
         * mobileVirtualToursNum is stored as its own int and is not derived from the list size.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            MutableList<VirtualTour>(parcel.readInt()) { parcel.readSerializable() as VirtualTour }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(mobileVirtualToursUrl)
            writeInt(mobileVirtualToursNum)
            writeInt(virtualTours.size)
            // Each VirtualTour is written with writeSerializable, which the constructor's cast at
            // 268 depends on.
            for (virtualTour in virtualTours) writeSerializable(virtualTour)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<VirtualTourInfo> {
            override fun createFromParcel(parcel: Parcel) = VirtualTourInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<VirtualTourInfo>(size)
        }
    }

    data class StreetViewInfo(
        val mobileStreetViewUrl: String,
        val zoomLevel: Int?,
        val streetViewLatitude: Ordinal?,
        val streetViewLongitude: Ordinal?,
        val streetViewZoom: Int,
        val streetViewHeading: Double,
        val streetViewPitch: Double
    ) : Parcelable {
        /**
         * The read order is url, the zoomLevel flag and value, the latitude flag and Ordinal, the
         * longitude flag and Ordinal, and then zoom, heading and pitch. Each Ordinal is rebuilt
         * directly through Ordinal.CREATOR because no class name is written ahead of it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.takeIf { it.readInt() != 0 }?.run { readInt() },
            parcel.takeIf { it.readInt() != 0 }?.run {
                Ordinal.CREATOR.createFromParcel(this)
            },
            parcel.takeIf { it.readInt() != 0 }?.run {
                Ordinal.CREATOR.createFromParcel(this)
            },
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        /**
         * Every nullable field here follows the same rule as PriceDetails: write the flag 1 and
         * then the value, or write a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(mobileStreetViewUrl)
            zoomLevel?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            streetViewLatitude?.let {
                writeInt(1)
                // The Ordinal body is written inline rather than through writeParcelable, which
                // keeps the format matching the direct CREATOR call at 299. Flags of 0 are passed
                // through.
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            streetViewLongitude?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
            // streetViewZoom is a separate non-null int from the nullable zoomLevel above; both
            // are written.
            writeInt(streetViewZoom)
            writeDouble(streetViewHeading)
            writeDouble(streetViewPitch)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<StreetViewInfo> {
            override fun createFromParcel(parcel: Parcel) = StreetViewInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StreetViewInfo>(size)
        }
    }
}
