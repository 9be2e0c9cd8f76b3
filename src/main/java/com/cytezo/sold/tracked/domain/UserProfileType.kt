/*
 * Profile choices passed to UpdateTrackedPropertyUseCase together with the mortgage type.
 */
package com.cytezo.sold.tracked.domain

enum class UserProfileType {
    HOME_OWNER,
    LANDLORD,
    TENANT,
    BUYING_PROPERTY,
    RENTING_PROPERTY,
    CURIOUS,
    PREFER_NOT_TO_SAY,
    UNSPECIFIED,
}
