/*
 * The screening contract: streams for the config and for per-page answers, a config fetch that
 * returns a config or a MIPScreeningError, and a setter that records one answer by page and
 * question.
 */
package com.cytezo.mortgage.domain.mipscreening

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.Flow

interface MIPScreeningUseCase {

    val config: Flow<MIPScreeningConfig?>

    val answers: Flow<List<PageAnswers>>

    suspend fun fetchMIPScreeningConfig(): Answer<MIPScreeningConfig, MIPScreeningError>

    suspend fun setAnswer(answerNum: Int, pageNum: Int, questionNum: Int)
}
