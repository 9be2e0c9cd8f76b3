/*
 * Lists two broadband failure kinds: no connection, and Other for everything else.
 */
package com.cytezo.property.broadband.domain

enum class BroadbandError {
    NoConnection,
    Other,
}
