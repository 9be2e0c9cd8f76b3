/*
 * Lets callers test an ApiError for the invalid-postcode case by passing INVALID_POSTCODE to
 * containsError; Java sees these functions under AddressErrorExtensions.
 */
@file:JvmName("AddressErrorExtensions")

package com.cytezo.android.modules.address.data

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.error.containsError

const val INVALID_POSTCODE = "Invalid postcode"
fun ApiError.isInvalidPostcode() =
        containsError(
                INVALID_POSTCODE)
