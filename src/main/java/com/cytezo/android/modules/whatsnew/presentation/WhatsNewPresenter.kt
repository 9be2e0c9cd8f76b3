/*
 * Records that the description fixed at creation has been seen, running SetWhatsNewStatusUseCase
 * through the scope's background launcher; the Factory lets the screen supply that description.
 */
package com.cytezo.android.modules.whatsnew.presentation

import com.cytezo.android.modules.whatsnew.domain.usecase.SetWhatsNewStatusUseCase
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.coroutine.DisposableCoroutineScope
import kotlinx.coroutines.Job

class WhatsNewPresenter(
    private val setWhatsNewStatus: SetWhatsNewStatusUseCase,
    dispatchers: CoroutineDispatchers,
    private val whatsNewDescription: String
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Each call starts a new save and returns its Job for waiting or cancelling.
     */
    fun resume(): Job = background {
        setWhatsNewStatus.execute(whatsNewDescription)
    }

    interface Factory {
        fun create(whatsNewDescription: String): WhatsNewPresenter
    }
}
