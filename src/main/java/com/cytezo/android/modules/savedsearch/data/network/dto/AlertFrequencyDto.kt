/*
 * Carries a saved search's alert frequency and id as read by Jackson, which ignores unknown JSON
 * fields, and implements Parcelable by hand so the object can travel in Android bundles. Each
 * nullable field is written as a presence flag (0 or 1) followed by its value only when present,
 * and CREATOR reads them back in the same order, so the two must change together.
 */
package com.cytezo.android.modules.savedsearch.data.network.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertFrequencyDto(
    @JsonProperty("frequency") val frequency: Int?,
    @JsonProperty("id") val savedSearchId: Long?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertFrequencyDto> {
            override fun createFromParcel(parcel: Parcel): AlertFrequencyDto {
                // A flag of 0 gives null and skips the value read; for example, the ints 1, 5, 0
                // yield frequency 5 and a null id.
                return AlertFrequencyDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<AlertFrequencyDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (frequency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(frequency)
        }

        if (savedSearchId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(savedSearchId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
