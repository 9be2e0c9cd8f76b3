package com.cytezo.android.modules.onboarding.domain

import android.content.SharedPreferences
import androidx.core.content.edit

private const val ON_BOARDING_SEEN = "OnBoardingSeen"

/**
 * Keeps on the device whether the onboarding screens have been seen.
 */
class OnBoardingPreferenceDataSource(private val sharedPreferences: SharedPreferences) {

    fun getOnBoardingSeen(): Boolean = sharedPreferences.getBoolean(ON_BOARDING_SEEN, false)

    fun setOnBoardingSeen() {
        sharedPreferences.edit {
            putBoolean(ON_BOARDING_SEEN, true)
        }
    }
}
