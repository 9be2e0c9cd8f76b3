/*
 * Holds one property's search details and carries them across Android process or component
 * boundaries by flattening them into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in exactly the same order with the same types, since a Parcel holds no field
 * names. Nullable and collection fields are framed with a leading int so the reader knows how many
 * values follow.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.ProductType
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PropertyInfo(
    val id: Long,
    val branchId: Long,
    val bedrooms: Int,
    val isSaved: Boolean,
    val isHidden: Boolean,
    val isOnlineViewingAvailable: Boolean,
    val imageCount: Int,
    val floorplanCount: Int,
    val propertyType: PropertyType?,
    val productType: ProductType,
    val addedDate: Date?,
    val price: Long,
    val channel: String,
    val keywords: Set<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each write here is paired with the read in the same position in createFromParcel, so adding,
     * removing or reordering a field on one side alone shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(branchId)
        dest.writeInt(bedrooms)
        // Booleans go out as 1 or 0 and come back as true for any non-zero int.
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (isOnlineViewingAvailable) 1 else 0)
        dest.writeInt(imageCount)
        dest.writeInt(floorplanCount)
        // A presence flag comes first: null writes only 0 and the reader then skips the name
        // string, while a value writes 1 and then its name.
        if (propertyType != null) {
            dest.writeInt(1)
            dest.writeString(propertyType.name)
        } else {
            dest.writeInt(0)
        }
        // Enums travel by constant name and are rebuilt with valueOf, so a constant renamed
        // between writer and reader makes reading throw.
        dest.writeString(productType.name)
        dest.writeSerializable(addedDate)
        dest.writeLong(price)
        dest.writeString(channel)
        // The keywords are written as a count followed by that many strings; for example,
        // {"garden", "parking"} writes 2, "garden", "parking".
        dest.writeInt(keywords.size)
        keywords.forEach { dest.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyInfo> = object : Parcelable.Creator<PropertyInfo> {
            override fun createFromParcel(source: Parcel): PropertyInfo {
                return PropertyInfo(
                    id = source.readLong(),
                    branchId = source.readLong(),
                    bedrooms = source.readInt(),
                    isSaved = source.readInt() != 0,
                    isHidden = source.readInt() != 0,
                    isOnlineViewingAvailable = source.readInt() != 0,
                    imageCount = source.readInt(),
                    floorplanCount = source.readInt(),
                    propertyType = if (source.readInt() != 0) PropertyType.valueOf(
                        source.readString()!!
                    ) else null,
                    productType = ProductType.valueOf(source.readString()!!),
                    addedDate = source.readSerializable() as Date?,
                    price = source.readLong(),
                    channel = source.readString()!!,
                    keywords = mutableSetOf<String>().apply {
                        // The range bound is read once before the loop starts, so the count is
                        // taken off the parcel before the strings it counts.
                        for (i in 0 until source.readInt()) {
                            add(source.readString()!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PropertyInfo?> = arrayOfNulls(size)
        }
    }
}
