/*
 * Converts an enquiry response DTO into the Enquiry domain model. It flattens nested branch,
 * market status and enquiry status objects into flat fields and supplies defaults for optional
 * values. A private LocationDto extension handles the map location: it chooses between accurate
 * and approximate pins and filters the street view pitch.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.property.Location
import com.cytezo.domain.property.LocationType
import com.cytezo.domain.property.StreetView
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.data.dto.EnquiryDto
import com.cytezo.enquiries.data.dto.LocationDto
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.domain.EnquiryTimestampReason
import com.cytezo.utility.date.ZoneIdProvider
import java.time.Instant
import java.time.LocalDateTime

/**
 * Bounds the street view pitch to -90..90 inclusive. For example, a pitch of 95.0 becomes null,
 * while -90.0 is kept.
 */
private const val STREET_VIEW_PITCH_MAX = 90.0
/**
 * The only pin type treated as accurate. Any other string maps to Approximate.
 */
private const val ACCURATE_POINT = "ACCURATE_POINT"

internal class EnquiryDetailsMapper {
    /**
     * A missing message, caption or canCreateChecklist falls back to an empty string or false. A
     * null floorplan list becomes an empty list, so these domain fields always receive non-null
     * values. location stays null when the DTO has none.
     */
    fun toDomain(dto: EnquiryDto): Enquiry =
        with(dto) {
            // The timestamp is read as epoch milliseconds and converted to a local date-time in
            // ZoneIdProvider.default. The timestamp reason maps SENT, ADDED and CALLED by exact,
            // case-sensitive match. Anything else, such as "sent" or an unrecognised value,
            // becomes Updated. The channel comes from TransactionType.from on the raw
            // transactionType, combined with the development flag.
            Enquiry(
                propertyID = id,
                isInList = isInList,
                price = price,
                propertyType = propertyType,
                propertyAddress = address,
                propertyStatus = marketStatus.status,
                branchID = branch.id,
                branchBrandName = branch.brandName,
                branchName = branch.name,
                branchLogo = branch.branchLogo,
                branchTelephone = branch.contactTelephone,
                enquiryStatus = enquiryStatus.currentStatus,
                enquiryStatuses =
                    enquiryStatus.possibleStatuses.map { status ->
                        Enquiry.Status(
                            id = status.status,
                            canCreateChecklist = status.canCreateChecklist ?: false,
                            name = status.title,
                        )
                    },
                enquiryTimestamp =
                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(enquiryDetails.timestamp),
                        ZoneIdProvider.default,
                    ),
                enquiryMessage = enquiryDetails.message ?: "",
                channel =
                    TransactionType.from(transactionType)
                        .toChannel(development),
                images =
                    photos.map { photo ->
                        Enquiry.Photo(
                            url = photo.url,
                            maxSizeUrl = photo.maxSizeUrl,
                            caption = photo.caption ?: "",
                        )
                    },
                isDevelopment = development,
                isDeveloperBranch = branch.developer,
                bedrooms = bedrooms,
                bathrooms = bathrooms,
                note = note,
                propertyAvailable = marketStatus.isAvailable,
                timestampRelativeText = enquiryStatus.timestampRelativeText,
                timestampReason =
                    enquiryStatus.timestampReason.let { rawReason ->
                        when (rawReason) {
                            "SENT" -> EnquiryTimestampReason.Sent
                            "ADDED" -> EnquiryTimestampReason.Added
                            "CALLED" -> EnquiryTimestampReason.Called
                            else -> EnquiryTimestampReason.Updated
                        }
                    },
                isArchived = isArchived,
                floorplans =
                    (floorplans ?: emptyList()).map { floorplan ->
                        Enquiry.Floorplan(
                            url = floorplan.url,
                            caption = floorplan.caption ?: "",
                        )
                    },
                location = location?.toDomain(),
                propertyUrl = propertyUrl,
                checklistId = checklistId,
            )
        }

    /**
     * Latitude, longitude, heading and zoom are copied unchanged. A missing streetView yields
     * null, and when one is present only its pitch is checked.
     */
    private fun LocationDto.toDomain(): Location =
        Location(
            type = if (pinType == ACCURATE_POINT) LocationType.Accurate else LocationType.Approximate,
            latitude = latitude,
            longitude = longitude,
            streetView =
                streetView?.let { sv ->
                    StreetView(
                        latitude = sv.latitude,
                        longitude = sv.longitude,
                        heading = sv.heading,
                        // Pitch values outside the valid range are dropped
                        pitch = sv.pitch?.takeIf { it in -STREET_VIEW_PITCH_MAX..STREET_VIEW_PITCH_MAX },
                        zoom = sv.zoom,
                    )
                },
        )
}
