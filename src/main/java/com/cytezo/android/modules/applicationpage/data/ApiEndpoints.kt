/*
 * Holds the relative request path used by the Retrofit GET declaration.
 */
package com.cytezo.android.modules.applicationpage.data

internal const val URL_TO_MOBILE_APPLICATION_ENDPOINT = "/api/urlToMobileApplicationPage"
