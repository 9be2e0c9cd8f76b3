/*
 * Declares the flow of saved properties that the list map reads.
 */
package com.cytezo.android.modules.saved.map

import com.cytezo.domain.savedproperty.SavedProperties

import kotlinx.coroutines.flow.Flow

interface PropertyListMapDataSource {
    val properties: Flow<SavedProperties>
}
