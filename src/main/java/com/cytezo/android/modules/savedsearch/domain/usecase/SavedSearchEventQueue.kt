package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One queue, published to by the use cases that change a saved search and collected by the screens
 * that show it. Events emitted while nobody collects are dropped.
 */
class SavedSearchEventQueue(
    private val dispatchers: CoroutineDispatchers,
) : SavedSearchEventPublisher, SavedSearchEventSubscribable {

    private val _events = MutableSharedFlow<SavedSearchEvent>()
    override val events = _events as Flow<SavedSearchEvent>

    private val scope: CoroutineScope get() = CoroutineScope(dispatchers.io)

    override fun alertUpdated(params: SavedSearchParams) {
        scope.launch {
            _events.emit(SavedSearchEvent.AlertUpdated(params))
        }
    }
}
