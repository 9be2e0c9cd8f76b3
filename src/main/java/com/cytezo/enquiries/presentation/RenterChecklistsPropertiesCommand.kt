/*
 * Sealed command set whose only member signals that a checklist was created.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistsPropertiesCommand {
    data object ChecklistCreated : RenterChecklistsPropertiesCommand
}
