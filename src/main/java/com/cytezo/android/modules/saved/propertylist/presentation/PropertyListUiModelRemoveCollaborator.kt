/*
 * Removes a collaborator through the list use case, whose typed answer is passed back to the
 * caller.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.PropertyListUseCase

/**
 * The action is reduced to a boolean that is true only for CollaboratorAction.Remove and false for
 * any other action.
 */
internal suspend fun PropertyListUiModel.confirmRemoveCollaborator(
    collaboratorId: String,
    action: CollaboratorAction,
): Answer<Unit, Unit> = (useCase as PropertyListUseCase).removeCollaborator(
    collaboratorId,
    action == CollaboratorAction.Remove,
)
