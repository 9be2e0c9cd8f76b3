/*
 * Storage for the onboarding status string; reads suspend, writes do not.
 */
package com.cytezo.filter.keyword.domain

interface KeywordOnboardingDataSource {

    suspend fun getKeywordOnboardingStatus(): String

    fun setKeywordOnboardingStatus(status: String)
}
