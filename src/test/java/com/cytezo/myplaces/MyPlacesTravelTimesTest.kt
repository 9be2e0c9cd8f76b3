package com.cytezo.myplaces

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.myplaces.common.data.MyPlaceTransportMode
import com.cytezo.myplaces.common.data.MyPlacesClient
import com.cytezo.myplaces.common.data.MyPlacesMapper
import com.cytezo.myplaces.common.data.MyPlacesRepository
import com.cytezo.myplaces.common.domain.entity.MyPlaceTravelTime
import com.cytezo.myplaces.common.domain.entity.MyPlacesError
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiMapper
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.ui.R
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric, so OkHttp's platform probe runs inside the sandbox rather than in the shared
// class loader of the other tests.
@RunWith(RobolectricTestRunner::class)
class MyPlacesTravelTimesTest {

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
    fun travelTimesForAPropertyAreReadAndShownPerTransportMode() = runBlocking {
        val answer = repository(
            200,
            """[{"placeId":"p1","name":"Work","address":"1 Sample Street","upid":"u1",
               "transportModes":["DRIVING","CYCLING"],
               "travelTimes":[{"transportMode":"DRIVING","time":"12 mins"},{"transportMode":"HOVERCRAFT","time":"1 min"}]}]""",
        ).getMyPlaces(propertyId = 42L)

        assertEquals("42", requests.single().url.queryParameter("propertyId"))
        val places = (answer as Success).value
        // A transport mode the app does not know is dropped.
        assertEquals(listOf(MyPlaceTravelTime(MyPlaceTransportMode.DRIVING, "12 mins")), places.items.single().travelTimes)

        val row = MyPlacesByPropertyUiMapper().toUiState(places, 42L).items.single()
        assertEquals("Work", row.name)
        val time = row.transportTravelTimes!!.single()
        assertEquals(R.drawable.ic_transport_car, time.icon)
        assertEquals("12 mins", time.duration)
    }

    @Test
    fun anUnauthorisedAnswerIsReportedAsNotAuthenticated() = runBlocking {
        val answer = repository(401, "{}").getMyPlaces(propertyId = null)
        assertEquals(MyPlacesError.NotAuthenticated, (answer as Error).error)
    }
}
