package com.cytezo.household.presentation.manage

/**
 * Extra key under which createRoute stores the household id.
 */
internal const val EXTRA_HOUSEHOLD_ID = "householdId"
