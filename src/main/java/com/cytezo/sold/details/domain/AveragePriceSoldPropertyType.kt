/*
 * Lists property kinds for average sold prices, plus an all-properties value and an unknown value.
 */
package com.cytezo.sold.details.domain

enum class AveragePriceSoldPropertyType {
    ALL_PROPERTIES,
    TERRACED,
    SEMI_DETACHED,
    DETACHED,
    FLATS,
    BUNGALOW,
    UNKNOWN
}
