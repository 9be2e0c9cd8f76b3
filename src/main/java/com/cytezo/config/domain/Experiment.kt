/*
 * Sealed contract for experiments: a short name plus a numeric variant.
 */
package com.cytezo.config.domain

sealed interface Experiment {
    val shortName: String
    val variant: Int
}
