/*
 * Serializable singleton CriteriaPage that carries no data, unlike Keywords.
 */
package com.cytezo.filter.criteria

import kotlinx.serialization.Serializable

@Serializable
object Location : CriteriaPage
