/*
 * Enumerates two country values, England and Scotland.
 */
package com.cytezo.sold.tracked.domain

enum class CountryType {
    ENGLAND,
    SCOTLAND
}
