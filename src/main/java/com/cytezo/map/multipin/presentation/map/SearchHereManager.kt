/*
 * Turns show and hide requests into a debounced stream of Search here visibility. show and hide
 * emit commands into a shared flow; state waits 850 ms before passing a Show, passes a Hide at
 * once, maps every command to Hidden unless the map type is Search, and drops repeats.
 */
package com.cytezo.map.multipin.presentation.map

import com.cytezo.map.MapType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Delay in milliseconds before "Search here" is shown.
 */
private const val DISPLAY_SEARCH_HERE_DEBOUNCE = 850L

class SearchHereManager(
    private val mapType: MapType.MultiPin,
) {

    /**
     * Has no replay or buffer, so commands emitted while nothing collects state are lost.
     */
    private val commands: MutableSharedFlow<Command> = MutableSharedFlow()

    /**
     * A later command within 850 ms cancels a pending Show: Show at 0 ms then Hide at 500 ms never
     * yields Shown.
     */
    val state: Flow<SearchHereState> =
        commands
            .debounce {
                // Only show "Search here" after delay.
                when (it) {
                    is Command.Hide -> 0L
                    is Command.Show -> DISPLAY_SEARCH_HERE_DEBOUNCE
                }
            }
            .map {
                if (mapType !is MapType.MultiPin.Search) {
                    SearchHereState.Hidden
                } else {
                    when (it) {
                        is Command.Hide -> SearchHereState.Hidden
                        is Command.Show -> SearchHereState.Shown
                    }
                }
            }
            .distinctUntilChanged()

    suspend fun hide() {
        commands.emit(Command.Hide)
    }

    suspend fun show(hasInteractedWitMap: Boolean) {
        // Only display once the map has been interacted with.
        if (hasInteractedWitMap) {
            commands.emit(Command.Show)
        }
    }

    interface Factory {

        fun create(mapType: MapType.MultiPin): SearchHereManager
    }

    private sealed interface Command {
        data object Hide : Command
        data object Show : Command
    }
}
