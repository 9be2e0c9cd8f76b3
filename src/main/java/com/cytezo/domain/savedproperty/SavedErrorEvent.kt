/*
 * Implemented by failure events so callers can read any failure's cause through error.
 */
package com.cytezo.domain.savedproperty

sealed interface SavedErrorEvent {
    val error: SavePropertyError
}
