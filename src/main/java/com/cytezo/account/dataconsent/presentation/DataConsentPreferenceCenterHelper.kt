/*
 * Abstraction for opening the consent preference center from an activity.
 */
package com.cytezo.account.dataconsent.presentation

import androidx.fragment.app.FragmentActivity

interface DataConsentPreferenceCenterHelper {
  fun showPreferenceCenter(activity: FragmentActivity)
}
