/*
 * Turns a filled-in property enquiry form, the buyer's answers about their move and an optional
 * viewing appointment into one request DTO for the new-homes enquiry. `mapRequest` first checks
 * the required form fields, then builds the user details, buyer profile and appointment parts. The
 * private `toRequest` extensions turn each domain choice into a fixed uppercase string from the
 * constants. A missing required field throws a domain exception and no request is built.
 */
package com.cytezo.android.modules.email.newhomes.data

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.newhomes.data.network.NewHomesAppointmentRequestDto
import com.cytezo.android.modules.email.newhomes.data.network.NewHomesBuyerProfileDto
import com.cytezo.android.modules.email.newhomes.data.network.NewHomesRequestDto
import com.cytezo.android.modules.email.newhomes.data.network.NewHomesUserDetailsDto
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesTimeSlot
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesWeekday
import com.cytezo.android.modules.exception.PropertyException
import com.cytezo.android.modules.exception.UserDetailsException

class NewHomesEnquiryDataMapper {
    fun mapRequest(
            form: PropertyEnquiryForm,
            aboutTheMove: NewHomesAboutMoveEntity,
            appointment: NewHomesAppointmentEntity
    ): NewHomesRequestDto {
        // The property id is checked before any user detail. If several fields are missing, only
        // the first check that fails is reported. The lambda throws the domain exception itself,
        // so callers get `PropertyException` or `UserDetailsException` rather than
        // `IllegalArgumentException`.
        val propertyId = requireNotNull(form.propertyId) { throw PropertyException.invalidPropertyIdValueException() }

        // The checks run in this order: first name, last name, email, phone, country code. The
        // address uses the listed address's display name, or the free-text location when there is
        // no listed address. `addressId` is null in that case, and the postcode is passed on
        // unchecked.
        val userDetails = NewHomesUserDetailsDto(
                firstName = requireNotNull(form.firstName) { throw UserDetailsException.invalidFirstNameException() },
                lastName = requireNotNull(form.lastName) { throw UserDetailsException.invalidLastNameException() },
                email = requireNotNull(form.email) { throw UserDetailsException.invalidEmailException() },
                telephone = requireNotNull(form.phone) { throw UserDetailsException.invalidTelephoneException() },
                addressId = form.listedAddress?.id,
                address = form.listedAddress?.displayName ?: form.freeTextLocation,
                postcode = form.postcode,
                countryCode = requireNotNull(form.country.countryCode) { throw UserDetailsException.invalidCountryCodeException() }
        )

        // The affordability list keeps the user's order and any duplicates, because each item is
        // mapped one to one.
        val buyerProfile = NewHomesBuyerProfileDto(
                urgency = aboutTheMove.urgency.toRequest(),
                status = aboutTheMove.status.toRequest(),
                affordabilityChecks = aboutTheMove.affordability.map { it.toRequest() }
        )

        // Only sent when both days and a time slot were chosen
        val appointmentRequest = NewHomesAppointmentRequestDto(
                weekDays = appointment.weekdays.map { it.toRequest() },
                timeSlot = appointment.timeSlot?.toRequest() ?: ""
        ).takeIf { appointment.weekdays.isNotEmpty() && appointment.timeSlot != null }

        // `appointmentRequest` is null when no weekdays were picked or the time slot is null. For
        // example, weekdays [Monday] with no slot gives null. A missing message is sent as an
        // empty comment rather than null.
        return NewHomesRequestDto(
                propertyId = propertyId,
                userDetails = userDetails,
                buyerProfile = buyerProfile,
                appointmentRequest = appointmentRequest,
                userComments = appointment.message ?: ""
        )
    }
}

/**
 * Weekday values as they are sent in `weekDays`.
 */
private const val WEEKDAY_MONDAY = "MONDAY"
private const val WEEKDAY_TUESDAY = "TUESDAY"
private const val WEEKDAY_WEDNESDAY = "WEDNESDAY"
private const val WEEKDAY_THURSDAY = "THURSDAY"
private const val WEEKDAY_FRIDAY = "FRIDAY"
private const val WEEKDAY_SATURDAY = "SATURDAY"
private const val WEEKDAY_SUNDAY = "SUNDAY"

/**
 * Urgency values sent in the buyer profile.
 */
private const val URGENCY_ZERO_TO_THREE_MONTHS = "ZERO_TO_THREE_MONTHS"
private const val URGENCY_THREE_TO_SIX_MONTHS = "THREE_TO_SIX_MONTHS"
private const val URGENCY_SIX_TO_TWELVE_MONTHS = "SIX_TO_TWELVE_MONTHS"
private const val URGENCY_ONE_TO_TWO_YEARS = "ONE_TO_TWO_YEARS"

/**
 * Buyer status values sent in the buyer profile.
 */
