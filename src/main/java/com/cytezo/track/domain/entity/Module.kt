package com.cytezo.track.domain.entity

/**
 * The module of the screen an action happened in.
 */
data class Module(private val module: String) : AnalyticsProperty("module", Text(module))
