/*
 * Holds one snapshot of saved properties with its collaboration state, a load status and an
 * optional total. It exposes the stored list with duplicate ids removed.
 */
package com.cytezo.domain.savedproperty

data class SavedProperties(
    private val propertiesInput: List<SavedProperty>,
    val collaborationState: CollaborationState,
    val status: Status,
    val total: Int?,
) {

    /**
     * Recomputed on every read, keeping the first entry per id: an input of [A1, B, A2] where A1
     * and A2 share an id gives [A1, B].
     */
    val properties: List<SavedProperty>
        get() = propertiesInput.distinctBy { it.id }

    sealed interface Status {
        data object Complete : Status
        data object Unauthorised : Status
        data object MoreAvailable : Status
        /**
         * Groups the error statuses so one branch can match any of them.
         */
        sealed interface ErrorOccurred : Status {
            data object NoConnection : ErrorOccurred

            /**
             * The max number of supported properties has been reached.
             */
            data object MaxSupportedPropertiesExceed : ErrorOccurred
            data object Failure : ErrorOccurred
        }
    }
}
