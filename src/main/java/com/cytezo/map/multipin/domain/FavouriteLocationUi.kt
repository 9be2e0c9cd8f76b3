package com.cytezo.map.multipin.domain

/**
 * App-layer representation for location selection.
 */
enum class FavouriteLocationUi {
    /**
     * Any converts to a null SavedPropertyLocation in FavouriteFiltersMapper.
     */
    Any,
    Uk,
}
