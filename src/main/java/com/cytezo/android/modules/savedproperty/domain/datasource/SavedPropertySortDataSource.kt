package com.cytezo.android.modules.savedproperty.domain.datasource

import com.cytezo.domain.savedproperty.SavedPropertySort

/**
 * The order the user last chose for saved properties, kept between sessions.
 */
interface SavedPropertySortDataSource {
    var sort: SavedPropertySort
}
