package com.cytezo.android.modules.hideproperty.domain.usecase

/**
 * Hides a property from the user's search results, or shows it again.
 */
interface HidePropertyUseCase {

    suspend fun setHidden(propertyId: Long, hidden: Boolean): Result<Unit>
}
