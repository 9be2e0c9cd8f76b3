/*
 * RootViewModel for screens that only hold state, with commands typed Unit.
 */
package com.cytezo.utility.android

import com.cytezo.utility.coroutine.CoroutineDispatchers

abstract class StateViewModel<S>(
    initialState: S,
    dispatchers: CoroutineDispatchers,
) : RootViewModel<S, Unit>(initialState, dispatchers)
