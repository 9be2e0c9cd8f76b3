package com.cytezo.track.di

import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * What the tracking module offers other modules' components: both are the one tracking
 * repository.
 */
interface TrackApi {
    fun getUseCase(): TrackingUseCase

    fun getScreenUseCase(): ScreenUseCase
}
