/*
 * Serves both a property's list membership data and the saved-hub preview from one list client,
 * turning each response into a domain state. Both methods return Unauthorised at once when no user
 * is signed in. Otherwise they fetch, record the server's maxListsReached flag and map the result,
 * while any thrown error becomes Unauthorised or Error. The flag is shared, so it reflects
 * whichever call last succeeded.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.saved.hub.data.dto.AggregatedListsDto
import com.cytezo.android.modules.saved.hub.data.dto.PropertyListsPreviewResponse
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.saved.hub.domain.SavedHubUseCase
import com.cytezo.android.modules.saved.listpreview.domain.ListsDataDomain
import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.result.getOrThrow
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.supervisorScope

class ListsPreviewRepository(
    private val context: AuthContext,
    private val listApi: PropertyListClient,
    private val mapper: ListsDataMapper,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers), PropertyListDataUseCase, SavedHubUseCase {

    /**
     * Set only on a successful fetch, so it keeps its last value (false initially) after errors or
     * sign-out.
     */
    override var maxListsReached: Boolean = false
        private set

    /**
     * The body runs inside supervisorScope, so the early exit needs a labelled return and the
     * try/catch value becomes the result.
     */
    override suspend fun getListData(propertyId: Long): ListsDataDomain = supervisorScope {
        if (!context.isUserAuthenticated()) {
            return@supervisorScope ListsDataDomain.Unauthorised
        }

        try {
            // Failures surfacing from this chain or from the mapper fall into the catch below.
            listApi.propertyListsData(propertyId).transformResponse().getOrThrow().let {
                maxListsReached = it.maxListsReached
                mapper.toDataDomain(it)
            }
        } catch (e: Throwable) {
            // Only errors recognised by isUnauthorised yield Unauthorised; every other Throwable
            // becomes Error.
            if (e.isUnauthorised()) {
                ListsDataDomain.Unauthorised
            } else {
                ListsDataDomain.Error
            }
        }
    }

    override suspend fun getDomain(): SavedHubDomain {
        if (!context.isUserAuthenticated()) {
            return SavedHubDomain.Unauthorised
        }

        return try {
            // Same flow as getListData, but using the preview endpoint and the preview mapping.
            listApi.propertyListsPreview().transformResponse().getOrThrow().let {
                maxListsReached = it.maxListsReached
                mapper.toPreviewDomain(it)
            }
        } catch (e: Throwable) {
            if (e.isUnauthorised()) {
                SavedHubDomain.Unauthorised
            } else {
                SavedHubDomain.Error
            }
        }
    }
}
