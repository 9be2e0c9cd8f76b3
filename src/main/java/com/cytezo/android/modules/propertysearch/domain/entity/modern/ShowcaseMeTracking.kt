package com.cytezo.android.modules.propertysearch.domain.entity.modern

/**
 * What a showcase advert reports when it is seen or clicked: the advert and its place among the
 * results.
 */
data class ShowcaseMeTracking(
    val advertId: Long,
    val position: Int,
)
