/*
 * Flags a number as fax when its non-empty label, lowercased, contains "fax", such as "Office
 * Fax".
 */
@file:JvmName("BranchDetailsTelephoneNumberExtensions")

package com.cytezo.domain.branch

import android.annotation.SuppressLint

const val FAX_LABEL = "fax"

@SuppressLint("DefaultLocale")
fun BranchDetailsTelephoneNumber.isFaxNumber() =
    label.isNotEmpty() && label.lowercase().contains(FAX_LABEL)
