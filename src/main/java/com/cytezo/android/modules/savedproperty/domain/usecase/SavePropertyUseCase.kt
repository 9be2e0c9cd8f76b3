package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.android.modules.saved.listpreview.domain.ListsDataDomain
import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.domain.savedproperty.PropertyListInfo
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * Saves a property to the user's favourites, then reads the user's lists with that property, so
 * the screen can offer to add it to a custom list. The lists are null when they can't be read; the
 * save itself still counts as done.
 */
class SavePropertyUseCase(
    private val propertyActionUseCase: SavePropertyActionUseCase,
    private val listsInfoUseCase: PropertyListDataUseCase,
) {
    suspend fun save(
        id: Long,
        screenName: ScreenName,
        channel: ScreenChannel,
    ): Answer<SavedPropertiesListsInfo?, SavePropertyError> =
        when (val result = propertyActionUseCase.saveProperty(id = id, shouldPublishEvents = true)) {
            is Success -> success(listsInfo(id))
            is Error -> failure(result.error)
        }

    private suspend fun listsInfo(id: Long): SavedPropertiesListsInfo? =
        when (val lists = listsInfoUseCase.getListData(id)) {
            is ListsDataDomain.Success -> SavedPropertiesListsInfo(
                lists = lists.lists.map {
                    PropertyListInfo(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        count = it.count,
                        isFavourites = it.isFavourites,
                        type = it.type,
                        previewUrl = it.listImageUrl,
                        propertyPresentInList = it.propertyPresentInList,
                    )
                },
                maxListsReached = lists.maxListsReached,
            )
            else -> null
        }
}
