/*
 * Passes a caller-chosen initial state and the dispatchers unchanged to RootViewModel.
 */
package com.cytezo.utility.android

import com.cytezo.utility.coroutine.CoroutineDispatchers

abstract class BaseViewModel<S : Any, C : Any>(
    initialState: S,
    dispatchers: CoroutineDispatchers,
) : RootViewModel<S, C>(
    initialState = initialState,
    dispatchers = dispatchers,
)
