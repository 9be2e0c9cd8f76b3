/*
 * Decides how to unsave a property: it loads the lists the property may belong to, then either
 * removes it directly when it sits only in the favourites list or returns every list with its
 * membership flag so the caller can choose. Failures to load lists are published as unsave
 * failures and returned as Unauthorised or Api errors. Direct removal is tracked only when it
 * succeeds.
 */
package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.android.modules.saved.listmodal.domain.ListData
import com.cytezo.android.modules.saved.listpreview.domain.ListsDataDomain
import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase
import com.cytezo.android.modules.savedproperty.domain.track.FavouriteActionTracker
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.domain.savedproperty.PropertyListInfo
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savedproperty.UnsavePropertyResult
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import kotlinx.coroutines.supervisorScope

class UnsavePropertyUseCase(
    private val propertyActionUseCase: UnsavePropertyActionUseCase,
    private val unsaveEventPublisher: PropertyUnsaveEventPublisher,
    private val listsInfoUseCase: PropertyListDataUseCase,
    private val favouriteActionTracker: FavouriteActionTracker
) {
    /**
     * Gives PropertyUnsaved when removed, a SavedPropertiesListsInfo when lists must be chosen, or
     * a mapped error.
     */
    suspend fun unsaveProperty(
        id: Long,
        screenName: ScreenName,
        channel: ScreenChannel
    ): Answer<UnsavePropertyResult, SavePropertyError> = supervisorScope {
        when (val listsDomain = listsInfoUseCase.getListData(id)) {
            is ListsDataDomain.Success -> {
                // Lists flagged isFavourites count as the default; every other list is
                // non-default.
                val nonDefaultLists = listsDomain.lists.filter { !it.isFavourites }
                val isPresentInAnyNonDefaultList = nonDefaultLists.any { it.propertyPresentInList }

                // With no favourites list, defaultList is null and isPresentInDefaultList is
                // false, so the lists are returned instead of unsaving.
                val defaultList = listsDomain.lists.find { it.isFavourites }
                val isPresentInDefaultList = defaultList?.propertyPresentInList == true

                // With the property in no other list and in the default list, unsave straight away;
                // otherwise return the lists so the user can choose.
                if (!isPresentInAnyNonDefaultList && isPresentInDefaultList) {
                    unsavePropertyDirectly(
                        screenName = screenName,
                        channel = channel,
                        propertyId = id
                    )
                } else {
                    // Also reached when the property is in no list at all, for example favourites
                    // false and two custom lists false, since direct unsave needs the favourites
                    // flag set.
                    buildSavedPropertiesListsInfo(listsDomain)
                }
            }

            else -> {
                // Unauthorised keeps its meaning; any other non-success list result becomes Api.
                val error = when (listsDomain) {
                    is ListsDataDomain.Unauthorised -> SavePropertyError.Unauthorised
                    else -> SavePropertyError.Api
                }
                // Only this list-loading failure path notifies the publisher here before returning
                // the error.
                unsaveEventPublisher.onUnsaveFailed(id, error)
                failure(error)
            }
        }
    }

    private suspend fun unsavePropertyDirectly(
        screenName: ScreenName,
        channel: ScreenChannel,
        propertyId: Long
    ): Answer<UnsavePropertyResult, SavePropertyError> {
        // Events for the removal itself are requested from the action use case through
        // shouldPublishEvents.
        return when (val result = propertyActionUseCase.unsaveProperty(id = propertyId, shouldPublishEvents = true)) {
            is Success -> {
                // Tracking runs only after a successful removal, so failed attempts are not
                // recorded.
                favouriteActionTracker.trackUnsave(screenName, channel, propertyId)
                success(UnsavePropertyResult.PropertyUnsaved)
            }

            is Error -> {
                when (result.error) {
                    // Errors other than Unauthorised collapse into Api, matching the list-loading
                    // mapping.
                    SavePropertyError.Unauthorised -> failure(SavePropertyError.Unauthorised)
                    else -> failure(SavePropertyError.Api)
                }
            }
        }
    }

    private fun buildSavedPropertiesListsInfo(
        listsDomain: ListsDataDomain.Success
    ): Answer<UnsavePropertyResult, SavePropertyError> {
        // Every list, favourites included, is copied with its membership flag, along with
        // maxListsReached.
        val savedPropertiesListsInfo = SavedPropertiesListsInfo(
            lists = listsDomain.lists.map { it.toPropertyListInfo() },
            maxListsReached = listsDomain.maxListsReached
        )

        return success(savedPropertiesListsInfo)
    }

    /**
     * Copies each field one to one, except that listImageUrl is exposed as previewUrl.
     */
    private fun ListData.toPropertyListInfo(): PropertyListInfo =
        PropertyListInfo(
            id = this.id,
            name = this.name,
            description = this.description,
            count = this.count,
            isFavourites = this.isFavourites,
            type = this.type,
            previewUrl = this.listImageUrl,
            propertyPresentInList = this.propertyPresentInList
        )
}
