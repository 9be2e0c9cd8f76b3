/*
 * Callback through which LocationBoxPresenter delivers a successfully loaded last location.
 */
package com.cytezo.android.activity.fragment.search

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation

interface LocationBoxView {
    fun setLastLocation(location: SearchableLocation)
}
