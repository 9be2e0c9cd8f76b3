/*
 * Checks the advert logging use case down to the bodies its repository sends. A stub client
 * records each body, a fixed clock stamps them, and real mappers turn the event, carousel and
 * transaction type into strings. The test sends two swipes of one advert on different carousels
 * and two identical clicks, then checks which bodies reach the client and in what order.
 */
package com.cytezo.android.modules.mis

import com.cytezo.android.modules.mis.data.network.MISAdvertClient
import com.cytezo.android.modules.mis.data.network.dto.MISAdvertBodyDto
import com.cytezo.android.modules.mis.data.repository.MISAdvertBodyDtoMapper
import com.cytezo.android.modules.mis.data.repository.MISAdvertRepositoryImpl
import com.cytezo.android.modules.mis.domain.entity.MISChannelMapper
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertUseCaseImpl
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.utility.time.CurrentTime
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class LogAdvertUseCaseTest {

    private val sent = mutableListOf<MISAdvertBodyDto>()

    private val useCase = LogAdvertUseCaseImpl(
        repository = MISAdvertRepositoryImpl(
            client = object : MISAdvertClient {
                // Records each body it is given and answers success.
                override suspend fun logAdvertEvent(body: MISAdvertBodyDto): Response<Unit> = Response.success(Unit).also { sent += body }
            },
            currentTime = object : CurrentTime {
                // A fixed timestamp of 5, so every body's time field is known in advance.
                override val timestamp = 5L
                override val instant: Instant = Instant.fromEpochMilliseconds(timestamp)
            },
            mapper = MISAdvertBodyDtoMapper(),
        ),
        mapper = MISChannelMapper(),
    )

    @Test
    fun anAdvertsSwipeIsLoggedOnceAcrossCarouselsWhileClicksAreLoggedEachTime() = runBlocking {
        val advert = CarouselAdsTracking(advertId = 42, position = 3)
        useCase.developerCarouselSwiped(advert, TransactionType.BUY)
        // The same advert swiped on a second carousel is expected to send nothing, because its
        // swipe was already logged.
        useCase.propertyCarouselSwiped(advert, TransactionType.BUY)
        useCase.agentCarouselClicked(advert, TransactionType.UNKNOWN)
        // Clicks are logged every time, so two identical clicks give two bodies.
        useCase.agentCarouselClicked(advert, TransactionType.UNKNOWN)

        // The expected order is one SWIPE for DEVELOPER_CAROUSEL with BUY, then two CLICKs for
        // AGENT_CAROUSEL. UNKNOWN becomes null in the CLICK bodies, and every body carries advert
        // 42 and time 5.
        assertEquals(
            listOf(
                MISAdvertBodyDto("SWIPE", "DEVELOPER_CAROUSEL", "BUY", 42, 5),
                MISAdvertBodyDto("CLICK", "AGENT_CAROUSEL", null, 42, 5),
                MISAdvertBodyDto("CLICK", "AGENT_CAROUSEL", null, 42, 5),
            ),
            sent,
        )
    }
}
