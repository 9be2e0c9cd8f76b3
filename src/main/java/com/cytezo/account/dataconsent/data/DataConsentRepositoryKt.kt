/*
 * Defines file-private consent SDK settings: domain, category IDs, language, initialisation
 * timeout and the integer values for denied and granted. It also defines a module-wide DataStore
 * boolean key under which the SDK's initialised flag is stored.
 */
package com.cytezo.account.dataconsent.data

import androidx.datastore.preferences.core.booleanPreferencesKey

private const val DOMAIN_ID = "ONETRUST_DOMAIN_ID"
private const val DOMAIN_URL = "cdn.cookielaw.org"
private const val FUNCTIONAL_CONSENT_CATEGORY_ID = "3"
private const val TRACKING_AND_TARGETING_CONSENT_CATEGORY_ID = "4"
private const val LANGUAGE_CODE = "EN"

private const val INITIALISATION_TIMEOUT = 5000L
private const val DENIED_VALUE = 0
private const val GRANTED_VALUE = 1

internal val KEY_SDK_INITIALISED = booleanPreferencesKey(name = "one_trust_sdk_initialised")
