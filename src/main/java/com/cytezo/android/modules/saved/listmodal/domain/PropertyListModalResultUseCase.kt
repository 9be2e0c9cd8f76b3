/*
 * Runs the add and remove requests for one property against several lists at the same time, waits
 * for all of them, and publishes one result event. Ids equal to "FAVOURITES_LIST_ID" go to the
 * save and unsave use cases, and all other ids go to the list use case. Each request is kept with
 * its list id, so results can be matched back by position. Failures decide which lists are
 * reported as selected, which message is shown, and whether the result is flagged as unauthorised.
 */
package com.cytezo.android.modules.saved.listmodal.domain

import com.cytezo.android.modules.saved.PropertyAndListUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyActionUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyActionUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.errorOrNull
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PropertyListModalResultUseCase(
    private val propertyAndListUseCase: PropertyAndListUseCase,
    private val savePropertyActionUseCase: SavePropertyActionUseCase,
    private val unsavePropertyActionUseCase: UnsavePropertyActionUseCase,
    private val publisher: PropertyListModalEventPublisher,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Launches the work in a new scope on the io dispatcher and returns its Job at once. A caller
     * that needs the outcome must join the Job or listen to the publisher.
     */
    operator fun invoke(
        propertyId: Long,
        successMessage: String,
        errorMessage: String,
        idsOfFinalSelectedLists: List<String>,
        idsOfListsToAddTo: List<String>,
        idsOfListsToRemoveFrom: List<String>,
    ): Job {
        val coroutineScope = CoroutineScope(dispatchers.io)
        return coroutineScope.launch {
            val listRequests = mutableListOf<PropertyToListRequest>()
            val deferredResponses = mutableListOf<Deferred<Answer<Unit, SavePropertyError>>>()
            // Each async starts as soon as it is created, so all add and remove calls run in
            // parallel before any await.
            idsOfListsToAddTo.forEach { list ->
                if (list == "FAVOURITES_LIST_ID") {
                    listRequests.add(
                        PropertyToListRequest(
                            list,
                            async { savePropertyActionUseCase.saveProperty(propertyId, false) },
                        )
                    )
                } else {
                    listRequests.add(
                        PropertyToListRequest(
                            list,
                            async { propertyAndListUseCase.addPropertyToList(list, propertyId) },
                        )
                    )
                }
            }
            idsOfListsToRemoveFrom.forEach { list ->
                if (list == "FAVOURITES_LIST_ID") {
                    listRequests.add(
                        PropertyToListRequest(
                            list,
                            async { unsavePropertyActionUseCase.unsaveProperty(propertyId, false) },
                        )
                    )
                } else {
                    listRequests.add(
                        PropertyToListRequest(
                            list,
                            async {
                                propertyAndListUseCase.removePropertyFromList(list, propertyId)
                            },
                        )
                    )
                }
            }
            // deferredResponses keeps the order of listRequests, so requestResults[i] belongs to
            // listRequests[i].listId.
            deferredResponses.addAll(listRequests.map { it.deferredRequest })
            val requestResults: List<Answer<Unit, SavePropertyError>> = deferredResponses.map {
                it.await()
            }.toList()
            val requestResultsMapped =
                listRequests.mapIndexed { index, propertyToListRequest ->
                    propertyToListRequest.listId to requestResults[index]
                }
            // Example: final lists are [A, B], the add to B fails and the removal from C fails.
            // Then failedToAdd is {B}, failedToRemove is {C}, and the lists reported as selected
            // are [A, C]. An id that is in both input lists is checked against each of its
            // results.
            val failedToAdd =
                requestResultsMapped.filter { it.first in idsOfListsToAddTo && it.second.errorOrNull() != null }
                    .map { it.first }.toSet()
            val failedToRemove = requestResultsMapped.filter {
                it.first in idsOfListsToRemoveFrom && it.second.errorOrNull() != null
            }
                .map { it.first }.toSet()
            // Lists whose add failed are dropped; lists whose removal failed are kept
            val successful =
                idsOfFinalSelectedLists.filter { !failedToAdd.contains(it) } + failedToRemove

            // Any failed request sets error, so the error message is shown even if the other
            // requests succeeded.
            val error = calculateFinalError(requestResults)

            val toastCopy = when {
                error != null -> errorMessage
                else -> successMessage
            }

            // If both input lists are empty, no request was made and no event is published.
            if (listRequests.isNotEmpty()) {
                // The last argument is true only when the chosen error is Unauthorised. If a
                // Connectivity error also happened, Connectivity wins and the flag is false.
                publisher.onPropertyListModalResult(
                    propertyId,
                    successful.toSet(),
                    toastCopy,
                    error == SavePropertyError.Unauthorised
                )
            }
        }
    }

    /**
     * Reduces all the errors to one, in this priority order: Connectivity, then Unauthorised, then
     * Api. Only these three values are checked, so errors of any other kind, or no errors at all,
     * return null.
     */
    private fun calculateFinalError(responseResult: List<Answer<Unit, SavePropertyError>>): SavePropertyError? {
        val result = responseResult.mapNotNull { it.errorOrNull() }
        return when {
            result.contains(SavePropertyError.Connectivity) -> {
                SavePropertyError.Connectivity
            }

            result.contains(SavePropertyError.Unauthorised) -> {
                SavePropertyError.Unauthorised
            }

            result.contains(SavePropertyError.Api) -> {
                SavePropertyError.Api
            }

            else -> {
                null
            }
        }
    }
}
