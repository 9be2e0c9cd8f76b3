package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.modules.property.data.BuyerTypeClient
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper
import com.cytezo.android.modules.property.data.dto.SaveBuyerTypeBodyDto
import com.cytezo.android.modules.property.domain.usecase.SaveBuyerTypeUseCase
import com.cytezo.android.modules.searchgoal.domain.SearchGoal
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsUseCase
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsWidgetUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.result.runCatchingRMResult
import kotlinx.coroutines.withContext

/**
 * The user's search goal on the back end. Its buyer-type answer is the same buyer type the stamp
 * duty calculator uses, so it goes through the buyer-type endpoint; a saved goal is remembered on
 * the device for the account page's message.
 */
class SearchGoalsRepository(
    private val preferences: SearchGoalsPreferencesRepository,
    private val mapper: SearchGoalDataMapper,
    private val bannerApi: SearchGoalsBannerApi,
    private val api: SearchGoalApi,
    private val authContext: AuthContext,
    private val buyerTypeClient: BuyerTypeClient,
    private val buyerTypeMapper: StampDutyBuyerTypeMapper,
    private val dispatchers: CoroutineDispatchers,
) : SearchGoalsUseCase, SearchGoalsWidgetUseCase, SaveBuyerTypeUseCase {

    override suspend fun load(): SearchGoal = withContext(dispatchers.io) {
        mapper.toDomain(api.getSearchGoal())
    }

    override suspend fun save(answers: Map<String, String>) = withContext(dispatchers.io) {
        api.saveSearchGoal(mapper.toBody(answers))
        answers[BUYER_TYPE_QUESTION]?.let(buyerTypeMapper::toDomain)?.let {
            buyerTypeClient.saveBuyerType(SaveBuyerTypeBodyDto(buyerTypeMapper.toDto(it)))
        }
        preferences.setSearchGoalSaved()
    }

    /** The stamp duty calculator's buyer type, saved through the same endpoint as the goal's answer. */
    override suspend fun saveBuyerType(buyerType: StampDutyBuyerType): Answer<Unit, Throwable> = withContext(dispatchers.io) {
        runCatchingRMResult(false) {
            buyerTypeClient.saveBuyerType(SaveBuyerTypeBodyDto(buyerTypeMapper.toDto(buyerType)))
            Success(Unit)
        }
    }

    override suspend fun clear() = withContext(dispatchers.io) {
        api.clearSearchGoal()
    }

    /** A signed-out user has no goal; the back end is not asked. */
    override suspend fun hasSearchGoal(): Boolean = withContext(dispatchers.io) {
        authContext.isUserAuthenticated() && bannerApi.getBanner().searchGoalsPopulated == true
    }
}
