/*
 * Carries a property listing's summary fields and lets Android pass it between components as a
 * Parcel. writeToParcel writes each field in a fixed sequence and hands the nested branch and
 * Property detail objects to their own writeToParcel. CREATOR.createFromParcel reads the fields
 * back in the identical sequence. A Parcel holds no field names, so the two sequences must stay in
 * step: any insertion, removal or reordering on one side has to be mirrored on the other.
 */
package com.cytezo.android.modules.property.domain.entity

import android.os.Parcel
import android.os.Parcelable

import com.cytezo.android.modules.propertysearch.domain.entity.Channel

import java.util.Date

data class PropertySummary(
    val identifier: Long,
    val channel: Channel,
    val bedrooms: Int,
    val updateDate: Date,
    val sortDate: Date,
    val floorplanCount: Int,
    val branch: BranchSummary,
    val status: String?,
    val propertyUrl: String?,
    val isSaved: Boolean,
    val priceDetails: Property.PriceDetails,
    val typeDetails: Property.TypeDetails,
    val mapInfo: Property.MapInfo,
    val transactionStatus: Property.TransactionStatus,
    val addressDetails: Property.AddressDetails,
    val propertySummaryImageUrls: List<String>,
    val autoEmailReasonType: String,
    val orderFromServer: Int,
    val isShowLettingFeesMessage: Boolean,
    val isFeaturedCustomer: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(identifier)
        // Stored by enum name; the read side uses Channel.valueOf, which throws for a name the
        // enum no longer has.
        dest.writeString(channel.name)
        dest.writeInt(bedrooms)
        dest.writeSerializable(updateDate)
        dest.writeSerializable(sortDate)
        dest.writeInt(floorplanCount)
        // Nested objects write inline into the same parcel, so each nested reader must consume
        // exactly what its writer produced for later fields to line up.
        branch.writeToParcel(dest, 0)
        dest.writeString(status)
        dest.writeString(propertyUrl)
        // Booleans travel as 1 or 0; on reading, any nonzero int counts as true.
        dest.writeInt(if (isSaved) 1 else 0)
        priceDetails.writeToParcel(dest, 0)
        typeDetails.writeToParcel(dest, 0)
        mapInfo.writeToParcel(dest, 0)
        transactionStatus.writeToParcel(dest, 0)
        addressDetails.writeToParcel(dest, 0)
        dest.writeStringList(propertySummaryImageUrls)
        dest.writeString(autoEmailReasonType)
        dest.writeInt(orderFromServer)
        dest.writeInt(if (isShowLettingFeesMessage) 1 else 0)
        dest.writeInt(if (isFeaturedCustomer) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PropertySummary> {
        override fun createFromParcel(source: Parcel): PropertySummary {
            // Constructor arguments are positional and are read in the same order that
            // writeToParcel wrote them.
            return PropertySummary(
                source.readLong(),
                Channel.valueOf(source.readString()!!),
                source.readInt(),
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readInt(),
                BranchSummary.CREATOR.createFromParcel(source) as BranchSummary,
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                Property.PriceDetails.CREATOR.createFromParcel(source) as Property.PriceDetails,
                Property.TypeDetails.CREATOR.createFromParcel(source) as Property.TypeDetails,
                Property.MapInfo.CREATOR.createFromParcel(source) as Property.MapInfo,
                Property.TransactionStatus.CREATOR.createFromParcel(source) as Property.TransactionStatus,
                Property.AddressDetails.CREATOR.createFromParcel(source) as Property.AddressDetails,
                source.createStringArrayList()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0
            )

        }

        override fun newArray(size: Int): Array<PropertySummary?> {
            return arrayOfNulls(size)
        }
    }
}
