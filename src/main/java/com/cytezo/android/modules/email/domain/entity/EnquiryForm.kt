/*
 * Holds the contact details, listing ids, tracking data and options of one enquiry, lets it travel
 * between Android components as a Parcelable, and offers a Builder that fills the same fields one
 * call at a time. Writing and reading use a hand-written Parcel layout, so the order of writes in
 * writeToParcel must match the order of reads in createFromParcel exactly. Nullable values that
 * are not strings or serializables are preceded by an int flag, 1 when present and 0 when absent.
 */
package com.cytezo.android.modules.email.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.modules.email.domain.LocalHomepageTrackingInfo
import com.cytezo.android.modules.email.presentation.Country
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.propertysearch.domain.entity.Channel

/**
 * Every field is nullable except addressType, which defaults to LISTED, so an empty form is valid
 * data.
 */
data class EnquiryForm(
    val name: String? = null,
    val address: String? = null,
    val email: String? = null,
    val title: String? = null,
    val telephone: String? = null,
    val country: Country? = null,
    val postcode: String? = null,
    val comments: String? = null,
    val propertyId: Long? = null,
    val branchId: Long? = null,
    val localHomepageTrackingInfo: LocalHomepageTrackingInfo? = null,
    val deliveryPoint: DeliveryPoint? = null,
    val channel: Channel? = null,
    val addressType: AddressType = AddressType.LISTED,
    val onlineViewing: Boolean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnquiryForm?> = object : Parcelable.Creator<EnquiryForm?> {
            // Reads fields in the same sequence writeToParcel writes them, and any mismatch shifts
            // every later read. For example, a null propertyId was written as a single 0, so the
            // reader reads 0 and skips readLong.
            override fun createFromParcel(`in`: Parcel): EnquiryForm =
                EnquiryForm(
                    name = `in`.readString(),
                    address = `in`.readString(),
                    email = `in`.readString(),
                    title = `in`.readString(),
                    telephone = `in`.readString(),
                    country = if (`in`.readInt() != 0) Country.CREATOR.createFromParcel(`in`) else null,
                    postcode = `in`.readString(),
                    comments = `in`.readString(),
                    propertyId = if (`in`.readInt() != 0) `in`.readLong() else null,
                    branchId = if (`in`.readInt() != 0) `in`.readLong() else null,
                    localHomepageTrackingInfo = `in`.readSerializable() as LocalHomepageTrackingInfo?,
                    deliveryPoint = `in`.readSerializable() as DeliveryPoint?,
                    channel = if (`in`.readInt() != 0) Channel.valueOf(`in`.readString()!!) else null,
                    addressType = AddressType.valueOf(`in`.readString()!!),
                    onlineViewing = if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                )

            override fun newArray(size: Int): Array<EnquiryForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // writeString accepts null, so string fields need no presence flag.
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(email)
        dest.writeString(title)
        dest.writeString(telephone)
        if (country != null) {
            dest.writeInt(1)
            country.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(postcode)
        dest.writeString(comments)
        if (propertyId != null) {
            dest.writeInt(1)
            dest.writeLong(propertyId)
        } else {
            dest.writeInt(0)
        }
        if (branchId != null) {
            dest.writeInt(1)
            dest.writeLong(branchId)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(localHomepageTrackingInfo)
        dest.writeSerializable(deliveryPoint)
        if (channel != null) {
            dest.writeInt(1)
            dest.writeString(channel.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(addressType.name)
        if (onlineViewing != null) {
            dest.writeInt(1)
            dest.writeInt(if (onlineViewing) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Mirrors the constructor's fields and defaults, so any field that is never set builds to the
     * same value the constructor would give it. Each setter returns this Builder through apply so
     * calls can be chained.
     */
    class Builder {
        private var name: String? = null
        private var address: String? = null
        private var email: String? = null
        private var title: String? = null
        private var telephone: String? = null
        private var country: Country? = null
        private var postcode: String? = null
        private var comments: String? = null
        private var propertyId: Long? = null
        private var branchId: Long? = null
        private var trackingInfo: LocalHomepageTrackingInfo? = null
        private var deliveryPoint: DeliveryPoint? = null
        private var channel: Channel? = null
        private var addressType: AddressType = AddressType.LISTED
        private var onlineViewing: Boolean? = null

        fun name(name: String?) = apply { this.name = name }

        fun address(address: String?) = apply { this.address = address }

        fun email(email: String?) = apply { this.email = email }

        fun title(title: String?) = apply { this.title = title }

        fun telephone(telephone: String?) = apply { this.telephone = telephone }

        fun country(country: Country?) = apply { this.country = country }

        fun postcode(postcode: String?) = apply { this.postcode = postcode }

        fun comments(comments: String?) = apply { this.comments = comments }

        fun deliveryPoint(deliveryPoint: DeliveryPoint?) =
            apply {
                this.deliveryPoint = deliveryPoint
            }

        fun trackingInfo(trackingInfo: LocalHomepageTrackingInfo?) = apply { this.trackingInfo = trackingInfo }

        /**
         * branchId and propertyId take non-null Long, so once set through the Builder they cannot
         * be cleared back to null.
         */
        fun branchId(id: Long) = apply { branchId = id }

        fun propertyId(id: Long) = apply { propertyId = id }

        fun channel(channel: Channel?) = apply { this.channel = channel }

        fun addressType(type: AddressType) = apply { this.addressType = type }

        fun onlineViewing(onlineViewing: Boolean?) = apply { this.onlineViewing = onlineViewing }

        /**
         * Arguments are passed by position, so their order must follow the constructor's parameter
         * order. For example, trackingInfo reaches localHomepageTrackingInfo only because it is
         * the eleventh argument.
         */
        fun build() =
            EnquiryForm(
                name,
                address,
                email,
                title,
                telephone,
                country,
                postcode,
                comments,
                propertyId,
                branchId,
                trackingInfo,
                deliveryPoint,
                channel,
                addressType,
                onlineViewing,
            )
    }
}
