/*
 * Fixes RootViewModel's state to Unit for view models that carry no state.
 */
package com.cytezo.utility.android

import com.cytezo.utility.coroutine.CoroutineDispatchers

abstract class CommandViewModel<C : Any>(dispatchers: CoroutineDispatchers) : RootViewModel<Unit, C>(
    initialState = Unit,
    dispatchers = dispatchers,
)
