/*
 * Holds the optional refinements applied to a property search and carries them between Android
 * components through hand-written Parcelable serialization. Jackson ignores unknown JSON
 * properties when building it. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence. Any added, removed or
 * reordered field must therefore be changed in both places at once, or every later value is read
 * from the wrong position.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.FurnishType
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertySearchFilters(
    val radius: Double = 0.0,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minBedrooms: Int? = null,
    val maxBedrooms: Int? = null,
    val daysSinceAdded: Int? = null,
    val includeUnavailable: Boolean = false,
    val furnishTypes: Set<FurnishType> = emptySet(),
    val propertyTypes: Set<PropertyType> = emptySet(),
    val letType: String? = null,
    val propertyIncludes: Set<PropertyCharacteristic> = emptySet(),
    val propertyExcludes: Set<PropertyCharacteristic> = emptySet(),
    val keywords: Set<String> = emptySet(),
) : Parcelable {

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes every field, even when it holds its default, so the reader never has to guess which
     * values are present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(radius)

            // Nullable values are prefixed with a presence flag
            minPrice?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            maxPrice?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            minBedrooms?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            maxBedrooms?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // For example, daysSinceAdded of 7 writes 1 then 7, while null writes a single 0.
            daysSinceAdded?.let { writeInt(1); writeInt(it) } ?: writeInt(0)

            // Stored as 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (includeUnavailable) 1 else 0)

            // Each set is written as its size followed by its elements, so two furnish types write
            // 2 and then two names.
            writeInt(furnishTypes.size)
            // Enums travel by constant name, so renaming a constant makes valueOf throw when an
            // older parcel holding that name is read.
            furnishTypes.forEach { writeString(it.name) }

            writeInt(propertyTypes.size)
            propertyTypes.forEach { writeString(it.name) }

            // No presence flag is needed here because Parcel.writeString accepts null and
            // readString returns it.
            writeString(letType)

            writeInt(propertyIncludes.size)
            propertyIncludes.forEach { writeString(it.name) }

            writeInt(propertyExcludes.size)
            propertyExcludes.forEach { writeString(it.name) }

            writeInt(keywords.size)
            // Keywords are plain strings, so they are written as they are, with no name lookup.
            keywords.forEach { writeString(it) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PropertySearchFilters> =
            object : Parcelable.Creator<PropertySearchFilters> {

                // Kotlin evaluates named arguments in the order they are written, so this list
                // must keep the same sequence as writeToParcel.
                override fun createFromParcel(parcel: Parcel): PropertySearchFilters {
                    return parcel.run {
                        // LinkedHashSet keeps elements in the order they were written, and sizing
                        // it from the count avoids rehashing while it fills.
                        PropertySearchFilters(
                            radius = readDouble(),
                            minPrice = if (readInt() != 0) readInt() else null,
                            maxPrice = if (readInt() != 0) readInt() else null,
                            minBedrooms = if (readInt() != 0) readInt() else null,
                            maxBedrooms = if (readInt() != 0) readInt() else null,
                            daysSinceAdded = if (readInt() != 0) readInt() else null,
                            includeUnavailable = readInt() != 0,
                            furnishTypes = readInt().let { sz ->
                                LinkedHashSet<FurnishType>(sz).apply { repeat(sz) { add(FurnishType.valueOf(readString()!!)) } }
                            },
                            propertyTypes = readInt().let { sz ->
                                LinkedHashSet<PropertyType>(sz).apply { repeat(sz) { add(PropertyType.valueOf(readString()!!)) } }
                            },
                            letType = readString(),
                            propertyIncludes = readInt().let { sz ->
                                LinkedHashSet<PropertyCharacteristic>(sz).apply { repeat(sz) { add(PropertyCharacteristic.valueOf(readString()!!)) } }
                            },
                            propertyExcludes = readInt().let { sz ->
                                LinkedHashSet<PropertyCharacteristic>(sz).apply { repeat(sz) { add(PropertyCharacteristic.valueOf(readString()!!)) } }
                            },
                            keywords = readInt().let { sz ->
                                LinkedHashSet<String>(sz).apply { repeat(sz) { add(readString()!!) } }
                            },
                        )
                    }
                }

                // Returns an array of the requested length with every slot null.
                override fun newArray(size: Int) = arrayOfNulls<PropertySearchFilters>(size)
            }
    }
}
