/*
 * A separate set of tracker calls for result counts, finished loads and applied filters;
 * SavedPropertiesMapTracker implements it alongside MapTracker, and only updateCount is not
 * suspending.
 */
package com.cytezo.android.modules.savedproperty.domain.track

import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi

interface SavedPropertiesMapUseTracker {

    fun updateCount(total: Int)

    suspend fun successLoading(total: Int)

    suspend fun filtersSelected(
        transaction: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi
    )
}
