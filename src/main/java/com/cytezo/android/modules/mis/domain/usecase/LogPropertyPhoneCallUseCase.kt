/*
 * Declares one suspend invoke per property model, so callers log a call by invoking the use case
 * with whichever model they hold.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.domain.property.Property
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.search.PropertySummary

interface LogPropertyPhoneCallUseCase {
    suspend operator fun invoke(property: Property)
    suspend operator fun invoke(savedProperty: SavedProperty)
    suspend operator fun invoke(property: PropertySummary)
}
