/*
 * Picks an advertising identifier by fallback order: the hashed sec user ID, then the consumer
 * UUID, then the perm user ID.
 */
package com.cytezo.ads.domain

import com.cytezo.domain.auth.AuthContext
import com.cytezo.track.domain.usecase.PermUserIdUseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase

class AdvertisingIdentifierUseCase(
    private val authContext: AuthContext,
    private val consumerDetailsUseCase: ConsumerDetailsUseCase,
    private val permUserIdUseCase: PermUserIdUseCase,
) {
    /**
     * Null or blank values fall through to the next source, and if all are absent the result is an
     * empty string rather than null.
     */
    operator fun invoke(): String =
        authContext.hashedSecUserId.ifNotBlank()
            ?: consumerDetailsUseCase.get()?.consumerUuid.ifNotBlank()
            ?: permUserIdUseCase.permUserId.orEmpty()

    private fun String?.ifNotBlank(): String? = takeIf { it.isNullOrBlank().not() }
}
