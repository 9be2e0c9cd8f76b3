/*
 * Asks the list use case for a share link, which returns the link string on success and Unit on
 * failure.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.PropertyListUseCase

internal suspend fun PropertyListUiModel.requestShareLink(): Answer<String, Unit> =
    (useCase as PropertyListUseCase).requestShareLink()
