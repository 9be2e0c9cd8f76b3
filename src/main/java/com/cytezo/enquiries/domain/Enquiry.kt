/*
 * Immutable value types describe one property enquiry: the property and branch details, the
 * enquiry's statuses and timestamp, and its images and floorplans. Enquiry nests three small data
 * classes, so equality and copy() compare and copy all fields.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.property.Location
import com.cytezo.domain.propertysearch.Channel
import java.time.LocalDateTime

/**
 * Only propertyStatus, branchTelephone, note, location and checklistId may be null. enquiryStatus
 * is a plain string held apart from the enquiryStatuses list.
 */
data class Enquiry(
    val propertyID: Long,
    val isInList: Boolean,
    val price: String,
    val propertyType: String,
    val propertyAddress: String,
    val propertyStatus: String?,
    val branchID: Long,
    val branchBrandName: String,
    val branchName: String,
    val branchLogo: String,
    val branchTelephone: String?,
    val enquiryStatus: String,
    val enquiryStatuses: List<Status>,
    val enquiryTimestamp: LocalDateTime,
    val enquiryMessage: String,
    val channel: Channel,
    val images: List<Photo>,
    val isDevelopment: Boolean,
    val isDeveloperBranch: Boolean,
    val bedrooms: Int,
    val bathrooms: Int,
    val note: String?,
    val propertyAvailable: Boolean,
    val timestampRelativeText: String,
    val timestampReason: EnquiryTimestampReason,
    val isArchived: Boolean,
    val floorplans: List<Floorplan>,
    val location: Location?,
    val propertyUrl: String,
    val checklistId: Long?
) {

    data class Floorplan(
        val url: String,
        val caption: String
    )

    /**
     * Each status carries its own canCreateChecklist flag.
     */
    data class Status(
        val id: String,
        val name: String,
        val canCreateChecklist: Boolean
    )

    /**
     * Each photo stores two URLs, url and maxSizeUrl, plus a caption.
     */
    data class Photo(
        val url: String,
        val maxSizeUrl: String,
        val caption: String
    )
}
