/*
 * Drives the app-rating use cases over real local repositories that share one SharedPrefStore.
 * Enquiry counts written through one repository are therefore read by the use case. The tests
 * check the enquiry threshold and that a stored status wins over an older flag.
 */
package com.cytezo.android.modules.apprating

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacySharedPrefStore
import com.cytezo.android.arch.cleanarchitecture.data.store.SharedPrefStore
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.execute
import com.cytezo.android.modules.apprating.data.AppRatingStatusLocalRepository
import com.cytezo.android.modules.email.data.storage.EnquiryCountLocalRepository
import com.cytezo.android.modules.home.domain.entity.AppRatingAction
import com.cytezo.android.modules.home.domain.entity.AppRatingStatus
import com.cytezo.android.modules.home.domain.usecase.GetAppRatingActionUseCase
import com.cytezo.android.modules.home.domain.usecase.SetAppRatingStatusUseCase
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    /**
     * Robolectric gives each test a fresh application, so this preferences file starts empty and
     * the enquiry count starts from zero.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("app-rating-test", Context.MODE_PRIVATE)
    private val store = SharedPrefStore(LegacySharedPrefStore(preferences, ObjectMapper()))
    private val ratingStatus = AppRatingStatusLocalRepository(store)
    private val enquiries = EnquiryCountLocalRepository(store)
    private val getAction = GetAppRatingActionUseCase(ratingStatus, enquiries)

    @Test
    fun askedToRateFromTheThirdEnquiryAndOnlyOnce() = runBlocking {
        // Two enquiries stay below the threshold and the third turns the action into AskToRate,
        // which puts the threshold at three.
        repeat(2) { enquiries.incrementCount() }
        assertEquals(AppRatingAction.None, getAction.execute().getOrNull())

        enquiries.incrementCount()
        assertEquals(AppRatingAction.AskToRate, getAction.execute().getOrNull())

        // Once the status is ASKED_ALREADY, the action goes back to None even though three
        // enquiries are counted.
        SetAppRatingStatusUseCase(ratingStatus).execute(AppRatingStatus.ASKED_ALREADY)
        assertEquals(AppRatingAction.None, getAction.execute().getOrNull())
    }

    @Test
    fun theNewStatusOutweighsAnOlderVersionsNotAskedFlag() = runBlocking {
        // The legacy key is written as false, meaning not yet asked. The newer ASKED_ALREADY
        // status with three enquiries still gives None.
        store.put(AppRatingStatusLocalRepository.LEGACY_ASKED_TO_RATE_APP_FLAG_KEY, false)
        ratingStatus.setAppRatingStatus(AppRatingStatus.ASKED_ALREADY)
        repeat(3) { enquiries.incrementCount() }

        assertEquals(AppRatingAction.None, getAction.execute().getOrNull())
    }
}
