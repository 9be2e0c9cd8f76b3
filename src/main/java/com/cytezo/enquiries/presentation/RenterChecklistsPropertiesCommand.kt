package com.cytezo.enquiries.presentation

/**
 * The only command, sent once a checklist has been created.
 */
internal sealed interface RenterChecklistsPropertiesCommand {
    data object ChecklistCreated : RenterChecklistsPropertiesCommand
}
