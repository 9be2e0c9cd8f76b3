package com.cytezo.filter.keyword.data

/**
 * These strings are persisted, so renaming one makes existing stored values read as UNINITIALISED.
 */
internal const val COMPLETE = "COMPLETE"
internal const val ONBOARDING_REQUIRED = "ONBOARDING_REQUIRED"
internal const val UNINITIALISED = "UNINITIALISED"
