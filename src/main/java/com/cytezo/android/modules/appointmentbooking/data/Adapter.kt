/*
 * Maps appointment-booking data between network DTOs and domain entities. The overview DTO becomes
 * an entity directly. Going the other way, the request is assembled from small builders that each
 * read one slice of the form and nest into one another.
 */
package com.cytezo.android.modules.appointmentbooking.data

import com.cytezo.android.modules.appointmentbooking.data.dto.AffordabilityDto
import com.cytezo.android.modules.appointmentbooking.data.dto.AppointmentBookingOverviewDto
import com.cytezo.android.modules.appointmentbooking.data.dto.AppointmentBookingRequest
import com.cytezo.android.modules.appointmentbooking.data.dto.AvailabilityDto
import com.cytezo.android.modules.appointmentbooking.data.dto.CurrentAddressDto
import com.cytezo.android.modules.appointmentbooking.data.dto.EmploymentDto
import com.cytezo.android.modules.appointmentbooking.data.dto.MovingRequirementsDto
import com.cytezo.android.modules.appointmentbooking.data.dto.SlotDto
import com.cytezo.android.modules.appointmentbooking.data.dto.UserDetailsDto
import com.cytezo.android.modules.appointmentbooking.data.dto.ViewingDto
import com.cytezo.android.modules.appointmentbooking.domain.entity.AdverseCredit
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingDetails
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingForm
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview
import com.cytezo.android.modules.appointmentbooking.domain.entity.EmploymentStatus
import com.cytezo.android.modules.appointmentbooking.domain.entity.TimeSlots
import com.cytezo.android.modules.propertysearch.domain.entity.Channel

/**
 * Arguments are positional, so their order must match the entity constructor; only channel is
 * converted, through Channel.from.
 */
fun AppointmentBookingOverviewDto.toEntity(): AppointmentBookingOverview = AppointmentBookingOverview(
    id,
    address,
    price,
    agentsName,
    minimumRequiredIncome,
    branchId,
    Channel.from(channel),
    imageUrl,
    onlineViewingAvailable,
)

/**
 * Enum choices are sent by name, and an unset choice is sent as null.
 */
internal fun AppointmentBookingForm.toMovingRequirements(): MovingRequirementsDto {
    return MovingRequirementsDto(
        moveBy?.name,
        moveWith?.name,
    )
}

internal fun AppointmentBookingForm.toCurrentAddress(): CurrentAddressDto {
    return CurrentAddressDto(
        address?.displayName,
        postcode,
    )
}

/**
 * A missing employment status falls back to the NOT_STATED name, so this field is never null.
 */
internal fun AppointmentBookingForm.toEmployment(): EmploymentDto {
    return EmploymentDto(
        employmentStatus?.name ?: EmploymentStatus.NOT_STATED.name,
    )
}

internal fun AppointmentBookingForm.toUserDetails(): UserDetailsDto {
    return UserDetailsDto(
        toCurrentAddress(),
        email.trim(),
        firstName,
        lastName,
        telephoneNumber,
    )
}

/**
 * Adverse credit also defaults to NOT_STATED, and incomeSatisfactory is sent as text via toString.
 */
internal fun AppointmentBookingForm.toAffordability(): AffordabilityDto {
    return AffordabilityDto(
        adverseCredit?.name ?: AdverseCredit.NOT_STATED.name,
        toEmployment(),
        incomeSatisfactory.toString(),
    )
}

internal fun TimeSlots.toSlot(): SlotDto {
    return SlotDto(
        endTime,
        startTime,
    )
}

/**
 * Always yields exactly two entries, one per date, each paired with its own slots; an empty slot
 * list still produces an entry.
 */
internal fun AppointmentBookingForm.toAvailability(): List<AvailabilityDto> {
    return listOf(
        AvailabilityDto(
            date1.toString(),
            date1Availability.map { it.toSlot() },
        ),
        AvailabilityDto(
            date2.toString(),
            date2Availability.map { it.toSlot() },
        ),
    )
}

internal fun AppointmentBookingForm.toViewing(): ViewingDto {
    return ViewingDto(
        toAvailability(),
        message,
    )
}

/**
 * Each section is built from the form, while propertyId and branchId come from the details object
 * itself.
 */
fun AppointmentBookingDetails.toAppointmentBookingRequestRequest(): AppointmentBookingRequest {
    return AppointmentBookingRequest(
        appointmentBookingForm.toUserDetails(),
        appointmentBookingForm.toMovingRequirements(),
        appointmentBookingForm.toAffordability(),
        appointmentBookingForm.toViewing(),
        propertyId,
        branchId,
    )
}
