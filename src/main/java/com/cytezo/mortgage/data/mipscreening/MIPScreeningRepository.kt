/*
 * Loads the screening config over the network and caches it in a state flow, which the config flow
 * exposes once it is non-null. fetchMIPScreeningConfig must run before config emits anything, and
 * a failed fetch leaves any earlier config in place. Answers are kept per page as lists of
 * nullable slots, all unanswered at the start. Failures become NoConnection or Generic, while
 * cancellation is rethrown.
 */
package com.cytezo.mortgage.data.mipscreening

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.mortgage.data.toDomain
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningConfig
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningError
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase
import com.cytezo.mortgage.domain.mipscreening.PageAnswers
import com.cytezo.network.isConnectivityError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import java.util.concurrent.CancellationException

class MIPScreeningRepository(
    private val client: MIPScreeningConfigClient,
) : MIPScreeningUseCase {
    /**
     * Null until the first successful fetch.
     */
    private val _config = MutableStateFlow<MIPScreeningConfig?>(null)

    // Two questions on the first page, one on the second, none answered yet
    private val _answers: MutableStateFlow<List<PageAnswers>> =
        MutableStateFlow(
            listOf(
                PageAnswers(listOf(null, null)),
                PageAnswers(listOf(null)),
            ),
        )

    /**
     * Collectors suspend until a config arrives, then see each later replacement.
     */
    override val config: Flow<MIPScreeningConfig> = _config.filterNotNull()

    override val answers: Flow<List<PageAnswers>> = _answers

    override suspend fun fetchMIPScreeningConfig(): Answer<MIPScreeningConfig, MIPScreeningError> =
        try {
            val response = client.getConfig()
            val dto = response.body()

            // A success status with an empty body still counts as a Generic failure.
            if (response.isSuccessful && dto != null) {
                val config = dto.toDomain()
                _config.value = config
                success(config)
            } else {
                failure(MIPScreeningError.Generic)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure(
                if (e.isConnectivityError) {
                    MIPScreeningError.NoConnection
                } else {
                    MIPScreeningError.Generic
                },
            )
        }

    override suspend fun setAnswer(
        answerNum: Int,
        pageNum: Int,
        questionNum: Int,
    ) {
        TODO("Not yet implemented")
    }
}

internal fun MIPScreeningConfigDto.toDomain(): MIPScreeningConfig =
    MIPScreeningConfig(
        mipApplicationUrl = this.mipApplicationUrl,
        brokersUrl = this.brokersUrl,
        privacyPolicy = this.privacyPolicy.richText.map { it.toDomain() },
    )
