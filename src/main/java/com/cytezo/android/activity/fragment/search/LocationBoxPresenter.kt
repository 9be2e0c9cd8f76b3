/*
 * Fetches the last location from a service and passes it to the view. Factory keeps the service
 * and dispatchers so that a presenter can be built once a view exists. loadLastLocation runs the
 * service call through io inside interact and returns the resulting Job.
 */
package com.cytezo.android.activity.fragment.search

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.propertysearch.domain.services.LoadLastLocationService
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job

class LocationBoxPresenter(
    private val loadLastLocationService: LoadLastLocationService,
    private val view: LocationBoxView,
    dispatchers: CoroutineDispatchers
) : Presenter(dispatchers) {

    class Factory(
        private val loadLastLocationService: LoadLastLocationService,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(view: LocationBoxView): LocationBoxPresenter =
            LocationBoxPresenter(loadLastLocationService, view, dispatchers)
    }

    fun loadLastLocation(): Job = interact {
        val locationResult = io { loadLastLocationService.execute(UseCase.NoParams()) }
        // Failures are dropped without reaching the view, and getOrThrow runs only after
        // isSuccess, so it cannot throw.
        if (locationResult.isSuccess) view.setLastLocation(locationResult.getOrThrow())
    }
}
