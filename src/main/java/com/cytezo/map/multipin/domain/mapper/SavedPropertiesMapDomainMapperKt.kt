@file:JvmName("SavedPropertiesMapDomainMapperKt")

package com.cytezo.map.multipin.domain.mapper

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError

/**
 * Only these two statuses yield a dismissible error. Any other status looks up to null.
 */
internal val statusToDismissableErrorMap = mapOf(
    SavedProperties.Status.Unauthorised to MultiPinDismissibleError.Unauthorised,
    SavedProperties.Status.ErrorOccurred.MaxSupportedPropertiesExceed to MultiPinDismissibleError.ExceededFilterableLimit
)
