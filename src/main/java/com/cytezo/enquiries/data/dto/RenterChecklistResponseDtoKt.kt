@file:JvmName("RenterChecklistResponseDtoKt")

package com.cytezo.enquiries.data.dto

/**
 * These keys are private to this file, so renaming them affects nothing outside it.
 */
private const val TYPE_TAG = "type"

private const val PROGRESS_TYPE = "PROGRESS"

private const val TEXT_TYPE = "TEXT"
