/*
 * Suspending entry point for recording that a property was viewed.
 */
package com.cytezo.android.modules.recentlyviewed.domain

import com.cytezo.domain.property.Property

interface RecordViewedPropertyUseCase {
    suspend fun recordProperty(property: Property)
}
