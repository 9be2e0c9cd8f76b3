package com.cytezo.dataconsent.data

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Stored as a DataStore preference, so the initialised flag survives process restarts.
 */
internal val KEY_SDK_INITIALISED = booleanPreferencesKey("one_trust_sdk_initialised")

private const val DOMAIN_ID = "00000000-0000-0000-0000-000000000000"
private const val DOMAIN_URL = "cdn.cookielaw.org"
private const val LANGUAGE_CODE = "EN"

private const val FUNCTIONAL_CONSENT_CATEGORY_ID = "3"
private const val TRACKING_AND_TARGETING_CONSENT_CATEGORY_ID = "4"

private const val GRANTED_VALUE = 1
private const val DENIED_VALUE = 0

private const val INITIALISATION_TIMEOUT: Long = 5000
