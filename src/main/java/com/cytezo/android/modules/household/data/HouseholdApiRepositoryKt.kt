package com.cytezo.android.modules.household.data

import com.cytezo.domain.household.HouseholdError
import com.cytezo.network.ApiError
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isUnauthorised

/**
 * Order matters: the unauthorised check needs an ApiError, while the connectivity check applies to
 * any Throwable. Everything else is Generic.
 */
internal fun Throwable.toHouseholdError(): HouseholdError = when {
    this is ApiError && isUnauthorised() -> HouseholdError.Unauthorised
    isConnectivityError -> HouseholdError.NoConnection
    else -> HouseholdError.Generic
}
