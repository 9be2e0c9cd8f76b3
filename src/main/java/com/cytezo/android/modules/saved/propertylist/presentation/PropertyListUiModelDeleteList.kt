/*
 * Deletes the current list by casting the model's use case to PropertyListUseCase and returning
 * its typed answer.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.PropertyListUseCase

/**
 * useCase must be a PropertyListUseCase at this point, otherwise the cast throws
 * ClassCastException.
 */
internal suspend fun PropertyListUiModel.confirmDeleteList(): Answer<Unit, DeleteListError> =
    (useCase as PropertyListUseCase).deleteList()
