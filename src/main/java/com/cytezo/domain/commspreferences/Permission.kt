/*
 * Carries one consent permission with its id, title, text and email and SMS opt-in flags. It is
 * parcelled field by field in declaration order and read back in that same order by CREATOR.
 */
package com.cytezo.domain.commspreferences

import android.os.Parcel
import android.os.Parcelable

data class Permission (
    val id: Long,
    val title: String,
    val text: String,
    val email: Boolean,
    val sms: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(text)
        // Each flag is written as an int, 1 or 0, and read back as true for any non-zero value.
        dest.writeInt(if (email) 1 else 0)
        dest.writeInt(if (sms) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Permission> {
        override fun createFromParcel(parcel: Parcel): Permission {
            val id = parcel.readLong()
            // Both title and text are non-null, so a null read here fails with
            // NullPointerException.
            val title = parcel.readString()!!
            val text = parcel.readString()!!
            val email = parcel.readInt()  != 0
            val sms = parcel.readInt()  != 0
            return Permission(id, title, text, email, sms)
        }

        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
