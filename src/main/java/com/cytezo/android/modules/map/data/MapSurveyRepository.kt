/*
 * Shows the map survey only when remote config supplies a token, location permission is granted
 * and the stored flag says it has not been shown yet. After showing it, the flag is saved to
 * shared preferences, which blocks later showings.
 */
package com.cytezo.android.modules.map.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.cytezo.android.modules.map.domain.MapSurveyUseCase
import com.cytezo.android.modules.saved.hub.data.InstabugWrapper
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.filter.location.domain.current.LocationPermissionsUseCase

/**
 * Shared preferences key for the survey-shown flag.
 */
private const val KEY = "MapSurveyShown"

class MapSurveyRepository(
    private val locationPermissions: LocationPermissionsUseCase,
    private val sharedPrefs: SharedPreferences,
    private val remoteConfig: RemoteConfigUseCase,
    private val instabugWrapper: InstabugWrapper,
) : MapSurveyUseCase {
    override fun showSurvey() {
        // If the token is null or the conditions fail, nothing happens. The flag is written only
        // after the survey has been shown.
        remoteConfig.getConfig(RemoteConfig.MapSurvey::class.java).token
            ?.takeIf { getShouldShowSurvey() }
            ?.also {
                instabugWrapper.showSurvey(it)
                sharedPrefs.edit {
                    putBoolean(KEY, true)
                }
            }
    }

    private fun getShouldShowSurvey(): Boolean {
        val hasLocationPermission = locationPermissions.permissionsGranted
        val hasShownBefore = sharedPrefs.getBoolean(KEY, false)
        return hasLocationPermission && !hasShownBefore
    }
}
