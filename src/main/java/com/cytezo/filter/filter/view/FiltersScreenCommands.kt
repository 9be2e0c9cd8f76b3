/*
 * Collects the view model's commands for as long as the calling coroutine runs and maps each one
 * to an action. The action either closes the host, returns search criteria to it, or calls the
 * location navigation callback.
 */
package com.cytezo.filter.filter.view

import android.content.Context

import com.cytezo.filter.criteria.CriteriaListener
import com.cytezo.filter.filter.presentation.FilterCommand
import com.cytezo.filter.filter.presentation.FilterViewModel

internal suspend fun collectFilterCommands(
    viewModel: FilterViewModel,
    context: Context,
    onNavigateToLocation: () -> Unit,
) {
    viewModel.commands.collect { command ->
        when (command) {
            // The context must implement CriteriaListener; if it does not, the cast throws
            // ClassCastException.
            FilterCommand.Finish -> (context as CriteriaListener).close()
            is FilterCommand.SearchResidential -> {
                (context as CriteriaListener).finishWithResult(command.criteria)
            }

            is FilterCommand.SearchSold -> {
                (context as CriteriaListener).finishWithResult(command.criteria)
            }

            FilterCommand.NavToLocation -> onNavigateToLocation()
        }
    }
}
