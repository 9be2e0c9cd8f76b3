/*
 * The read side of the same events: screens collect alert changes here.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import kotlinx.coroutines.flow.Flow

interface SavedSearchEventSubscribable {
    val events: Flow<SavedSearchEvent>
}
