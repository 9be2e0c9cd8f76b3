/*
 * Serializable CriteriaPage variant that carries only the mustHaveNewHomes flag.
 */
package com.cytezo.filter.criteria

import kotlinx.serialization.Serializable

@Serializable
data class Keywords(
    val mustHaveNewHomes: Boolean
) : CriteriaPage
