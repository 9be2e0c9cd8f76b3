/*
 * Identifies a saved search by numeric id plus its alert frequency, and carries that pair between
 * Android components as a Parcelable.
 */
package com.cytezo.android.modules.savedsearch.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.modules.user.domain.Frequency
import kotlin.jvm.JvmField

data class SavedSearchParams(
    val id: Long,
    val frequency: Frequency
) : Parcelable {

    companion object {
        @JvmField
        val NONE = SavedSearchParams(-1L, Frequency.UNKNOWN)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedSearchParams> {
            override fun createFromParcel(source: Parcel): SavedSearchParams {
                // Reads in the same order writeToParcel writes: the id first, then the frequency's
                // enum name.
                return SavedSearchParams(
                    source.readLong(),
                    Frequency.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SavedSearchParams?> {
                return arrayOfNulls(size)
            }

        }
    }

    fun isSaved(): Boolean {
        // Uses data-class equality, so any instance with id -1 and UNKNOWN frequency counts as
        // unsaved.
        return this != NONE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(frequency.name)
    }

}
