/*
 * Binds MapSurveyRepository as the MapSurveyUseCase implementation for Dagger injection.
 */
package com.cytezo.android.modules.map

import com.cytezo.android.modules.map.data.MapSurveyRepository
import com.cytezo.android.modules.map.domain.MapSurveyUseCase
import dagger.Binds

interface MapModule {
    @Binds
    fun mapSurveyUseCase(checker: MapSurveyRepository): MapSurveyUseCase
}
