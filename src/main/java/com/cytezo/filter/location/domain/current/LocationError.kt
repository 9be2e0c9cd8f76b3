/*
 * Reasons a current-location lookup can fail, carried in the error side of an Answer.
 */
package com.cytezo.filter.location.domain.current

enum class LocationError {
    Generic,
    TryAgain,
    Permissions,
    OutsideUk
}
