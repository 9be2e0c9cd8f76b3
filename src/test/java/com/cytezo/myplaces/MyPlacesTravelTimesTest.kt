/*
 * Exercises My Places through the real repositories, mappers and view model, mostly against the
 * back-end replacement in BackendSession, whose Retrofit carries the session of the signed-in
 * user. The first test finds addresses by postcode and saves two places for a property. It then
 * reads them back through a fresh repository, checks the travel times the UI mapper builds, and
 * deletes one place. The second test clears the query right after typing and checks that the view
 * model drops the late look-up answer. The last test uses a fake server answering 401 to check how
 * the repository reports it.
 */
package com.cytezo.myplaces

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.data.MyPlacesClient
import com.cytezo.myplaces.common.data.MyPlacesMapper
import com.cytezo.myplaces.common.data.MyPlacesRepository
import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.myplaces.detail.data.AddressAutocompleteClient
import com.cytezo.myplaces.detail.data.AddressAutocompleteDataMapper
import com.cytezo.myplaces.detail.data.AddressAutocompleteRepository
import com.cytezo.myplaces.detail.domain.AddressAutocompleteUseCase
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiEvent.QueryChanged
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiMapper
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiMapper
import com.cytezo.network.BackendSession
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.ui.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My places against the back-end replacement (address look-up, travel times from a property), and a refusal given by an interceptor. */
@RunWith(RobolectricTestRunner::class)
class MyPlacesTravelTimesTest {

    /**
     * Each test gets a freshly started back-end replacement, because JUnit makes a new instance of
     * the class for every test.
     */
    @get:Rule
    val backend = BackendSession()

    /**
     * Filled only by the fake servers that repository builds; calls to the back-end replacement
     * are not recorded here.
     */
    private val requests = mutableListOf<Request>()

    /** A repository whose client is answered by a fake server with the given status and body. */
    private fun repository(status: Int, body: String): MyPlacesRepository {
        val server = RetrofitAnsweredBy { request, _ ->
            requests += request
            status to body
        }
        return MyPlacesRepository(server.client(MyPlacesClient::class.java), MyPlacesMapper())
    }

    @Test
    fun placesFoundByTheAddressLookUpShowTheirTravelTimesFromAProperty() = runBlocking {
        backend.signIn("alex.morgan@example.com")
        val lookUp = AddressAutocompleteRepository(backend.client(AddressAutocompleteClient::class.java), AddressAutocompleteDataMapper())
        // An unknown postcode gives an empty list, not an error.
        assertEquals(emptyList<Any>(), lookUp.getAddressAutocomplete("ZZ9 9ZZ"))
        val places = MyPlacesRepository(backend.client(MyPlacesClient::class.java), MyPlacesMapper())
        // The property comes from the replacement's seeded data, matched by the start of its
        // address, so its id is one the back end knows.
        val property = backend.backend.data.properties.first { it.address.startsWith("27 Marsh Lane") }
        // Each place asks for walking then driving, and that order is the order of the travel
        // times checked below.
        for ((name, postcode) in listOf("Work" to "AC1 8FL", "Gym" to "BM2 4BB")) {
            val address = lookUp.getAddressAutocomplete(postcode).first()
            val place = MyPlace(null, name, listOf(MyPlaceTransportMode.WALKING, MyPlaceTransportMode.DRIVING), address.label, address.upid, null)
            assertEquals(Success(Unit), places.addMyPlace(place, property.id))
        }

        // A new screen's repository reads the places again, with their travel times from the property.
        val read = (MyPlacesRepository(backend.client(MyPlacesClient::class.java), MyPlacesMapper()).getMyPlaces(property.id) as Success).value
        val rows = MyPlacesByPropertyUiMapper().toUiState(read, property.id).items
        assertEquals(listOf("Work", "Gym"), rows.map { it.name })
        // Turns durations into minutes. "1 hr 5 mins" gives 65, and "12 mins" gives 12 because the
        // hour group is absent and toIntOrNull yields 0. Any other format fails the test through
        // matchEntire and !!.
        val minutes = { time: String -> Regex("(?:(\\d+) hr )?(\\d+) mins").matchEntire(time)!!.destructured.let { (h, m) -> (h.toIntOrNull() ?: 0) * 60 + m.toInt() } }
        // Each row becomes its list of travel minutes in transport order: index 0 is walking and
        // index 1 is driving, as the car icon check below shows.
        val (work, gym) = rows.map { row -> row.transportTravelTimes!!.map { minutes(it.duration) } }
        assertTrue("walking takes longer than driving: $work", work[0] > work[1])
        // Compares the walking times of the two places.
        assertTrue("the nearer gym is quicker to reach: $gym, $work", gym[0] < work[0])
        assertEquals(R.drawable.ic_transport_car, rows[0].transportTravelTimes!![1].icon)

        // Deleting by the placeId that the UI row carries shows that rows keep the id the server
        // gave.
        assertEquals(Success(Unit), places.deleteMyPlace(rows[0].placeId))
        // Read with a null property, the list holds only the remaining place.
        assertEquals(listOf("Gym"), (MyPlacesRepository(backend.client(MyPlacesClient::class.java), MyPlacesMapper()).getMyPlaces(null) as Success).value.items.map { it.name })
    }

    @Test
    fun anAddressClearedBeforeItsLookUpAnswersShowsNoSuggestions() = runBlocking {
        // The only config this use case is given is a 50 ms debounce, served through
        // remoteConfigOf.
        val lookUp = AddressAutocompleteUseCase(
            AddressAutocompleteRepository(backend.client(AddressAutocompleteClient::class.java), AddressAutocompleteDataMapper()),
            remoteConfigOf(RemoteConfig.TypeAheadDebounce(50)),
            unconfinedDispatchers,
        )
        val model = AddressAutocompleteViewModel(lookUp, AddressAutocompleteUiMapper(), unconfinedDispatchers)
        // Typed and cleared back to back, so the clear arrives while the postcode look-up is still
        // pending.
        model.onUiEvent(QueryChanged(TextFieldValue("AC1 8FL")))
        model.onUiEvent(QueryChanged(TextFieldValue("")))

        // The look-up started before the field was cleared still answers; the empty field keeps no suggestions.
        withTimeout(5_000) { lookUp.resultList.first { it.isNotEmpty() } }
        // Waits a second for a non-empty address list; withTimeoutOrNull gives null when none
        // appears.
        assertNull(withTimeoutOrNull(1_000) { model.state.first { it.addresses.isNotEmpty() } })
    }

    @Test
    fun anUnauthorisedAnswerIsReportedAsNotAuthenticated() = runBlocking {
        // Uses a local fake server, not the replacement, to get a 401 answer.
        val answer = repository(401, "{}").getMyPlaces(propertyId = null)
        assertEquals(MyPlacesError.NotAuthenticated, (answer as Error).error)
    }
}
