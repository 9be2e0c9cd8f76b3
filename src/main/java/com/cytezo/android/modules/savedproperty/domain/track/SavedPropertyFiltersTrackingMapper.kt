/*
 * Maps each filter choice from the UI to the fixed text that analytics records. Each mapper is a
 * when expression over an enum, so a new UI option cannot compile until it is given a value here.
 */
package com.cytezo.android.modules.savedproperty.domain.track

import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi

/**
 * The saved-properties filters as reported to analytics ("any" for no filter).
 */
class SavedPropertyFiltersTrackingMapper {

    /**
     * Sale is reported as "buy", not "sale".
     */
    fun toTransactionTracking(transaction: SavedPropertyTransactionUi): String = when (transaction) {
        SavedPropertyTransactionUi.Any -> ANY
        SavedPropertyTransactionUi.Sale -> "buy"
        SavedPropertyTransactionUi.Rent -> "rent"
    }

    fun toChannelTracking(channel: SavedPropertyChannelUi): String = when (channel) {
        SavedPropertyChannelUi.Any -> ANY
        SavedPropertyChannelUi.Residential -> "residential"
        SavedPropertyChannelUi.Commercial -> "commercial"
    }

    fun toLocationTracking(location: SavedPropertyLocationUi): String = when (location) {
        SavedPropertyLocationUi.Any -> ANY
        SavedPropertyLocationUi.Uk -> "uk"
    }
}

/**
 * The three Any cases share this file-private value.
 */
private const val ANY = "any"
