/*
 * Models the product attached to a checklist response as a sealed type, so Jackson picks the
 * concrete DTO from the JSON "type" value.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Name of the discriminator property, shared by the type-info annotation and the base
 * constructor's field.
 */
private const val TYPE_TAG = "type"
private const val INSURANCE_TYPE = "INSURANCE"
private const val BROADBAND_TYPE = "BROADBAND"
private const val TEXT_TAG = "TEXT"
private const val BOOLEAN_TAG = "BOOLEAN"

/**
 * A "type" value of "BROADBAND" maps to the broadband DTO and "INSURANCE" maps to the insurance
 * DTO.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = TYPE_TAG, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes(
    JsonSubTypes.Type(RenterChecklistsUserProgressionBroadbandDto::class, name = BROADBAND_TYPE),
    JsonSubTypes.Type(RenterChecklistsUserProgressionInsuranceDto::class, name = INSURANCE_TYPE),
)
sealed class RenterChecklistsUserProgressionProductDto(
    @param:JsonProperty(TYPE_TAG) @field:JsonProperty(TYPE_TAG) private val type: String,
)
