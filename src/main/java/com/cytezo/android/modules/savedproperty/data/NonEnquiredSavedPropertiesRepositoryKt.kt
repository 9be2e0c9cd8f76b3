@file:JvmName("NonEnquiredSavedPropertiesRepositoryKt")

package com.cytezo.android.modules.savedproperty.data

/**
 * Page size, and the step by which nextOffset advances.
 */
internal const val SIZE = 50
internal const val ENQUIRED = "ENQUIRED"
internal const val RENTER_CHECKLIST = "RENTER_CHECKLIST"
