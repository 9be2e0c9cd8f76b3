/*
 * An immutable appointment booking request holds two candidate dates with their chosen time slots,
 * answers about moving and finances, contact details, and an optional address and message.
 * toBuilder copies the set values into a mutable Builder, and Builder.build() produces a new form
 * from it. The form is Parcelable through a hand-written writeToParcel and
 * CREATOR.createFromParcel, which must write and read fields in exactly the same order. Nullable
 * enums and the Boolean carry an int presence flag, and enums travel as their name strings. The
 * Builder is also Parcelable but writes none of its state, so a restored builder is always empty.
 */
package com.cytezo.android.modules.appointmentbooking.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import org.threeten.bp.LocalDate

/**
 * Only address has a default, so every other field must be passed explicitly, with null for an
 * unanswered optional one.
 */
@Suppress("LongParameterList")
data class AppointmentBookingForm(
    val date1: LocalDate?,
    val date2: LocalDate?,
    val date1Availability: List<TimeSlots>,
    val date2Availability: List<TimeSlots>,
    val moveBy: MoveBy?,
    val moveWith: MoveWith?,
    val employmentStatus: EmploymentStatus?,
    val incomeSatisfactory: Boolean?,
    val adverseCredit: AdverseCredit?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val telephoneNumber: String,
    val postcode: String?,
    val address: DeliveryPoint? = null,
    val message: String?,
) : Parcelable {

    /**
     * Only non-null values are passed, because the matching Builder setters take non-null types.
     * Unset fields keep the Builder's starting values, and time slots are added one at a time in
     * their existing order.
     */
    fun toBuilder(): Builder {
        val builder = Builder()

        date1?.let { builder.date1(it) }
        date2?.let { builder.date2(it) }
        date1Availability.forEach { builder.addDate1TimeSlot(it) }
        date2Availability.forEach { builder.addDate2TimeSlot(it) }
        moveBy?.let { builder.moveBy(it) }
        moveWith?.let { builder.moveWith(it) }
        employmentStatus?.let { builder.employmentStatus(it) }
        incomeSatisfactory?.let { builder.incomeSatisfactory(it) }
        adverseCredit?.let { builder.adverseCredit(it) }
        builder.firstName(firstName)
        builder.lastName(lastName)
        builder.email(email)
        builder.telephoneNumber(telephoneNumber)
        postcode?.let { builder.postcode(it) }
        address?.let { builder.address(it) }
        message?.let { builder.message(it) }

        return builder
    }

    override fun describeContents(): Int = 0

    @Suppress("CyclomaticComplexMethod")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Dates are written with writeSerializable, which also carries null, so no presence flag
        // is needed here.
        out.writeSerializable(date1)
        out.writeSerializable(date2)
        // Each list is written as its size followed by each slot's name, so a two-slot list
        // becomes 2 and then two strings. The reader uses the size to know how many strings to
        // consume.
        out.writeInt(date1Availability.size)
        date1Availability.forEach { out.writeString(it.name) }
        out.writeInt(date2Availability.size)
        date2Availability.forEach { out.writeString(it.name) }
        // A present value writes 1 and then its name, while null writes only 0. The reader checks
        // this flag before reading a string, so the two ints must stay paired with the string.
        moveBy?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        moveWith?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        employmentStatus?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        // The Boolean needs two ints: true writes 1,1, false writes 1,0 and null writes only 0.
        incomeSatisfactory?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        adverseCredit?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(telephoneNumber)
        // Postcode and message are nullable strings, so they are read back without a non-null
        // assertion.
        out.writeString(postcode)
        out.writeSerializable(address)
        out.writeString(message)
    }

    /**
     * Each setter returns this builder through apply, so calls can be chained before build().
     */
    class Builder() : Parcelable {
        private var date1: LocalDate? = null
        private var date2: LocalDate? = null
        private var date1Availability: MutableList<TimeSlots> = mutableListOf()
        private var date2Availability: MutableList<TimeSlots> = mutableListOf()
        private var moveBy: MoveBy? = null
        private var moveWith: MoveWith? = null
        private var employmentStatus: EmploymentStatus? = null
        private var incomeSatisfactory: Boolean? = false
        private var adverseCredit: AdverseCredit? = null
        /**
         * These start empty, so build() always has non-null strings even if a setter is never
         * called.
         */
        private var firstName: String = ""
        private var lastName: String = ""
        private var email: String = ""
        private var telephoneNumber: String = ""
        private var postcode: String? = null
        private var address: DeliveryPoint? = null
        private var message: String? = null

        fun date1(date1: LocalDate) = apply { this.date1 = date1 }

        fun date2(date2: LocalDate) = apply { this.date2 = date2 }

        fun addDate1TimeSlot(timeSlot: TimeSlots) = apply { date1Availability.add(timeSlot) }

        /**
         * MutableList.remove deletes only the first equal slot and does nothing if the slot is
         * absent.
         */
        fun removeDate1TimeSlot(timeSlot: TimeSlots) = apply { date1Availability.remove(timeSlot) }

        fun addDate2TimeSlot(timeSlot: TimeSlots) = apply { date2Availability.add(timeSlot) }

        fun removeDate2TimeSlot(timeSlot: TimeSlots) = apply { date2Availability.remove(timeSlot) }

        fun moveBy(moveBy: MoveBy) = apply { this.moveBy = moveBy }

        fun moveWith(moveWith: MoveWith) = apply { this.moveWith = moveWith }

        fun employmentStatus(employmentStatus: EmploymentStatus) = apply { this.employmentStatus = employmentStatus }

        fun incomeSatisfactory(incomeSatisfactory: Boolean) = apply { this.incomeSatisfactory = incomeSatisfactory }

        fun adverseCredit(adverseCredit: AdverseCredit) = apply { this.adverseCredit = adverseCredit }

        fun firstName(firstName: String) = apply { this.firstName = firstName }

        fun lastName(lastName: String) = apply { this.lastName = lastName }

        fun email(email: String) = apply { this.email = email }

        fun telephoneNumber(telephoneNumber: String) = apply { this.telephoneNumber = telephoneNumber }

        fun postcode(postcode: String) = apply { this.postcode = postcode }

        /**
         * Unlike the other setters, address and message accept null, so a caller can clear them.
         */
        fun address(address: DeliveryPoint?) = apply { this.address = address }

        fun message(message: String?) = apply { this.message = message }

        fun build() = AppointmentBookingForm(
            date1, date2, date1Availability.toList(), date2Availability.toList(),
            moveBy, moveWith, employmentStatus, incomeSatisfactory, adverseCredit,
            firstName, lastName, email, telephoneNumber, postcode, address, message
        )

        override fun describeContents(): Int = 0

        // The builder's state is not parcelled; an empty builder is restored.
        override fun writeToParcel(out: Parcel, flags: Int) {
            // This single placeholder int is consumed by createFromParcel below, which keeps
            // writes and reads in step.
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                parcel.readInt()
                return Builder()
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AppointmentBookingForm> {
        @Suppress("CyclomaticComplexMethod")
        override fun createFromParcel(parcel: Parcel): AppointmentBookingForm {
            // These reads mirror writeToParcel step for step, so a field added, removed or
            // reordered on one side must change on the other too.
            val date1 = parcel.readSerializable() as LocalDate?
            val date2 = parcel.readSerializable() as LocalDate?
            val date1AvailabilitySize = parcel.readInt()
            // The list is presized from the count that was written.
            val date1Availability = ArrayList<TimeSlots>(date1AvailabilitySize)
            repeat(date1AvailabilitySize) {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // a null string fails the assertion, so the parcel must come from this class's
                // writeToParcel.
                date1Availability.add(TimeSlots.valueOf(parcel.readString()!!))
            }
            val date2AvailabilitySize = parcel.readInt()
            val date2Availability = ArrayList<TimeSlots>(date2AvailabilitySize)
            repeat(date2AvailabilitySize) {
                date2Availability.add(TimeSlots.valueOf(parcel.readString()!!))
            }
            val moveBy = if (parcel.readInt() == 0) null else MoveBy.valueOf(parcel.readString()!!)
            val moveWith = if (parcel.readInt() == 0) null else MoveWith.valueOf(parcel.readString()!!)
            val employmentStatus = if (parcel.readInt() == 0) null else EmploymentStatus.valueOf(parcel.readString()!!)
            // After a nonzero presence flag, the next int decides the value, and any nonzero value
            // reads as true.
            val incomeSatisfactory = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val adverseCredit = if (parcel.readInt() == 0) null else AdverseCredit.valueOf(parcel.readString()!!)
            // The writer never writes null for these four strings, so the assertions hold for
            // parcels it produced.
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val email = parcel.readString()!!
            val telephoneNumber = parcel.readString()!!
            val postcode = parcel.readString()
            val address = parcel.readSerializable() as DeliveryPoint?
            val message = parcel.readString()

            return AppointmentBookingForm(date1, date2, date1Availability, date2Availability, moveBy, moveWith, employmentStatus, incomeSatisfactory, adverseCredit, firstName, lastName, email, telephoneNumber, postcode, address, message)
        }

        /**
         * The array starts filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<AppointmentBookingForm?> {
            return arrayOfNulls(size)
        }
    }
}
