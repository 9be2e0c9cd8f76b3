/*
 * Carries one enquiry to and from JSON through Jackson, with each constructor parameter bound to
 * the key named in its @JsonProperty. Status, branch, details, photos, market status, floorplans
 * and location are nested DTOs bound the same way, so one read maps the whole tree.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key inList binds to isInList; note, floorplans, location and checklistId are the only
 * nullable fields.
 */
data class EnquiryDto(
    @JsonProperty("id") val id: Long,
    @JsonProperty("enquiryStatus") val enquiryStatus: EnquiryStatusDto,
    @JsonProperty("price") val price: String,
    @JsonProperty("propertyType") val propertyType: String,
    @JsonProperty("bedrooms") val bedrooms: Int,
    @JsonProperty("bathrooms") val bathrooms: Int,
    @JsonProperty("address") val address: String,
    @JsonProperty("inList") val isInList: Boolean,
    @JsonProperty("note") val note: String?,
    @JsonProperty("branch") val branch: BranchDto,
    @JsonProperty("enquiryDetails") val enquiryDetails: EnquiryDetailsDto,
    @JsonProperty("development") val development: Boolean,
    @JsonProperty("photos") val photos: List<PhotoDto>,
    @JsonProperty("transactionType") val transactionType: String,
    @JsonProperty("marketStatus") val marketStatus: MarketStatusDto,
    @JsonProperty("isArchived") val isArchived: Boolean,
    @JsonProperty("floorplans") val floorplans: List<FloorplanDto>?,
    @JsonProperty("location") val location: LocationDto?,
    @JsonProperty("propertyUrl") val propertyUrl: String,
    @JsonProperty("checklistId") val checklistId: Long?
)
