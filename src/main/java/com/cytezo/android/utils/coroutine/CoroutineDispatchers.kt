package com.cytezo.android.utils.coroutine

/**
 * The older presenters' name for the app's coroutine dispatchers.
 */
typealias CoroutineDispatchers = com.cytezo.utility.coroutine.CoroutineDispatchers

typealias DisposableCoroutineScope = com.cytezo.utility.coroutine.DisposableCoroutineScope
