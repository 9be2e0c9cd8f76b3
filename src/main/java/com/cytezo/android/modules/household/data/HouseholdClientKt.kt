package com.cytezo.android.modules.household.data

/**
 * The leading slash makes Retrofit resolve this from the base URL's host root.
 */
internal const val HOUSEHOLD_ENDPOINT = "/api/user/household"
