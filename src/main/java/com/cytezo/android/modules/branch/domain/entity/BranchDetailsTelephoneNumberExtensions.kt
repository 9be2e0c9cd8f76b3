/*
 * Flags a number as fax when its non-empty label, lowercased, contains "fax", such as "Office
 * Fax".
 */
@file:JvmName("BranchDetailsTelephoneNumberExtensions")

package com.cytezo.android.modules.branch.domain.entity

import android.annotation.SuppressLint

const val FAX_LABEL = "fax"

@SuppressLint("DefaultLocale")
fun BranchDetailsTelephoneNumber.isFaxNumber() =
    label.isNotEmpty() && label.toLowerCase().contains(FAX_LABEL)
