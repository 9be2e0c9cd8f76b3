/*
 * Runs the given suspending search once, in the caller's coroutine.
 */
package com.cytezo.map.multipin.presentation

internal suspend fun runEnterSearchedDrawnArea(search: suspend () -> Unit) {
    search()
}
