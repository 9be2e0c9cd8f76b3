/*
 * Shows the consent preference center from a given hosting activity.
 */
package com.cytezo.dataconsent.presentation

import androidx.fragment.app.FragmentActivity

interface DataConsentPreferenceCenterHelper {
    fun showPreferenceCenter(
        activity: FragmentActivity,
    )
}
