/*
 * Reads the survey token from remote config as a raw string with no validation. A missing key
 * returns null, and the default wraps a null token.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

data object MapSurveyMapper : ConfigMapper<RemoteConfig.MapSurvey> {

    override val defaultValue: RemoteConfig.MapSurvey = RemoteConfig.MapSurvey(null)

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.MapSurvey? {
        return raw["android_map_survey_token"]?.asString()?.let { RemoteConfig.MapSurvey(it) }
    }
}
