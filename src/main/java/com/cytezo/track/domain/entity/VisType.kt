/*
 * Wraps a name string as the analytics property keyed "vis_type", carried as a Text value.
 */
package com.cytezo.track.domain.entity

data class VisType(private val name: String) : AnalyticsProperty("vis_type", Text(name))
