/*
 * Contract for loading consent categories as an Answer that holds either the list or a Failure,
 * and for saving boolean choices by string key.
 */
package com.cytezo.account.dataconsent.domain

import com.cytezo.domain.result.Answer

public interface DataConsentCategoriesUseCase {

    public suspend fun categories(): Answer<List<DataConsentCategory>, Failure>

    public fun saveCategories(categories: Map<String, Boolean>)

    public enum class Failure {

        ServerError,
    }
}
