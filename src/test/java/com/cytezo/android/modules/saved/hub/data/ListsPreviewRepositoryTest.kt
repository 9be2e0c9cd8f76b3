/*
 * Checks how ListsPreviewRepository turns a single lists response into a SavedHubDomain. The stub
 * server answers every request with status 200 and whatever JSON is held in answer at that moment.
 * Each test sets answer before calling getDomain. The real ListsDataMapper over
 * SavedPropertyDataMapper and Android string resources builds the avatars and property ids.
 */
package com.cytezo.android.modules.saved.hub.data

import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.domain.savedproperty.ListAvatar
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.utility.android.AndroidStringResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsPreviewRepositoryTest {

    /**
     * Mutable so each test can change the body the stub returns. It stays empty until a test sets
     * it.
     */
    private var answer = ""

    private val server = RetrofitAnsweredBy { _, _ -> 200 to answer }

    private val signedIn = signedInAs("1")

    private val repository = ListsPreviewRepository(
        signedIn,
        server.client(PropertyListClient::class.java),
        ListsDataMapper(SavedPropertyDataMapper(), AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)),
        unconfinedDispatchers,
    )

    /**
     * Builds one property JSON object with the given identifier. Every other field is fixed, so
     * the ids alone tell the properties apart.
     */
    private fun property(id: Long) = """{"identifier": $id, "channel": "RES_BUY",
        "price": {"displayPrice": "£300,000"}, "address": "1 High Street",
        "branch": {"identifier": 3, "name": "Town", "brandName": "Agents Ltd"}}"""

    @Test
    fun `the hub previews each list and then the favourites`() = runBlocking {
        answer = """{"maxListsReached": true, "favourites": {"properties": [${property(1)}]},
            "lists": [{"id": "a1", "name": "Weekend", "avatars": ["JSmith", "##"], "properties": [${property(2)}]}]}"""

        // The cast throws if the response maps to Favourites or Empty instead, which fails the
        // test.
        val hub = repository.getDomain() as SavedHubDomain.Hub

        // The named list "a1" comes first and the favourites entry follows it, under the id the
        // mapper gives favourites.
        assertEquals(listOf("a1", "FAVOURITES_LIST_ID"), hub.lists.map { it.id })
        // The two avatar strings map to different kinds: "JSmith" becomes initials "JS", while
        // "##" becomes Anonymous.
        assertEquals(listOf(ListAvatar.Initials("JS"), ListAvatar.Anonymous), hub.lists[0].avatars)
        assertEquals(listOf(2L), hub.lists[0].properties.map { it.id })
        assertEquals(true, repository.maxListsReached)
        // single() proves getDomain makes exactly one request, and its only query parameter asks
        // for previews of size 4.
        assertEquals("previewSize=4", server.requests.single().first.url.query)
    }

    @Test
    fun `favourites alone open the favourites, and nothing saved is the empty hub`() = runBlocking {
        // No lists and one favourite: the repository returns Favourites rather than a Hub.
        answer = """{"favourites": {"properties": [${property(1)}]}, "lists": []}"""
        assertEquals(SavedHubDomain.Favourites, repository.getDomain())

        // The same repository is called again, and the result changes to Empty, so getDomain reads
        // the new body rather than reusing the first result.
        answer = """{"favourites": {"properties": []}, "lists": []}"""
        assertEquals(SavedHubDomain.Empty, repository.getDomain())
    }
}
