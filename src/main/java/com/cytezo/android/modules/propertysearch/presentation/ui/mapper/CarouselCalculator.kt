package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.utility.android.DeviceInfo

/**
 * The carousel sizing of the results rows, as the generated component builds it for
 * [SearchResultMapperUi]. Today's rows have no carousel, so nothing asks it for a size yet.
 */
class CarouselCalculator(
    private val deviceInfo: DeviceInfo,
)
