package com.cytezo.android.modules.email.prequal.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The step's view model, kept in the fragment's store so it outlives view recreation.
 */
internal inline fun <reified T : ViewModel> Fragment.preQualViewModel(crossinline create: () -> T): T =
    ViewModelProvider(
        this,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V = create() as V
        },
    )[T::class.java]

/**
 * Carries out the step's commands while the fragment is started.
 */
internal fun <C> Fragment.collectCommands(commands: Flow<C>, handle: (C) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            commands.collect { handle(it) }
        }
    }
}
