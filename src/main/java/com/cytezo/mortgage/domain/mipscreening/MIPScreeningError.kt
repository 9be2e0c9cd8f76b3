/*
 * The failure kinds that fetchMIPScreeningConfig can return: no connection, or generic.
 */
package com.cytezo.mortgage.domain.mipscreening

enum class MIPScreeningError {
    NoConnection,
    Generic
}
