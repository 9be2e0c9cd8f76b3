/*
 * Failure kinds that a drawn-area request can report instead of a result.
 */
package com.cytezo.map.drawnarea.domain

enum class DrawnAreaError {
    NoConnection,
    Unauthorised,
    Other
}
