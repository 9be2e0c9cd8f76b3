/*
 * Three error kinds for the multi-pin map, carrying no data.
 */
package com.cytezo.map.multipin.domain.model

enum class MultiPinDismissibleError {
    SearchOutsideUK,
    Unauthorised,
    ExceededFilterableLimit,
}
