/*
 * Carries the identity and alert settings of a saved search between Android components through a
 * hand-written Parcel format. writeToParcel and CREATOR must handle the same fields in the same
 * order: id, frequency by enum name, push flag as an int, then an optional drawn area preceded by
 * a presence int. NONE is the unsaved sentinel that isSaved compares against.
 */
package com.cytezo.domain.savesearch.entity

import android.os.Parcel
import android.os.Parcelable

import com.cytezo.domain.locationsearch.SearchableLocation
import kotlinx.parcelize.parcelableCreator

data class SavedSearchParams(
    val id: Long,
    val frequency: Frequency,
    val pushNotifications: Boolean,
    val drawnAreaLocation: SearchableLocation? = null
) : Parcelable {

    val hasAlerts: Boolean get() = frequency.isActive || pushNotifications

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(frequency.name)
        dest.writeInt(if (pushNotifications) 1 else 0)

        // A 0 or 1 marker goes before the optional location so the reader knows whether a
        // SearchableLocation follows.
        if (drawnAreaLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drawnAreaLocation.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val NONE = SavedSearchParams(
            id = -1L,
            frequency = Frequency.DoNotSend,
            pushNotifications = false,
            drawnAreaLocation = null
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedSearchParams> {
            override fun createFromParcel(parcel: Parcel): SavedSearchParams {
                return with(parcel) {
                    // Reads happen in write order, and an unknown frequency name makes
                    // Frequency.valueOf throw.
                    SavedSearchParams(
                        id = readLong(),
                        frequency = Frequency.valueOf(readString()!!),
                        pushNotifications = readInt() != 0,
                        drawnAreaLocation = if (readInt() == 0) null else parcelableCreator<SearchableLocation>().createFromParcel(
                            parcel
                        )
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<SavedSearchParams>(size)
        }
    }

    /**
     * Uses data-class equality, so any instance whose four fields match NONE counts as unsaved,
     * for example id -1 with DoNotSend, no push and no area.
     */
    val isSaved: Boolean get() = this != NONE
}
