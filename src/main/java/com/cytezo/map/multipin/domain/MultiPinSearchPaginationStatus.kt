/*
 * Outcomes of paging through multi-pin search results, including soft and hard errors.
 */
package com.cytezo.map.multipin.domain

enum class MultiPinSearchPaginationStatus {
    MoreAvailable,
    Complete,
    MaxResultsReached,
    SearchOutsideUK,
    ErrorSoft,
    ErrorHard,
}