private const val STATUS_FIRST_TIME_BUYER = "FIRST_TIME_BUYER"
private const val STATUS_PROPERTY_TO_SELL = "PROPERTY_TO_SELL"
private const val STATUS_SOLD_MY_PROPERTY = "SOLD_MY_PROPERTY"
private const val STATUS_INVESTOR = "INVESTOR"
private const val STATUS_CASH_BUYER = "CASH_BUYER"
private const val STATUS_RENTER = "RENTER"

/**
 * Affordability check values sent as a list in the buyer profile.
 */
private const val AFFORDABILITY_CHECK_MORTGAGE_IN_PRINCIPLE = "MORTGAGE_IN_PRINCIPLE"
private const val AFFORDABILITY_CHECK_MORTGAGE_ADVICE = "MORTGAGE_ADVICE"
private const val AFFORDABILITY_CHECK_MORTGAGE_CALCULATOR = "MORTGAGE_CALCULATOR"
private const val AFFORDABILITY_CHECK_FAMILY_AND_FRIENDS = "FAMILY_AND_FRIENDS"
private const val AFFORDABILITY_CHECK_NOT_STATED = "NOT_STATED"

/**
 * Time slot values. All day is written `ALLDAY`, without the underscore the other multi-word
 * values use.
 */
private const val TIME_SLOT_MORNING = "MORNING"
private const val TIME_SLOT_AFTERNOON = "AFTERNOON"
private const val TIME_SLOT_ALL_DAY = "ALLDAY"

/**
 * This and the other `toRequest` mappers use a `when` with no `else` branch. The `when` must
 * therefore cover every case, and a new domain value will not compile until it is given a wire
 * string here.
 */
private fun NewHomesUrgency.toRequest(): String {
    return when (this) {
        NewHomesUrgency.ZeroToThreeMonths -> URGENCY_ZERO_TO_THREE_MONTHS
        NewHomesUrgency.ThreeToSixMonths -> URGENCY_THREE_TO_SIX_MONTHS
        NewHomesUrgency.SixToTwelveMonths -> URGENCY_SIX_TO_TWELVE_MONTHS
        NewHomesUrgency.OneToTwoYears -> URGENCY_ONE_TO_TWO_YEARS
    }
}

/**
 * Maps each buyer status to its wire string, one to one.
 */
private fun NewHomesStatus.toRequest(): String {
    return when (this) {
        NewHomesStatus.FirstTimeBuyer -> STATUS_FIRST_TIME_BUYER
        NewHomesStatus.PropertyToSell -> STATUS_PROPERTY_TO_SELL
        NewHomesStatus.SoldMyProperty -> STATUS_SOLD_MY_PROPERTY
        NewHomesStatus.Investor -> STATUS_INVESTOR
        NewHomesStatus.CashBuyer -> STATUS_CASH_BUYER
        NewHomesStatus.Renter -> STATUS_RENTER
    }
}

/**
 * Maps each affordability choice to its wire string; `NotStated` is sent as an explicit value, not
 * left out.
 */
private fun NewHomesAffordability.toRequest(): String {
    return when (this) {
        NewHomesAffordability.MiP -> AFFORDABILITY_CHECK_MORTGAGE_IN_PRINCIPLE
        NewHomesAffordability.MortgageAdvice -> AFFORDABILITY_CHECK_MORTGAGE_ADVICE
        NewHomesAffordability.MortgageCalculator -> AFFORDABILITY_CHECK_MORTGAGE_CALCULATOR
        NewHomesAffordability.FamilyAndFriends -> AFFORDABILITY_CHECK_FAMILY_AND_FRIENDS
        NewHomesAffordability.NotStated -> AFFORDABILITY_CHECK_NOT_STATED
    }
}

/**
 * Maps each weekday to its uppercase wire string.
 */
private fun NewHomesWeekday.toRequest(): String {
    return when (this) {
        NewHomesWeekday.Monday -> WEEKDAY_MONDAY
        NewHomesWeekday.Tuesday -> WEEKDAY_TUESDAY
        NewHomesWeekday.Wednesday -> WEEKDAY_WEDNESDAY
        NewHomesWeekday.Thursday -> WEEKDAY_THURSDAY
        NewHomesWeekday.Friday -> WEEKDAY_FRIDAY
        NewHomesWeekday.Saturday -> WEEKDAY_SATURDAY
        NewHomesWeekday.Sunday -> WEEKDAY_SUNDAY
    }
}

private fun NewHomesTimeSlot.toRequest(): String {
    return when (this) {
        NewHomesTimeSlot.Morning -> TIME_SLOT_MORNING
        NewHomesTimeSlot.Evening -> TIME_SLOT_AFTERNOON
        NewHomesTimeSlot.AllDay -> TIME_SLOT_ALL_DAY
    }
}
