package com.cytezo.android.application

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.cytezo.ads.domain.AdsInitialiserUseCase
import com.cytezo.android.application.devtools.DeveloperTools
import com.cytezo.android.modules.useractivity.domain.ScheduleUserActivityCleanupUseCase
import com.cytezo.enquiries.domain.FlushEnquiryPhoneCallUseCase
import com.cytezo.track.domain.usecase.MarketingTrackingInitialiserUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase
import com.cytezo.utility.network.NetworkMonitor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application's start-up work, run once from RightmoveApplication.onCreate.
 */
@Singleton
class RightmoveApplicationInitialiser @Inject constructor(
    application: Application,
    private val networkMonitor: NetworkMonitor,
    workManager: WorkManager,
    developerTools: DeveloperTools,
    private val updateUserLogInformation: UpdateUserLogInformationUseCase,
    private val flushEnquiryPhoneCall: FlushEnquiryPhoneCallUseCase,
    private val marketingTrackingInitialiser: MarketingTrackingInitialiserUseCase,
    private val adsInitialiser: AdsInitialiserUseCase,
    private val setInitialAppAppearance: SetInitialAppAppearanceUseCase,
    private val scheduleUserActivityCleanup: ScheduleUserActivityCleanupUseCase,
    dispatchers: CoroutineDispatchers,
) {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.ui)

    fun initialise() {
        // The saved light/dark choice is applied on the main thread as soon as it has been read.
        scope.launch { setInitialAppAppearance() }

        ProcessLifecycleOwner.get().lifecycle.addObserver(networkMonitor)

        // Crash reports name the signed-in user from the first report on.
        updateUserLogInformation()
        marketingTrackingInitialiser.initialise()
        adsInitialiser.initialise()

        // Phone enquiries recorded while offline or before the app was closed are sent now.
        flushEnquiryPhoneCall.flush()
        scheduleUserActivityCleanup()
    }
}
