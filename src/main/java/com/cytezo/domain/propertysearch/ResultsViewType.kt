package com.cytezo.domain.propertysearch

/**
 * How search results are shown; the user's last choice is kept as their preference.
 */
enum class ResultsViewType {
    LIST_VIEW,
    GALLERY_VIEW,
    MAP_VIEW,
}
