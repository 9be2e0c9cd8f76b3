/*
 * Holds one property entry from an alert shortlist response, as Jackson maps it from JSON, with
 * its branch, prices and thumbnail photos nested as their own DTOs.
 */
package com.cytezo.android.modules.notification.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.search.data.ThumbnailPhotoDto

/**
 * Each property carries JsonProperty on both the constructor parameter and the field, so the JSON
 * key binds when the object is built through the constructor and when the field is read. Several
 * Kotlin names differ from their keys: "identifier" maps to id, "channel" to channelType, "price"
 * to displayPrices and "inList" to isInList. The development, status, premiumDisplay and
 * thumbnailPhotos values are nullable, and hasVideoContent defaults to false when Kotlin code
 * omits it.
 */
data class AlertShortlistPropertyDto(
        @param:JsonProperty("identifier") @field:JsonProperty("identifier") val id: Long,
        @param:JsonProperty("channel") @field:JsonProperty("channel") val channelType: String,
        @param:JsonProperty("bedrooms") @field:JsonProperty("bedrooms") val bedrooms: Int,
        @param:JsonProperty("address") @field:JsonProperty("address") val address: String,
        @param:JsonProperty("propertyType") @field:JsonProperty("propertyType") val propertyType: String,
        @param:JsonProperty("development") @field:JsonProperty("development") val isDevelopment: Boolean?,
        @param:JsonProperty("listingUpdateReason") @field:JsonProperty("listingUpdateReason") val listingUpdateReason: String,
        @param:JsonProperty("inList") @field:JsonProperty("inList") val isInList: Boolean,
        @param:JsonProperty("floorplanCount") @field:JsonProperty("floorplanCount") val floorplanCount: Int,
        @param:JsonProperty("branch") @field:JsonProperty("branch") val branch: AlertShortlistBranchDto,
        @param:JsonProperty("status") @field:JsonProperty("status") val status: String?,
        @param:JsonProperty("premiumDisplay") @field:JsonProperty("premiumDisplay") val premiumDisplay: Boolean?,
        @param:JsonProperty("price") @field:JsonProperty("price") val displayPrices: AlertShortlistPriceDto,
        @param:JsonProperty("buildToRent") @field:JsonProperty("buildToRent") val buildToRent: Boolean,
        @param:JsonProperty("thumbnailPhotos") @field:JsonProperty("thumbnailPhotos") val thumbnails: List<ThumbnailPhotoDto>?,
        @param:JsonProperty("hasVideoContent") @field:JsonProperty("hasVideoContent") val hasVideoContent: Boolean = false
)
