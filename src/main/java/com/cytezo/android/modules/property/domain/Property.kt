/*
 * Holds one property listing as an immutable value and lets it travel through an Android Parcel,
 * for example inside an Intent or saved state. writeToParcel flattens every constructor field into
 * the parcel in a fixed order, and CREATOR.createFromParcel reads them back in that same order to
 * rebuild an equal Property. Parcels carry no field names, so the two methods share one byte
 * layout. Adding, removing or reordering a field means changing both in lockstep, or every later
 * read is shifted. The class also serves map and listing code through the MapPin and
 * PropertyUtilities members it overrides.
 */
package com.cytezo.android.modules.property.domain

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.arch.web.maps.MapPin
import com.cytezo.android.modules.branch.domain.BranchSummary
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.search.domain.AgentContactMethod
import com.cytezo.domain.search.Ordinal
import java.util.Date

/**
 * Every constructor parameter is part of the parcel layout below. The data class equals and copy
 * cover all of these fields, so two instances match only when every list, map and nullable value
 * also matches.
 */
data class Property(
    val identifier: Long,
    override val channel: Channel,
    val price: Long,
    val priceQualifier: String?,
    val isShowPrice: Boolean,
    override val bedrooms: Int,
    override val address: String,
    override val latitude: Ordinal?,
    override val longitude: Ordinal?,
    override val propertyType: String?,
    val isDevelopment: Boolean,
    val isShowMap: Boolean,
    val isOnlineViewingAvailable: Boolean,
    override val sortDate: Date,
    override val autoEmailReasonType: String?,
    val isSaved: Boolean,
    val floorplanCount: Int,
    override val branch: BranchSummary,
    override val status: String?,
    val showStreetView: Boolean,
    val isShowLettingFeesMessage: Boolean,
    override val displayPrices: List<DisplayPriceDto>,
    val isBuildToRent: Boolean,
    val photos: List<PropertyPhoto>,
    val floorplans: List<PropertyPhoto>,
    val epcGraphs: List<PropertyPhoto>,
    val externalEpcs: List<PropertyPhoto>,
    val stations: List<Station>,
    val virtualTours: List<VirtualTour>,
    val features: List<Feature>,
    val agentRef: String?,
    val summary: String?,
    val fullDescription: String,
    val publicsiteUrl: String?,
    val tenureType: String?,
    val telephoneNumber: String?,
    val zoom: Int?,
    val isExactLocationAvailable: Boolean,
    val letType: LetType?,
    val letFurnishType: LetFurnishType?,
    val letDeposit: Long?,
    val mobilePropertyMapViewUrl: String?,
    val mobileStreetViewUrl: String?,
    val letDateAvailable: String?,
    val lettingFeesMessage: String?,
    val schoolCheckerUrl: String?,
    val marketInfoUrl: String?,
    val streetViewLatitude: Ordinal?,
    val streetViewLongitude: Ordinal?,
    val streetViewZoom: Int?,
    val streetViewHeading: Double?,
    val streetViewPitch: Double?,
    val isVisible: Boolean,
    val isPropertyContentHidden: Boolean,
    val propertyPhrase: String?,
    val propertyDisclaimer: String?,
    val listingUpdateReason: String?,
    val contactMethod: AgentContactMethod,
    val mortgageCalculator: MortgageCalculator?,
    val brochures: List<Brochure>,
    val analyticsInfo: Map<String, String>,
    val note: String?,
    override val isOverseas: Boolean,
    val isPremiumDisplay: Boolean,
    val premiumDisplayStickerName: String,
    val premiumDisplayStyle: Long?,
) : MapPin, PropertyUtilities, Parcelable {
    // Gives the map the stored zoom unchanged, so a listing without a zoom yields null rather than
    // a default level.
    override fun getZoomLevel(): Int? = zoom

    // Counted from the photos list on each access, unlike floorplanCount, which is a stored value
    // that is never checked against floorplans.size.
    val photoCount: Int
        get() = photos.size

    // Joins the two EPC lists with graphs first, then external ones, and keeps only their URLs.
    // For example, two graphs and one external EPC give three URLs in that order, and two empty
    // lists give an empty list.
    val allEpcUrls: List<String>
        get() = (epcGraphs + externalEpcs).map { it.url }

    // Each write here has a matching read at the same position in createFromParcel. The parcel
    // cursor only moves forward, so one skipped or extra write corrupts every field after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identifier)
        // Enums are written by constant name, not ordinal, so reordering the enum constants does
        // not break parceled data. Renaming a constant does: valueOf on the read side throws for a
        // name it does not know.
        parcel.writeString(channel.name)
        parcel.writeLong(price)
        parcel.writeString(priceQualifier)
        // Booleans are stored as an int, 1 or 0, and read back as "not zero", so any nonzero value
        // decodes as true.
        parcel.writeInt(if (isShowPrice) 1 else 0)
        parcel.writeInt(bedrooms)
        parcel.writeString(address)
        // A nullable Parcelable-like value is written as a presence int followed by the value only
        // when present. The Ordinal is written through its own writeToParcel, with no class name,
        // so the reader needs the flag to know whether to call Ordinal.CREATOR at all.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            latitude.writeToParcel(parcel, flags)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            longitude.writeToParcel(parcel, flags)
        }
        parcel.writeString(propertyType)
        parcel.writeInt(if (isDevelopment) 1 else 0)
        parcel.writeInt(if (isShowMap) 1 else 0)
        parcel.writeInt(if (isOnlineViewingAvailable) 1 else 0)
        // Date goes through Java serialization, which is bulkier than writing its millisecond
        // value but needs no extra handling on the read side.
        parcel.writeSerializable(sortDate)
        parcel.writeString(autoEmailReasonType)
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(floorplanCount)
        // The branch is written as a Serializable object, so BranchSummary and everything it holds
        // must be Serializable or this call fails at runtime.
        parcel.writeSerializable(branch)
        parcel.writeString(status)
        parcel.writeInt(if (showStreetView) 1 else 0)
        parcel.writeInt(if (isShowLettingFeesMessage) 1 else 0)
        // Each list is written as its size followed by its elements in iteration order. For
        // example, three display prices give the int 3 and then three serialized objects, and an
        // empty list writes only 0.
        parcel.writeInt(displayPrices.size)
        for (displayPrice in displayPrices) {
            parcel.writeSerializable(displayPrice)
        }
        parcel.writeInt(if (isBuildToRent) 1 else 0)
        parcel.writeInt(photos.size)
        for (photo in photos) {
            parcel.writeSerializable(photo)
        }
        parcel.writeInt(floorplans.size)
        for (floorplan in floorplans) {
            parcel.writeSerializable(floorplan)
        }
        parcel.writeInt(epcGraphs.size)
        for (epcGraph in epcGraphs) {
            parcel.writeSerializable(epcGraph)
        }
        parcel.writeInt(externalEpcs.size)
        for (externalEpc in externalEpcs) {
            parcel.writeSerializable(externalEpc)
        }
        parcel.writeInt(stations.size)
        for (station in stations) {
            parcel.writeSerializable(station)
        }
        parcel.writeInt(virtualTours.size)
        for (virtualTour in virtualTours) {
            parcel.writeSerializable(virtualTour)
        }
        parcel.writeInt(features.size)
        for (feature in features) {
            parcel.writeSerializable(feature)
        }
        parcel.writeString(agentRef)
        parcel.writeString(summary)
        parcel.writeString(fullDescription)
        parcel.writeString(publicsiteUrl)
        parcel.writeString(tenureType)
        parcel.writeString(telephoneNumber)
        // Nullable primitives use the same presence-flag scheme: a zoom of 15 writes 1 then 15,
        // while null writes just 0. Inside the else branch, zoom is smart-cast to a non-null Int,
        // so writeInt accepts it.
        if (zoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zoom)
        }
        parcel.writeInt(if (isExactLocationAvailable) 1 else 0)
        // These two nullable values are passed straight to writeSerializable with no presence
        // flag, so a null value round-trips as null on the read side.
        parcel.writeSerializable(letType)
        parcel.writeSerializable(letFurnishType)
        // The deposit is a Long, so it is written with writeLong after the flag and must be read
        // with readLong, not readInt.
        if (letDeposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(letDeposit)
        }
        parcel.writeString(mobilePropertyMapViewUrl)
        parcel.writeString(mobileStreetViewUrl)
        parcel.writeString(letDateAvailable)
        parcel.writeString(lettingFeesMessage)
        parcel.writeString(schoolCheckerUrl)
        parcel.writeString(marketInfoUrl)
        // The street view coordinates repeat the latitude/longitude scheme: a flag, then the
        // Ordinal's own fields.
        if (streetViewLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            streetViewLatitude.writeToParcel(parcel, flags)
        }
        if (streetViewLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            streetViewLongitude.writeToParcel(parcel, flags)
        }
        if (streetViewZoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streetViewZoom)
        }
        if (streetViewHeading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(streetViewHeading)
        }
        if (streetViewPitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(streetViewPitch)
        }
        // This block of visibility, text and contact fields sits between the street view values
        // and the premium display values in the layout, so it must keep its place.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isPropertyContentHidden) 1 else 0)
        parcel.writeString(propertyPhrase)
        parcel.writeString(propertyDisclaimer)
        parcel.writeString(listingUpdateReason)
        // The contact method is stored by enum name, like channel, and is never null because the
        // property type is non-null.
        parcel.writeString(contactMethod.name)
        // The mortgage calculator may be null and is written without a flag, relying on
        // writeSerializable to encode null.
        parcel.writeSerializable(mortgageCalculator)
        parcel.writeInt(brochures.size)
        for (brochure in brochures) {
            parcel.writeSerializable(brochure)
        }
        // The map is written as an entry count followed by key/value string pairs, key first. A
        // Map cannot hold duplicate keys, so the reader never overwrites an entry.
        parcel.writeInt(analyticsInfo.size)
        for (entry in analyticsInfo.entries) {
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        // The trailing fields follow the same scheme: a nullable string, two boolean ints, a
        // non-null string and a flagged nullable Long.
        parcel.writeString(note)
        parcel.writeInt(if (isOverseas) 1 else 0)
        parcel.writeInt(if (isPremiumDisplay) 1 else 0)
        parcel.writeString(premiumDisplayStickerName)
        if (premiumDisplayStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(premiumDisplayStyle)
        }
    }

    // Zero signals that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Android finds the factory through a static field named CREATOR on the class, so the field
    // must keep this exact name.
    companion object {
        /**
         * Without this annotation, CREATOR would only be reachable through the companion object,
         * and the framework lookup by static field would fail.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Property> {
            // Reads fields into locals in exact write order, then builds the Property at the end.
            // The order of these statements matters because each read consumes the next value from
            // the parcel.
            override fun createFromParcel(parcel: Parcel): Property {
                // The first read must be the identifier because writeToParcel writes it first.
                val identifier = parcel.readLong()
                // The enum name is assumed non-null. A missing string throws a
                // NullPointerException, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val channel = Channel.valueOf(parcel.readString()!!)
                val price = parcel.readLong()
                val priceQualifier = parcel.readString()
                // Any nonzero int decodes as true, matching the 1 written for true.
                val isShowPrice = parcel.readInt() != 0
                val bedrooms = parcel.readInt()
                val address = parcel.readString()!!
                // When the flag is 0, nothing else was written, so Ordinal.CREATOR must not be
                // called. Calling it would consume the next field's bytes.
                val latitude = if (parcel.readInt() == 0) null else Ordinal.CREATOR.createFromParcel(parcel)
                val longitude = if (parcel.readInt() == 0) null else Ordinal.CREATOR.createFromParcel(parcel)
                val propertyType = parcel.readString()
                val isDevelopment = parcel.readInt() != 0
                val isShowMap = parcel.readInt() != 0
                val isOnlineViewingAvailable = parcel.readInt() != 0
                // The unchecked-looking cast throws a ClassCastException if the serialized object
                // at this position is not a Date, which is how a layout mismatch usually shows up.
                val sortDate = parcel.readSerializable() as Date
                val autoEmailReasonType = parcel.readString()
                val isSaved = parcel.readInt() != 0
                val floorplanCount = parcel.readInt()
                val branch = parcel.readSerializable() as BranchSummary
                val status = parcel.readString()
                val showStreetView = parcel.readInt() != 0
                val isShowLettingFeesMessage = parcel.readInt() != 0
                val displayPricesSize = parcel.readInt()
                // MutableList runs its initializer once per index from 0 upward, so elements are
                // read in the order they were written. A size of 0 reads nothing.
                val displayPrices = MutableList(displayPricesSize) {
                    parcel.readSerializable() as DisplayPriceDto
                }
                val isBuildToRent = parcel.readInt() != 0
                val photosSize = parcel.readInt()
                val photos = MutableList(photosSize) {
                    parcel.readSerializable() as PropertyPhoto
                }
                val floorplansSize = parcel.readInt()
                val floorplans = MutableList(floorplansSize) {
                    parcel.readSerializable() as PropertyPhoto
                }
                val epcGraphsSize = parcel.readInt()
                val epcGraphs = MutableList(epcGraphsSize) {
                    parcel.readSerializable() as PropertyPhoto
                }
                val externalEpcsSize = parcel.readInt()
                val externalEpcs = MutableList(externalEpcsSize) {
                    parcel.readSerializable() as PropertyPhoto
                }
                val stationsSize = parcel.readInt()
                val stations = MutableList(stationsSize) {
                    parcel.readSerializable() as Station
                }
                val virtualToursSize = parcel.readInt()
                val virtualTours = MutableList(virtualToursSize) {
                    parcel.readSerializable() as VirtualTour
                }
                val featuresSize = parcel.readInt()
                val features = MutableList(featuresSize) {
                    parcel.readSerializable() as Feature
                }
                val agentRef = parcel.readString()
                val summary = parcel.readString()
                // Unlike the nullable strings around it, the full description must be present, and
                // a null here throws.
                val fullDescription = parcel.readString()!!
                val publicsiteUrl = parcel.readString()
                val tenureType = parcel.readString()
                val telephoneNumber = parcel.readString()
                // The flag is read before the value. For a written pair of 1 then 15, this yields
                // 15, and a lone 0 yields null.
                val zoom = if (parcel.readInt() == 0) null else parcel.readInt()
                val isExactLocationAvailable = parcel.readInt() != 0
                // The nullable casts accept the null that writeSerializable wrote for absent
                // values.
                val letType = parcel.readSerializable() as LetType?
                val letFurnishType = parcel.readSerializable() as LetFurnishType?
                val letDeposit = if (parcel.readInt() == 0) null else parcel.readLong()
                // These six URL and text strings are read in exactly the order they were written
                // after the deposit.
                val mobilePropertyMapViewUrl = parcel.readString()
                val mobileStreetViewUrl = parcel.readString()
                val letDateAvailable = parcel.readString()
                val lettingFeesMessage = parcel.readString()
                val schoolCheckerUrl = parcel.readString()
                val marketInfoUrl = parcel.readString()
                // These are decoded the same way as the listing coordinates: a presence flag, then
                // the Ordinal.
                val streetViewLatitude = if (parcel.readInt() == 0) null else Ordinal.CREATOR.createFromParcel(parcel)
                val streetViewLongitude = if (parcel.readInt() == 0) null else Ordinal.CREATOR.createFromParcel(parcel)
                val streetViewZoom = if (parcel.readInt() == 0) null else parcel.readInt()
                val streetViewHeading = if (parcel.readInt() == 0) null else parcel.readDouble()
                val streetViewPitch = if (parcel.readInt() == 0) null else parcel.readDouble()
                val isVisible = parcel.readInt() != 0
                val isPropertyContentHidden = parcel.readInt() != 0
                val propertyPhrase = parcel.readString()
                val propertyDisclaimer = parcel.readString()
                val listingUpdateReason = parcel.readString()
                // This needs a name that matches an AgentContactMethod constant, or valueOf
                // throws.
                val contactMethod = AgentContactMethod.valueOf(parcel.readString()!!)
                // A null calculator comes back as null through the nullable cast.
                val mortgageCalculator = parcel.readSerializable() as MortgageCalculator?
                val brochureSize = parcel.readInt()
                val brochures = MutableList(brochureSize) {
                    parcel.readSerializable() as Brochure
                }
                // The count says how many key/value pairs follow, and each key and value is
                // required to be non-null on read.
                val analyticsInfoSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they are read, so the rebuilt map
                // iterates in the same order the original map was written.
                val analyticsInfo = LinkedHashMap<String, String>(analyticsInfoSize)
                for (index in 0 until analyticsInfoSize) {
                    // The key expression is evaluated before the assigned value, so the key is
                    // read first, matching the key-then-value write order.
                    analyticsInfo[parcel.readString()!!] = parcel.readString()!!
                }
                val note = parcel.readString()
                val isOverseas = parcel.readInt() != 0
                val isPremiumDisplay = parcel.readInt() != 0
                // The sticker name is non-null in the type, so a null string in the parcel throws
                // here.
                val premiumDisplayStickerName = parcel.readString()!!
                // This is the last flagged field, and it must stay the final read to match the
                // final write.
                val premiumDisplayStyle = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }

                // The constructor is called positionally, so the arguments must follow the
                // parameter order. Many neighbours share a type (String, Boolean, Ordinal), so a
                // swap would still compile but put values in the wrong fields.
                return Property(
                    identifier,
                    channel,
                    price,
                    priceQualifier,
                    isShowPrice,
                    bedrooms,
                    address,
                    latitude,
                    longitude,
                    propertyType,
                    isDevelopment,
                    isShowMap,
                    isOnlineViewingAvailable,
                    sortDate,
                    autoEmailReasonType,
                    isSaved,
                    floorplanCount,
                    branch,
                    status,
                    showStreetView,
                    isShowLettingFeesMessage,
                    displayPrices,
                    isBuildToRent,
                    photos,
                    floorplans,
                    epcGraphs,
                    externalEpcs,
                    stations,
                    virtualTours,
                    features,
                    agentRef,
                    summary,
                    fullDescription,
                    publicsiteUrl,
                    tenureType,
                    telephoneNumber,
                    zoom,
                    isExactLocationAvailable,
                    letType,
                    letFurnishType,
                    letDeposit,
                    mobilePropertyMapViewUrl,
                    mobileStreetViewUrl,
                    letDateAvailable,
                    lettingFeesMessage,
                    schoolCheckerUrl,
                    marketInfoUrl,
                    streetViewLatitude,
                    streetViewLongitude,
                    streetViewZoom,
                    streetViewHeading,
                    streetViewPitch,
                    isVisible,
                    isPropertyContentHidden,
                    propertyPhrase,
                    propertyDisclaimer,
                    listingUpdateReason,
                    contactMethod,
                    mortgageCalculator,
                    brochures,
                    analyticsInfo,
                    note,
                    isOverseas,
                    isPremiumDisplay,
                    premiumDisplayStickerName,
                    premiumDisplayStyle,
                )
            }

            // This gives the framework an array of empty slots to fill when it unparcels an array
            // of properties.
            override fun newArray(size: Int): Array<Property?> {
                return arrayOfNulls(size)
            }
        }
    }
}
