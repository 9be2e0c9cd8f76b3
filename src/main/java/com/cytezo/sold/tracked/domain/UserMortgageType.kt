/*
 * Mortgage choices passed to UpdateTrackedPropertyUseCase together with the profile type.
 */
package com.cytezo.sold.tracked.domain

enum class UserMortgageType {
    OWN_PROPERTY,
    HAVE_MORTGAGE,
    PREFER_NOT_TO_SAY,
    UNSPECIFIED,
}
