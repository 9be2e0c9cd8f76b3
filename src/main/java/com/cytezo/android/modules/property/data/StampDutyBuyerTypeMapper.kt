package com.cytezo.android.modules.property.data

import com.cytezo.domain.property.StampDutyBuyerType

/**
 * The buyer types as the services name them. An unknown or missing name reads as no buyer type.
 */
class StampDutyBuyerTypeMapper {

    fun toDomain(value: String?): StampDutyBuyerType? = when (value) {
        FIRST_HOME -> StampDutyBuyerType.FirstHome
        NEXT_HOME -> StampDutyBuyerType.NextHome
        ADDITIONAL_HOME -> StampDutyBuyerType.AdditionalHome
        else -> null
    }

    fun toDto(buyerType: StampDutyBuyerType): String = when (buyerType) {
        StampDutyBuyerType.FirstHome -> FIRST_HOME
        StampDutyBuyerType.NextHome -> NEXT_HOME
        StampDutyBuyerType.AdditionalHome -> ADDITIONAL_HOME
    }
}

private const val FIRST_HOME = "FIRST_HOME"

private const val NEXT_HOME = "NEXT_HOME"

private const val ADDITIONAL_HOME = "ADDITIONAL_HOME"
