/*
 * Identifies a Labs experiment by its remote config id string; entries gathers subclass instances
 * by reflection once, on first use.
 */
package com.cytezo.config.labs.domain

import kotlin.reflect.full.primaryConstructor

@Suppress("ClassName")
sealed class ExperimentId(val id: String) {
    companion object {
        val entries: Set<ExperimentId> by lazy {
            ExperimentId::class.sealedSubclasses.mapNotNull { kClass ->
                kClass.objectInstance ?: kClass.primaryConstructor?.call()
            }.toSet()
        }
    }
}
