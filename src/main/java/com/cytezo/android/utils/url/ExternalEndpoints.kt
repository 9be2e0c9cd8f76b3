/*
 * Holds fixed web addresses, as compile-time constants, for pages opened from the app.
 */
package com.cytezo.android.utils.url

object ExternalEndpoints {

    const val GOOGLE_PLAY_APP_URL = "https://play.google.com/store/apps/details?id=YOUR_APP_ID"
    const val CONTACT_PREFERENCES_URL = "https://www.property-portal.example/preferences.html"
}
