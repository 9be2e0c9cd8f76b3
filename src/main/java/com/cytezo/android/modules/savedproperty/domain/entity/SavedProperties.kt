/*
 * Wraps saved properties with a load status and an optional total, and exposes only one entry per
 * id.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

data class SavedProperties(
    private val propertiesInput: List<SavedProperty>,
    val status: Status,
    val total: Int?
) {
    /**
     * Recomputed on every read; distinctBy keeps the first item for each id, so [a1, b, a2] yields
     * [a1, b].
     */
    val properties: List<SavedProperty>
        get() = propertiesInput.distinctBy { it.id }

    sealed interface Status {
        data object Unauthorised : Status
        data object Complete : Status
        data object MoreAvailable : Status

        sealed interface ErrorOccurred : Status {
            data object NoConnection : ErrorOccurred
            data object MaxSupportedPropertiesExceed : ErrorOccurred
            data object Failure : ErrorOccurred
        }
    }
}
