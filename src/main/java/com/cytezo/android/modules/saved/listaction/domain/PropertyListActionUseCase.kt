/*
 * Suspending contract for creating and renaming lists, each answering with list metadata or a
 * `ListActionError`.
 */
package com.cytezo.android.modules.saved.listaction.domain

import com.cytezo.domain.result.Answer

interface PropertyListActionUseCase {
    suspend fun renameList(listId: String, name: String): Answer<ListMetaData, ListActionError>
    /**
     * Callers that omit `isCollaborative` create a non-collaborative list.
     */
    suspend fun createList(name: String, isCollaborative: Boolean = false): Answer<ListMetaData, ListActionError>
    /**
     * A share-link failure carries no detail beyond `Unit`.
     */
    suspend fun requestShareLink(listId: String): Answer<String, Unit>
}
