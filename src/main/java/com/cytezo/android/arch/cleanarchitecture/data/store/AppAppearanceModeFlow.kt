/*
 * Adapts a flow of stored text into appearance modes, converting each string as the upstream flow
 * emits it.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import com.cytezo.utility.android.appearance.AppAppearanceMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppAppearanceModeFlow(
    private val flow: Flow<String>
) : Flow<AppAppearanceMode> {

    override suspend fun collect(collector: FlowCollector<AppAppearanceMode>) {
        // Each string is passed to valueOf unchanged, so it must be a name that valueOf accepts.
        flow.collect { responseText ->
            collector.emit(AppAppearanceMode.valueOf(responseText))
        }
    }

}
